package com.tallerel.base.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * [isTransparent] lays the content out under a transparent status bar; [isLight] asks for dark
 * status bar icons, for a light background (API 23 and later). Each false undoes its part.
 */
fun Activity.changeStatusBar(isTransparent: Boolean, isLight: Boolean) {
    var flags = window.decorView.systemUiVisibility
    flags = if (isTransparent) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        flags and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        flags = if (isLight) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
    window.decorView.systemUiVisibility = flags
}
