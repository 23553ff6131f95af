/*
 * Pushes the icon and name values into the image and text views of action_view, using a bit mask
 * of dirty flags to skip views whose value has not changed. Each setter stores its value, sets its
 * bit under the object lock, notifies listeners and requests a rebind. executeBindings later takes
 * and clears the bits and updates only the affected views. invalidateAll marks everything dirty,
 * and the constructor calls it so the first pass fills both views.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.miravio.photoeditor.collagemaker.utils.DataBindingAdapter;

public class ActionViewBindingImpl extends ActionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 is the icon, 0x2 the name and 0x4 a full invalidate; starting at -1 sets every bit
     * until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: index 0 is the root ConstraintLayout, 1 the image and 2 the
        // text; with no id map the views are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // The binding tags are only needed while mapping, so they are cleared once each view sits
        // in its field.
        this.ivActionIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 are the icon and name variable ids; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setActionIcon((Integer) variable);
        }
        else if (2 == variableId) {
            setActionName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionIcon(@Nullable Integer ActionIcon) {
        this.mActionIcon = ActionIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setActionName(@Nullable String ActionName) {
        this.mActionName = ActionName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked here (local field count 0), so no field change ever dirties
     * this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step, so a setter running meanwhile sets its bit
        // for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer actionIcon = mActionIcon;
        String actionName = mActionName;
        int oldActionIcon = 0;

        // Mask 0x5 is icon-or-all; safeUnbox turns a null icon into 0, so after invalidateAll with
        // no icon set (flags 0x4) setResource receives 0.
        if ((dirtyFlags & 0x5L) != 0) {
            oldActionIcon = safeUnbox(actionIcon);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapter.setResource(this.ivActionIcon, oldActionIcon);
        }
        // Mask 0x6 is name-or-all, so a pass where only the icon changed (flags 0x1) leaves the
        // text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionName, actionName);
        }
    }
}
