/*
 * Adds an "icon" attribute for ImageView in data-binding layouts that loads the given URI string
 * with Glide through the application context, so the request is not tied to an activity's
 * lifecycle.
 */
package com.lw.internalmarkiting.ui.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.lw.internalmarkiting.AdsApp;

public class BindingAdapters {

  @BindingAdapter("icon")
  public static void setIcon(ImageView iv, String uri) {
    Glide.with(AdsApp.getContext())
        .load(uri)
        .into(iv);
  }
}
