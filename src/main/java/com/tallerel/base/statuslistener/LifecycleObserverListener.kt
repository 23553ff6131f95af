package com.tallerel.base.statuslistener

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Added with lifecycle.addObserver, onCreate, onStart and onDestroy run on the owner's ON_CREATE,
 * ON_START and ON_DESTROY events.
 */
interface LifecycleObserverListener : DefaultLifecycleObserver {
    fun onCreate()

    fun onStart()

    fun onDestroy()

    override fun onCreate(owner: LifecycleOwner) = onCreate()

    override fun onStart(owner: LifecycleOwner) = onStart()

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}
