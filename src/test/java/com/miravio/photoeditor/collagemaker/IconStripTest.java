/*
 * Builds a horizontal RecyclerView over MyRecyclerViewAdapter with three drawable ids and checks
 * each row's icon and the selection marker, which starts on row 0. A click fires the
 * selected-index listener and then the item listener; clicking the row that is already selected
 * fires neither.
 */
package com.miravio.photoeditor.collagemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miravio.photoeditor.collagemaker.adapters.MyRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IconStripTest {
    private static final int[] ICONS = {R.drawable.ic_back, R.drawable.ic_share, R.drawable.ic_done};

    /**
     * Advancing the main looper by 500 ms lets layout run; an unlaid row has no view holder, and
     * reading its itemView would throw.
     */
    private static View row(RecyclerView strip, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return strip.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void assertMarkerOn(RecyclerView strip, int selected) {
        for (int i = 0; i < ICONS.length; i++) {
            // Exactly one row shows viewSelected as VISIBLE; the others must be GONE, not
            // INVISIBLE.
            assertEquals(i == selected ? View.VISIBLE : View.GONE, row(strip, i).findViewById(R.id.viewSelected).getVisibility());
        }
    }

    @Test
    public void clickMovesTheMarkerAndTellsBothListeners() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> calls = new ArrayList<>();
        MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(ICONS, position -> calls.add("index " + position));
        adapter.setSelectedIndexChangedListener(index -> calls.add("selected " + index));
        RecyclerView strip = new RecyclerView(activity);
        strip.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(adapter);
        activity.setContentView(strip);

        for (int i = 0; i < ICONS.length; i++) {
            ImageView icon = row(strip, i).findViewById(R.id.filter_image);
            // getCreatedFromResId compares the resource id each drawable was loaded from.
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        assertMarkerOn(strip, 0);

        row(strip, 2).performClick();
        // Order matters: the selection listener fires before the item listener.
        assertEquals(List.of("selected 2", "index 2"), calls);
        assertEquals(2, adapter.getSelectedIndex());
        assertMarkerOn(strip, 2);

        // Clicking the selected row again adds no call, so the count stays at 2.
        row(strip, 2).performClick();
        assertEquals(2, calls.size());
    }
}
