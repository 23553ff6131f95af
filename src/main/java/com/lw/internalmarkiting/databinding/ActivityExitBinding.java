/*
 * A view binding for the activity_exit layout. It holds typed references to the root
 * ConstraintLayout, a NativeAdView and three buttons (cancel, quit, rate us). Instances come only
 * from inflate or bind, which look up each view by ID and throw at once if one is absent, so every
 * public field is non-null.
 */
package com.lw.internalmarkiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.ui.view.NativeAdView;

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NativeAdView nativeBottom;

  @NonNull
  public final Button viewCancel;

  @NonNull
  public final Button viewQuit;

  @NonNull
  public final Button viewRateUs;

  private ActivityExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdView nativeBottom, @NonNull Button viewCancel, @NonNull Button viewQuit,
      @NonNull Button viewRateUs) {
    this.rootView = rootView;
    this.nativeBottom = nativeBottom;
    this.viewCancel = viewCancel;
    this.viewQuit = viewQuit;
    this.viewRateUs = viewRateUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. Layout params from a parent are therefore not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params are resolved, but attaching happens separately
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so breaking out leaves id naming the
    // first missing view. For example, if viewQuit is absent, the exception message carries the
    // resource name of R.id.viewQuit.
    missingId: {
      id = R.id.native_bottom;
      NativeAdView nativeBottom = rootView.findViewById(id);
      if (nativeBottom == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      Button viewCancel = rootView.findViewById(id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewQuit;
      Button viewQuit = rootView.findViewById(id);
      if (viewQuit == null) {
        break missingId;
      }

      id = R.id.viewRateUs;
      Button viewRateUs = rootView.findViewById(id);
      if (viewRateUs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityExitBinding((ConstraintLayout) rootView, nativeBottom, viewCancel,
          viewQuit, viewRateUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
