/*
 * Drives the promo screens and drawer views under Robolectric and checks what they render, which
 * ad request a click queues and which intent it starts. Each test seeds Room rows, and sometimes
 * installed packages, through Promos before it builds any view, so the views show the seeded data.
 * Promos.requests is called before the click so that its listener sees the URL the click queues.
 * Lists and views fill asynchronously, so the tests wait through Promos.await rather than
 * asserting at once.
 */
package com.lw.internalmarkiting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lw.internalmarkiting.R;
import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.lw.internalmarkiting.ui.activities.HotAppsActivity;
import com.lw.internalmarkiting.ui.view.HotPromoView;
import com.lw.internalmarkiting.ui.view.NavPromoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {

  @Test
  public void hotAppsListsStoredPromosAndOpensTheClickedOne() {
    // Two hot promos whose packages are not installed; ad ids 21 and 22 give the names "App 21"
    // and "App 22".
    Promos.store("hot", Promos.app("hot", 21, "com.example.hot1", false),
        Promos.app("hot", 22, "com.example.hot2", false));
    List<String> requests = Promos.requests();
    HotAppsActivity activity = Robolectric.buildActivity(HotAppsActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.recyclerViewHowApps);
    // Both the adapter count and the attached child count must reach 2, because getChildAt(1)
    // needs a laid-out row and not only data.
    Promos.await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
    assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.ivVideoAd).getVisibility());
    // The second row shows ad 22, the second row stored.
    assertEquals("App 22", ((TextView) list.getChildAt(1).findViewById(R.id.tvName)).getText().toString());

    list.getChildAt(1).performClick();
    // Only the last queued URL is checked, so requests queued before the click do not affect the
    // result; the click reports the ad id to the hot exit endpoint.
    assertTrue(requests.get(requests.size() - 1).endsWith("gethotexit.php?ad_id=22"));
    // After reporting, the click opens the web store page of the clicked package.
    assertEquals(Uri.parse(Promos.storeUrl("com.example.hot2")), Promos.nextStarted().getData());
  }

  @Test
  public void exitScreenQuitsRatesOrGoesBack() {
    ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
    activity.findViewById(R.id.viewRateUs).performClick();
    assertEquals(Uri.parse(Promos.storeUrl(activity.getPackageName())), Promos.nextStarted().getData());
    // with a store app there, its market:// link
    Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
    ResolveInfo store = new ResolveInfo();
    store.activityInfo = new ActivityInfo();
    store.activityInfo.packageName = "com.example.store";
    store.activityInfo.name = "Store";
    // Once a resolver exists for the market intent, the next rate-us click starts that market link
    // instead.
    shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
    activity.findViewById(R.id.viewRateUs).performClick();
    assertEquals(market.getData(), Promos.nextStarted().getData());
    // Rating leaves the exit screen open; only quit finishes it.
    assertFalse(activity.isFinishing());
    activity.findViewById(R.id.viewQuit).performClick();
    assertTrue(activity.isFinishing());

    // A new activity is needed because the first one is already finishing.
    ExitActivity other = Robolectric.buildActivity(ExitActivity.class).setup().get();
    other.findViewById(R.id.viewCancel).performClick();
    assertTrue(other.isFinishing());
  }

  @Test
  public void drawerViewsShowHotCountAndNavPromo() {
    // Ad 32's package is installed and ad 31's is not; the count of "1" asserted below matches the
    // one uninstalled promo.
    Promos.store("hot", Promos.app("hot", 31, "com.example.hotnew", false),
        Promos.app("hot", 32, "com.example.hotinstalled", true));
    Promos.store("nav", Promos.app("nav", 41, "com.example.nav", false));
    List<String> requests = Promos.requests();
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    HotPromoView hot = new HotPromoView(host, null);
    NavPromoView nav = new NavPromoView(host, null);
    LinearLayout root = new LinearLayout(host);
    root.addView(hot);
    root.addView(nav);
    host.setContentView(root);

    TextView count = hot.findViewById(R.id.tvPromoCount);
    // Waits until the hot count reads "1" and the nav view has turned visible.
    Promos.await(() -> "1".contentEquals(count.getText()) && nav.getVisibility() == View.VISIBLE);
    hot.performClick();
    // Tapping the hot view opens HotAppsActivity by component rather than a store link.
    assertEquals(HotAppsActivity.class.getName(), Promos.nextStarted().getComponent().getClassName());

    assertEquals("App 41", ((TextView) nav.findViewById(R.id.tvName)).getText().toString());
    nav.performClick();
    // Nav clicks report to getalladv.php, not to the hot exit endpoint.
    assertTrue(requests.get(requests.size() - 1).endsWith("getalladv.php?ad_id=41"));
    assertEquals(Uri.parse(Promos.storeUrl("com.example.nav")), Promos.nextStarted().getData());
  }
}
