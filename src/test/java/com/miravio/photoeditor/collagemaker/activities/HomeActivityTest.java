/*
 * Drives HomeActivity under Robolectric and checks its feature pager, photo actions, drawer
 * entries, back handling and billing through the data-binding objects it inflates. startHome
 * builds the activity, drains the main looper and recovers the ActivityHomeBinding into the home
 * and binding fields, which every other helper reads, so it must run first in each test.
 * pickAndAnswer sends one photo through the mirror action's pick request, returns a file as the
 * result and answers the dialog that follows. Started intents are read from the shadow's queue,
 * and each read consumes one, so the tests pop exactly what they expect.
 */
package com.miravio.photoeditor.collagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.lw.internalmarkiting.AdsApp;
import com.lw.internalmarkiting.ui.activities.ExitActivity;
import com.lw.internalmarkiting.ui.Promos;
import com.lw.internalmarkiting.ui.activities.HotAppsActivity;
import com.miravio.photoeditor.collagemaker.R;
import com.miravio.photoeditor.collagemaker.databinding.ActivityHomeBinding;
import com.miravio.photoeditor.collagemaker.databinding.ContentHomeBinding;
import com.miravio.photoeditor.collagemaker.databinding.FeatureViewBinding;
import com.miravio.photoeditor.collagemaker.tasks.RecentFileTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity home;
    /**
     * Assigned from inside the Promos.await condition, because a Java lambda cannot assign a local
     * variable.
     */
    private Intent started;
    private ActivityHomeBinding binding;

    private void startHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // setup() runs the lifecycle up to resume, and idling then runs posted work, so the views
        // are inflated and bound before the binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = home.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the view the activity inflated through data
        // binding; getBinding returns its ActivityHomeBinding.
        binding = DataBindingUtil.getBinding(content.getChildAt(0));
    }

    private FeatureViewBinding featurePage() {
        // Only the pager's first page is read; the feature image and the get-pro and consume
        // buttons are taken from it.
        return DataBindingUtil.getBinding(binding.appBarHome.contentHome.vpFeature.getChildAt(0));
    }

    private Intent clicked(View view) {
        view.performClick();
        // Pops the oldest unread started intent, or null if the click started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    private void pickAndAnswer(File photo, int answer) {
        binding.appBarHome.contentHome.actionMirror.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        // The pick shows up in both the for-result queue and the plain queue, so the plain copy is
        // discarded here and later reads see only what follows the answer.
        shadowOf(home).getNextStartedActivity();
        // RESULT_OK with the photo's file URI as data is delivered as if a gallery had returned
        // it.
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // answer is a view id inside the dialog, tvYes or tvNo.
        dialog.findViewById(answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Either answer must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeShowsFeaturePagerAndEachActionPicksAPhotoThatYesSaves() throws Exception {
        startHome();
        ContentHomeBinding content = binding.appBarHome.contentHome;
        List<Integer> features = Arrays.asList(R.drawable.feature_1, R.drawable.feature_2, R.drawable.feature_3);
        assertTrue(features.contains(content.getRandomFeature()));
        // Two pages in the pager and two indicator children: one indicator per page.
        assertEquals(2, content.vpFeature.getAdapter().getCount());
        assertEquals(2, content.indicator.getChildCount());
        // The page shows the same randomly chosen feature as the content binding.
        assertEquals(content.getRandomFeature(), featurePage().getRandomFeature());

        for (View action : Arrays.asList(content.actionSize, content.actionFilters, content.actionCollageMaker,
                content.actionShapes, content.actionMirror, content.actionScrapBook)) {
            action.performClick();
            Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
            // Each of the six actions starts the same image pick, seen in both queues, so the
            // plain copy is popped here to keep the queue empty for the next action.
            assertEquals(pick, shadowOf(home).getNextStartedActivity());
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
        }

        File photo = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG gives the pick result a real file that decodes.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File folder = RecentFileTask.SAVE_DIRECTORY;
        // The save folder may not exist yet; a missing folder counts as zero files.
        int before = folder.isDirectory() ? folder.list().length : 0;
        pickAndAnswer(photo, R.id.tvNo);
        // No leaves no started activity and adds no file.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(before, folder.isDirectory() ? folder.list().length : 0);

        pickAndAnswer(photo, R.id.tvYes);
        // Yes writes exactly one new file.
        assertEquals(before + 1, folder.list().length);
        // ImageSelectionActivity.start passes the interstitial step first.
        Promos.await(() -> (started = shadowOf(home).getNextStartedActivity()) != null);
        Intent recent = started;
        assertEquals(ImageSelectionActivity.class.getName(), recent.getComponent().getClassName());
        File saved = new File(recent.getStringExtra(ImageSelectionActivity.IMAGE_PATH));
        assertEquals(folder, saved.getParentFile());
        // The saved copy is a non-empty .jpg in the save folder, and its path travels in the
        // IMAGE_PATH extra.
        assertTrue(saved.getName().endsWith(".jpg") && saved.length() > 0);
    }

    @Test
    public void drawerEntriesStartTheirScreensAndBackClosesTheDrawer() {
        startHome();
        Intent privacy = clicked(binding.viewPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(home.getString(R.string.privacy_policy_url), privacy.getDataString());
        Intent rate = clicked(binding.viewRateUs);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().endsWith("details?id=" + home.getPackageName()));
        // The share click starts an intent that carries the send intent in EXTRA_INTENT, so the
        // text is read from the inner intent.
        Intent share = clicked(binding.viewShare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + home.getPackageName()));
        assertEquals(HotAppsActivity.class.getName(), clicked(binding.viewMoreApps).getComponent().getClassName());
        assertEquals(ExitActivity.class.getName(), clicked(binding.viewQuit).getComponent().getClassName());

        // Opening without animation makes the drawer open at once.
        binding.drawerLayout.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        // Advancing the clock one second lets the drawer's scheduled closing work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One drawn frame lets the drawer's closing slide reach its end.
        home.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back only closes the drawer and starts nothing; the second back, with the
        // drawer closed, opens ExitActivity.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void getProLaunchesAFlowThatBuysNothingAndAPlantedPurchaseIsRefused() throws Exception {
        startHome();
        // The count is taken first, so only the flow launched by this click is checked.
        int launched = BillingClient.launchedFlows().size();
        featurePage().tvGetPro.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> flows = BillingClient.launchedFlows();
        assertEquals(launched + 1, flows.size());
        assertEquals("com.miravio.photoeditor.paid", flows.get(launched));
        // Ads stay enabled, since launching a flow buys nothing.
        assertTrue(AdsApp.enableAds);

        // A purchased, unacknowledged purchase is planted before a second startHome, so the new
        // activity's billing setup finds it.
        BillingClient.addPurchaseForTest(new Purchase("{\"productId\":\"com.miravio.photoeditor.paid\","
                + "\"purchaseState\":0,\"purchaseToken\":\"home-token\",\"acknowledged\":false}", "c2lnbmVk"));
        startHome();
        // The planted purchase is refused: ads remain enabled.
        assertTrue(AdsApp.enableAds);
        featurePage().tvConsume.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Purchase> held = BillingClient.newBuilder(home).setListener((r, l) -> { }).build()
                .queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList();
        assertNotNull(held);
        // Consume leaves the refused purchase in the client's list.
        assertTrue(held.stream().anyMatch(p -> p.getPurchaseToken().equals("home-token")));
    }
}
