/*
 * Gives typed access to the content_home layout: one final field per view that has an id, plus two
 * bindable variables, an Integer for the random feature and a HomeActivity.HomeClickHandler. The
 * static inflate and bind overloads turn a LayoutInflater or an already inflated root view into an
 * instance through ViewDataBinding, which returns a concrete subclass. Callers then set the
 * variables, and the subclass pushes them into the views on its next binding pass. The getters
 * only read what the subclass setters stored, so both return null until a setter runs.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.activities.HomeActivity;
import com.miravio.photoeditor.collagemaker.veiw.ActionView;

import me.relex.circleindicator.CircleIndicator;

public abstract class ContentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ActionView actionCollageMaker;

  @NonNull
  public final ActionView actionFilters;

  @NonNull
  public final ActionView actionMirror;

  @NonNull
  public final ActionView actionScrapBook;

  @NonNull
  public final ActionView actionShapes;

  @NonNull
  public final ActionView actionSize;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout galleryFragmentContainer;

  @NonNull
  public final Guideline gdControlBottom;

  @NonNull
  public final Guideline gdControlTop;

  @NonNull
  public final Guideline gdFeature;

  @NonNull
  public final Guideline glHC;

  @NonNull
  public final Guideline glVE;

  @NonNull
  public final Guideline glVS;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSingleEditor;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final ViewPager vpFeature;

  /**
   * Last value passed to setRandomFeature; it stays null until set and is returned unchanged by
   * getRandomFeature.
   */
  @Bindable
  protected Integer mRandomFeature;

  /**
   * Receives the home screen's click callbacks; while it is null, the subclass drops every click
   * without calling anything.
   */
  @Bindable
  protected HomeActivity.HomeClickHandler mHandler;

  /**
   * Keeps the views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields it must watch.
   */
  protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionView actionCollageMaker, ActionView actionFilters, ActionView actionMirror,
      ActionView actionScrapBook, ActionView actionShapes, ActionView actionSize,
      ConstraintLayout constraintLayout, FrameLayout galleryFragmentContainer,
      Guideline gdControlBottom, Guideline gdControlTop, Guideline gdFeature, Guideline glHC,
      Guideline glVE, Guideline glVS, CircleIndicator indicator, LinearLayout llCamera,
      LinearLayout llFirst, LinearLayout llMoreApps, LinearLayout llRateUs, LinearLayout llSecond,
      LinearLayout llShare, LinearLayout llSingleEditor, LinearLayout llThird,
      ViewPager vpFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCollageMaker = actionCollageMaker;
    this.actionFilters = actionFilters;
    this.actionMirror = actionMirror;
    this.actionScrapBook = actionScrapBook;
    this.actionShapes = actionShapes;
    this.actionSize = actionSize;
    this.constraintLayout = constraintLayout;
    this.galleryFragmentContainer = galleryFragmentContainer;
    this.gdControlBottom = gdControlBottom;
    this.gdControlTop = gdControlTop;
    this.gdFeature = gdFeature;
    this.glHC = glHC;
    this.glVE = glVE;
    this.glVS = glVS;
    this.indicator = indicator;
    this.llCamera = llCamera;
    this.llFirst = llFirst;
    this.llMoreApps = llMoreApps;
    this.llRateUs = llRateUs;
    this.llSecond = llSecond;
    this.llShare = llShare;
    this.llSingleEditor = llSingleEditor;
    this.llThird = llThird;
    this.vpFeature = vpFeature;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the view is not
   * changed during this call.
   */
  public abstract void setRandomFeature(@Nullable Integer randomFeature);

  @Nullable
  public Integer getRandomFeature() {
    return mRandomFeature;
  }

  /**
   * The subclass stores the handler and requests a rebind; clicks read the stored handler when
   * they happen.
   */
  public abstract void setHandler(@Nullable HomeActivity.HomeClickHandler handler);

  @Nullable
  public HomeActivity.HomeClickHandler getHandler() {
    return mHandler;
  }

  /**
   * Passes the default component from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.content_home under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view comes back standing alone, without layout
    // params from any parent.
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, null, false, component);
  }

  @NonNull
  public static ContentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated content_home layout; the result is cast down to
    // this type.
    return (ContentHomeBinding)bind(component, view, R.layout.content_home);
  }
}
