/*
 * Checks the context, utility and view extension functions against an Activity under fixed screen
 * qualifiers. register adds an activity and intent filter to the shadow package manager so that
 * intents resolve to it, and started pops the next started intent. Timed work is run by advancing
 * the main looper's clock with idle.
 */
package com.tallerel.base

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.tallerel.base.extensions.*
import com.tallerel.base.extensions.enums.ResType
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothAdapter
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ExtensionsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pm = shadowOf(activity.packageManager)

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun register(component: ComponentName, filter: IntentFilter) =
        pm.addActivityIfNotPresent(component).also { pm.addIntentFilterForActivity(component, filter) }

    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun contextExtensions() {
        assertFalse(activity.isDefaultLauncher)
        val home = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) }
        @Suppress("DEPRECATION")
        activity.packageManager.addPreferredActivity(home, 0, null, ComponentName(activity, "Home"))
        // The activity counts as default launcher only once a preferred HOME activity is recorded.
        assertTrue(activity.isDefaultLauncher)

        val main = ComponentName("org.app", "org.app.Main")
        register(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // With a class name the component is started directly.
        activity.startApp("org.app", "org.app.Main")
        assertEquals(main, started().component)
        activity.startApp("org.app", null) // the package's launch intent
        assertEquals(main, started().component)
        activity.startApp("org.none")
        // An unknown package starts nothing.
        assertNull(started())
        assertFalse(activity.isPackageInstalled("org.none"))

        activity.openUninstalled("org.app")
        assertEquals("Uninstall error", ShadowToast.getTextOfLatestToast())
        // With activity checking on, starting an intent nothing resolves throws, so rate() returns
        // false while no market or web handler is registered.
        shadowOf(activity.application).checkActivities(true)
        assertFalse(activity.rate())
        val market = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") }
        register(ComponentName("org.store", "org.store.Details"), market)
        val web = IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("http") }
        register(ComponentName("org.web", "org.web.Browser"), web)
        assertTrue(activity.rate())
        assertEquals("market://details?id=${activity.packageName}", started().dataString)
        // With a market handler present, only the market link is started.
        assertNull(started()) // the web page only where the market link has no handler
        activity.browseChromeTab("http://example.org/page") // default color and icon
        // The URL is started as the intent's data.
        assertEquals("http://example.org/page", started().dataString)

        assertEquals(androidx.appcompat.R.drawable.abc_vector_test, activity.getResId(ResType.DRAWABLE, "abc_vector_test"))
        assertNotNull(activity.getDrawable(ResType.DRAWABLE, "abc_vector_test"))
        val readme = "geoid_map/README.md" // assets of the platform, seen through the app's assets
        // readFile returns the asset's text with its line breaks removed.
        assertEquals(activity.assets.open(readme).reader().readText().replace("\n", ""), activity.readFile(readme))
        assertNotNull(activity.getAssetsDrawable("images/android-logo-mask.png"))
        // A missing asset gives null.
        assertNull(activity.getAssetsDrawable("none.png"))

        assertEquals(5.32, activity.estimatedScreenSizeInches, 0.01) // 720 x 1280 px at density 2
        // 10 dp at density 2 is 20 px.
        assertEquals(20f, activity.convertDpToPx(10f))
    }

    @Test
    fun utilsExtensions() {
        // A value below the minimum is clamped up to it.
        assertEquals(0, clampInt(-1, 0, 10))
        assertEquals(10, clampInt(5, 10, 3)) // min above max: min wins
        assertEquals("#80FF0000", colorToHexString(0x80FF0000.toInt(), true))
        // The hex string keeps the alpha byte only when the flag is true.
        assertEquals("#FF0000", colorToHexString(0x80FF0000.toInt()))
        // An Android-style code such as en-rUS gives language en and region US; an empty code
        // gives the system locale.
        assertEquals(Locale("en", "US"), getLocaleByAndroidCode("en-rUS"))
        assertEquals(Resources.getSystem().configuration.locale, getLocaleByAndroidCode(""))
        // 1.5 dp at density 2 is 3 px.
        assertEquals(3, dp2px(1.5f))
        ShadowBluetoothAdapter.setIsBluetoothSupported(false)
        assertFalse(activity.isBluetoothEnable())
        // With Bluetooth unsupported it reads as off and toggling returns null.
        assertNull(activity.enableDisableBluetooth())

        // Each view starts invisible at alpha 0, so each call below has a visibility to change.
        val views = List(3) { View(activity).apply { alpha = 0f; visibility = View.INVISIBLE } }
        activity.setContentView(FrameLayout(activity).apply { views.forEach { addView(it) } })
        visibleViews(100, views[0])
        invisibleViews(100, views[1])
        goneViews(100, views[2])
        var ran = false
        runDelayed(1, java.util.concurrent.TimeUnit.SECONDS) { ran = true }
        idle(500)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE, View.GONE), views.map { it.visibility })
        // 500 ms into a one-second delay the action has not run; after another 500 ms it has.
        assertFalse(ran)
        idle(500)
        assertTrue(ran)

        val handled = java.util.concurrent.ArrayBlockingQueue<Int>(1)
        // The callback runs on the handler's own thread, records the message's what and quits that
        // thread's looper; poll waits up to five seconds for it.
        threadHandler({ handled.add(it.what); Looper.myLooper()!!.quit(); true }) { it.sendEmptyMessage(7) }
        assertEquals(7, handled.poll(5, java.util.concurrent.TimeUnit.SECONDS))
    }

    @Test
    fun viewExtensions() {
        val view = View(activity).apply { visibility = View.GONE }
        activity.setContentView(FrameLayout(activity).apply { addView(view) })
        assertEquals(View.VISIBLE, view.showIf { true }.visibility)
        // On a view that is already visible, the condition is never evaluated.
        view.showIf { throw AssertionError("not asked when visible") }
        assertEquals(View.VISIBLE, view.hideIf { false }.visibility)
        assertEquals(View.INVISIBLE, view.hideIf { true }.visibility)
        assertEquals(View.GONE, view.removeIf { true }.visibility)
        assertEquals(View.VISIBLE, view.toggleVisibility().visibility)
        assertEquals(View.INVISIBLE, view.toggleVisibility().visibility)
        view.toggleVisibility()
        // Toggling switches between VISIBLE and INVISIBLE; with true, hiding uses GONE.
        assertEquals(View.GONE, view.toggleVisibility(true).visibility)
        view.visibility = View.VISIBLE

        view.setPaddingLeft(1)
        view.setPaddingTop(2)
        view.setPaddingEnd(3)
        view.updatePadding(paddingBottom = 4)
        // setPaddingEnd sets the right padding here.
        assertEquals(listOf(1, 2, 3, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        view.resize(40, 30)
        view.setWidth(20)
        View(activity).setHeight(10) // no layout params: nothing to do
        idle(100)
        val bitmap = view.getBitmap()
        // setWidth overrides resize's width of 40 while its height of 30 stays.
        assertEquals(20 to 30, bitmap.width to bitmap.height)

        // Each starter must leave an animation whose class name names its type.
        mapOf<() -> Unit, String>(
            { view.animBlink() } to "Alpha", { view.animBounce() } to "Scale", { view.animFadeIn() } to "Alpha",
            { view.animFadeOut() } to "Alpha", { view.animMove() } to "Translate", { view.animRotate() } to "Rotate",
            { view.animSequential() } to "Set", { view.animSlideDown() } to "Translate", { view.animSlideUp() } to "Translate",
            { view.animTogather() } to "Set", { view.animZoomIn() } to "Scale", { view.animZoomOut() } to "Scale"
        ).forEach { (start, type) -> start(); assertTrue(view.animation.javaClass.simpleName.contains(type)) }
        view.clearAnimation()

        var done = false
        view.createScaleInScaleOutAnim { done = true }
        assertFalse(done)
        idle(500) // down 236 ms, back up 236 ms, then the action
        assertTrue(done)
        // The view ends at full scale.
        assertEquals(1f, view.scaleX)
    }
}
