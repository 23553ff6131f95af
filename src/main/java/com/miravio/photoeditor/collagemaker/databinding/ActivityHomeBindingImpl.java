/*
 * Maps the home layout's views into slots and forwards the random feature and click handler values
 * down to the included app bar binding. Setters store a value, set a dirty bit under the lock and
 * request a rebind. executeBindings takes and clears the bits, hands the changed values to
 * appBarHome, then runs appBarHome's pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the child too, so parent and child act
 * as one binding.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.activities.HomeActivity;
import com.lw.internalmarkiting.ui.view.HotPromoView;
import com.lw.internalmarkiting.ui.view.NavPromoView;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; the view in slot 0 contains the app_bar_home include, whose binding
        // lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_home"},
            new int[] {3},
            new int[] {R.layout.app_bar_home});
        // Views with ids are placed by id into slots 2 and 4 to 11; slots 0 and 1 come from their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.nav_view, 4);
        sViewsWithIds.put(R.id.randomMenuAdView, 5);
        sViewsWithIds.put(R.id.hotAppsView, 6);
        sViewsWithIds.put(R.id.viewPrivacy, 7);
        sViewsWithIds.put(R.id.viewRateUs, 8);
        sViewsWithIds.put(R.id.viewShare, 9);
        sViewsWithIds.put(R.id.viewMoreApps, 10);
        sViewsWithIds.put(R.id.viewQuit, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Bit 0x1 marks a change inside appBarHome, 0x2 the random feature, 0x4 the handler and 0x8 a
     * full invalidate; -1 sets every bit until the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for appBarHome, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (AppBarHomeBinding) bindings[3]
            , (DrawerLayout) bindings[0]
            , (View) bindings[2]
            , (HotPromoView) bindings[6]
            , (NavigationView) bindings[4]
            , (NavPromoView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child as well makes a full rebind also refresh everything inside the
        // app bar.
        appBarHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's own, so a caller waiting for bindings
        // also waits for the app bar.
        if (appBarHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 8 and 5 are the random feature and handler variable ids; other ids return false and
        // a value of the wrong type throws ClassCastException.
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
        // The included binding gets the same owner, so lifecycle-aware values inside the app bar
        // follow the same lifecycle as this screen.
        this.appBarHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed appBarHome binding reserved through the constructor's
        // field count.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarHome((AppBarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarHome(AppBarHomeBinding AppBarHome, int fieldId) {
        // Field id 0 is the whole-object change and sets bit 0x1; a change to any single property
        // returns false.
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
        // Reading and clearing under the lock keeps a concurrent setter's bit for the next pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer randomFeature = mRandomFeature;
        HomeActivity.HomeClickHandler handler = mHandler;
        // Mask 0xc is handler-or-all, so after setHandler alone (flags 0x4) only the handler is
        // pushed; mask 0xa below is random-feature-or-all.
        if ((dirtyFlags & 0xcL) != 0) {
            this.appBarHome.setHandler(handler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.appBarHome.setRandomFeature(randomFeature);
        }
        // Runs the child's bindings now, after its new values are set, so the app bar is updated
        // in this same pass.
        executeBindingsOn(appBarHome);
    }
}
