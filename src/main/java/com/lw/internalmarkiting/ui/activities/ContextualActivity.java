/*
 * Base activity built on the locale-aware activity, which exposes itself through an activity field
 * and a context field so subclasses and inner classes can refer to it without a qualified this.
 */
package com.lw.internalmarkiting.ui.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

public abstract class ContextualActivity extends LocaleAwareCompatActivity {

  protected AppCompatActivity activity = this;
  protected Context context = this;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}
