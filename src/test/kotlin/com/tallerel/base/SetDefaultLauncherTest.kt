/*
 * Checks SetDefaultLauncher.launchHomeOrClearDefaultsDialog against a package manager holding two
 * other home apps. With no default home it starts home directly. Once another app is the preferred
 * home it shows a dialog naming that app, whose buttons open home settings, go ahead or finish the
 * activity. Each test gets a fresh activity and registrations from init.
 */
package com.tallerel.base

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import com.tallerel.base.base.SetDefaultLauncher
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class SetDefaultLauncherTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val pm = shadowOf(activity.packageManager)
    /**
     * The home app each test makes the preferred default.
     */
    private val other = ComponentName("org.other.home", "org.other.home.Home")

    private fun register(component: ComponentName, filter: IntentFilter) {
        // The label is the name the dialog messages show.
        pm.addActivityIfNotPresent(component).nonLocalizedLabel = "Other Home"
        pm.addIntentFilterForActivity(component, filter)
    }

    private fun homeFilter() = IntentFilter(Intent.ACTION_MAIN).apply {
        addCategory(Intent.CATEGORY_HOME)
        addCategory(Intent.CATEGORY_DEFAULT)
    }

    private fun launch() =
        SetDefaultLauncher(activity).launchHomeOrClearDefaultsDialog(Activity::class.java, android.R.drawable.sym_def_app_icon)

    private fun message() = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()

    private fun click(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    init {
        register(other, homeFilter())
        register(ComponentName("org.second.home", "org.second.home.Home"), homeFilter())
        pm.setShouldShowActivityChooser(true) // two home apps, none chosen: the chooser resolves
    }

    @Test
    fun startsHomeWithNoDefaultElseShowsClearDefaultsDialog() {
        assertTrue(launch())
        val home = shadowOf(activity).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
        // With no default home, launch returns true and starts a HOME intent whose only flag is
        // NEW_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.flags)

        @Suppress("DEPRECATION")
        activity.packageManager.addPreferredActivity(homeFilter(), IntentFilter.MATCH_CATEGORY_EMPTY, null, other)
        // With another home preferred, launch returns false and shows a dialog naming that app.
        assertFalse(launch())
        assertEquals(activity.getString(R.string.change_default_home_dialog_body, "Other Home"), message())
        // no app details screen either: proceed enables the home class, starts home, disables it
        shadowOf(activity.application).checkActivities(true)
        click(AlertDialog.BUTTON_POSITIVE)
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        // After proceeding, the home class is left disabled.
        assertEquals(
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            activity.packageManager.getComponentEnabledSetting(ComponentName(activity, Activity::class.java))
        )
    }

    @Test
    fun dialogButtonsOpenHomeSettingsOrFinish() {
        @Suppress("DEPRECATION")
        activity.packageManager.addPreferredActivity(homeFilter(), IntentFilter.MATCH_CATEGORY_EMPTY, null, other)
        // A handler for ACTION_HOME_SETTINGS switches the message to its settings form and sends
        // the positive button there.
        register(ComponentName("com.android.settings", "Home"), IntentFilter(Settings.ACTION_HOME_SETTINGS))
        launch()
        assertEquals(activity.getString(R.string.change_default_home_dialog_body_settings, "Other Home"), message())
        click(AlertDialog.BUTTON_POSITIVE)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_HOME_SETTINGS, settings.action)
        // The settings intent carries CLEAR_TASK.
        assertTrue(settings.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        launch()
        click(AlertDialog.BUTTON_NEGATIVE)
        // The negative button finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
