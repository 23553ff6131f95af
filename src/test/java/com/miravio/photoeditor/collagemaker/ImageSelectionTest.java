/*
 * Tests the recent-photo picker. RecentFileTask scans a folder for photos, and
 * ImageSelectionActivity shows them in a strip and a pager, counts the selected ones and shares
 * them through a chooser. setUp points Robolectric's external storage at the task's folder and
 * empties it; photo then writes files there with chosen modified times. Loading runs on background
 * threads, so the helpers alternate looper idling with short real sleeps, and tearDown undoes any
 * RxJava scheduler override.
 */
package com.miravio.photoeditor.collagemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.miravio.photoeditor.collagemaker.activities.ImageSelectionActivity;
import com.miravio.photoeditor.collagemaker.databinding.ActivityImageSelectionBinding;
import com.miravio.photoeditor.collagemaker.databinding.ItemRecentFileBinding;
import com.miravio.photoeditor.collagemaker.databinding.ItemRecentFileFullBinding;
import com.miravio.photoeditor.collagemaker.models.RecentFile;
import com.miravio.photoeditor.collagemaker.tasks.RecentFileTask;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImageSelectionTest {
    /**
     * The task's scan folder, read by reflection in setUp.
     */
    private File dir;

    @Before
    public void setUp() throws Exception {
        // The task fixes its folder once per class loader while Robolectric gives each test new
        // storage: the storage is put back under the task's folder, where the test writes.
        Field f = RecentFileTask.class.getDeclaredField("SAVE_DIRECTORY");
        f.setAccessible(true);
        // The field is static, so get takes null.
        dir = (File) f.get(null);
        // Making the folder's parent the external storage keeps the folder's path inside this
        // test's storage.
        ShadowEnvironment.setExternalStorageDirectory(dir.getParentFile().toPath());
        File[] left = dir.listFiles();
        // Deletes files left by earlier tests; listFiles returns null when the folder does not
        // exist.
        for (File file : left == null ? new File[0] : left) assertTrue(file.delete());
        // Removing the folder lets each test decide whether it exists: the first test needs it
        // absent and recentPhotos creates it.
        dir.delete();
    }

    @After
    public void tearDown() {
        // Undoes setIoSchedulerHandler so the trampoline scheduler does not carry over into other
        // tests.
        RxJavaPlugins.reset();
    }

    private void photo(String name, long modified) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        // Modified times set the order of the scan, with larger values newer.
        assertTrue(file.setLastModified(modified));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
    }

    @Test
    public void missingFolderCompletesWithNothingSelected() {
        // Runs io-scheduler work on the calling thread, so the scan finishes before getRecentFiles
        // returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        List<String> calls = new ArrayList<>();
        RecentFileTask.getRecentFiles(new RecentFileTask.OnRecentFileListener() {
            @Override
            public void onFileFound(RecentFile file) {
                calls.add(file.getFile().getName());
            }

            @Override
            public void onScanComplete() {
                calls.add("complete");
            }
        });
        idle();
        // With no folder, no file is reported but completion is still signalled.
        assertEquals(List.of("complete"), calls);

        ImageSelectionActivity activity = Robolectric.buildActivity(ImageSelectionActivity.class).setup().get();
        idle();
        ActivityImageSelectionBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.rvRecent));
        assertEquals("0", binding.tvSelectedCount.getText().toString());
        // With nothing selected, share starts no activity and shows a toast instead.
        binding.btnShare.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Selected photos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recentPhotos() throws Exception {
        assertTrue(dir.mkdirs());
        // Only the three lowercase .jpg files are expected, even though upper.JPG and other.png
        // are newer; the list runs newest first: new, mid, old.
        photo("old.jpg", 1_000_000L);
        photo("new.jpg", 3_000_000L);
        photo("mid.jpg", 2_000_000L);
        photo("upper.JPG", 4_000_000L);
        photo("other.png", 5_000_000L);

        Activity home = Robolectric.setupActivity(Activity.class);
        ImageSelectionActivity.start(home, "/some/path");
        // The screen opens once the interstitial step is over.
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Polls up to 300 rounds, each idling the looper and sleeping 10 ms, for the started
        // intent.
        for (int i = 0; i < 300 && intent == null; i++) {
            idle();
            Thread.sleep(10);
            intent = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(ImageSelectionActivity.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so that recreate can be called later.
        ActivityController<ImageSelectionActivity> controller = Robolectric.buildActivity(ImageSelectionActivity.class, intent).setup();
        ImageSelectionActivity activity = controller.get();
        ActivityImageSelectionBinding binding = loaded(activity);
        RecyclerView strip = binding.rvRecent;
        // One indicator child per photo.
        assertEquals(3, binding.indicator.getChildCount());
        String[] order = {"new.jpg", "mid.jpg", "old.jpg"};
        for (int i = 0; i < 3; i++) {
            ItemRecentFileBinding item = DataBindingUtil.getBinding(strip.findViewHolderForAdapterPosition(i).itemView);
            assertEquals(order[i], item.getRecentFile().getFile().getName());
            // Only the first, newest file starts selected.
            assertEquals(i == 0, item.getRecentFile().isSelected());
            // instantiateItem on a fresh container builds the page for position i; the page and
            // the strip row must share the same RecentFile object.
            Object page = binding.vpPhotos.getAdapter().instantiateItem(new FrameLayout(activity), i);
            ItemRecentFileFullBinding full = DataBindingUtil.getBinding((View) page);
            assertSame(item.getRecentFile(), full.getRecentFile());
        }
        assertEquals("1", binding.tvSelectedCount.getText().toString());
        // Glide hands rows showing the same icon the same cached bitmap.
        assertNotSame(icon(strip, 0), icon(strip, 1));
        // Row 0 is selected and rows 1 and 2 are not, so only row 0 shows a different icon bitmap.
        assertSame(icon(strip, 1), icon(strip, 2));

        // Marking row 1 raises the count to 2 and gives it the same icon as row 0.
        mark(strip, 1);
        assertEquals("2", binding.tvSelectedCount.getText().toString());
        assertSame(icon(strip, 0), icon(strip, 1));
        // Clicking the row body, not the marker, moves the pager to that position.
        strip.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, binding.vpPhotos.getCurrentItem());

        binding.btnShare.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        // The read grant lets the receiving app open the content URIs.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        List<String> shared = new ArrayList<>();
        // Each stream must be a content URI from the app's provider whose last segment is the file
        // name; the order is newest first.
        for (Uri uri : share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM)) {
            assertEquals("content", uri.getScheme());
            assertEquals("com.miravio.photoeditor.collagemaker.provider", uri.getAuthority());
            shared.add(uri.getLastPathSegment());
        }
        assertEquals(List.of("new.jpg", "mid.jpg"), shared);

        // Toggling both selected rows off brings the count back to 0.
        mark(strip, 0);
        mark(strip, 1);
        assertEquals("0", binding.tvSelectedCount.getText().toString());
        binding.btnShare.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Selected photos", ShadowToast.getTextOfLatestToast());

        // Rotated: the view model stays, the files load again with the first one selected.
        activity = controller.recreate().get();
        binding = loaded(activity);
        assertEquals("1", binding.tvSelectedCount.getText().toString());
        binding.btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Waits up to 300 rounds for three items, then idles once more so the rows are laid out before
     * callers look up view holders.
     */
    private static ActivityImageSelectionBinding loaded(ImageSelectionActivity activity) throws InterruptedException {
        ActivityImageSelectionBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.rvRecent));
        for (int i = 0; i < 300 && binding.rvRecent.getAdapter().getItemCount() < 3; i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertEquals(3, binding.rvRecent.getAdapter().getItemCount());
        return binding;
    }

    private static void mark(RecyclerView strip, int position) {
        // Clicking ivSelected toggles the selection; the idle lets the bound views update.
        DataBindingUtil.<ItemRecentFileBinding>getBinding(strip.findViewHolderForAdapterPosition(position).itemView).ivSelected.performClick();
        idle();
    }

    /**
     * Waits up to 200 rounds for Glide to set a drawable; the cast requires a BitmapDrawable.
     */
    private static Bitmap icon(RecyclerView strip, int position) throws InterruptedException {
        ImageView view = DataBindingUtil.<ItemRecentFileBinding>getBinding(strip.findViewHolderForAdapterPosition(position).itemView).ivSelected;
        for (int i = 0; i < 200 && view.getDrawable() == null; i++) {
            idle();
            Thread.sleep(10);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
