/*
 * Turns screen-off, screen-on and user-present broadcasts into a LiveData stream of ScreenStatus
 * values, with the receiver registered in onCreate and removed in onDestroy.
 */
package com.tallerel.base.statuslistener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData

class ScreenStatusListener(private val context: Context):
    LiveData<ScreenStatus>(), LifecycleObserverListener {

    companion object {
        private var mInstance: ScreenStatusListener? = null

        /**
         * The first call's context is kept, and later calls return that same instance while
         * ignoring their own context argument.
         */
        fun get(context: Context): ScreenStatusListener {
            val instance = mInstance ?: ScreenStatusListener(context)
            mInstance = instance
            return instance
        }
    }

    private fun registerReceiver(): Intent? {
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF).apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
                priority = 90000
        }

       return context.registerReceiver(onScreenStatusReceiver, intentFilter)
    }

    /**
     * This must follow a matching onCreate, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private fun unregisterReceiver(){
        context.unregisterReceiver(onScreenStatusReceiver)
    }

     /**
      * postValue hands each value to the main thread, and if two broadcasts land before it
      * dispatches, only the later one reaches observers. For example, SCREEN_ON followed quickly
      * by USER_PRESENT may surface only as UserPresent.
      */
     private val onScreenStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null or unlisted action posts nothing.
            when (intent?.action) {
                Intent.ACTION_SCREEN_OFF -> postValue(ScreenStatus.ScreenOff)
                Intent.ACTION_SCREEN_ON -> postValue(ScreenStatus.ScreenOn)
                Intent.ACTION_USER_PRESENT -> postValue(ScreenStatus.UserPresent)
            }
        }
    }

    override fun onCreate() {
        registerReceiver()
    }

    override fun onStart() {}

    override fun onDestroy() {
        unregisterReceiver()
    }
}
