/*
 * Extension functions for View that cover fading visibility changes, keyboard and vibration
 * control, one-shot layout callbacks, padding and layout-param edits, conditional visibility,
 * bitmap capture, and animations. The fade, scale and slide helpers all drive the view's single
 * ViewPropertyAnimator from animate(). Starting a new animation on the same property therefore
 * cancels the one already running. The resource-based helpers use the older startAnimation path
 * instead.
 */
package com.tallerel.base.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.Px
import com.google.android.material.snackbar.Snackbar
import com.tallerel.base.R

inline fun View.visible(duration: Long = 300) {

    this.animate().apply {
        alpha(1f)
        setDuration(duration)
        interpolator = AccelerateDecelerateInterpolator()
        // VISIBLE is set when the fade starts, so the view can be seen as alpha rises from its
        // current value. The duration is in milliseconds.
        withStartAction { this@visible.visibility = View.VISIBLE }
    }
}

inline fun View.invisible(duration: Long = 300) {

    this.animate().apply {
        alpha(0f)
        setDuration(duration)
        interpolator = AccelerateDecelerateInterpolator()
        // The view keeps its visibility and stays touchable until the fade ends. If the animation
        // is cancelled, the end action does not run, and the view stays visible at whatever alpha
        // it reached.
        withEndAction { this@invisible.visibility = View.INVISIBLE }
    }
}

inline fun View.gone(duration: Long = 300) {

    this.animate().apply {
        alpha(0f)
        setDuration(duration)
        interpolator = AccelerateDecelerateInterpolator()
        // GONE is applied only after the fade, so the layout does not collapse until the view is
        // fully transparent.
        withEndAction { this@gone.visibility = View.GONE }
    }
}

fun View.hideKeyboard() {

    val imm = this.context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun View.showKeyboard() {

    val imm = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles the keyboard rather than forcing it open, so calling it while the keyboard is
    // showing may hide it.
    imm.toggleSoftInputFromWindow(
        windowToken,
        InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS
    )
}

fun View.vibrate() {

    val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // VibrationEffect needs API 26. Older devices use the plain duration overload, which has no
    // amplitude. Both paths vibrate for 50 ms, and the newer one uses amplitude 80 on the 1 to 255
    // scale.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        v.vibrate(VibrationEffect.createOneShot(50, 80));
    } else {
        v.vibrate(50);
    }
}

// Scales the view down, then back up, and runs the action afterwards
fun View.createScaleInScaleOutAnim(action:Runnable) {

    this.animate().apply {
        scaleX(0.85f)
        scaleY(0.85f)
        setDuration(236)
        interpolator = AccelerateDecelerateInterpolator()
    }

    // Handler() binds to the calling thread's Looper, so this must run on a looper thread such as
    // the main thread. The phases are chained by fixed delays, not by animation end callbacks. The
    // scale-up starts at 236 ms and the action runs at about 472 ms, even if the animation was
    // cancelled.
    Handler().postDelayed({

        this.animate().apply {
            scaleX(1.0f)
            scaleY(1.0f)
            setDuration(236)
            interpolator = AccelerateDecelerateInterpolator()
        }

        Handler().postDelayed({
            action.run()
        }, 236)
    }, 236)
}

inline fun <T : View> T.afterMeasured(crossinline f: T.() -> Unit) {
    // The listener removes itself on the first layout pass with a positive size, so f runs once.
    // If the view never gets a non-zero size, the listener stays registered. f is crossinline
    // because it is called from inside the anonymous object.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

fun View.doOnLayout(onLayout: (View) -> Boolean) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The callback returns true to unsubscribe. Returning false keeps it running on every
            // later layout change.
            if (!onLayout(view)) return
            view.removeOnLayoutChangeListener(this)
        }
    })
}

fun View.showSnackbar(snackbarText: String, timeLength: Int) {

    // timeLength takes Snackbar's LENGTH_ constants or a duration in milliseconds.
    Snackbar.make(this, snackbarText, timeLength).show()
}

//region Padding setter functions

fun View.updatePadding(
    @Px paddingStart: Int = this.paddingStart,
    @Px paddingTop: Int = this.paddingTop,
    @Px paddingEnd: Int = this.paddingEnd,
    @Px paddingBottom: Int = this.paddingBottom
) {
    // Sides left at their defaults keep their current relative padding. For example,
    // updatePadding(paddingTop = 8) changes only the top.
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingLeft(@Px value: Int){
    // The left and right setters use absolute sides, while the others use start and end. In a
    // right-to-left layout, start maps to the right side.
    this.setPadding(value, paddingTop, paddingRight, paddingBottom)
}

fun View.setPaddingRight(@Px value: Int){
    this.setPadding(paddingLeft, paddingTop, value, paddingBottom)
}

fun View.setPaddingTop(@Px value: Int){
    this.setPaddingRelative(paddingStart, value, paddingEnd, paddingBottom)
}

fun View.setPaddingBottom(@Px value: Int){
    this.setPaddingRelative(paddingStart, paddingTop, paddingEnd, value)
}

fun View.setPaddingStart(@Px value: Int){
    this.setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(@Px value: Int){
    this.setPaddingRelative(paddingStart, paddingTop, value, paddingBottom)
}

/**
 * Sets start and end to the same pixel value and keeps top and bottom.
 */
fun View.setPaddingHorizontal(value: Int) {
    this.setPaddingRelative(value, paddingTop, value, paddingBottom)
}

fun View.setPaddingVertical(value: Int) {
    this.setPaddingRelative(paddingStart, value, paddingEnd, value)
}
//endregion

//region Layout params setter functions

fun View.setHeight(value: Int){
    // Layout params are null until the view is attached or given params, so the call silently does
    // nothing then. Reassigning the params makes the view request a new layout.
    when(val params = this.layoutParams) {
        null -> return
        else ->{
            params.height = value
            this.layoutParams = params
        }

    }
}

fun View.setWidth(value: Int){

    when(val params = this.layoutParams) {
        null -> return
        else ->{
            params.width = value
            this.layoutParams = params
        }

    }
}

fun View.resize(width: Int, height: Int){

    when(val params = this.layoutParams) {
        null -> return
        else ->{
            params.width = width
            params.height = height
            this.layoutParams = params
        }

    }
}
//endregion

//region Visibility Setter functions

fun View.showIf(condition: () -> Boolean): View {

    // The condition is evaluated only when the view is not already VISIBLE. A false result leaves
    // visibility unchanged rather than hiding the view. The view is returned for chaining.
    if (visibility != View.VISIBLE && condition()) visibility = View.VISIBLE
    return this
}

fun View.hideIf(predicate: () -> Boolean): View {

    if (visibility != View.INVISIBLE && predicate()) visibility = View.INVISIBLE
    return this
}

fun View.removeIf(predicate: () -> Boolean): View {

    if (visibility != View.GONE && predicate()) visibility = View.GONE
    return this
}

fun View.toggleVisibility(predicate: Boolean = false): View {

    // A VISIBLE view becomes GONE when predicate is true and INVISIBLE otherwise. A view that is
    // INVISIBLE or GONE always becomes VISIBLE.
    visibility = if (visibility == View.VISIBLE) {
        if (predicate) View.GONE
        else View.INVISIBLE
    } else {
        View.VISIBLE
    }
    return this
}
//endregion

//region Utility functions

fun View.getBitmap(): Bitmap {
    // createBitmap throws if width or height is 0, so call this only after layout, for example
    // inside afterMeasured. ARGB_8888 uses 4 bytes per pixel, so a 100x200 view takes 80,000
    // bytes.
    val returnedBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(returnedBitmap)
    draw(canvas)
    canvas.save()
    return returnedBitmap
}
//endregion

//region All animation

inline fun View.animBlink():Unit =
    this.startAnimation(context.loadAnimation(R.anim.blink))

/**
 * These startAnimation helpers move only the drawn image. The view's real position, alpha and
 * visibility stay as they were once the animation finishes.
 */
inline fun View.animBounce():Unit =
    this.startAnimation(context.loadAnimation(R.anim.bounce))

inline fun View.animFadeIn():Unit =
    this.startAnimation(context.loadAnimation(R.anim.fade_in))

inline fun View.animFadeOut():Unit =
    this.startAnimation(context.loadAnimation(R.anim.fade_out))

inline fun View.animMove():Unit =
    this.startAnimation(context.loadAnimation(R.anim.move))

inline fun View.animRotate():Unit =
    this.startAnimation(context.loadAnimation(R.anim.rotate))

inline fun View.animSequential():Unit =
    this.startAnimation(context.loadAnimation(R.anim.sequential))

inline fun View.animSlideDown():Unit =
    this.startAnimation(context.loadAnimation(R.anim.slide_down))

inline fun View.animSlideUp():Unit =
    this.startAnimation(context.loadAnimation(R.anim.slide_up))

inline fun View.animTogather():Unit =
    this.startAnimation(context.loadAnimation(R.anim.together))

inline fun View.animZoomIn():Unit =
    this.startAnimation(context.loadAnimation(R.anim.zoom_in))

inline fun View.animZoomOut():Unit =
    this.startAnimation(context.loadAnimation(R.anim.zoom_out))
//endregion

//region ## Animate

inline fun View.animFadeIn(duration:Long = 400): ViewPropertyAnimator = this.animate().alpha(1f).setDuration(duration)

/**
 * The returned animator starts on the next frame, so callers can still chain an end action or
 * interpolator onto it.
 */
inline fun View.animFadeOut(duration:Long = 400): ViewPropertyAnimator = this.animate().alpha(0f).setDuration(duration)

inline fun View.animFadeTo(alpha: Float, duration:Long = 400): ViewPropertyAnimator = this.animate().alpha(alpha).setDuration(duration)

inline fun View.animEnterFromLeft(duration:Long = 400):ViewPropertyAnimator {
    // The current x is saved, then the view jumps so its right edge sits at 0 and slides back. For
    // example, with width 200 and x 50, it starts at -200 and ends at 50.
    val x = this.x
    this.x = 0f - this.width
    return this.animate().x(x).setDuration(duration)
}

inline fun View.animEnterFromRight(duration:Long = 400):ViewPropertyAnimator {
    // Uses the full display width in pixels, but x is relative to the parent. The start point is
    // therefore one screen width to the right of the parent's left edge.
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val x = this.x
    this.x = screenWidth.toFloat()
    return this.animate().x(x).setDuration(duration)
}

inline fun View.animEnterFromTop(duration:Long = 400):ViewPropertyAnimator {
    val y = this.y
    // Places the bottom edge at the parent's top (y = -height) before sliding back to the saved y.
    this.y = 0f - this.height
    return this.animate().y(y).setDuration(duration)
}

inline fun View.animEnterFromBottom(duration:Long = 400):ViewPropertyAnimator {
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val y = this.y
    this.y = screenHeight.toFloat()
    return this.animate().y(y).setDuration(duration)
}

/**
 * The view ends off-screen with its visibility unchanged, so it still takes part in layout.
 */
inline fun View.animExitToLeft(duration:Long = 400):ViewPropertyAnimator = this.animate().x(0f - this.width).setDuration(duration)

inline fun View.animExitToRight(duration:Long = 400):ViewPropertyAnimator {
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    return this.animate().x(screenWidth.toFloat()).setDuration(duration)
}

inline fun View.animExitToTop(duration:Long = 400):ViewPropertyAnimator = this.animate().y(0f - this.height).setDuration(duration)

inline fun View.animExitToBottom(duration:Long = 400):ViewPropertyAnimator {
    // Uses the display height, so the view finishes one screen height below the parent's top.
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    return this.animate().y(screenHeight.toFloat()).setDuration(duration)
}
//endregion
