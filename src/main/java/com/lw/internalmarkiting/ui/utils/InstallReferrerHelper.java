/*
 * Reads the install referrer once and reports it to Analytics when it marks an internal-marketing
 * install. logInstallReferrer returns at once if the KEY_LOGGED preference is set; otherwise it
 * connects to the referrer service. When setup finishes, the flag is set for every response code,
 * so an unsupported or unavailable service is not asked again.
 */
package com.lw.internalmarkiting.ui.utils;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.pixplicity.easyprefs.library.Prefs;

public class InstallReferrerHelper {
  public static final String KEY_LOGGED = "KEY_LOGGED";

  public static void logInstallReferrer(Context context) {
    if (Prefs.getBoolean(KEY_LOGGED, false)) return;
    InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context)
        .build();
    referrerClient.startConnection(new InstallReferrerStateListener() {
      @Override
      public void onInstallReferrerSetupFinished(int responseCode) {
        Prefs.putBoolean(KEY_LOGGED, true);
        switch (responseCode) {
          case InstallReferrerClient.InstallReferrerResponse.OK:
            try {
              String referrer = referrerClient.getInstallReferrer()
                  .getInstallReferrer();
              // Returning inside try still runs the finally block, so the connection is ended for
              // referrers that are not logged too.
              if (!referrer.contains("internalmarketing")) return;
              // Keeps everything after the last URL-encoded "=" (%3D) as the source. For example,
              // "utm_source%3Dinternalmarketing%26utm_campaign%3Dnav" yields "nav". With no %3D at
              // all, lastIndexOf gives -1, and the substring starts at index 2.
              String from = referrer.substring(referrer.lastIndexOf("%3D") + 3);
              System.out.println("From : " + from);
              Analytics.logReferrerEvent(context.getPackageName(), from);
            } catch (RemoteException e) {
              e.printStackTrace();
            } finally {
              referrerClient.endConnection();
            }
            break;
          // No referrer is read for these codes, and the flag set above means no later call tries
          // again.
          case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
          case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
            break;
        }
      }

      @Override
      public void onInstallReferrerServiceDisconnected() {

      }
    });
  }
}
