/*
 * Runs StrickerListActivity against the app's sticker assets. The drawer lists one row per pack
 * folder under "sticker", and the grid shows a pack's files without its icon. Checking rows
 * updates a count title, and Done returns the picks as a result extra. ShadowAssetListing makes
 * AssetManager.list return only a folder's direct entries, which every count here depends on.
 * Picasso's provider is set up by hand before the activity starts, and waits alternate looper
 * idling with real sleeps while images load.
 */
package com.miravio.photoeditor.collagemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miravio.photoeditor.collagemaker.activities.StrickerListActivity;
import com.miravio.photoeditor.collagemaker.stickerview.StickerItemModel;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StickerListTest.ShadowAssetListing.class)
public class StickerListTest {

    /** Robolectric lists every file below an asset folder of the resource zip; a device lists the folder's own entries. */
    @Implements(AssetManager.class)
    public static class ShadowAssetListing extends ShadowArscAssetManager14 {
        @Implementation
        protected static String[] nativeList(long ptr, String path) throws IOException {
            // Cuts each path to its first segment and drops duplicates, so "a/b.png" and "a/c.png"
            // both become "a".
            return Arrays.stream(ShadowArscAssetManager14.nativeList(ptr, path))
                    .map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
        }
    }

    /**
     * Up to 300 rounds of 10 ms looper time plus a 10 ms sleep, then a final assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The 50 ms idle lets the list lay out before its view holder is looked up.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first sticker of a pack: assets listed in order, the pack icon left out. */
    private String firstSticker(Activity activity, String pack) throws Exception {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, so remove
        // would throw.
        List<String> files = new ArrayList<>(Arrays.asList(activity.getAssets().list("sticker/" + pack)));
        files.remove("icon.png");
        // Returned as pack/file, the form that getStickerName is compared against.
        return pack + "/" + files.get(0);
    }

    @Test
    public void pickStickersFromTwoPacks() throws Exception {
        // Robolectric installs no provider of the manifest by itself; a device would install this one.
        Robolectric.setupContentProvider(PicassoProvider.class, BuildConfig.APPLICATION_ID + ".com.squareup.picasso");
        StrickerListActivity activity = Robolectric.buildActivity(StrickerListActivity.class).setup().get();
        RecyclerView drawer = activity.findViewById(R.id.navRecylerView);
        RecyclerView grid = activity.findViewById(R.id.stickerList);
        TextView title = activity.findViewById(R.id.txtTitleText);
        // The grid gets its adapter only after pack loading finishes.
        waitFor(() -> grid.getAdapter() != null);

        String[] packs = activity.getAssets().list("sticker");
        // At least two packs are needed for the pack switch below.
        assertTrue(packs.length >= 2);
        assertEquals(packs.length, drawer.getAdapter().getItemCount());
        for (int i = 0; i < packs.length; i++) {
            View item = row(drawer, i);
            assertEquals(packs[i], ((TextView) item.findViewById(R.id.textCategoryName)).getText().toString());
            ImageView icon = item.findViewById(R.id.imgCategoriIcon);
            // Each pack icon must load before the next row is checked.
            waitFor(() -> icon.getDrawable() != null);
        }
        // One less than the folder's entry count, because icon.png is not shown in the grid.
        assertEquals(activity.getAssets().list("sticker/" + packs[0]).length - 1, grid.getAdapter().getItemCount());
        assertEquals("0 item selected", title.getText().toString());

        activity.findViewById(R.id.imgDone).performClick();
        // Done with nothing picked shows a toast and keeps the activity open.
        assertEquals("Please select at least one stricker", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        row(grid, 0).performClick();
        assertTrue(((CheckBox) row(grid, 0).findViewById(R.id.checkboxSelect)).isChecked());
        assertEquals("1 item selected", title.getText().toString());

        row(drawer, 1).performClick();
        assertEquals(activity.getAssets().list("sticker/" + packs[1]).length - 1, grid.getAdapter().getItemCount());
        // After the switch, the new pack's first row is unchecked while the earlier pick still
        // counts.
        assertFalse(((CheckBox) row(grid, 0).findViewById(R.id.checkboxSelect)).isChecked());
        row(grid, 0).performClick();
        // Two picks give the plural "items".
        assertEquals("2 items selected", title.getText().toString());

        activity.findViewById(R.id.imgDone).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The picks travel as a serialised list extra.
        Parcel parcel = Parcel.obtain();
        // A round trip through a Parcel serialises the extra, so the check reads what a receiver
        // would get.
        shadowOf(activity).getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        List<String> picked = new ArrayList<>();
        // The picks arrive as StickerItemModel objects in an ArrayList, in the order they were
        // picked.
        for (Object model : (ArrayList<?>) result.getSerializableExtra("imgSticker")) {
            picked.add(((StickerItemModel) model).getStickerName());
        }
        assertEquals(Arrays.asList(firstSticker(activity, packs[0]), firstSticker(activity, packs[1])), picked);
    }
}
