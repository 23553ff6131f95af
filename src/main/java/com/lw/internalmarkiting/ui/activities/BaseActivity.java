package com.lw.internalmarkiting.ui.activities;

/**
 * The hooks every screen of the library fills; BindingActivity gives them their order.
 */
public abstract class BaseActivity extends ContextualActivity {

  protected abstract int getResId();

  protected abstract void onReady();

  protected abstract void showToast(String message);

  protected abstract void beforeSettingContent();
}
