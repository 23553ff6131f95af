/*
 * Helpers for Android apps that switch Wi-Fi and Bluetooth, convert units, format colors and
 * locales, fade views and schedule work on loopers. The Fragment versions pass the call to their
 * host Activity. Those built on requireActivity throw when the fragment is detached. The
 * conversion helpers read system-wide display metrics, so they need no Context. The fade and delay
 * helpers only start an animation or post a task, then return at once.
 */
package com.tallerel.base.extensions

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.res.Resources
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import org.jetbrains.anko.toast
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

fun Activity.enableDisableWifi(isEnable: Boolean): Unit {
    val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    wifi.setWifiEnabled(isEnable)
}

fun Activity.isWifiEnable(): Boolean {
    val wifi = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    return wifi.isWifiEnabled
}

fun Fragment.enableDisableWifi(isEnable: Boolean): Unit {
    // Does nothing when the fragment has no activity, unlike the other Fragment helpers here,
    // which throw through requireActivity.
    activity?.enableDisableWifi(isEnable)
}

fun Fragment.isWifiEnable(): Boolean = requireActivity().isWifiEnable()

fun Activity.isBluetoothEnable(): Boolean {
    // No adapter on a device without Bluetooth.
    val adapter = BluetoothAdapter.getDefaultAdapter()
    return adapter?.isEnabled ?: false
}

fun Fragment.isBluetoothEnable(): Boolean = requireActivity().isBluetoothEnable()

/**
 * Flips the adapter's current state and returns the adapter, or null when the device has no
 * Bluetooth adapter.
 */
fun Activity.enableDisableBluetooth(): BluetoothAdapter? {
    val adapter = BluetoothAdapter.getDefaultAdapter() ?: return null
    if (adapter.isEnabled) {
        adapter.disable()
    } else {
        adapter.enable()
    }
    return adapter
}

fun Fragment.enableDisableBluetooth(): BluetoothAdapter? = requireActivity().enableDisableBluetooth()

fun Fragment.toast(str: String): Unit {
    requireActivity().toast(str)
}

/**
 * Rounds up. For example, 1.1dp at density 2.0 gives ceil(2.2) = 3px. sp2px does the same with the
 * font scale included.
 */
fun dp2px(dp: Float): Int = ceil(dp * Resources.getSystem().displayMetrics.density).toInt()

fun sp2px(sp: Float): Int = ceil(sp * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/**
 * Caps at max first, then raises to min. So if min > max the result is min: clampInt(5, 10, 3)
 * gives 3, then 10.
 */
fun clampInt(target: Int, min: Int, max: Int): Int = target.coerceAtMost(max).coerceAtLeast(min)

fun clampFloat(target: Float, min: Float, max: Float): Float = target.coerceAtMost(max).coerceAtLeast(min)

/**
 * Only the first flag counts, and no flag means no alpha. For example, 0x80FF0000 prints #FF0000
 * without alpha and #80FF0000 with it.
 */
fun colorToHexString(intColor: Int, vararg withAlpha: Boolean): String {
    val alpha = withAlpha.isNotEmpty() && withAlpha[0]
    // Without alpha only the RGB part is kept
    return String.format(if (alpha) "#%08X" else "#%06X", intColor and if (alpha) -1 else 0xFFFFFF)
}

/**
 * A code containing "-r", such as "en-rUS", gives language "en" and region "US", taken from fixed
 * positions 0–2 and 4–6. Any other code becomes the whole language. An empty code falls back to
 * the system configuration's locale.
 */
fun getLocaleByAndroidCode(androidLC: String): Locale =
    if (!TextUtils.isEmpty(androidLC)) {
        if (androidLC.contains("-r")) {
            Locale(androidLC.substring(0, 2), androidLC.substring(4, 6))
        } else {
            Locale(androidLC)
        }
    } else {
        Resources.getSystem().configuration.locale
    }

/**
 * Visibility becomes VISIBLE when the fade starts, so alpha rises from its current value on a
 * shown view.
 */
fun visibleViews(duration: Long = 400, vararg views: View) {
    views.forEach { view ->
        view.animate().alpha(1.0f).setDuration(duration).setInterpolator(AccelerateDecelerateInterpolator())
            .withStartAction {
                view.visibility = View.VISIBLE
            }
    }
}

/**
 * Visibility changes only when the fade ends, so the view stays laid out while it fades out.
 * goneViews uses GONE instead, which also frees the view's space.
 */
fun invisibleViews(duration: Long = 400, vararg views: View) {
    views.forEach { view ->
        view.animate().alpha(0.0f).setDuration(duration).setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                view.visibility = View.INVISIBLE
            }
    }
}

fun goneViews(duration: Long = 400, vararg views: View) {
    views.forEach { view ->
        view.animate().alpha(0.0f).setDuration(duration).setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction {
                view.visibility = View.GONE
            }
    }
}

fun isMainThread(): Boolean {
    return Looper.myLooper() == Looper.getMainLooper()
}

/**
 * Run [action] on the calling thread's looper after [delay] in [timeUnit].
 */
fun runDelayed(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, action: () -> Unit) {
    // Handler() binds to the calling thread's Looper, so it fails on a thread that has no Looper.
    Handler().postDelayed({
        action()
    }, timeUnit.toMillis(delay))
}


/**
 * Run [action] in UI thread after [delay] in [timeUnit].
 */
fun runDelayedOnUiThread(delay: Long, timeUnit: TimeUnit = TimeUnit.MILLISECONDS, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        action()
    }, timeUnit.toMillis(delay))
}

/**
 * Starts a thread that prepares its own Looper and hands run a Handler bound to it. Looper.loop
 * then blocks, and messages sent to that handler reach onhandleMessage on this thread until the
 * looper quits.
 */
fun threadHandler(onhandleMessage: (Message) -> Boolean, run: (Handler) -> Unit) {
    Thread {
        Looper.prepare()
        run(Handler { msg -> onhandleMessage(msg) })
        Looper.loop()
    }.start()
}
