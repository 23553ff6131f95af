package com.lw.internalmarkiting.ui.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.task.AdsTask;

public class StoreHelper {
  /** The web store page of a package, followed by the package name. */
  public static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

  /**
   * Opens the store page of the package: the store app's market:// link, or the web page where
   * nothing handles that link.
   */
  public static void openStore(Context context, String packageName) {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    if (intent.resolveActivity(context.getPackageManager()) == null) {
      intent.setData(Uri.parse(STORE_PAGE + packageName));
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /**
   * A click on a promo: reported to the promo server, logged, and its store page opened.
   */
  public static void openPromo(Context context, PromoApp promoApp) {
    AdsTask.promoAppClick(promoApp.getType(), promoApp.getAdId());
    Analytics.logEvent(promoApp.getType(), promoApp.getPackageName());
    openStore(context, promoApp.getPackageName());
  }
}
