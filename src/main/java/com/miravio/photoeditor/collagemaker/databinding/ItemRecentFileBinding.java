/*
 * Gives typed access to one item of the item_recent_file layout: two image views and a bindable
 * RecentFile. Callers inflate or bind it through the static overloads, which return a concrete
 * subclass created by ViewDataBinding, and then hand it a RecentFile through setRecentFile.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.models.RecentFile;

public abstract class ItemRecentFileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRecent;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * Holds the last RecentFile set; null before the first setRecentFile, and getRecentFile returns
   * it unchanged.
   */
  @Bindable
  protected RecentFile mRecentFile;

  /**
   * Stores the two image views found in the inflated item; both stay fixed for the life of the
   * binding.
   */
  protected ItemRecentFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRecent, AppCompatImageView ivSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecent = ivRecent;
    this.ivSelected = ivSelected;
  }

  /**
   * Implemented by the subclass; getRecentFile only reflects what that implementation stores in
   * mRecentFile.
   */
  public abstract void setRecentFile(@Nullable RecentFile recentFile);

  @Nullable
  public RecentFile getRecentFile() {
    return mRecentFile;
  }

  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_recent_file under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemRecentFileBinding>inflateInternal(inflater, R.layout.item_recent_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching returns the item's root standing alone.
    return ViewDataBinding.<ItemRecentFileBinding>inflateInternal(inflater, R.layout.item_recent_file, null, false, component);
  }

  @NonNull
  public static ItemRecentFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated item_recent_file layout; the result is cast down
    // to this type.
    return (ItemRecentFileBinding)bind(component, view, R.layout.item_recent_file);
  }
}
