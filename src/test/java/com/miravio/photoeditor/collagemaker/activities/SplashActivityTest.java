/*
 * Checks that the launcher entry opens SplashActivity, which shows the app name in a custom
 * typeface, plays the raw splash clip and then hands over to HomeActivity. The handover comes when
 * three seconds have passed or when the clip ends first, and it happens only once. Both tests move
 * the main looper's clock by hand and then wait through Promos.await until the home intent has
 * been started.
 */
package com.miravio.photoeditor.collagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.lw.internalmarkiting.ui.Promos;
import com.miravio.photoeditor.collagemaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherShowsSplashThenOpensHomeAfterThreeSeconds() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The package's launch intent must target SplashActivity.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        TextView title = splash.findViewById(R.id.tvSplash);
        assertEquals(splash.getString(R.string.app_name), title.getText().toString());
        // A typeface other than the default is applied to the title.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        // The clip SplashActivity opens is the raw splash resource.
        String clip = shadowOf((VideoView) splash.findViewById(R.id.vvSplash)).getVideoURIString();
        // The video URI ends in a resource id, and mapping that id back to its entry name
        // identifies the clip.
        assertEquals("splash", splash.getResources().getResourceEntryName(Integer.parseInt(Uri.parse(clip).getLastPathSegment())));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // At 2900 ms nothing has started and the splash is not finishing; the next 100 ms reaches
        // the 3000 ms mark.
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent[] home = new Intent[1];
        Promos.await(() -> (home[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // The splash finishes once it has started home.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void clipEndingBeforeTheTimerOpensHomeOnce() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Firing the completion listener by hand ends the clip before the timer runs out.
        shadowOf((VideoView) splash.findViewById(R.id.vvSplash)).getOnCompletionListener().onCompletion(null);
        Intent[] home = new Intent[1];
        Promos.await(() -> (home[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        // Running the clock past the three-second timer must not start home a second time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        for (int i = 0; i < 50; i++) { // time for a second interstitial step to end
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // idleFor moves only the looper's clock, and the sleep gives real time to work that
            // does not run on it.
            Thread.sleep(10);
        }
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
