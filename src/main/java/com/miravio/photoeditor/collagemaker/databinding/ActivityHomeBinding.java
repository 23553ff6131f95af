/*
 * Holds the views of the activity_home layout as final fields: a drawer layout, a navigation view,
 * a header, two promotional views, five text entries and the included app bar's own binding. Two
 * bindable values, a random feature number and a click handler, are stored here. The abstract
 * setters let a concrete subclass store them and forward them into the app bar binding. The static
 * inflate and bind methods mirror each other, with the shorter overloads passing the default
 * binding component to the longer ones.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.activities.HomeActivity;
import com.lw.internalmarkiting.ui.view.HotPromoView;
import com.lw.internalmarkiting.ui.view.NavPromoView;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * A binding rather than a plain view, because the app bar is an included layout with bindable
   * values of its own that are set through it.
   */
  @NonNull
  public final AppBarHomeBinding appBarHome;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View header;

  @NonNull
  public final HotPromoView hotAppsView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavPromoView randomMenuAdView;

  @NonNull
  public final AppCompatTextView viewMoreApps;

  @NonNull
  public final AppCompatTextView viewPrivacy;

  @NonNull
  public final AppCompatTextView viewQuit;

  @NonNull
  public final AppCompatTextView viewRateUs;

  @NonNull
  public final AppCompatTextView viewShare;

  /**
   * Boxed Integer so it stays null until a setter stores one; it is passed on to the app bar
   * rather than shown here.
   */
  @Bindable
  protected Integer mRandomFeature;

  @Bindable
  protected HomeActivity.HomeClickHandler mHandler;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarHomeBinding appBarHome, DrawerLayout drawerLayout, View header,
      HotPromoView hotAppsView, NavigationView navView, NavPromoView randomMenuAdView,
      AppCompatTextView viewMoreApps, AppCompatTextView viewPrivacy, AppCompatTextView viewQuit,
      AppCompatTextView viewRateUs, AppCompatTextView viewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarHome = appBarHome;
    // Registering the included binding as contained makes this binding its parent, so the child's
    // rebind requests go through this one.
    setContainedBinding(this.appBarHome);
    this.drawerLayout = drawerLayout;
    this.header = header;
    this.hotAppsView = hotAppsView;
    this.navView = navView;
    this.randomMenuAdView = randomMenuAdView;
    this.viewMoreApps = viewMoreApps;
    this.viewPrivacy = viewPrivacy;
    this.viewQuit = viewQuit;
    this.viewRateUs = viewRateUs;
    this.viewShare = viewShare;
  }

  public abstract void setRandomFeature(@Nullable Integer randomFeature);

  /**
   * Returns the last value given to setRandomFeature, or null before any has been set.
   */
  @Nullable
  public Integer getRandomFeature() {
    return mRandomFeature;
  }

  public abstract void setHandler(@Nullable HomeActivity.HomeClickHandler handler);

  /**
   * Returns the last handler stored by setHandler, or null before any.
   */
  @Nullable
  public HomeActivity.HomeClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout is activity_home; attachToRoot decides whether the
    // inflated drawer layout is added to root.
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root, for example as an
    // activity's content view.
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on it having been inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
