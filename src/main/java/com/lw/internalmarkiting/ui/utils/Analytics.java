/*
 * Static wrapper over Firebase Analytics for promo events. init must run before any log method,
 * otherwise analytics is null and logging throws NullPointerException.
 */
package com.lw.internalmarkiting.ui.utils;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lw.internalmarkiting.AdsApp;

public class Analytics {

  private static final String PROMO_CLICK = "PROMO_CLICK";

  public static final String CAMPAIGN = "campaign";
  public static final String PACKAGE_NAME = "app_package_name";

  private static FirebaseAnalytics analytics;

  public static void init() {
    analytics = FirebaseAnalytics.getInstance(AdsApp.getContext());
  }

  public static void logEvent(String from, String packageName) {
    Bundle bundle = new Bundle();
    // The caller's from value becomes the parameter key and the package name its value, under the
    // fixed PROMO_CLICK event. For example, logEvent("nav", "pkg") logs PROMO_CLICK with nav=pkg.
    bundle.putString(from, packageName);
    analytics.logEvent(PROMO_CLICK, bundle);
  }

  public static void logReferrerEvent(String packageName, String from) {
    Bundle bundle = new Bundle();
    // Unlike the other two methods, the keys here are fixed, and from is stored as the campaign
    // value.
    bundle.putString(CAMPAIGN, from);
    bundle.putString(PACKAGE_NAME, packageName);
    analytics.logEvent("internalmarketing", bundle);
  }

  public static void logTypeEvent(String from, String packageName, String event) {
    Bundle bundle = new Bundle();
    bundle.putString(from, packageName);
    analytics.logEvent(event, bundle);
  }
}
