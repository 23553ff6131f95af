/*
 * Typed binding base for the item_recent_file_full layout, exposing its ivRecent image and a
 * RecentFile variable. The static inflate and bind factories produce instances tied to that
 * layout, and the concrete subclass supplies the setter. Overloads that take no component argument
 * fill in the default component from DataBindingUtil.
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

public abstract class ItemRecentFileFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRecent;

  /**
   * Stored by the subclass's setRecentFile and read back by getRecentFile; it is null until a file
   * is set.
   */
  @Bindable
  protected RecentFile mRecentFile;

  protected ItemRecentFileFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecent = ivRecent;
  }

  /**
   * The subclass stores the value and marks the binding dirty, so the image is reloaded on the
   * next binding pass and not right away.
   */
  public abstract void setRecentFile(@Nullable RecentFile recentFile);

  @Nullable
  public RecentFile getRecentFile() {
    return mRecentFile;
  }

  @NonNull
  public static ItemRecentFileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentFileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recent_file_full; when attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ItemRecentFileFullBinding>inflateInternal(inflater, R.layout.item_recent_file_full, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentFileFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and uses default layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentFileFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentFileFullBinding>inflateInternal(inflater, R.layout.item_recent_file_full, null, false, component);
  }

  public static ItemRecentFileFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentFileFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // item_recent_file_full.
    return (ItemRecentFileFullBinding)bind(component, view, R.layout.item_recent_file_full);
  }
}
