/*
 * Holds typed references to every view of the common dialog layout so callers reach them without
 * repeated lookups. Both inflate overloads build the layout, optionally attach it to a parent, and
 * hand the root to bind. bind looks up each required child by id and constructs the binding only
 * when all of them are found. Otherwise it throws a NullPointerException naming the first missing
 * id. The root view must be a LinearLayout, because bind casts it.
 */
package com.lw.internalmarkiting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lw.internalmarkiting.R;

public final class ViewCommonDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout commDialogBottom;

  @NonNull
  public final LinearLayout commDialogContent;

  @NonNull
  public final ImageView commDialogIcon;

  @NonNull
  public final Button commDialogNaturelButton;

  @NonNull
  public final Button commDialogNegativeButton;

  @NonNull
  public final Button commDialogPositiveButton;

  @NonNull
  public final TextView commDialogTitle;

  @NonNull
  public final LinearLayout commDialogTitleParent;

  @NonNull
  public final TextView deviderNegativeNaturl;

  @NonNull
  public final TextView deviderPositiveNegative;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ViewCommonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commDialogBottom, @NonNull LinearLayout commDialogContent,
      @NonNull ImageView commDialogIcon, @NonNull Button commDialogNaturelButton,
      @NonNull Button commDialogNegativeButton, @NonNull Button commDialogPositiveButton,
      @NonNull TextView commDialogTitle, @NonNull LinearLayout commDialogTitleParent,
      @NonNull TextView deviderNegativeNaturl, @NonNull TextView deviderPositiveNegative) {
    this.rootView = rootView;
    this.commDialogBottom = commDialogBottom;
    this.commDialogContent = commDialogContent;
    this.commDialogIcon = commDialogIcon;
    this.commDialogNaturelButton = commDialogNaturelButton;
    this.commDialogNegativeButton = commDialogNegativeButton;
    this.commDialogPositiveButton = commDialogPositiveButton;
    this.commDialogTitle = commDialogTitle;
    this.commDialogTitleParent = commDialogTitleParent;
    this.deviderNegativeNaturl = deviderNegativeNaturl;
    this.deviderPositiveNegative = deviderPositiveNegative;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file have nothing to be
    // resolved against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, then adds the view by
    // hand. This way bind receives the layout's own root and not the parent, which inflate returns
    // when it attaches. Passing parent still lets matching layout params be generated.
    View root = inflater.inflate(R.layout.view_common_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported. For example, if both the icon and
      // the title are absent, the message names the icon id because it is checked first.
      id = R.id.comm_dialog_bottom;
      LinearLayout commDialogBottom = rootView.findViewById(id);
      if (commDialogBottom == null) {
        break missingId;
      }

      id = R.id.comm_dialog_content;
      LinearLayout commDialogContent = rootView.findViewById(id);
      if (commDialogContent == null) {
        break missingId;
      }

      id = R.id.comm_dialog_icon;
      ImageView commDialogIcon = rootView.findViewById(id);
      if (commDialogIcon == null) {
        break missingId;
      }

      id = R.id.comm_dialog_naturel_button;
      Button commDialogNaturelButton = rootView.findViewById(id);
      if (commDialogNaturelButton == null) {
        break missingId;
      }

      id = R.id.comm_dialog_negative_button;
      Button commDialogNegativeButton = rootView.findViewById(id);
      if (commDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.comm_dialog_positive_button;
      Button commDialogPositiveButton = rootView.findViewById(id);
      if (commDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.comm_dialog_title;
      TextView commDialogTitle = rootView.findViewById(id);
      if (commDialogTitle == null) {
        break missingId;
      }

      id = R.id.comm_dialog_title_parent;
      LinearLayout commDialogTitleParent = rootView.findViewById(id);
      if (commDialogTitleParent == null) {
        break missingId;
      }

      id = R.id.devider_negative_naturl;
      TextView deviderNegativeNaturl = rootView.findViewById(id);
      if (deviderNegativeNaturl == null) {
        break missingId;
      }

      id = R.id.devider_positive_negative;
      TextView deviderPositiveNegative = rootView.findViewById(id);
      if (deviderPositiveNegative == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all the
      // children were found.
      return new ViewCommonDialogBinding((LinearLayout) rootView, commDialogBottom, commDialogContent,
          commDialogIcon, commDialogNaturelButton, commDialogNegativeButton,
          commDialogPositiveButton, commDialogTitle, commDialogTitleParent, deviderNegativeNaturl,
          deviderPositiveNegative);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the full "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
