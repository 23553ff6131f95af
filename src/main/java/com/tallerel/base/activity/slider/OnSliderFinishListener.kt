/*
 * Callback a slider runs when its button is pressed on the finish text.
 */
package com.tallerel.base.activity.slider

interface OnSliderFinishListener {
    fun onSliderFinish()
}
