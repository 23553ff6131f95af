/*
 * Runs at process start for the library. It sets up preferences, analytics and the
 * install-referrer log, creates the single DataManager, and asks it to refresh the stored promos
 * of each placement type. The static context and data manager are set here, so they are null until
 * onCreate has run.
 */
package com.lw.internalmarkiting;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.lw.internalmarkiting.data.DataManager;
import com.lw.internalmarkiting.ui.utils.Analytics;
import com.lw.internalmarkiting.ui.utils.InstallReferrerHelper;
import com.pixplicity.easyprefs.library.Prefs;

/**
 * The library's application: sets up what its code needs and refreshes each placement's promos.
 */
public class AdsApp extends Application {
  /**
   * Placement types. Each one is refreshed here and used as the type key of the stored promos.
   */
  public static final String[] PROMO_TYPES = {"inter", "dialog", "nav", "corner", "hot", "exit"};

  /**
   * Ads are on until a purchase says otherwise.
   */
  public static boolean enableAds = true;

  private static AdsApp instance;
  private static DataManager dataManager;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    new Prefs.Builder()
        .setContext(this)
        .setMode(ContextWrapper.MODE_PRIVATE)
        .setPrefsName(getPackageName())
        .setUseDefaultSharedPreference(true)
        .build();
    Analytics.init();
    InstallReferrerHelper.logInstallReferrer(this);
    dataManager = new DataManager(this);
    for (String type : PROMO_TYPES) {
      dataManager.refreshPromoApps(type);
    }
  }

  public static Context getContext() {
    return instance;
  }

  public static DataManager getDataManager() {
    return dataManager;
  }
}
