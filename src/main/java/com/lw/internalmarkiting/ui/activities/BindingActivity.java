/*
 * Base activity that sets its content through data binding. onCreate runs beforeSettingContent,
 * inflates getResId() as the content view, makes the activity the binding's lifecycle owner, and
 * then calls onReady, so subclasses can use binding inside onReady.
 */
package com.lw.internalmarkiting.ui.activities;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import timber.log.Timber;

public abstract class BindingActivity<DataBinding extends ViewDataBinding> extends BaseActivity {

  protected DataBinding binding;
  Handler handler = new Handler();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    beforeSettingContent();
    binding = DataBindingUtil.setContentView(activity, getResId());
    // Setting the lifecycle owner lets LiveData bound in the layout update with this activity's
    // lifecycle.
    if (binding != null) {
      binding.setLifecycleOwner(activity);
    }
    onReady();
  }

  @Override
  protected abstract int getResId();

  @Override
  protected abstract void onReady();

  @Override
  protected void showToast(String message) {
    // Only logs the message at info level through Timber; nothing is shown to the user.
    Timber.i(message);
  }


  @Override
  protected void beforeSettingContent() {

  }


}
