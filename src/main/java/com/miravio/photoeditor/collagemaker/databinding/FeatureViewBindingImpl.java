/*
 * Binds feature_view by mapping four views and showing the random-feature Integer as the image
 * resource of ivFeature. setRandomFeature sets bit 0x1 and a full invalidation sets 0x2.
 * executeBindings reads and clears the flags under the lock and, for either bit, unboxes the value
 * and hands it to DataBindingAdapter.setResource.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miravio.photoeditor.collagemaker.R;

public class FeatureViewBindingImpl extends FeatureViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two text views have ids but no expressions, so they take slots 2 and 3; slot 0 is
        // the root and slot 1 the image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGetPro, 2);
        sViewsWithIds.put(R.id.tvConsume, 3);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeatureViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivFeature.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies the current value, which is still null at this
        // point and so becomes 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (8 == variableId) {
            setRandomFeature((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRandomFeature(@Nullable java.lang.Integer RandomFeature) {
        this.mRandomFeature = RandomFeature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * No observable object is watched, the local field count being 0, so field changes never cause
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer randomFeature = mRandomFeature;
        int androidXAppCompatWidgetAppCompatImageViewAndroidDataBindingBckt = 0;

        // Mask 0x3 covers both a set and a full rebind; e.g. setRandomFeature(5) sets 0x1, 0x1 &
        // 0x3 is nonzero, so 5 reaches setResource, while null would arrive as 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(randomFeature)
                androidXAppCompatWidgetAppCompatImageViewAndroidDataBindingBckt = androidx.databinding.ViewDataBinding.safeUnbox(randomFeature);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.miravio.photoeditor.collagemaker.utils.DataBindingAdapter.setResource(this.ivFeature, androidXAppCompatWidgetAppCompatImageViewAndroidDataBindingBckt);
        }
    }
}
