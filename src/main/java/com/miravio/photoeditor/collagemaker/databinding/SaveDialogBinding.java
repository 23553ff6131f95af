/*
 * Typed binding base for the save_dialog layout, exposing its tvYes text view and a
 * SaveDialogClickHandler variable. The static inflate and bind factories produce instances tied to
 * that layout. The concrete subclass implements setHandler and sends clicks to the stored handler.
 * Factories without a component argument use DataBindingUtil's default component.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.utils.DialogHelper;

public abstract class SaveDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvYes;

  @Bindable
  protected DialogHelper.SaveDialogClickHandler mHandler;

  protected SaveDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvYes = tvYes;
  }

  /**
   * The subclass stores the handler; the click listeners attached to the buttons read it when a
   * click happens.
   */
  public abstract void setHandler(@Nullable DialogHelper.SaveDialogClickHandler handler);

  @Nullable
  public DialogHelper.SaveDialogClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates save_dialog; when attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<SaveDialogBinding>inflateInternal(inflater, R.layout.save_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<SaveDialogBinding>inflateInternal(inflater, R.layout.save_dialog, null, false, component);
  }

  public static SaveDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes it came from save_dialog.
    return (SaveDialogBinding)bind(component, view, R.layout.save_dialog);
  }
}
