/*
 * The concrete binding for activity_hot_apps. It records pending changes as bits in mDirtyFlags:
 * 0x1 for the adapter, 0x2 for showVideoAd and 0x4 for a full invalidation. These bits are guarded
 * by synchronized(this). Setters set their bit and request a rebind; executeBindings snapshots and
 * clears the bits, then updates only the views whose inputs changed. showVideoAd drives the
 * visibility of the video-ad image and text, and the adapter is assigned to the RecyclerView.
 */
package com.lw.internalmarkiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.BR;
import com.lw.internalmarkiting.R;

public class ActivityHotAppsBindingImpl extends ActivityHotAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps the IDs of views with no binding expressions to slots 4–10 of the bindings array.
        // Slots 0–3 hold the root, ivVideoAd, tvVideoAd and recyclerViewHowApps. That makes 11
        // slots in all, matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.appCompatTextView2, 7);
        sViewsWithIds.put(R.id.appCompatTextView, 8);
        sViewsWithIds.put(R.id.textViewTips, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public ActivityHotAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array. The private constructor then picks each view out by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHotAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned above. For example, bindings[8] is
        // appCompatTextView and bindings[1] is ivVideoAd.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags used to locate bound views once they are mapped. setRootTag then ties
        // the root to this binding.
        this.ivVideoAd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewHowApps.setTag(null);
        this.tvVideoAd.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies both the adapter and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both update masks in executeBindings (0x6 and 0x5) include 0x4, so this one bit
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change bit is still unapplied.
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
        if (BR.adapter == variableId) {
            setAdapter((com.lw.internalmarkiting.ui.adapters.PromoAppsAdapter) variable);
        }
        else if (BR.showVideoAd == variableId) {
            setShowVideoAd((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.lw.internalmarkiting.ui.adapters.PromoAppsAdapter Adapter) {
        // The field is written before the dirty bit is set. notifyPropertyChanged then informs
        // listeners, and requestRebind schedules executeBindings.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setShowVideoAd(@Nullable java.lang.Boolean ShowVideoAd) {
        this.mShowVideoAd = ShowVideoAd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showVideoAd);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during binding sets a
        // fresh bit. That bit survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lw.internalmarkiting.ui.adapters.PromoAppsAdapter adapter = mAdapter;
        java.lang.Boolean showVideoAd = mShowVideoAd;
        int androidRecyclerViewHowAppsShowVideoAdViewVISIBLEViewGONE = 0;
        // The mask 0x6 means showVideoAd changed or a full invalidation is pending. safeUnbox
        // turns null into false; for example, null or false gives GONE and true gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean showVideoAdGetVle = false;
            // read androidx.databinding.ViewDataBinding.safeUnbox(showVideoAd)
            showVideoAdGetVle = androidx.databinding.ViewDataBinding.safeUnbox(showVideoAd);
            if((dirtyFlags & 0x6L) != 0) {
                if(showVideoAdGetVle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(showVideoAd) ? View.VISIBLE : View.GONE
            androidRecyclerViewHowAppsShowVideoAdViewVISIBLEViewGONE = ((showVideoAdGetVle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both video-ad views always share one visibility value.
            this.ivVideoAd.setVisibility(androidRecyclerViewHowAppsShowVideoAdViewVISIBLEViewGONE);
            this.tvVideoAd.setVisibility(androidRecyclerViewHowAppsShowVideoAdViewVISIBLEViewGONE);
        }
        // The mask 0x5 means the adapter changed or a full invalidation is pending. A null adapter
        // is passed through and clears the list's adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerViewHowApps.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
