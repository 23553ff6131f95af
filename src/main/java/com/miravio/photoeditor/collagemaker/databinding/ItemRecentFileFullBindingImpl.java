/*
 * Binds a RecentFile to a full-size item layout by passing it to RecentAdapter.loadImage for
 * ivRecent. setRecentFile and invalidateAll each set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the object lock and loads the image if any bit
 * was set. The constructor maps the views, clears their tags and invalidates, so the first pass
 * runs before any file is given.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.adapters.RecentAdapter;

public class ItemRecentFileFullBindingImpl extends ItemRecentFileFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so every slot is filled from tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRecentFileFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root ConstraintLayout and 1 is ivRecent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRecentFileFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Both mapped views were found by tag, and their tags are cleared once the fields hold
        // them.
        this.ivRecent.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll overwrites the all-ones initial flags with 0x2, which still makes the
        // first pass load the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is replaced; either bit leads to the same
                // reload.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidate call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; other ids return false without changing
        // anything.
        if (11 == variableId) {
            setRecentFile((com.miravio.photoeditor.collagemaker.models.RecentFile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecentFile(@Nullable com.miravio.photoeditor.collagemaker.models.RecentFile RecentFile) {
        this.mRecentFile = RecentFile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field exists and this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setRecentFile that runs during
            // the pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miravio.photoeditor.collagemaker.models.RecentFile recentFile = mRecentFile;

        // For example, flags 0x1 from setRecentFile give 0x1 & 0x3 = 1 and a reload; a null
        // recentFile is still passed to loadImage.
        if ((dirtyFlags & 0x3L) != 0) {
                    RecentAdapter.loadImage(this.ivRecent, recentFile);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recentFile
        flag 1 (0x2L): null
    flag mapping end*/
}
