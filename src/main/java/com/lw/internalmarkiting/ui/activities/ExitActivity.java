/*
 * Shows the exit prompt with three choices. Each choice is wired to a click listener right after
 * the view binding is inflated.
 */
package com.lw.internalmarkiting.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lw.internalmarkiting.databinding.ActivityExitBinding;
import com.lw.internalmarkiting.ui.utils.StoreHelper;

/**
 * Asks before leaving the app: quit, rate us or cancel.
 */
public class ExitActivity extends ContextualActivity {

  public static void start(Context context) {
    context.startActivity(new Intent(context, ExitActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityExitBinding binding = ActivityExitBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // finishAffinity closes this screen and the ones below it in the task that share its affinity,
    // which ends the app's stack.
    binding.viewQuit.setOnClickListener(v -> finishAffinity());
    // Opens the store page of this app's own package.
    binding.viewRateUs.setOnClickListener(v -> StoreHelper.openStore(context, getPackageName()));
    binding.viewCancel.setOnClickListener(v -> finish());
  }
}
