/*
 * Shows one promo full screen. start flattens the promo into intent extras, and onReady rebuilds
 * it from them and gives it, with a ClickHandler, to the binding. Install opens the store; close
 * finishes the screen, which also tells InterstitialHelper the ad is done.
 */
package com.lw.internalmarkiting.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.ads.InterstitialHelper;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.databinding.ActivityInterstitialBinding;
import com.lw.internalmarkiting.ui.utils.StoreHelper;

/**
 * The library's own interstitial: one promo app full screen, with install and close.
 */
public class InterstitialActivity extends BindingActivity<ActivityInterstitialBinding> {

  /**
   * Extra keys shared by start and onReady, so both must use the same set.
   */
  private static final String PACKAGE_NAME = "packageName";
  private static final String IMAGE_URL = "imageUrl";
  private static final String APP_NAME = "appName";
  private static final String AD_ID = "adId";
  private static final String ACCOUNT_NAME = "accountName";
  private static final String TYPE = "type";
  private static final String APP_DESCRIPTION = "appDescription";

  private PromoApp promoApp;

  public static void start(Context context, PromoApp promoApp) {
    // NEW_TASK is needed because InterstitialHelper starts this screen with the application
    // context rather than an activity.
    Intent intent = new Intent(context, InterstitialActivity.class)
        .putExtra(PACKAGE_NAME, promoApp.getPackageName())
        .putExtra(IMAGE_URL, promoApp.getImageUrl())
        .putExtra(APP_NAME, promoApp.getAppName())
        .putExtra(AD_ID, promoApp.getAdId())
        .putExtra(ACCOUNT_NAME, promoApp.getAccountName())
        .putExtra(TYPE, promoApp.getType())
        .putExtra(APP_DESCRIPTION, promoApp.getAppDescription())
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @Override
  protected int getResId() {
    return R.layout.activity_interstitial;
  }

  @Override
  protected void onReady() {
    Intent intent = getIntent();
    // Only the seven extras come back, so id stays 0 and featureUrl stays null.
    promoApp = new PromoApp();
    promoApp.setPackageName(intent.getStringExtra(PACKAGE_NAME));
    promoApp.setImageUrl(intent.getStringExtra(IMAGE_URL));
    promoApp.setAppName(intent.getStringExtra(APP_NAME));
    // A missing adId reads as 0.
    promoApp.setAdId(intent.getIntExtra(AD_ID, 0));
    promoApp.setAccountName(intent.getStringExtra(ACCOUNT_NAME));
    promoApp.setType(intent.getStringExtra(TYPE));
    promoApp.setAppDescription(intent.getStringExtra(APP_DESCRIPTION));
    binding.setPromoApp(promoApp);
    binding.setClickHandler(new ClickHandler());
  }

  /**
   * Close and back end here; the caller's step goes on from the helper.
   */
  @Override
  public void finish() {
    super.finish();
    // Runs after super.finish, so the caller's next step starts while this screen is already
    // closing.
    InterstitialHelper.onAdClosed();
  }

  /**
   * An inner class, so it can reach the rebuilt promo and this activity's finish.
   */
  public class ClickHandler {

    public void onInstallClick(View view) {
      StoreHelper.openPromo(context, promoApp);
    }

    public void onCloseClick(View view) {
      finish();
    }
  }
}
