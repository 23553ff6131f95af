/*
 * Concrete app_bar_home binding that picks the root CoordinatorLayout, the included content_home
 * binding and the toolbar out of the slots mapBindings fills. It records what changed as bits in
 * mDirtyFlags, guarded by the object's lock. Setters and setVariable only set a bit and request a
 * rebind. executeBindings later pushes the changed handler and randomFeature down to contentHome,
 * then runs contentHome's own bindings in the same pass.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.activities.HomeActivity;

/**
 * Dirty bits: 0x1 is a contentHome change, 0x2 is randomFeature, 0x4 is the handler and 0x8 is a
 * full rebind.
 */
public class AppBarHomeBindingImpl extends AppBarHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The content_home include, found under slot 0 (the CoordinatorLayout), goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"content_home"},
            new int[] {1},
            new int[] {R.layout.content_home});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by its id rather than as an include, so it lands in slot 2, the
        // last of the 3 slots mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public AppBarHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: contentHome, which arrives in onFieldChange as local field
        // 0.
        super(bindingComponent, root, 1
            , (ContentHomeBinding) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the layout left on the root, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full invalidation reaches the included binding too, so both layouts rebind from
        // scratch.
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside contentHome also counts, even when this binding's own flags
        // are zero.
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 5 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setRandomFeature((Integer) variable);
        }
        else if (5 == variableId) {
            setHandler((HomeActivity.HomeClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRandomFeature(@Nullable Integer RandomFeature) {
        this.mRandomFeature = RandomFeature;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under that same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable HomeActivity.HomeClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes the same lifecycle owner as this one.
        this.contentHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentHome((ContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentHome(ContentHomeBinding ContentHome, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false. Bit 0x1 is in neither mask
        // that executeBindings tests, so it only causes a pass that runs contentHome's bindings.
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
            // Snapshot and reset happen under one lock, so a setter called during the pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer randomFeature = mRandomFeature;
        HomeActivity.HomeClickHandler handler = mHandler;
        // 0xc means the handler or a full rebind, and 0xa means randomFeature or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            // Worked case: after only setHandler the flags are 0x4. 0x4 & 0xc is nonzero but 0x4 &
            // 0xa is zero, so only the handler is passed on. After construction the flags are 0x8,
            // which passes both values.
            this.contentHome.setHandler(handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.contentHome.setRandomFeature(randomFeature);
        }
        // Runs after both values are set, so contentHome binds them in this same pass.
        executeBindingsOn(contentHome);
    }
}
