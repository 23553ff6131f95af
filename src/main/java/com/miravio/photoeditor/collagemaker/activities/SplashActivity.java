/*
 * Plays a bundled splash video full screen and then moves to HomeActivity. It leaves either when
 * the video finishes or after a fixed delay, whichever happens first. Both paths call
 * startHomeActivityWithExit, whose leaving flag lets only the first call through. That call shows
 * an interstitial and, in its callback, starts HomeActivity and finishes the splash.
 */
package com.miravio.photoeditor.collagemaker.activities;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.databinding.ActivitySplashBinding;
import com.lw.internalmarkiting.ads.InterstitialHelper;
import com.lw.internalmarkiting.ui.activities.BindingActivity;

public class SplashActivity extends BindingActivity<ActivitySplashBinding> {

    public static final String TAG = SplashActivity.class.getSimpleName();

    @Override
    protected void beforeSettingContent() {
        // Window features must be requested before the content view is set, which is why this runs
        // in the pre-content hook rather than in onReady.
        super.beforeSettingContent();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_splash;
    }

    private VideoView vvSplash;
    private TextView tvSplash;
    /**
     * Kept in a field so that onDestroy can remove exactly this runnable from the view's queue.
     */
    private final Runnable leaveAfterDelay = this::startHomeActivityWithExit;
    private boolean leaving;

    @Override
    protected void onReady() {
        vvSplash = findViewById(R.id.vvSplash);
        // The android.resource URI addresses the raw splash video by its resource id inside this
        // package.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash);
        vvSplash.setVideoURI(uri);
        // Playback starts only once the player has prepared the video.
        vvSplash.setOnPreparedListener(mp -> vvSplash.start());
        vvSplash.setOnCompletionListener(mp -> startHomeActivityWithExit());
        tvSplash = findViewById(R.id.tvSplash);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/lafiatika.ttf");
        tvSplash.setTypeface(typeface);
        // Also leaves the splash 3000 ms after onReady, whether or not the video has finished;
        // whichever comes first leaves it.
        tvSplash.postDelayed(leaveAfterDelay, 3000l);
    }

    /**
     * Video playback follows the activity's visibility: it resumes when the activity returns to
     * the foreground and pauses when it leaves.
     */
    @Override
    protected void onResume() {
        super.onResume();
        vvSplash.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        vvSplash.pause();
    }

    @Override
    protected void onDestroy() {
        // Removing the pending delayed leave stops it from running after the activity is gone.
        tvSplash.removeCallbacks(leaveAfterDelay);
        super.onDestroy();
    }

    void startHomeActivityWithExit() {
        // Without this guard, the timer and the video's completion could each show an ad and start
        // HomeActivity.
        if (leaving) return;
        leaving = true;
        InterstitialHelper.showAd(() -> {
            HomeActivity.start(context);
            finish();
        });
    }
}
