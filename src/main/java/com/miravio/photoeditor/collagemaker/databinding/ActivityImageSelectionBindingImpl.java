/*
 * Binds the image selection layout to three variables: a view model whose selectionCount LiveData
 * feeds the count text, a RecyclerView adapter and a ViewPager adapter. Setters and LiveData
 * changes set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings
 * takes and clears the flags in one locked step and updates only the views whose bits are set. The
 * constructor maps eight views, clears their binding tags and calls invalidateAll, so the first
 * pass binds everything.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miravio.photoeditor.collagemaker.R;

/**
 * Dirty bits: 0x1 selectedItems.selectionCount (a LiveData, local field 0), 0x2 selectedItems,
 * 0x4 recentAdapterRV, 0x8 recentAdapterVP, 0x10 everything (set by invalidateAll).
 */
public class ActivityImageSelectionBindingImpl extends ActivityImageSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 5 to 7 of the bindings array. Slots 0 to 4 hold the root and
        // the expression-bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btnBack, 6);
        sViewsWithIds.put(R.id.btnShare, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 is the root, 1 to 4 are bound views, and 5
        // to 7 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only the selectionCount LiveData, registered as
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.indicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRecent.setTag(null);
        this.tvSelectedCount.setTag(null);
        this.vpPhotos.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Every mask tested in executeBindings includes 0x10,
                // so this bit alone runs every branch.
                mDirtyFlags = 0x10L;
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
        // 12, 9 and 10 are the ids the setters also pass to notifyPropertyChanged. An unknown id
        // returns false, telling the caller this binding has no such variable.
        if (12 == variableId) {
            setSelectedItems((com.miravio.photoeditor.collagemaker.activities.ImageSelectionViewModel) variable);
        }
        else if (9 == variableId) {
            setRecentAdapterRV((com.miravio.photoeditor.collagemaker.adapters.RecentAdapter) variable);
        }
        else if (10 == variableId) {
            setRecentAdapterVP((com.miravio.photoeditor.collagemaker.activities.ImageSelectionActivity.RecentPagerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedItems(@Nullable com.miravio.photoeditor.collagemaker.activities.ImageSelectionViewModel SelectedItems) {
        this.mSelectedItems = SelectedItems;
        synchronized(this) {
            // Only the bit is set here; the view model's LiveData is read and registered again in
            // the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules a pass rather than running one, so several setter calls in a row
        // are handled together.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setRecentAdapterRV(@Nullable com.miravio.photoeditor.collagemaker.adapters.RecentAdapter RecentAdapterRV) {
        this.mRecentAdapterRV = RecentAdapterRV;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setRecentAdapterVP(@Nullable com.miravio.photoeditor.collagemaker.activities.ImageSelectionActivity.RecentPagerAdapter RecentAdapterVP) {
        this.mRecentAdapterVP = RecentAdapterVP;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the LiveData registered in executeBindings. No other field is
                // registered, so any other id reports no change.
                return onChangeSelectedItemsSelectionCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedItemsSelectionCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SelectedItemsSelectionCount, int fieldId) {
        // Returning true makes the base class request a rebind. The 0x1 bit then selects the count
        // branches in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.miravio.photoeditor.collagemaker.activities.ImageSelectionViewModel selectedItems = mSelectedItems;
        com.miravio.photoeditor.collagemaker.adapters.RecentAdapter recentAdapterRV = mRecentAdapterRV;
        com.miravio.photoeditor.collagemaker.activities.ImageSelectionActivity.RecentPagerAdapter recentAdapterVP = mRecentAdapterVP;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> selectedItemsSelectionCount = null;
        java.lang.Integer selectedItemsSelectionCountGetValue = null;
        java.lang.String stringValueOfSelectedItemsSelectionCountGetValue = null;

        // 0x13 is 0x1 | 0x2 | 0x10: the count changed, the view model was replaced, or everything
        // is dirty. For example, a new view model sets 0x2, and 0x2 & 0x13 = 0x2, so the count is
        // read again.
        if ((dirtyFlags & 0x13L) != 0) {
                if (selectedItems != null) {
                    // read selectedItems.selectionCount
                    selectedItemsSelectionCount = selectedItems.selectionCount;
                }
                // Called even with null, so replacing or clearing the view model unregisters the
                // previous LiveData.
                updateLiveDataRegistration(0, selectedItemsSelectionCount);
                if (selectedItemsSelectionCount != null) {
                    // read selectedItems.selectionCount.getValue()
                    selectedItemsSelectionCountGetValue = selectedItemsSelectionCount.getValue();
                }
                // read String.valueOf(selectedItems.selectionCount.getValue())
                stringValueOfSelectedItemsSelectionCountGetValue = java.lang.String.valueOf(selectedItemsSelectionCountGetValue);
        }
        // 0x14 selects a new RecyclerView adapter or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvRecent.setAdapter(recentAdapterRV);
        }
        // 0x18 selects a new pager adapter or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.vpPhotos.setAdapter(recentAdapterVP);
            // app:viewPager="@{vpPhotos}", read again with each new pager adapter
            this.indicator.setViewPager(this.vpPhotos);
            if (recentAdapterVP != null) {
                // The indicator's observer is added to the new adapter so the indicator is
                // notified when that adapter's data set changes.
                recentAdapterVP.registerDataSetObserver(this.indicator.getDataSetObserver());
            }
        }
        // Uses the same mask as the read above, so the text is set only in passes that computed
        // the string.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedCount, stringValueOfSelectedItemsSelectionCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedItems.selectionCount
        flag 1 (0x2L): selectedItems
        flag 2 (0x4L): recentAdapterRV
        flag 3 (0x8L): recentAdapterVP
        flag 4 (0x10L): null
    flag mapping end*/
}
