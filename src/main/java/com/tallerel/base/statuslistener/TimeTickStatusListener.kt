/*
 * Publishes the current time as TimeTick values whenever the system broadcasts a minute tick, a
 * time change or a time-zone change.
 */
package com.tallerel.base.statuslistener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import java.util.Calendar

class TimeTickStatusListener(private val context: Context) :
    LiveData<TimeTick>(), LifecycleObserverListener {

    override fun onCreate() {
                registerReceiver()
    }

    private fun registerReceiver(): Intent? {
     val intentFilter = IntentFilter(Intent.ACTION_TIME_TICK).apply {
        addAction(Intent.ACTION_TIMEZONE_CHANGED)
        addAction(Intent.ACTION_TIME_CHANGED)
        }
        return       context.registerReceiver(timeTickReceiver, intentFilter)
    }

    private fun unRegisterReceiver(){
        context.unregisterReceiver(timeTickReceiver)
    }

    private val timeTickReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A fresh Calendar per broadcast reads the current time in the default zone, so after
            // a zone change the posted values already use the new zone. The broadcast's extras are
            // never read.
            val calendar = Calendar.getInstance()
            postValue(TimeTick(calendar = calendar, time = calendar.time))
        }
    }

    /**
     * Registration happens in onCreate and is undone in onDestroy.
     */
    override fun onStart() {
    }

    /**
     * This needs a prior onCreate, because unregistering an unregistered receiver throws
     * IllegalArgumentException.
     */
    override fun onDestroy() {
        unRegisterReceiver()
    }
}
