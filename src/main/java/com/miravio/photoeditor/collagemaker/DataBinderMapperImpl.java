/*
 * Turns a layout id and its root view's tag into the matching binding object for twelve layouts,
 * and maps variable ids and tags back to names and layout ids. A static table first turns the
 * incoming layout id into a local code from 1 to 12. getDataBinder then checks the root tag
 * against the one string that code expects before constructing the binding class. getLayoutId and
 * convertBrIdToString read two nested lookup tables, each built the first time it is used.
 * collectDependencies returns four further mappers.
 */
package com.miravio.photoeditor.collagemaker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.miravio.photoeditor.collagemaker.databinding.ActionViewBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.ActivityHomeBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.ActivityImageSelectionBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.ActivitySaveImageBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.ActivitySplashBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.AppBarHomeBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.ContentHomeBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.FeatureNativeBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.FeatureViewBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.ItemRecentFileBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.ItemRecentFileFullBindingImpl;
import com.miravio.photoeditor.collagemaker.databinding.SaveDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "layout not handled here" in both getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIONVIEW = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYIMAGESELECTION = 3;

  private static final int LAYOUT_ACTIVITYSAVEIMAGE = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_APPBARHOME = 6;

  private static final int LAYOUT_CONTENTHOME = 7;

  private static final int LAYOUT_FEATURENATIVE = 8;

  private static final int LAYOUT_FEATUREVIEW = 9;

  private static final int LAYOUT_ITEMRECENTFILE = 10;

  private static final int LAYOUT_ITEMRECENTFILEFULL = 11;

  private static final int LAYOUT_SAVEDIALOG = 12;

  /**
   * The capacity of 12 matches the twelve entries put in the static block below, each pairing a
   * layout id with its local code.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_view, LAYOUT_ACTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_selection, LAYOUT_ACTIVITYIMAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_image, LAYOUT_ACTIVITYSAVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_native, LAYOUT_FEATURENATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_view, LAYOUT_FEATUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_file, LAYOUT_ITEMRECENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_file_full, LAYOUT_ITEMRECENTFILEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.save_dialog, LAYOUT_SAVEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table yields 0, which skips the tag check and the
    // switch and reaches the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each handled layout is recognised by its root tag, so for a known layout a missing tag is
      // an error rather than a reason to return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/" plus the layout name plus "_0". For example,
      // the activity_home id maps to code 2 and then needs the tag "layout/activity_home_0". Any
      // other tag throws an IllegalArgumentException that names the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONVIEW: {
          // Calling equals on the literal means a tag of any other type, not only a different
          // string, simply compares unequal and reaches the throw.
          if ("layout/action_view_0".equals(tag)) {
            return new ActionViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESELECTION: {
          if ("layout/activity_image_selection_0".equals(tag)) {
            return new ActivityImageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEIMAGE: {
          if ("layout/activity_save_image_0".equals(tag)) {
            return new ActivitySaveImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new AppBarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOME: {
          if ("layout/content_home_0".equals(tag)) {
            return new ContentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATURENATIVE: {
          if ("layout/feature_native_0".equals(tag)) {
            return new FeatureNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_native is invalid. Received: " + tag);
        }
        case  LAYOUT_FEATUREVIEW: {
          if ("layout/feature_view_0".equals(tag)) {
            return new FeatureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTFILE: {
          if ("layout/item_recent_file_0".equals(tag)) {
            return new ItemRecentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECENTFILEFULL: {
          if ("layout/item_recent_file_full_0".equals(tag)) {
            return new ItemRecentFileFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_file_full is invalid. Received: " + tag);
        }
        case  LAYOUT_SAVEDIALOG: {
          if ("layout/save_dialog_0".equals(tag)) {
            return new SaveDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for save_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because the table holds only codes 1 to 12 and
    // every case either returns or throws.
    return null;
  }

  /**
   * A null or empty array returns null at once. For a known layout, only the first view's tag is
   * checked, and only for presence.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload ends here with null, for known and unknown layouts alike.
    // The only other outcome is the missing-tag exception above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, so that map is
    // built once and only if this method is used.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes the map return null. The ternary turns that into 0 instead of letting
    // auto-unboxing throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 14 give the names that match the BR constants. Any other id gives null, from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with four new mapper instances is built on every call. The capacity of 4 fits
    // them exactly, and the order of the adds is the list order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cleveroad.sy.cyclemenuwidget.DataBinderMapperImpl());
    result.add(new com.commit451.nativestackblur.DataBinderMapperImpl());
    result.add(new com.lw.internalmarkiting.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity of 15 equals the number of entries, keyed 0 through 14 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "actionIcon");
      sKeys.put(2, "actionName");
      sKeys.put(3, "adapter");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "handler");
      sKeys.put(6, "promoApp");
      sKeys.put(7, "promoCount");
      sKeys.put(8, "randomFeature");
      sKeys.put(9, "recentAdapterRV");
      sKeys.put(10, "recentAdapterVP");
      sKeys.put(11, "recentFile");
      sKeys.put(12, "selectedItems");
      sKeys.put(13, "showVideoAd");
      sKeys.put(14, "startPromo");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. For example,
   * getLayoutId("layout/save_dialog_0") returns the save_dialog layout id, which the first table
   * turns into code 12.
   */
  private static class InnerLayoutIdLookup {
    /**
     * There are twelve entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP and one per switch
     * case. A new layout works in every method only if it is added to all three.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/action_view_0", R.layout.action_view);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_selection_0", R.layout.activity_image_selection);
      sKeys.put("layout/activity_save_image_0", R.layout.activity_save_image);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/app_bar_home_0", R.layout.app_bar_home);
      sKeys.put("layout/content_home_0", R.layout.content_home);
      sKeys.put("layout/feature_native_0", R.layout.feature_native);
      sKeys.put("layout/feature_view_0", R.layout.feature_view);
      sKeys.put("layout/item_recent_file_0", R.layout.item_recent_file);
      sKeys.put("layout/item_recent_file_full_0", R.layout.item_recent_file_full);
      sKeys.put("layout/save_dialog_0", R.layout.save_dialog);
    }
  }
}
