/*
 * Shows the save dialog from DialogHelper over a plain activity and checks the responses. Yes and
 * No must reach the listener and leave the dialog open, back and an outside touch must not close
 * it, and Cancel must dismiss it without calling the listener.
 */
package com.miravio.photoeditor.collagemaker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.miravio.photoeditor.collagemaker.utils.DialogHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SaveDialogTest {

    @Test
    public void yesAndNoReachTheListenerCancelDismisses() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<String> calls = new ArrayList<>();
        Dialog dialog = DialogHelper.showSaveDialog(activity, new DialogHelper.OnDialogClickListener() {
            @Override
            public void onYesClicked() {
                calls.add("yes");
            }

            @Override
            public void onNoClicked() {
                calls.add("no");
            }
        });
        // The binding attaches its click handlers on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // showSaveDialog returns the very dialog that is showing.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tvYes).performClick();
        dialog.findViewById(R.id.tvNo).performClick();
        assertEquals(List.of("yes", "no"), calls);
        // Neither Yes nor No dismisses the dialog.
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        long now = SystemClock.uptimeMillis();
        // An ACTION_OUTSIDE event simulates a tap outside the dialog window.
        dialog.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        // The dialog stays up after both back and the outside touch.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel adds no listener call.
        assertEquals(2, calls.size());
    }
}
