/*
 * Checks the setOn…StatusListener extensions on an AppCompatActivity driven by Robolectric. Each
 * test registers listeners that append what they receive to got, sends broadcasts through send,
 * and asserts on that list. Receiver counts from the shadow application show whether a listener
 * registered or unregistered. The lifecycle tests move the controller through stop, start and
 * destroy to check that a stopped activity gets only the latest value when it starts again, and
 * that destroy removes the receiver.
 */
package com.tallerel.base

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.tallerel.base.statuslistener.BatteryStatus
import com.tallerel.base.statuslistener.ScreenStatus
import com.tallerel.base.statuslistener.TimeTick
import com.tallerel.base.statuslistener.setOnBatteryStatusListener
import com.tallerel.base.statuslistener.setOnScreenStatusListener
import com.tallerel.base.statuslistener.setOnTimeTickStatusListener
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatusListenerTest {
    /**
     * JUnit builds a new test object for each test, so each test has its own started activity and
     * an empty got list.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val got = mutableListOf<Any>()

    private fun send(intent: Intent) {
        activity.sendBroadcast(intent)
        // Broadcast delivery is queued, and idling the main looper makes the listener run before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listenersDeliverTheirBroadcastsWhileStarted() {
        activity.setOnBatteryStatusListener { got.add(it) }
        activity.setOnScreenStatusListener { got.add(it) }
        activity.setOnTimeTickStatusListener { got.add(it) }

        val charging = BatteryManager.BATTERY_STATUS_CHARGING
        send(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, charging)
        )
        // extras the broadcast lacks read -1 (plugged: 0)
        assertEquals(listOf(BatteryStatus(40, 100, charging, 0, -1, -1)), got)
        send(Intent(Intent.ACTION_SCREEN_OFF))
        send(Intent(Intent.ACTION_USER_PRESENT))
        // Index 0 holds the battery status from the first send.
        assertEquals(listOf(ScreenStatus.ScreenOff, ScreenStatus.UserPresent), got.subList(1, 3))
        send(Intent(Intent.ACTION_TIME_TICK))
        assertTrue(got.last() is TimeTick)
    }

    @Test
    fun stoppedActivityGetsTheLatestValueOnStartAndDestroyUnregisters() {
        // The count is taken before registering, so the check sees only the receiver this listener
        // adds.
        val receivers = shadowOf(activity.application).registeredReceivers.size
        activity.setOnScreenStatusListener { got.add(it) }
        assertEquals(receivers + 1, shadowOf(activity.application).registeredReceivers.size)

        controller.pause().stop()
        send(Intent(Intent.ACTION_SCREEN_OFF))
        send(Intent(Intent.ACTION_SCREEN_ON))
        assertEquals(emptyList<Any>(), got)
        controller.start()
        // Two changes arrived while the activity was stopped, and on start only the last one,
        // ScreenOn, is handed over.
        assertEquals(listOf(ScreenStatus.ScreenOn), got)

        controller.pause().stop().destroy()
        assertEquals(receivers, shadowOf(activity.application).registeredReceivers.size)
    }

    @Test
    fun activityDestroyedBeforeItStartsUnregistersTheTimeTick() {
        // The activity is created but never started, so the listener is registered on an activity
        // that goes straight to destroy.
        val created = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val receivers = shadowOf(activity.application).registeredReceivers.size
        created.get().setOnTimeTickStatusListener { got.add(it) }
        created.destroy()
        assertEquals(receivers, shadowOf(activity.application).registeredReceivers.size)
    }

    @Test
    fun timeTickPostsOncePerTickAfterAStopAndStart() {
        // Values posted are handed on at once, so each post reaches the observer.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        try {
            activity.setOnTimeTickStatusListener { got.add(it) }
            // The activity goes through a full stop and start before the tick, and the assert
            // expects one tick to give one value, not one per start.
            controller.pause().stop().start().resume()
            send(Intent(Intent.ACTION_TIME_TICK))
            assertEquals(1, got.size)
        } finally {
            // A null delegate puts back the default executor for the tests that follow.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }
}
