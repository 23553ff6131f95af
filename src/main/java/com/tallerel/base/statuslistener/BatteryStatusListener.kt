/*
 * Turns battery-changed broadcasts into LiveData updates that are handed to a callback. The
 * activity extension creates a listener, adds it as a lifecycle observer whose onCreate and
 * onDestroy register and unregister the receiver, then observes it with the activity as owner. The
 * fragment variant forwards to its host activity.
 */
package com.tallerel.base.statuslistener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun AppCompatActivity.setOnBatteryStatusListener(lambda: (BatteryStatus) -> Unit) {
    val listener = BatteryStatusListener(this)
    lifecycle.addObserver(listener)
    // With the activity as owner, the lambda runs only while the activity is started and is
    // dropped when it is destroyed.
    listener.observe(this, Observer { lambda(it) })
}


fun Fragment.setOnBatteryStatusListener(lambda: (BatteryStatus) -> Unit) {
    // A detached fragment has no activity, so nothing is registered; a host that is not an
    // AppCompatActivity makes the cast throw.
    activity?.apply {
        (this as AppCompatActivity).setOnBatteryStatusListener(lambda)
    }
}

/**
 * Holds the latest battery reading; the receiver is registered in onCreate and unregistered in
 * onDestroy. The battery broadcast is sticky, so the current reading arrives on registering.
 */
class BatteryStatusListener(private val context: Context) :
    LiveData<BatteryStatus>(), LifecycleObserverListener {

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent ?: return
            // postValue queues the update to the main thread. Missing extras become -1, except
            // plugged (0) and status (unknown).
            postValue(
                BatteryStatus(
                    level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
                    scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1),
                    status = intent.getIntExtra(
                        BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN
                    ),
                    plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0),
                    voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1),
                    temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1)
                )
            )
        }
    }

    override fun onCreate() {
        context.registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    override fun onStart() {}

    override fun onDestroy() {
        // This must follow the onCreate registration, because unregistering a receiver that was
        // never registered throws.
        context.unregisterReceiver(batteryReceiver)
    }
}
