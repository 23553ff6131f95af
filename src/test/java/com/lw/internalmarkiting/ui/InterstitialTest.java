/*
 * Drives InterstitialHelper.showAd against promo rows stored through the Promos helper. With an
 * uninstalled promo it starts InterstitialActivity, which shows the promo's texts. Clicking the
 * promo opens its store page and records a click request and an analytics event; only closing the
 * activity calls the callback. With ads off, an installed promo or no promo, the callback runs and
 * no activity is started.
 */
package com.lw.internalmarkiting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lw.internalmarkiting.AdsApp;
import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.ads.InterstitialHelper;
import com.lw.internalmarkiting.ui.activities.InterstitialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

  @Test
  public void showAdShowsStoredPromoAndGoesOnAfterClose() {
    // Stores one inter row with ad id 7 and package com.example.inter; the activity later shows
    // App 7, About 7 and Maker 7 for it.
    Promos.store("inter", Promos.app("inter", 7, "com.example.inter", false));
    List<String> requests = Promos.requests();
    boolean[] closed = {false};
    // closed flips only through this callback, so it stays false across the click and turns true
    // only after the close button.
    InterstitialHelper.showAd(() -> closed[0] = true);
    Intent[] shown = new Intent[1];
    // Assigns inside the lambda so the started intent is kept once await sees it.
    Promos.await(() -> (shown[0] = Promos.nextStarted()) != null);
    assertEquals(InterstitialActivity.class.getName(), shown[0].getComponent().getClassName());

    // Builds the activity from the very intent showAd started, so whatever it carries reaches the
    // screen.
    InterstitialActivity activity = Robolectric.buildActivity(InterstitialActivity.class, shown[0]).setup().get();
    // The title is filled asynchronously, so the test waits before reading the other texts.
    Promos.await(() -> "App 7".contentEquals(((TextView) activity.findViewById(R.id.tvTitle)).getText()));
    assertEquals("About 7", ((TextView) activity.findViewById(R.id.tvDes)).getText().toString());
    assertEquals("Maker 7", ((TextView) activity.findViewById(R.id.tvAccountName)).getText().toString());

    activity.findViewById(R.id.ivClick).performClick();
    // The click starts an intent whose data is the store URL for the promo's package.
    assertEquals(Uri.parse(Promos.storeUrl("com.example.inter")), Promos.nextStarted().getData());
    // Ad id 7 belongs to neither hot nor exit, so its click goes to getalladv.php.
    assertTrue(requests.get(requests.size() - 1).endsWith("getalladv.php?ad_id=7"));
    List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
    // The newest analytics event carries the package under the key "inter".
    assertEquals("com.example.inter", events.get(events.size() - 1).params.getString("inter"));
    assertFalse(closed[0]);

    activity.findViewById(R.id.ivClose).performClick();
    // Closing both finishes the activity and runs the callback.
    assertTrue(activity.isFinishing());
    assertTrue(closed[0]);
  }

  @Test
  public void showAdGoesOnAtOnceWithAdsOffOrNoPromoToShow() {
    boolean[] closed = {false};
    Promos.store("inter", Promos.app("inter", 8, "com.example.other", false));
    // enableAds is a static global; the finally block restores it so a failure here cannot leave
    // ads off for later tests.
    AdsApp.enableAds = false;
    try {
      InterstitialHelper.showAd(() -> closed[0] = true);
    } finally {
      AdsApp.enableAds = true;
    }
    // Checked without waiting: with ads off the callback has already run by the time showAd
    // returns.
    assertTrue(closed[0]);

    // Two rounds: first only an installed promo, then an empty inter placement. Each must end in
    // the callback with no activity started.
    for (boolean installed : new boolean[] {true, false}) {
      closed[0] = false;
      if (installed) {
        Promos.store("inter", Promos.app("inter", 9, "com.example.installed", true));
      } else {
        Promos.store("inter");
      }
      InterstitialHelper.showAd(() -> closed[0] = true);
      // Here the callback may come later, so the test waits for it before checking that nothing
      // was started.
      Promos.await(() -> closed[0]);
      assertNull(Promos.nextStarted());
    }
  }
}
