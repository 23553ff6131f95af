/*
 * Gives typed access to the feature_view layout: a feature image, two text views and one bindable
 * Integer for the random feature. Instances come from the static inflate or bind overloads through
 * ViewDataBinding, which return a concrete subclass. Setting the Integer through that subclass
 * later drives the image on the next binding pass.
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

public abstract class FeatureViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFeature;

  @NonNull
  public final AppCompatTextView tvConsume;

  @NonNull
  public final AppCompatTextView tvGetPro;

  /**
   * Last value given to setRandomFeature; null until set and returned unchanged by
   * getRandomFeature.
   */
  @Bindable
  protected Integer mRandomFeature;

  /**
   * Keeps the views found in the inflated hierarchy; the fields are final, so a binding stays tied
   * to one view tree.
   */
  protected FeatureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFeature, AppCompatTextView tvConsume, AppCompatTextView tvGetPro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.tvConsume = tvConsume;
    this.tvGetPro = tvGetPro;
  }

  /**
   * The subclass stores the value and requests a rebind instead of changing the image at once.
   */
  public abstract void setRandomFeature(@Nullable Integer randomFeature);

  @Nullable
  public Integer getRandomFeature() {
    return mRandomFeature;
  }

  @NonNull
  public static FeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatureViewBinding>inflateInternal(inflater, R.layout.feature_view, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns the root view standing alone.
    return ViewDataBinding.<FeatureViewBinding>inflateInternal(inflater, R.layout.feature_view, null, false, component);
  }

  @NonNull
  public static FeatureViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeatureViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated feature_view layout and casts the result down to this type.
    return (FeatureViewBinding)bind(component, view, R.layout.feature_view);
  }
}
