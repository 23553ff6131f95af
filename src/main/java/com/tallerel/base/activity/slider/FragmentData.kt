/*
 * Holds one slider page's title, description and drawable ids; each setter stores the result of
 * its lambda, so a page can be filled inside a builder block.
 */
package com.tallerel.base.activity.slider

import java.io.Serializable

class FragmentData : Serializable {
    /**
     * Reading title or description before its setter has run throws, because both are lateinit.
     */
    lateinit var title: String
    lateinit var description: String
    var drawableImageRes: Int = 0
    var smallIcon: Int = 0
    var backgroundDrawable: Int = 0

    fun setTitle(lambda: () -> String) {
        title = lambda()
    }

    fun setDescription(lambda: () -> String) {
        description = lambda()
    }

    fun setDrawableImageRes(lambda: () -> Int) {
        drawableImageRes = lambda()
    }

    fun setBackgroundDrawable(lambda: () -> Int) {
        backgroundDrawable = lambda()
    }

    fun setSmallIcon(lambda: () -> Int) {
        smallIcon = lambda()
    }
}
