/*
 * Extension functions and properties on Context that wrap Android framework calls: opening other
 * apps, settings screens and browser tabs, querying packages and resources, measuring the screen,
 * fetching system services, and starting activities, services and notifications. Most launch
 * helpers build an Intent, ask resolveActivity whether any handler exists, and start it only then,
 * so a missing target does nothing or shows a toast. The system service getters use safe casts and
 * return null instead of throwing. Nothing is cached; every call reads fresh from the receiving
 * context.
 */
package com.tallerel.base.extensions

import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.admin.DevicePolicyManager
import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.bluetooth.BluetoothManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.tallerel.base.extensions.enums.ResType

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

import org.jetbrains.anko.browse
import org.jetbrains.anko.toast

/**
 * Asks the package manager for preferred activities matching a HOME filter and reports whether any
 * belongs to this package; with no preferred home app chosen the list stays empty and the result
 * is false.
 */
val Context.isDefaultLauncher: Boolean
    get() {
        val filter = IntentFilter(Intent.ACTION_MAIN)
        filter.addCategory(Intent.CATEGORY_HOME)
        val filters = ArrayList<IntentFilter>()
        filters.add(filter)
        val packageName = this.packageName
        val activities = ArrayList<ComponentName>()
        this.packageManager.getPreferredActivities(filters, activities, null)
        return activities.any { packageName == it.packageName }
    }

/**
 * NEW_TASK is needed because the receiver may be an application or service context, and starting
 * an activity from a non-activity context without it throws.
 */
fun Context.openDefaultLauncherChooser() {
    val selector = Intent(Intent.ACTION_MAIN)
    selector.addCategory(Intent.CATEGORY_HOME)
    selector.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    if (selector.resolveActivity(this.packageManager) != null) {
        startActivity(selector)
    }
}

/**
 * Requests the system uninstall screen for the given package, showing a toast when no activity can
 * handle the delete request.
 */
fun Context.openUninstalled(mPackage: String) {
    val intent = Intent(Intent.ACTION_DELETE)
    intent.data = Uri.parse("package:$mPackage")
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        toast("Uninstall error")
    }
}

/**
 * Opens the details page for one package, falling back to the general app list; if neither screen
 * resolves, nothing happens.
 */
fun Context.openAppDetailSetting(mPackage: String) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.parse("package:$mPackage")
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        val appsIntent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
        if (appsIntent.resolveActivity(packageManager) != null) {
            startActivity(appsIntent)
        }
    }
}

/**
 * Targets an explicit activity by class name, falling back to the package's launch intent when
 * className is null or does not resolve.
 */
fun Context.startApp(mPackage: String, className: String?) {
    if (className != null) {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setClassName(mPackage, className)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            startApp(mPackage)
        }
    } else {
        startApp(mPackage)
    }
}

/**
 * getLaunchIntentForPackage returns null for packages that are not installed or have no launcher
 * activity, in which case nothing starts.
 */
fun Context.startApp(mPackage: String) {
    val intent = packageManager.getLaunchIntentForPackage(mPackage)
    if (intent != null && intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Context.browseChromeTab(url: String, colorRes: Int = 0, drawableRes: Int = 0) {
    val builder = CustomTabsIntent.Builder()
    // The default 0 names no color resource and leaves the toolbar color as it is.
    if (colorRes != 0) builder.setToolbarColor(ContextCompat.getColor(this, colorRes))
    builder.addDefaultShareMenuItem()

    // A second, separately built intent carries the url as data and becomes the target of the
    // action button's PendingIntent.
    val customTabsIntent = CustomTabsIntent.Builder().build()
    val icon = BitmapFactory.decodeResource(resources, drawableRes)

    val notifyIntent = customTabsIntent.intent
    notifyIntent.data = Uri.parse(url)

    // Request code 100 with FLAG_UPDATE_CURRENT lets repeated calls reuse a matching PendingIntent
    // and refresh its extras instead of creating a new one.
    val notifyPendingIntent = PendingIntent.getActivity(this, 100,
            notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT)

    builder.setActionButton(icon, "Android", notifyPendingIntent, true)

    builder.setShowTitle(true)

    // Only the first builder, holding the toolbar color, share item, action button and title
    // setting, is used to launch the tab.
    builder.build().launchUrl(this, Uri.parse(url))
}


/**
 * getPackageInfo throws NameNotFoundException for unknown packages, which is mapped to false.
 */
fun Context.isPackageInstalled(packageName: String?): Boolean {
    return try {
        packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * The enum constant's name, lowercased, is passed as the resource type, so constant names must
 * match Android resource type names; getIdentifier returns 0 when nothing matches.
 */
fun Context.getResId(resType: ResType, name: String): Int {
    return resources.getIdentifier(name, resType.name.toLowerCase(Locale.getDefault()), packageName)
}

/**
 * A name that is not found yields id 0, which ContextCompat.getDrawable rejects with an exception
 * rather than returning null.
 */
fun Context.getDrawable(resType: ResType, name: String): Drawable? {
    return getDrawableRes(getResId(resType, name))
}

fun Context.getDrawableRes(resId: Int): Drawable? {
    return ContextCompat.getDrawable(this, resId)
}

fun Context.getColorRes(resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}


/**
 * Density times 160 approximates dots per inch. Example: density 2.0 gives 320 dpi, so a 1080 by
 * 1920 screen measures 3.375 by 6.0 inches, a diagonal of about 6.88, scaled to about 7.99.
 */
val Context.estimatedScreenSizeInches: Double
    get () {
        val displayMetricks = displayMetricks
        val widthDpi = displayMetricks.density * 160.0
        val width = displayMetricks.widthPixels
        val widthInches = width / widthDpi
        val widthInchesSqr = Math.pow(widthInches, 2.0)
        val heightDpi = displayMetricks.density * 160.0
        val height = displayMetricks.heightPixels
        val heightInches = height / heightDpi
        val heightInchesSqr = Math.pow(heightInches, 2.0)
        // diagonal in inches, scaled by 1.16
        val inches = Math.sqrt(widthInchesSqr + heightInchesSqr) * 1.16

        // Clamps the estimate to the range 4 to 12, so 7.99 passes through unchanged while 3.0
        // becomes 4.0.
        return Math.min(12.0, Math.max(4.0, inches))
    }

val Context.isInPortraitMode: Boolean
    get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

/**
 * Divides by the density scale; with density 3.0, 30 px becomes 10 dp.
 */
fun Context.convertPxToDp(px: Float): Float {
    return px / resources.displayMetrics.density
}

/**
 * Inverse of convertPxToDp; with density 3.0, 10 dp becomes 30 px.
 */
fun Context.convertDpToPx(dp: Float): Float {
    return dp * resources.displayMetrics.density
}

/**
 * isKeyguardSecure is true when a PIN, pattern or password protects the lock screen, or the SIM is
 * locked.
 */
val Context.isDefaultLockEnable: Boolean
    get() {
        val km = this.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return km.isKeyguardSecure
    }

fun Context.openSecuritySettings() {
    val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * Below Marshmallow the overlay permission is granted at install time, so true is returned without
 * checking.
 */
val Context.canDrawOverlay: Boolean
    get () {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this)
        } else {
            true
        }
    }

/**
 * Hoisted system services for this context
 */

val Context.layoutInflator: LayoutInflater?
     get() = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater

/**
 * Each getter below uses a safe cast, so a service that is unavailable on the device comes back as
 * null instead of throwing.
 */
val Context.windowManager: WindowManager?
     get() = getSystemService(Context.WINDOW_SERVICE) as? WindowManager

val Context.connectivityManager: ConnectivityManager?
     get() = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

val Context.alarmManager: AlarmManager?
     get() = getSystemService(Context.ALARM_SERVICE) as? AlarmManager

val Context.telephonyManager: TelephonyManager?
     get() = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

val Context.activityManager: ActivityManager?
     get() = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

val Context.notificationManager: NotificationManager?
     get() = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

val Context.appWidgetManager: AppWidgetManager?
     get() = getSystemService(Context.APPWIDGET_SERVICE) as? AppWidgetManager

val Context.inputMethodManager: InputMethodManager?
     get() = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

val Context.clipboardManager: ClipboardManager?
     get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager

val Context.bluetoothManager: BluetoothManager?
     get() = getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

val Context.audioManager: AudioManager?
     get() = getSystemService(Context.AUDIO_SERVICE) as? AudioManager

val Context.batteryManager: BatteryManager?
     get() = getSystemService(Context.BATTERY_SERVICE) as? BatteryManager

val Context.keyguardManager: KeyguardManager?
     get() = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

val Context.devicePolicyManager: DevicePolicyManager?
     get() = getSystemService(Context.DEVICE_POLICY_SERVICE) as? DevicePolicyManager

val Context.jobScheduler: JobScheduler?
     get() = getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler


val Context.displayWidth: Int
     get() = resources.displayMetrics.widthPixels

val Context.displayHeight: Int
     get() = resources.displayMetrics.heightPixels

/**
 * Also read by estimatedScreenSizeInches.
 */
val Context.displayMetricks: DisplayMetrics
     get() = resources.displayMetrics

/**
 * Unlike layoutInflator this is non-null, because LayoutInflater.from throws rather than returning
 * null.
 */
val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.getInteger(id: Int): Int = resources.getInteger(id)
fun Context.getBoolean(id: Int): Boolean = resources.getBoolean(id)


/**
 * Returns whether either link was opened; anko's browse reports false when no activity accepted
 * the url.
 */
fun Context.rate(): Boolean {
    // The web page opens only where the market link found no handler.
    val directMarket = browse("market://details?id=$packageName")
    return directMarket || browse("http://play.google.com/store/apps/details?id=$packageName")
}

// this inline implementation is for executing that code in the caller's site
inline fun <reified M:Activity> Context.startActivity(extra:Intent.()->Unit ){
    // The caller's lambda runs on the new intent, adding extras or flags before it is started.
    val intent = Intent(this,M::class.java)
    intent.extra()
    startActivity(intent)
}

inline fun <reified M:Activity> Context.startActivity(){
    startActivity(Intent(this,M::class.java))
}

inline fun <reified M : Service> Context.startService() {
    // Exactly one branch runs: the first on API 26 and up, the second below it. A service started
    // in the foreground must call startForeground soon after starting, or the system stops it.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) { // if Android version > 7.1, use startForegroundService
        startForegroundService(Intent(this, M::class.java))
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        startService(Intent(this, M::class.java))
    }
}
inline fun <reified M: Service> Context.startService(extra: Intent.() ->Unit){
    // Depending on android version we use a foreground or a plain service start
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) { // if Android version > 7.1, use startForegroundService
        val intent =Intent(this, M::class.java)
        intent.extra()
        startForegroundService(intent)
    }
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        val intent =Intent(this, M::class.java)
        intent.extra()
        startService(intent)
    }
}

fun Context.notification(channelId: String, func:NotificationCompat.Builder.() ->Unit):Notification{

    // The channel id is used on API 26 and up; the lambda then configures the builder before build
    // creates the Notification.
    val builder = NotificationCompat.Builder(this, channelId)
    func.invoke(builder)
    return builder.build()
}

fun Context.sendLocalBroadcast(intent: Intent) {
    // Delivers the intent only to receivers registered with LocalBroadcastManager inside this
    // process.
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

// check whether service M is running
inline fun <reified M:Service>Context.isServiceRunning():Boolean{
    // Matches running services by class name; a null manager gives false. Since API 26
    // getRunningServices lists only the caller's own services.
    val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    @Suppress("DEPRECATION")
    am?.getRunningServices(Integer.MAX_VALUE)?.forEach {
        if (M::class.java.name==it.service.className){
            return true
        }
    }
    return false
}


fun Context.loadAnimation(animRes: Int): Animation = AnimationUtils.loadAnimation(this, animRes)

val Context.hasCamera: Boolean
    get() = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)


// extension for MediaStore
fun Context.mediaScan(uri: Uri) {
    // Broadcasts a scan request for one uri to the media scanner.
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    intent.data = uri
    sendBroadcast(intent)
}

fun Context.addToMediaStore(file: File) {
    // Null MIME types let the scanner infer the type from the file extension, and the null
    // callback means no completion notice is delivered.
    MediaScannerConnection.scanFile(
            this,
            arrayOf(file.path), // Array of files to scan
            null, // MIME types
            null
    )
}


/**
 * lineSequence drops line terminators and lines are appended with no separator, so an asset
 * holding two lines "a" and "b" reads as "ab". A missing asset throws IOException to the caller;
 * use closes the reader either way.
 */
fun Context.readFile(fileName: String): String {
    val result = StringBuilder()

    assets.open(fileName).bufferedReader().use {

        it.lineSequence().forEach {
            result.append(it)
        }
    }
    return result.toString()
}

fun Context.logger(message: Any?) {
    // The tag is the runtime class's simple name of the receiving context; a null message logs the
    // text "null".
    Log.i(javaClass.simpleName, message.toString())
}



/**
 * Returns null for a null path, for an asset that fails to open, or when createFromStream cannot
 * decode the stream; failures are printed rather than thrown.
 */
fun Context.getAssetsDrawable(path: String?): Drawable? {

    path?.let {
        var drawable: Drawable? = null
        try {
            // get hold of stream
            assets.open(path).use { stream ->
                //create drawable from stream
                drawable = Drawable.createFromStream(stream, null)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return drawable
    }

    return null
}
