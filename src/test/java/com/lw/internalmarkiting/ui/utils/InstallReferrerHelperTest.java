/*
 * Checks InstallReferrerHelper.logInstallReferrer: after the stored flag is cleared, two calls ask
 * the store's referrer service at most once, the flag is set either way, and an
 * "internalmarketing" Firebase event is logged only for an internal-marketing referrer.
 * storeAnswers installs a store package and binds its service intent to an in-test stub that
 * counts calls. campaigns reads the logged analytics events, and each test compares only the
 * events added after its own start.
 */
package com.lw.internalmarkiting.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Install referrer logging; the store's referrer service is a binding of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerHelperTest {
  /**
   * Package of the store whose referrer service the helper binds.
   */
  private static final String STORE = "com.android.vending";
  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * Counts stub calls over the whole test; logReferrerTwice works with differences of this
   * counter.
   */
  private int referrerCalls;

  @Test
  public void internalMarketingReferrerLogsItsCampaignOnce() {
    List<String> before = campaigns();
    // The referrer arrives percent-encoded; the expected event carries campaign home_banner and
    // the app's own package name.
    storeAnswers("utm_source%3Dinternalmarketing%26utm_campaign%3Dhome_banner");
    assertEquals(1, logReferrerTwice());
    List<String> after = campaigns();
    // Slicing from before.size() ignores events that were logged earlier.
    assertEquals(Collections.singletonList("home_banner " + app.getPackageName()),
        after.subList(before.size(), after.size()));
  }

  @Test
  public void otherReferrerOrFailureLogsNothing() {
    int before = campaigns().size();
    assertEquals(0, logReferrerTwice()); // no store: FEATURE_NOT_SUPPORTED
    // A referrer from another source is fetched once but adds no event.
    storeAnswers("utm_source=google-play&utm_medium=organic");
    assertEquals(1, logReferrerTwice());
    assertEquals(before, campaigns().size());
  }

  /**
   * The flag is stored by the first call, whatever the answer, and the second does nothing.
   * Returns how often the first call asked the store for the referrer.
   */
  private int logReferrerTwice() {
    // Clearing the flag first makes the first call act even if an earlier step set the flag.
    Prefs.remove(InstallReferrerHelper.KEY_LOGGED);
    int calls = referrerCalls;
    InstallReferrerHelper.logInstallReferrer(app);
    // Runs the tasks the call posted to the main looper before the flag and the counter are read.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(Prefs.getBoolean(InstallReferrerHelper.KEY_LOGGED, false));
    int firstCalls = referrerCalls;
    InstallReferrerHelper.logInstallReferrer(app);
    shadowOf(Looper.getMainLooper()).idle();
    // The second call must not reach the service at all.
    assertEquals(firstCalls, referrerCalls);
    return firstCalls - calls;
  }

  private List<String> campaigns() {
    // Each internalmarketing event becomes "campaign package", for example "home_banner" plus a
    // space and the app's package name.
    return FirebaseAnalytics.getInstance(app).getLoggedEvents().stream()
        .filter(event -> event.name.equals("internalmarketing"))
        .map(event -> event.params.getString(Analytics.CAMPAIGN) + " " + event.params.getString(Analytics.PACKAGE_NAME))
        .collect(Collectors.toList());
  }

  private void storeAnswers(String referrer) {
    PackageInfo store = new PackageInfo();
    store.packageName = STORE;
    store.versionCode = 80837300;
    ServiceInfo service = new ServiceInfo();
    service.packageName = STORE;
    service.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    store.services = new ServiceInfo[]{service};
    // Installing the store package with its service declared lets the helper's bind find it.
    shadowOf(app.getPackageManager()).installPackage(store);
    ComponentName component = new ComponentName(STORE, service.name);
    Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component);
    // Binding exactly this intent hands back the stub below as the service binder.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component,
        new IGetInstallReferrerService.Stub() {
          @Override
          public Bundle c(Bundle request) {
            // Counts each request, so tests can tell whether the helper asked.
            referrerCalls++;
            Bundle answer = new Bundle();
            // install_referrer is the key under which the stub returns the referrer string.
            answer.putString("install_referrer", referrer);
            return answer;
          }
        });
  }
}
