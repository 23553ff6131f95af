/*
 * The data-binding base for the activity_hot_apps layout. It exposes ten typed view fields and two
 * bindable variables: a PromoAppsAdapter for the list and a Boolean that toggles the video-ad
 * image and text. The setters are abstract; ActivityHotAppsBindingImpl stores each value, marks it
 * dirty and reapplies it to the views. All inflate and bind entry points route through
 * ViewDataBinding, and the non-deprecated ones pass DataBindingUtil.getDefaultComponent().
 */
package com.lw.internalmarkiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.ui.adapters.PromoAppsAdapter;

public abstract class ActivityHotAppsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView ivVideoAd;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewHowApps;

  @NonNull
  public final AppCompatTextView textViewTips;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvVideoAd;

  /**
   * Read by getAdapter and written by the subclass's setAdapter, which also schedules assigning it
   * to recyclerViewHowApps.
   */
  @Bindable
  protected PromoAppsAdapter mAdapter;

  /**
   * May be null. The subclass unboxes null as false, which hides the video-ad views.
   */
  @Bindable
  protected Boolean mShowVideoAd;

  /**
   * _localFieldCount is the number of observable fields this binding tracks. The subclass passes
   * 0.
   */
  protected ActivityHotAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
      AppBarLayout appbar, AppCompatImageView ivVideoAd, ConstraintLayout linearLayout,
      ProgressBar progressBar, RecyclerView recyclerViewHowApps, AppCompatTextView textViewTips,
      Toolbar toolbar, AppCompatTextView tvVideoAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.appbar = appbar;
    this.ivVideoAd = ivVideoAd;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.recyclerViewHowApps = recyclerViewHowApps;
    this.textViewTips = textViewTips;
    this.toolbar = toolbar;
    this.tvVideoAd = tvVideoAd;
  }

  /**
   * Returns the last value set, or null before any set.
   */
  @Nullable
  public Boolean getShowVideoAd() {
    return mShowVideoAd;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind rather than touch views
   * directly.
   */
  public abstract void setShowVideoAd(@Nullable Boolean showVideoAd);

  @Nullable
  public PromoAppsAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable PromoAppsAdapter adapter);

  /**
   * attachToRoot follows LayoutInflater semantics. When false, root only supplies layout params.
   */
  @NonNull
  public static ActivityHotAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes a custom binding component. The overload above supplies the
   * default one.
   */
  @Deprecated
  @NonNull
  public static ActivityHotAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotAppsBinding>inflateInternal(inflater, R.layout.activity_hot_apps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static ActivityHotAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotAppsBinding>inflateInternal(inflater, R.layout.activity_hot_apps, null, false, component);
  }

  /**
   * The view must have been inflated from activity_hot_apps.
   */
  public static ActivityHotAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding class for that layout. The cast assumes
    // it resolves to this type.
    return (ActivityHotAppsBinding)bind(component, view, R.layout.activity_hot_apps);
  }
}
