/*
 * Connects the action_view layout to two bindable values, an icon as an Integer and a name as a
 * String, and exposes its image and text views as final fields. The setters are abstract, so a
 * concrete subclass stores each value and schedules a rebind, while the getters just return the
 * stored field. The static inflate methods build the layout fresh and the bind methods wrap a view
 * that is already inflated. Each shorter overload forwards to the component-taking one with the
 * default binding component.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.R;

public abstract class ActionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivActionIcon;

  @NonNull
  public final AppCompatTextView tvActionName;

  @Bindable
  protected Integer mActionIcon;

  @Bindable
  protected String mActionName;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ActionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivActionIcon, AppCompatTextView tvActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionIcon = ivActionIcon;
    this.tvActionName = tvActionName;
  }

  public abstract void setActionIcon(@Nullable Integer actionIcon);

  /**
   * Returns the last value given to setActionIcon, or null before any has been set.
   */
  @Nullable
  public Integer getActionIcon() {
    return mActionIcon;
  }

  public abstract void setActionName(@Nullable String actionName);

  @Nullable
  public String getActionName() {
    return mActionName;
  }

  @NonNull
  public static ActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given the action_view layout; attachToRoot decides
    // whether the new view is added to root or only uses it for layout params.
    return (ActionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and the caller
    // must attach it.
    return (ActionViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.action_view, null, false, component);
  }

  public static ActionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on that view having been inflated from action_view.
    return (ActionViewBinding)bind(component, view, R.layout.action_view);
  }
}
