package com.lw.internalmarkiting.ads;

import com.lw.internalmarkiting.AdsApp;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.task.AdsTask;
import com.lw.internalmarkiting.task.SingleValueCallback;
import com.lw.internalmarkiting.ui.activities.InterstitialActivity;

public class InterstitialHelper {

  /**
   * Waits for the interstitial on screen; run once that closes.
   */
  private static AdCallback pendingCallback;

  /**
   * While ads are on, shows the first stored "inter" promo whose app is not installed and runs
   * the callback once it closes; with ads off or no such promo, runs the callback at once.
   */
  public static void showAd(AdCallback callback) {
    if (!AdsApp.enableAds) {
      callback.onAdClosed();
      return;
    }
    PromoApp[] shown = new PromoApp[1];
    AdsTask.loadInterstitialPromoApps(new SingleValueCallback<PromoApp>() {
      @Override
      public void onValue(PromoApp promoApp) {
        if (shown[0] == null && promoApp.isAppNotInstalled()) {
          shown[0] = promoApp;
        }
      }

      @Override
      public void onComplete() {
        if (shown[0] == null) {
          callback.onAdClosed();
        } else {
          pendingCallback = callback;
          InterstitialActivity.start(AdsApp.getContext(), shown[0]);
        }
      }
    });
  }

  /**
   * Called when the interstitial closes.
   */
  public static void onAdClosed() {
    AdCallback callback = pendingCallback;
    pendingCallback = null;
    if (callback != null) {
      callback.onAdClosed();
    }
  }

  public interface AdCallback {
    void onAdClosed();
  }
}
