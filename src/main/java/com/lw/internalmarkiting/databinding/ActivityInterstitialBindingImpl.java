/*
 * Binds the interstitial screen to one PromoApp and one click handler. Setters store a variable,
 * set its dirty bit and ask for a rebind. executeBindings later takes and clears the bits under
 * the lock, then updates only the views whose inputs changed: the icon and three texts from the
 * promo, and the install and close listeners from the handler.
 */
package com.lw.internalmarkiting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.BR;
import com.lw.internalmarkiting.R;

/**
 * Dirty bits: 0x1 promoApp, 0x2 clickHandler, 0x4 everything (set by invalidateAll).
 */
public class ActivityInterstitialBindingImpl extends ActivityInterstitialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with plain ids get slots 7 to 11 of the bindings array. Slots 0 to 6 come from
        // views that carry binding tags, for 12 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glTop, 7);
        sViewsWithIds.put(R.id.glBottom, 8);
        sViewsWithIds.put(R.id.glStart, 9);
        sViewsWithIds.put(R.id.glEnd, 10);
        sViewsWithIds.put(R.id.rb, 11);
    }
    /**
     * Listener objects are made once and reused, and each rebind only swaps the handler inside
     * them.
     */
    private OnClickListenerImpl mClickHandlerOnInstallClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickHandlerOnCloseClickAndroidViewViewOnClickListener;

    public ActivityInterstitialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and hands the private constructor the views by slot
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInterstitialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The binding tags have served mapBindings, so clearing them frees the views' tags.
        // setRootTag then links the root view to this binding.
        this.ivClick.setTag(null);
        this.ivClose.setTag(null);
        this.ivIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvAccountName.setTag(null);
        this.tvDes.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks used in executeBindings, 0x5 and 0x6, so a full
                // rebind touches the texts, the icon and the listeners.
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

    /**
     * Generic entry by BR id, where promoApp is 6 and clickHandler is 4. Any other id, for example
     * 13, is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.promoApp == variableId) {
            setPromoApp((com.lw.internalmarkiting.data.model.PromoApp) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.lw.internalmarkiting.ui.activities.InterstitialActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoApp(@Nullable com.lw.internalmarkiting.data.model.PromoApp PromoApp) {
        // Stores the promo, sets bit 0x1, tells registered property listeners and schedules
        // executeBindings. The views change only when that runs.
        this.mPromoApp = PromoApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoApp);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.lw.internalmarkiting.ui.activities.InterstitialActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        // The flags are copied and zeroed under the lock. A setter called while the views update
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lw.internalmarkiting.data.model.PromoApp promoApp = mPromoApp;
        com.lw.internalmarkiting.ui.activities.InterstitialActivity.ClickHandler clickHandler = mClickHandler;
        java.lang.String promoAppImageUrl = null;
        java.lang.String promoAppAppName = null;
        java.lang.String promoAppAppDescription = null;
        java.lang.String promoAppAccountName = null;
        android.view.View.OnClickListener clickHandlerOnInstallClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickHandlerOnCloseClickAndroidViewViewOnClickListener = null;

        // Worked case: after only setPromoApp the flags are 0x1. Then 0x1 & 0x5 is nonzero, so the
        // promo fields are read and pushed to the views, while 0x1 & 0x6 is zero and the listeners
        // are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null promo the four strings stay null and are still passed to the
                // adapters below.
                if (promoApp != null) {
                    // read promoApp.imageUrl
                    promoAppImageUrl = promoApp.getImageUrl();
                    // read promoApp.appName
                    promoAppAppName = promoApp.getAppName();
                    // read promoApp.appDescription
                    promoAppAppDescription = promoApp.getAppDescription();
                    // read promoApp.accountName
                    promoAppAccountName = promoApp.getAccountName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null handler both locals stay null, and the setOnClickListener calls
                // below remove the listeners.
                if (clickHandler != null) {
                    // read clickHandler::onInstallClick
                    clickHandlerOnInstallClickAndroidViewViewOnClickListener = (((mClickHandlerOnInstallClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnInstallClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnInstallClickAndroidViewViewOnClickListener).setValue(clickHandler));
                    // read clickHandler::onCloseClick
                    clickHandlerOnCloseClickAndroidViewViewOnClickListener = (((mClickHandlerOnCloseClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnCloseClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickHandlerOnCloseClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivClick.setOnClickListener(clickHandlerOnInstallClickAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(clickHandlerOnCloseClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.lw.internalmarkiting.ui.utils.BindingAdapters.setIcon(this.ivIcon, promoAppImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountName, promoAppAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDes, promoAppAppDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, promoAppAppName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lw.internalmarkiting.ui.activities.InterstitialActivity.ClickHandler value;
        /**
         * Returns null when given null, so a cleared handler yields no listener; otherwise it
         * returns itself for use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.lw.internalmarkiting.ui.activities.InterstitialActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the handler stored by the last rebind.
            this.value.onInstallClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lw.internalmarkiting.ui.activities.InterstitialActivity.ClickHandler value;
        public OnClickListenerImpl1 setValue(com.lw.internalmarkiting.ui.activities.InterstitialActivity.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCloseClick, which finishes the activity.
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
