package com.tallerel.base.statuslistener

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

fun AppCompatActivity.setOnBatteryStatusListener(lambda: (BatteryStatus) -> Unit) {
    val listener = BatteryStatusListener(this)
    lifecycle.addObserver(listener)
    listener.observe(this, Observer { lambda(it) })
}


fun Fragment.setOnBatteryStatusListener(lambda: (BatteryStatus) -> Unit) {
    // Does nothing when the fragment is detached; the host activity must be an AppCompatActivity
    // or the cast throws.
    activity?.apply {
        (this as AppCompatActivity).setOnBatteryStatusListener(lambda)
    }
}
