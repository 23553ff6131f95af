/*
 * Stand-in for Anko Commons (org.jetbrains.anko), which no package registry serves: only the two
 * calls the Kotlin sources make, Context.toast (shows a short toast) and Context.browse (starts a
 * view intent for the url; false when no activity handles it), working like Anko's own.
 */
package org.jetbrains.anko

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

fun Context.browse(url: String): Boolean {
    return try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        true
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
        false
    }
}
