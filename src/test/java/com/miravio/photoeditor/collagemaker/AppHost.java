package com.miravio.photoeditor.collagemaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lw.internalmarkiting.stub.PromoServer;

import java.io.File;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host: `mvn -B test -Dtest=AppHost`. It starts the promo
 * server stand-in where promo.base.url points, then the launcher activity that the manifest names;
 * over a few seconds of app time (each step also given real time, for the app's background work)
 * it starts each activity the app asks for, as the system would, and prints which one is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
  private static final int STEPS = 50;
  private static final Duration STEP = Duration.ofMillis(100);

  private static PromoServer server;

  /** Runs before the application is created, so its first promo refresh finds the server. */
  @BeforeClass
  public static void startPromoServer() throws Exception {
    int port = new URL(System.getProperty("promo.base.url")).getPort();
    server = PromoServer.start(port, new File("stubs/promo-data.json"));
  }

  @Test
  public void start() throws Exception {
    try {
      Application app = RuntimeEnvironment.getApplication();
      List<Activity> started = new ArrayList<>();
      Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      for (int step = 0; step <= STEPS; step++) {
        for (; next != null; next = shadowOf(app).getNextStartedActivity()) {
          Class<? extends Activity> type =
              Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
          started.add(Robolectric.buildActivity(type, next).setup().get());
          System.out.println("AppHost: started " + type.getName());
        }
        shadowOf(Looper.getMainLooper()).idleFor(STEP);
        Thread.sleep(STEP.toMillis());
        next = shadowOf(app).getNextStartedActivity();
      }
      for (int i = started.size() - 1; i >= 0; i--) {
        if (!started.get(i).isFinishing()) {
          System.out.println("AppHost: showing " + started.get(i).getClass().getName());
          break;
        }
      }
    } finally {
      server.stop();
    }
  }
}
