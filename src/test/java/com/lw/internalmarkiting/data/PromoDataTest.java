/*
 * Robolectric tests of the promo data layer against a PromoServer started on the port taken from
 * promo.base.url and serving promo-test-data.json. The app's startup refresh fills the Room
 * database; the tests then check the DAO rows, what the AdsTask load and count calls deliver and
 * on which thread, and which click URLs reach the server. Room work is funnelled through onDb on
 * one background thread, while await pumps the main looper where results arrive. The AppDataBase
 * singleton is cleared by reflection around the class and after each test.
 */
package com.lw.internalmarkiting.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.lw.internalmarkiting.AdsApp;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.data.room.AppDataBase;
import com.lw.internalmarkiting.data.room.PromoAppDao;
import com.lw.internalmarkiting.stub.PromoServer;
import com.lw.internalmarkiting.task.AdsTask;
import com.lw.internalmarkiting.task.CountCallback;
import com.lw.internalmarkiting.task.SingleValueCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Promo download, load, counts and clicks against the promo server stand-in (promo.base.url is
 * set by the surefire config).
 */
@RunWith(RobolectricTestRunner.class)
public class PromoDataTest {
  /** Rows each placement of AdsApp.PROMO_TYPES keeps from promo-test-data.json. */
  private static final int[] STORED = {1, 1, 1, 1, 2, 1};
  /**
   * One thread runs every DAO call, so queries and inserts from the tests happen one at a time and
   * off the main thread.
   */
  private static final ExecutorService DB = Executors.newSingleThreadExecutor();
  private static PromoServer server;
  private final Context context = RuntimeEnvironment.getApplication();

  @BeforeClass
  public static void startServer() throws Exception {
    // Only the port is used; the server listens on it so the app's requests to that base URL reach
    // it.
    int port = new URL(System.getProperty("promo.base.url")).getPort();
    // Loads the JSON file that sits next to this class on the test classpath.
    server = PromoServer.start(port, new File(PromoDataTest.class.getResource("promo-test-data.json").toURI()));
    // Drops any database instance a previous test class left open before the first test's
    // application starts.
    forgetDatabase();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    server.stop();
    forgetDatabase();
  }

  /** AdsApp.onCreate refreshed the six placements; each test starts once they are stored. */
  @Before
  public void awaitStartupRefresh() throws Exception {
    // Keeps waiting while any placement holds fewer or more rows than STORED expects; a count that
    // never matches fails through await's timeout.
    await(() -> {
      for (int i = 0; i < STORED.length; i++) {
        if (rows(AdsApp.PROMO_TYPES[i]).size() != STORED[i]) return false;
      }
      return true;
    });
  }

  /** The database singleton outlives a test's application: close it so the next test opens its own. */
  @After
  public void closeDatabase() throws Exception {
    forgetDatabase();
    // Removing the file as well means the next test's startup refresh writes into empty tables, so
    // the STORED counts hold again.
    context.deleteDatabase("promo_apps");
  }

  @Test
  public void downloadStoresValidEntriesAndReplacesOnlyThatTypesRows() throws Exception {
    List<PromoApp> hot = rows("hot");
    // Pins both the kept entries and the order the DAO returns them in.
    assertEquals(Arrays.asList("Hot One", "Hot Three"), names(hot));
    PromoApp one = hot.get(0);
    // The image URL is derived from the server's base URL by replacing its json/ segment with
    // images/, giving .../images/1.png for ad id 1.
    assertEquals(Arrays.asList("hot", 1, "test.hot.one", "Dev", server.getBaseUrl().replace("json/", "images/1.png")),
        Arrays.asList(one.getType(), one.getAdId(), one.getPackageName(), one.getAccountName(), one.getImageUrl()));
    // Hot rows carry no description, unlike the nav row checked next.
    assertNull(one.getAppDescription());
    PromoApp nav = rows("nav").get(0);
    assertEquals("Nav One/Nav text", nav.getAppName() + "/" + nav.getAppDescription());
    assertTrue(nav.getFeatureUrl().endsWith("/images/7-featured.png"));

    // Plants a Stale row under both hot and exit on the DB thread, so the refresh below can show
    // which rows it replaces.
    onDb(() -> {
      for (String type : new String[]{"hot", "exit"}) {
        PromoApp stale = new PromoApp();
        stale.setType(type);
        stale.setAppName("Stale");
        dao().addPromo(stale);
      }
      return null;
    });
    // Refreshing only hot must drop its stale row, while exit keeps its own, as the last assertion
    // checks.
    AdsApp.getDataManager().refreshPromoApps("hot");
    await(() -> names(rows("hot")).equals(Arrays.asList("Hot One", "Hot Three")));
    assertEquals(Arrays.asList("Exit One", "Stale"), names(rows("exit")));
  }

  @Test
  public void loadCallsDeliverTheirPlacementThenCompleteOnTheMainThread() throws Exception {
    // LinkedHashMap keeps the calls in insertion order. Each value is the expected trace: the
    // delivered app names followed by done.
    Map<Consumer<SingleValueCallback<PromoApp>>, String> calls = new LinkedHashMap<>();
    calls.put(AdsTask::loadInterstitialPromoApps, "[Inter One, done]");
    calls.put(AdsTask::loadStartAd, "[Dialog One, done]");
    calls.put(AdsTask::loadNavAd, "[Nav One, done]");
    calls.put(AdsTask::loadCornerAd, "[Corner One, done]");
    calls.put(AdsTask::loadHotApps, "[Hot One, Hot Three, done]");
    calls.put(AdsTask::loadExitApps, "[Exit One, done]");
    for (Map.Entry<Consumer<SingleValueCallback<PromoApp>>, String> call : calls.entrySet()) {
      List<String> seen = new ArrayList<>();
      call.getKey().accept(new SingleValueCallback<PromoApp>() {
        @Override
        public void onValue(PromoApp value) {
          // onMain adds a prefix for callbacks off the main looper, so a wrong thread makes the
          // trace comparison fail without a separate assertion.
          seen.add(onMain() + value.getAppName());
        }

        @Override
        public void onComplete() {
          seen.add(onMain() + "done");
        }
      });
      // Waits for the done marker, then compares the whole trace, so missing, extra or reordered
      // values are all caught.
      await(() -> seen.toString().endsWith("done]"));
      assertEquals(call.getValue(), seen.toString());
    }
  }

  @Test
  public void countsOnlyAppsNotInstalled() throws Exception {
    // Both hot apps count while neither is installed.
    assertEquals(2, count(AdsTask::getHotPromoCount));
    PackageInfo installed = new PackageInfo();
    installed.packageName = "test.hot.one";
    // Once the shadow package manager reports test.hot.one as installed, the hot count falls from
    // 2 to 1; exit's count of 1 is unaffected.
    shadowOf(context.getPackageManager()).installPackage(installed);
    assertEquals(1, count(AdsTask::getHotPromoCount));
    assertEquals(1, count(AdsTask::getExitPromoCount));
  }

  @Test
  public void hotAndExitClicksGoToTheHotExitScriptOthersToAllAds() throws Exception {
    AdsTask.promoAppClick("hot", 1);
    AdsTask.promoAppClick("exit", 4);
    AdsTask.promoAppClick("nav", 7);
    // Clicks arrive asynchronously and in any order, so the test waits for three requests and
    // compares them as sets. Hot id 1 and exit id 4 go to gethotexit.php, and nav id 7 goes to
    // getalladv.php.
    await(() -> server.getClicks().size() >= 3);
    assertEquals(new HashSet<>(Arrays.asList("gethotexit.php?ad_id=1", "gethotexit.php?ad_id=4",
        "getalladv.php?ad_id=7")), new HashSet<>(server.getClicks()));
  }

  private static String onMain() {
    // Returns an empty prefix on the main thread, so the expected traces hold plain names.
    return Looper.myLooper() == Looper.getMainLooper() ? "" : "off main: ";
  }

  private int count(Consumer<CountCallback> call) throws Exception {
    // -1 means no answer yet and -2 means the callback ran off the main thread; neither equals a
    // count the tests expect, so either case fails the assertion.
    AtomicInteger count = new AtomicInteger(-1);
    call.accept(value -> count.set(Looper.myLooper() == Looper.getMainLooper() ? value : -2));
    await(() -> count.get() != -1);
    return count.get();
  }

  private PromoAppDao dao() {
    // Goes through getDatabase each time, so after forgetDatabase the next call opens a new
    // instance for the current application.
    return AppDataBase.getDatabase(context).promoAppDao();
  }

  /** Room refuses the main thread, which runs the test. */
  private static <T> T onDb(Callable<T> query) throws Exception {
    return DB.submit(query).get();
  }

  private List<PromoApp> rows(String type) throws Exception {
    return onDb(() -> dao().getAllPromo(type));
  }

  private static List<String> names(List<PromoApp> apps) {
    return apps.stream().map(PromoApp::getAppName).collect(Collectors.toList());
  }

  interface Check {
    /**
     * done may throw, so a failing DAO query inside a check ends the test with its own exception.
     */
    boolean done() throws Exception;
  }

  /** Runs the main looper (Volley and Rx deliver there) until the check holds, for 20 s at most. */
  private static void await(Check check) throws Exception {
    // The check runs before each looper pass, so one that already holds returns at once. Otherwise
    // each round asserts time is left, idles the main looper and sleeps 20 ms.
    long end = System.currentTimeMillis() + 20000;
    while (!check.done()) {
      assertTrue("timed out", System.currentTimeMillis() < end);
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  private static void forgetDatabase() throws Exception {
    // Reads the private static field by reflection, closes the instance if one is set, then nulls
    // the field so getDatabase builds a new one.
    Field instance = AppDataBase.class.getDeclaredField("instance");
    instance.setAccessible(true);
    AppDataBase dataBase = (AppDataBase) instance.get(null);
    if (dataBase != null) dataBase.close();
    instance.set(null, null);
  }
}
