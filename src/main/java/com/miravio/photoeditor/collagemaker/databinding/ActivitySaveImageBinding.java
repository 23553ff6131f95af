/*
 * Static factories inflate or bind the activity_save_image layout. Each plain overload passes
 * DataBindingUtil's default component to its deprecated twin. The twin hands the layout id to
 * ViewDataBinding, which returns a concrete subclass such as ActivitySaveImageBindingImpl.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.R;

/**
 * Binding for the activity_save_image layout. It exposes no views or variables, only the root.
 */
public abstract class ActivitySaveImageBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * ActivitySaveImageBindingImpl passes 0.
   */
  protected ActivitySaveImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload, so both calls reach inflateInternal the same way;
    // the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. Every inflate path here uses
   * R.layout.activity_save_image.
   */
  @Deprecated
  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveImageBinding>inflateInternal(inflater, R.layout.activity_save_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Used where there is no parent yet, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent to attach to, root is null and attachToRoot is false, so the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivitySaveImageBinding>inflateInternal(inflater, R.layout.activity_save_image, null, false, component);
  }

  @NonNull
  public static ActivitySaveImageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_save_image rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view through the component-aware path of
   * ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ActivitySaveImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a activity_save_image layout.
    return (ActivitySaveImageBinding)bind(component, view, R.layout.activity_save_image);
  }
}
