/*
 * Binds a RecentFile to a card item layout by passing it to RecentAdapter.loadImage for the
 * ivRecent image. Both setRecentFile and invalidateAll record work as bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock, then
 * loads the image if either bit was set. The constructor finds the views, clears their tags and
 * calls invalidateAll, so the first pass runs without a file being set.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.adapters.RecentAdapter;

public class ItemRecentFileBindingImpl extends ItemRecentFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivSelected is the only view listed by id, so mapBindings puts it in slot 2; the other
        // views are placed by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelected, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemRecentFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root card, 1 is ivRecent and 2 is ivSelected,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecentFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Tags are cleared only on the views that were found by tag; ivSelected was found by id,
        // so its tag is left alone.
        this.ivRecent.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2, which is enough to make the
        // first pass load the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; that is harmless
                // because executeBindings treats both bits the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the time a setter or invalidateAll runs until executeBindings
            // resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false, and a value for id 11 that is not a
        // RecentFile fails the cast.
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
        // No observable fields are registered (the local field count is 0), so no field change
        // ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miravio.photoeditor.collagemaker.models.RecentFile recentFile = mRecentFile;

        // For example, after setRecentFile the flags are 0x1 and 0x1 & 0x3 is 1, so the image
        // loads; after invalidateAll they are 0x2 and 0x2 & 0x3 is 2, so it loads too, even when
        // recentFile is null.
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
