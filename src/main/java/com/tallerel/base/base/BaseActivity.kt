/*
 * Base screen that inflates the layout named by subclasses in onCreate, then hands control to
 * onActivityReady with the saved state.
 */
package com.tallerel.base.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {

    @get:LayoutRes
    protected abstract val layoutResources: Int

    protected abstract fun onActivityReady(savedInstanceState: Bundle?)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutResources)

        // Runs after setContentView, so views are already findable here.
        onActivityReady(savedInstanceState)
    }
}
