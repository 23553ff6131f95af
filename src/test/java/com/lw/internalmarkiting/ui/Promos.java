/*
 * Shared helper for the promo screen tests. It builds PromoApp rows whose texts derive from the ad
 * id, can mark a package installed, writes rows to Room, records the URLs of queued Volley
 * requests, pumps the main looper until a condition holds, and reads started intents. store
 * cancels every queued request before it writes, so a pending download cannot overwrite the seeded
 * rows. requests returns a live list that a listener fills from the moment of the call, so a test
 * must call it before the action it checks.
 */
package com.lw.internalmarkiting.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.android.volley.RequestQueue;
import com.lw.internalmarkiting.AdsApp;
import com.lw.internalmarkiting.RequestProvider;
import com.lw.internalmarkiting.data.model.PromoApp;
import com.lw.internalmarkiting.data.room.AppDataBase;
import com.lw.internalmarkiting.data.room.PromoAppDao;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** Test helper: stored promo rows, installed packages, waits and the requests the app sends. */
public final class Promos {

  /**
   * The texts derive from the ad id, so ad 22 gives "App 22", "Maker 22" and "About 22", which the
   * tests assert on.
   */
  static PromoApp app(String type, int adId, String packageName, boolean installed) {
    PromoApp promoApp = new PromoApp();
    promoApp.setType(type);
    promoApp.setAdId(adId);
    promoApp.setPackageName(packageName);
    promoApp.setAppName("App " + adId);
    promoApp.setAccountName("Maker " + adId);
    promoApp.setAppDescription("About " + adId);
    if (installed) {
      PackageInfo info = new PackageInfo();
      info.packageName = packageName;
      // Adding the package to the shadow PackageManager makes the app see it as installed.
      shadowOf(AdsApp.getContext().getPackageManager()).installPackage(info);
    }
    return promoApp;
  }

  /**
   * Replaces the stored rows of the type (off the main thread, as Room wants), after dropping the
   * start's pending promo downloads, which would replace them again.
   */
  static void store(String type, PromoApp... apps) {
    // The always-true filter cancels every request in the queue.
    RequestProvider.getRequest(AdsApp.getContext()).cancelAll(request -> true);
    PromoAppDao dao = AppDataBase.getDatabase(AdsApp.getContext()).promoAppDao();
    // join blocks until the background write ends, so the rows are in place when store returns; a
    // failure surfaces as a CompletionException.
    CompletableFuture.runAsync(() -> {
      dao.clearApps(type);
      for (PromoApp promoApp : apps) {
        dao.addPromo(promoApp);
      }
    }).join();
  }

  /** The URLs of the requests queued from now on. */
  static List<String> requests() {
    List<String> urls = new ArrayList<>();
    // The returned list keeps growing after return, so read it after the action under test.
    RequestProvider.getRequest(AdsApp.getContext()).addRequestEventListener((request, event) -> {
      if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
        urls.add(request.getUrl());
      }
    });
    return urls;
  }

  /**
   * Checks once, then runs up to 300 rounds: each advances the main looper clock by 10 ms and
   * parks the real thread for 10 ms so background threads can progress. That allows about 3 s of
   * each before the assertion fails.
   */
  public static void await(BooleanSupplier done) {
    boolean ok = done.getAsBoolean();
    for (int i = 0; i < 300 && !ok; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      LockSupport.parkNanos(10_000_000L);
      ok = done.getAsBoolean();
    }
    assertTrue(ok);
  }

  /**
   * Each call pops one intent started through the application and returns null when none is left.
   */
  static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /**
   * Tests compare the data of started intents against this web store URL.
   */
  static String storeUrl(String packageName) {
    return "https://play.google.com/store/apps/details?id=" + packageName;
  }
}
