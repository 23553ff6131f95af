/*
 * Shortcuts that create a TimeTickStatusListener, tie it to the activity lifecycle and observe it
 * with the given lambda.
 */
package com.tallerel.base.statuslistener

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

fun        AppCompatActivity.setOnTimeTickStatusListener(lambda: (timeTick: TimeTick) -> Unit){
TimeTickStatusListener(this).let {
    lifecycle.addObserver(it)
    it.observe(this, Observer(lambda))
}}

fun        Fragment.setOnTimeTickStatusListener(lambda: (timeTick: TimeTick) -> Unit){
    // A detached fragment gets no listener and no error, but a host that is not an
    // AppCompatActivity fails the cast.
    activity?.let {
    (it as AppCompatActivity).setOnTimeTickStatusListener(lambda)
              }
              }
