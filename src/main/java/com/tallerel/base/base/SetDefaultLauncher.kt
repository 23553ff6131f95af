/*
 * Checks which app answers the HOME intent and either opens the home screen or asks the user to
 * change the default launcher. launchHomeOrClearDefaultsDialog classifies the resolved home
 * activity into a HomeState, starts HOME directly for two of the states and otherwise shows a
 * dialog built by showClearDefaultsDialog. That dialog opens the home settings or the other
 * launcher's app details. If starting it throws, setDefLauncher briefly enables the given home
 * activity class while HOME is launched. Cancelling or declining the dialog finishes the activity.
 */
package com.tallerel.base.base

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TtsSpan
import com.tallerel.base.R

/**
 * Holds the activity used for the package manager, starting intents, loading strings and building
 * the dialog.
 */
class SetDefaultLauncher(var activity: Activity) {

    enum class HomeState {
        GEL_IS_DEFAULT, OTHER_LAUNCHER_IS_DEFAULT, NO_DEFAULT
    }

    /**
     * Launches the home screen, or shows a dialog to clear another launcher's defaults
     */
    fun launchHomeOrClearDefaultsDialog(homeActivityClass: Class<*>, appIconRes: Int): Boolean {

        // Resolve the activity that is used to display the phone's home screen.
        val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

        // Returns the activity HOME would start; with several candidates and no default this is
        // the system chooser, which is why it is checked against the list below.
        val info = activity.packageManager.resolveActivity(homeIntent, 0)

        // Matches only when both the package and the class equal the companion constants.
        val homeState =
            if (LAUNCHER_PACKAGE == info.activityInfo.applicationInfo.packageName && LAUNCHER_CLASS == info.activityInfo.name) {
                // display home is default
                HomeState.GEL_IS_DEFAULT
            }
            // Querying activities that can be resolved to this intent pattern.
            else {
                val list = activity.packageManager.queryIntentActivities(homeIntent, 0)
                if (!inResolveInfoList(info, list)) {

                    // The resolved activity is not one of the home activities, so no default is set
                    HomeState.NO_DEFAULT
                } else {
                    // Another launcher is default
                    HomeState.OTHER_LAUNCHER_IS_DEFAULT
                }
            }

        // Returns true when HOME was started and false when the dialog was shown instead.
        return when (homeState) {
            HomeState.GEL_IS_DEFAULT, HomeState.NO_DEFAULT -> {
                // start the home screen
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(startMain)
                true
            }
            else -> {
                showClearDefaultsDialog(info, homeActivityClass, appIconRes)
                false
            }
        }
    }

    // Show a dialog that allows to the user to clear the defaults.
    private fun showClearDefaultsDialog(info: ResolveInfo, homeClass: Class<*>, appIconId: Int) {

        val otherLauncherName = info.loadLabel(activity.packageManager)
        val dialogMessage: CharSequence
        val settingsIntent: Intent

        // Home settings are used only on API 21 and up, and only when some activity handles that
        // action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && activity.packageManager.resolveActivity(
                Intent(
                    Settings.ACTION_HOME_SETTINGS
                ), 0
            ) != null
        ) {
            settingsIntent = Intent(Settings.ACTION_HOME_SETTINGS)
            dialogMessage = SpannableString(
                activity.getString(R.string.change_default_home_dialog_body_settings, otherLauncherName)
            )
            // The span covers the whole message so text-to-speech reads the separate tts string in
            // its place.
            dialogMessage.setSpan(
                TtsSpan.TextBuilder(
                    activity.getString(
                        R.string.change_default_home_dialog_body_settings_tts,
                        otherLauncherName
                    )
                ).build(), 0, dialogMessage.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            // Fall back to the other launcher's app details screen.
            dialogMessage = activity.getString(R.string.change_default_home_dialog_body, otherLauncherName)
            settingsIntent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", info.activityInfo.packageName, null))
        }

        AlertDialog.Builder(activity).setIcon(appIconId)
            .setMessage(dialogMessage)
            .setNegativeButton(
                activity.getString(R.string.change_default_home_dialog_cancel)
            ) { dialog, which ->
                dialog.dismiss()
                activity.finish()
            }
            .setOnCancelListener { activity.finish() }
            // when user proceed
            .setPositiveButton(
                activity.getString(R.string.change_default_home_dialog_proceed)
            ) { dialog, which ->
                try {
                    // CLEAR_TASK together with NEW_TASK starts settings in a fresh task that stays
                    // out of recents.
                    settingsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(settingsIntent)
                } catch (ex: Exception) {
                    // Any failure to start settings, such as no activity handling the intent,
                    // falls back to setDefLauncher.
                    setDefLauncher(activity, homeClass)
                }
            }
            .create()
            .show()

    }

    private fun inResolveInfoList(info: ResolveInfo, list: List<ResolveInfo>): Boolean {
        for (r in list) {
            // An entry matches only when both its class name and its package equal the resolved
            // one.
            if (r.activityInfo.name == info.activityInfo.name && r.activityInfo.packageName == info.activityInfo.packageName) {
                return true
            }
        }
        return false
    }

    private fun setDefLauncher(c: Context, homeClass: Class<*>) {

        val pm = c.packageManager
        val componentName = ComponentName(c, homeClass)

        // Enabling the component makes homeClass a HOME candidate while the HOME intent below is
        // sent.
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        val startHomescreen = Intent(Intent.ACTION_MAIN)
        startHomescreen.addCategory(Intent.CATEGORY_HOME)
        c.startActivity(startHomescreen)
        // Disabled right after startActivity returns, so the component is a candidate only around
        // that launch.
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    companion object {

        const val LAUNCHER_PACKAGE = "com.android.launcher"
        const val LAUNCHER_CLASS = "com.android.launcher.launcher3.Launcher"
    }
}
