package com.lw.internalmarkiting.ads;

public class InterstitialHelper {

  public static void showAd(AdCallback callback) {
    callback.onAdClosed();
  }

  public interface AdCallback {
    void onAdClosed();
  }
}
