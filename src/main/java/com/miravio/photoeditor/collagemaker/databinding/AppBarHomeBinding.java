/*
 * Abstract binding for the app_bar_home layout. It holds the toolbar and the binding of the
 * included content_home layout, stores the randomFeature and handler values, and declares their
 * setters for a subclass to implement. The static inflate and bind methods create the binding or
 * attach it through ViewDataBinding using the layout's resource id. The short forms of those
 * methods use DataBindingUtil's default component.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.activities.HomeActivity;

/**
 * Binding for R.layout.app_bar_home: the toolbar and the included contentHome binding.
 * randomFeature and the handler are kept here and passed on to contentHome.
 */
public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass's setRandomFeature; it stays null until that setter runs, which
   * is what getRandomFeature then returns.
   */
  @Bindable
  protected Integer mRandomFeature;

  @Bindable
  protected HomeActivity.HomeClickHandler mHandler;

  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding contentHome, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHome = contentHome;
    // Registers this binding as contentHome's container, so rebind requests raised inside the
    // included layout go through this binding rather than being scheduled on their own.
    setContainedBinding(this.contentHome);
    this.toolbar = toolbar;
  }

  public abstract void setRandomFeature(@Nullable Integer randomFeature);

  @Nullable
  public Integer getRandomFeature() {
    return mRandomFeature;
  }

  public abstract void setHandler(@Nullable HomeActivity.HomeClickHandler handler);

  @Nullable
  public HomeActivity.HomeClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must add getRoot() to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  public static AppBarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from app_bar_home, instead of inflating a new
    // one.
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
