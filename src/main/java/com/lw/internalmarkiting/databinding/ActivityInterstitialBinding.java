/*
 * The data-binding base for the activity_interstitial layout. It holds typed references to four
 * guidelines, the close and app icons, a click button, a rating bar and three text views. It also
 * has two bindable variables: the PromoApp being shown and an InterstitialActivity.ClickHandler.
 * The setters are abstract, so a concrete subclass stores the values and applies them to the
 * views. Inflate and bind follow the same pattern as the other bindings, using the default binding
 * component unless one is given.
 */
package com.lw.internalmarkiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.ui.activities.InterstitialActivity;

public abstract class ActivityInterstitialBinding extends ViewDataBinding {
  /**
   * The four guidelines frame the content inside layoutRoot. The binding only exposes them and
   * never changes them.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

  @NonNull
  public final AppCompatButton ivClick;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatRatingBar rb;

  @NonNull
  public final AppCompatTextView tvAccountName;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The app whose data fills the views. It is null until setPromoApp is called.
   */
  @Bindable
  protected PromoApp mPromoApp;

  /**
   * Receives the layout's click events. It is null until setClickHandler is called.
   */
  @Bindable
  protected InterstitialActivity.ClickHandler mClickHandler;

  /**
   * The subclass must pass the views in exactly this parameter order, since several share a type.
   * For example, the two AppCompatImageView arguments are ivClose then ivIcon.
   */
  protected ActivityInterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glBottom, Guideline glEnd, Guideline glStart, Guideline glTop,
      AppCompatButton ivClick, AppCompatImageView ivClose, AppCompatImageView ivIcon,
      ConstraintLayout layoutRoot, AppCompatRatingBar rb, AppCompatTextView tvAccountName,
      AppCompatTextView tvDes, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
    this.ivClick = ivClick;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.layoutRoot = layoutRoot;
    this.rb = rb;
    this.tvAccountName = tvAccountName;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public PromoApp getPromoApp() {
    // Returns the last PromoApp set, or null.
    return mPromoApp;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind, not update the views
   * directly.
   */
  public abstract void setPromoApp(@Nullable PromoApp promoApp);

  @Nullable
  public InterstitialActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickHandler(@Nullable InterstitialActivity.ClickHandler clickHandler);

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_interstitial and returns the binding registered for it.
    return ViewDataBinding.<ActivityInterstitialBinding>inflateInternal(inflater, R.layout.activity_interstitial, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, using the default component.
   */
  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInterstitialBinding>inflateInternal(inflater, R.layout.activity_interstitial, null, false, component);
  }

  /**
   * The view must come from activity_interstitial, or the returned binding will not be of this
   * type.
   */
  public static ActivityInterstitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInterstitialBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so ViewDataBinding resolves the matching binding class before the cast.
    return (ActivityInterstitialBinding)bind(component, view, R.layout.activity_interstitial);
  }
}
