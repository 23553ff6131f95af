/*
 * Each call builds a new ScreenStatusListener, adds it to the activity lifecycle and observes it,
 * so calling twice registers two receivers and runs both lambdas.
 */
package com.tallerel.base.statuslistener

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

fun        AppCompatActivity.setOnScreenStatusListener(lambda: (screenStatus: ScreenStatus) -> Unit){
ScreenStatusListener(this).let {
    lifecycle.addObserver(it)
    it.observe(this, Observer(lambda))
}}

/**
 * This follows the host activity's lifecycle, and requireActivity throws if the fragment is
 * detached.
 */
fun        Fragment.setOnScreenStatusListener(lambda: (screenStatus: ScreenStatus) -> Unit){
              (requireActivity() as AppCompatActivity).setOnScreenStatusListener(lambda)
              }
