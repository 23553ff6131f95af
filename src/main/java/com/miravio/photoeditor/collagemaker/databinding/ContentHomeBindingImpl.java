/*
 * Binds content_home by mapping its inflated views into fields, routing clicks on six ActionViews
 * to a HomeActivity.HomeClickHandler and keeping one image view in step with the random-feature
 * value. Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears the flags under the same lock and applies only the
 * updates those bits call for. Click listeners are attached once, on a full invalidation, and look
 * up the current handler at click time, so replacing the handler never needs them attached again.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miravio.photoeditor.collagemaker.R;

public class ContentHomeBindingImpl extends ContentHomeBinding implements com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id with no binding expression to its slot in the bindings array: slots 8
        // to 25 hold these, while slots 0 to 7 are the root, the image view and the six
        // ActionViews, 26 slots in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gallery_fragment_container, 8);
        sViewsWithIds.put(R.id.gdFeature, 9);
        sViewsWithIds.put(R.id.vpFeature, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.gdControlTop, 12);
        sViewsWithIds.put(R.id.gdControlBottom, 13);
        sViewsWithIds.put(R.id.glHC, 14);
        sViewsWithIds.put(R.id.glVS, 15);
        sViewsWithIds.put(R.id.glVE, 16);
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.llFirst, 18);
        sViewsWithIds.put(R.id.llCamera, 19);
        sViewsWithIds.put(R.id.llSecond, 20);
        sViewsWithIds.put(R.id.llSingleEditor, 21);
        sViewsWithIds.put(R.id.llThird, 22);
        sViewsWithIds.put(R.id.llRateUs, 23);
        sViewsWithIds.put(R.id.llShare, 24);
        sViewsWithIds.put(R.id.llMoreApps, 25);
    }
    /**
     * Bit 0x1 marks randomFeature changed, 0x2 handler changed, 0x4 a full rebind; it starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on; the field's
     * number and its id differ, e.g. mCallback8 uses id 5.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;

    public ContentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and returns the 26 views, indexed by
        // sViewsWithIds and the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.miravio.photoeditor.collagemaker.veiw.ActionView) bindings[4]
            , (com.miravio.photoeditor.collagemaker.veiw.ActionView) bindings[3]
            , (com.miravio.photoeditor.collagemaker.veiw.ActionView) bindings[6]
            , (com.miravio.photoeditor.collagemaker.veiw.ActionView) bindings[7]
            , (com.miravio.photoeditor.collagemaker.veiw.ActionView) bindings[5]
            , (com.miravio.photoeditor.collagemaker.veiw.ActionView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (me.relex.circleindicator.CircleIndicator) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Clears the binding tags that mapBindings relied on, leaving the views' tags free.
        this.actionCollageMaker.setTag(null);
        this.actionFilters.setTag(null);
        this.actionMirror.setTag(null);
        this.actionScrapBook.setTag(null);
        this.actionShapes.setTag(null);
        this.actionSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback8 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.miravio.photoeditor.collagemaker.generated.callback.OnClickListener(this, 2);
        // The listeners must already exist here, because the pass this triggers attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone is enough, since executeBindings treats it
                // as covering both the listeners and the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidation has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 5 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller learns this binding has no such variable.
        if (8 == variableId) {
            setRandomFeature((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setHandler((com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRandomFeature(@Nullable java.lang.Integer RandomFeature) {
        // The field is written before the flag is set under the lock, so the pass that sees the
        // flag also sees the new value.
        this.mRandomFeature = RandomFeature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change under id 8 before the rebind is
        // requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 only causes a pass; no view update depends on it, because the click
            // callbacks read mHandler when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so a setter running during this pass sets
        // a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer randomFeature = mRandomFeature;
        com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler handler = mHandler;
        // Holds the unboxed randomFeature; it stays 0 when that value is not dirty, but then it is
        // not applied either.
        int androidXAppCompatWidgetAppCompatImageViewAndroidDataBindingBckt = 0;

        // Mask 0x5 means randomFeature changed or a full rebind; safeUnbox turns null into 0.
        // Example: setRandomFeature(null) sets 0x1, 0x1 & 0x5 is nonzero, and 0 goes to
        // setResource.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(randomFeature)
                androidXAppCompatWidgetAppCompatImageViewAndroidDataBindingBckt = androidx.databinding.ViewDataBinding.safeUnbox(randomFeature);
        }
        // Only a full rebind (0x4) attaches the six listeners; setHandler alone leaves them as
        // they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionCollageMaker.setOnClickListener(mCallback6);
            this.actionFilters.setOnClickListener(mCallback5);
            this.actionMirror.setOnClickListener(mCallback8);
            this.actionScrapBook.setOnClickListener(mCallback9);
            this.actionShapes.setOnClickListener(mCallback7);
            this.actionSize.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Hands the unboxed int to DataBindingAdapter.setResource for the image view held in
            // slot 1.
            com.miravio.photoeditor.collagemaker.utils.DataBindingAdapter.setResource(this.mboundView1, androidXAppCompatWidgetAppCompatImageViewAndroidDataBindingBckt);
        }
    }

    // dispatches the click by source id; nothing happens while no handler is set
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mHandler into a local first, so the null check and the call use the
        // same handler even if setHandler runs in between.
        switch(sourceId) {
            case 1: {
                com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onSingleEditorClicked();
                }
                break;
            }
            case 2: {
                com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onFiltersClicked();
                }
                break;
            }
            case 3: {
                com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onCollageMakerClicked();
                }
                break;
            }
            case 4: {
                com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onShapesClicked();
                }
                break;
            }
            case 5: {
                com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onMirrorClicked();
                }
                break;
            }
            case 6: {
                com.miravio.photoeditor.collagemaker.activities.HomeActivity.HomeClickHandler handler = mHandler;
                if (handler != null) {
                    handler.onScrapBookClicked();
                }
                break;
            }
            // Any other id is ignored; the constructor only issues ids 1 to 6.
            default:
                break;
        }
    }
}
