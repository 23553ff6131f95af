package com.tallerel.base

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.tallerel.base.statuslistener.BatteryStatus
import com.tallerel.base.statuslistener.ScreenStatus
import com.tallerel.base.statuslistener.TimeTick
import com.tallerel.base.statuslistener.setOnBatteryStatusListener
import com.tallerel.base.statuslistener.setOnScreenStatusListener
import com.tallerel.base.statuslistener.setOnTimeTickStatusListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatusListenerTest {
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val got = mutableListOf<Any>()

    private fun send(intent: Intent) {
        activity.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listenersDeliverTheirBroadcastsWhileStarted() {
        activity.setOnBatteryStatusListener { got.add(it) }
        activity.setOnScreenStatusListener { got.add(it) }
        activity.setOnTimeTickStatusListener { got.add(it) }

        send(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100).putExtra(BatteryManager.EXTRA_TEMPERATURE, 295)
        )
        assertEquals(listOf(BatteryStatus(40, 100, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB, 4100, 295)), got)
        send(Intent(Intent.ACTION_SCREEN_OFF))
        send(Intent(Intent.ACTION_USER_PRESENT))
        assertEquals(listOf(ScreenStatus.ScreenOff, ScreenStatus.UserPresent), got.subList(1, 3))
        send(Intent(Intent.ACTION_TIME_TICK))
        assertTrue(got.last() is TimeTick)
    }

    @Test
    fun stoppedActivityGetsTheLatestValueOnStartAndDestroyUnregisters() {
        val receivers = shadowOf(activity.application).registeredReceivers.size
        activity.setOnScreenStatusListener { got.add(it) }
        activity.setOnBatteryStatusListener { got.add(it) }
        assertEquals(receivers + 2, shadowOf(activity.application).registeredReceivers.size)

        controller.pause().stop()
        send(Intent(Intent.ACTION_SCREEN_OFF))
        send(Intent(Intent.ACTION_SCREEN_ON))
        send(Intent(Intent.ACTION_BATTERY_CHANGED))
        assertEquals(emptyList<Any>(), got)
        controller.start()
        assertEquals(listOf(ScreenStatus.ScreenOn, BatteryStatus(-1, -1, BatteryManager.BATTERY_STATUS_UNKNOWN, 0, -1, -1)), got)

        controller.pause().stop().destroy()
        assertEquals(receivers, shadowOf(activity.application).registeredReceivers.size)
    }
}
