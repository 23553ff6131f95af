/*
 * Holds the views of the activity_image_selection layout as final fields: a back image, a share
 * button, a page indicator, a recycler list, a toolbar frame, a selected-count text and a photo
 * pager. Three bindable values sit beside them: an ImageSelectionViewModel, a RecentAdapter and a
 * pager adapter type from the selection activity. Their setters are abstract, so a concrete
 * subclass decides how each value reaches the views, while the getters return whatever was last
 * stored. The inflate and bind methods create or wrap the layout, the short forms passing the
 * default binding component to the longer ones.
 */
package com.miravio.photoeditor.collagemaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.activities.ImageSelectionActivity;
import com.miravio.photoeditor.collagemaker.activities.ImageSelectionViewModel;
import com.miravio.photoeditor.collagemaker.adapters.RecentAdapter;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityImageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageButton btnShare;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final AppCompatTextView tvSelectedCount;

  @NonNull
  public final ViewPager vpPhotos;

  /**
   * Typed as the whole ImageSelectionViewModel, and null until a setter stores one.
   */
  @Bindable
  protected ImageSelectionViewModel mSelectedItems;

  /**
   * Kept separate from mRecentAdapterVP because each holds its own adapter type; both stay null
   * until set.
   */
  @Bindable
  protected RecentAdapter mRecentAdapterRV;

  @Bindable
  protected ImageSelectionActivity.RecentPagerAdapter mRecentAdapterVP;

  /**
   * Only stores the located views; the three bindable values start null and reach the views later
   * through the subclass.
   */
  protected ActivityImageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, AppCompatImageButton btnShare,
      CircleIndicator indicator, RecyclerView rvRecent, FrameLayout toolbar,
      AppCompatTextView tvSelectedCount, ViewPager vpPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.indicator = indicator;
    this.rvRecent = rvRecent;
    this.toolbar = toolbar;
    this.tvSelectedCount = tvSelectedCount;
    this.vpPhotos = vpPhotos;
  }

  /**
   * Abstract, so storing the model and refreshing the views is left to the concrete subclass.
   */
  public abstract void setSelectedItems(@Nullable ImageSelectionViewModel selectedItems);

  @Nullable
  public ImageSelectionViewModel getSelectedItems() {
    return mSelectedItems;
  }

  public abstract void setRecentAdapterRV(@Nullable RecentAdapter recentAdapterRV);

  @Nullable
  public RecentAdapter getRecentAdapterRV() {
    return mRecentAdapterRV;
  }

  public abstract void setRecentAdapterVP(@Nullable ImageSelectionActivity.RecentPagerAdapter recentAdapterVP);

  @Nullable
  public ImageSelectionActivity.RecentPagerAdapter getRecentAdapterVP() {
    return mRecentAdapterVP;
  }

  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout is activity_image_selection; attachToRoot decides whether
    // the result is added to root.
    return (ActivityImageSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the caller must attach
    // the returned root.
    return (ActivityImageSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_image_selection, null, false, component);
  }

  public static ActivityImageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view; the cast relies on it having come from
    // activity_image_selection.
    return (ActivityImageSelectionBinding)bind(component, view, R.layout.activity_image_selection);
  }
}
