/*
 * Lets layouts bind a drawable resource id to an ImageView through the setResource attribute,
 * loaded by Glide.
 */
package com.miravio.photoeditor.collagemaker.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class DataBindingAdapter {
    @BindingAdapter("setResource")
    public static void setResource(ImageView view, int resourceId) {
        Glide.with(view).load(resourceId).into(view);
    }
}
