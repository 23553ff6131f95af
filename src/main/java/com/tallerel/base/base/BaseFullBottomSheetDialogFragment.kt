/*
 * Bottom sheet dialog base that inflates a subclass layout, stretches its sheet to nearly the full
 * screen height and opens it expanded. A global layout listener on the inflated root grabs the
 * sheet behavior and resizes the view named by rootViewId on every layout pass. The isFirst flag
 * limits the forced expansion to the first of those passes. The back key is routed to
 * onBackPressed, which pops child fragments before dismissing the dialog.
 */
package com.tallerel.base.base

import android.content.res.Resources
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.tallerel.base.R

/**
 * full height BottomSheetDialog Fragment
 */
abstract class BaseFullBottomSheetDialogFragment : BottomSheetDialogFragment() {


    @get:LayoutRes
    protected abstract val layoutResources: Int

    @get:IdRes
    protected abstract val rootViewId: Int

    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private var isFirst = true                            // expand only on the first layout pass


    /**
     * Pops the child back stack, or dismisses the dialog when it is empty
     */
    open fun onBackPressed() {
        val fm = childFragmentManager
        if (fm.backStackEntryCount > 0)
            fm.popBackStack()
        else
            dismiss()
    }

    /**
     * set fragment style
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    /**
     * layout height setting
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(layoutResources, container, false)

        root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val bottomSheet = dialog?.findViewById<LinearLayout>(rootViewId)
                // The root's parent is the sheet container the behavior is attached to, and the
                // behavior is looked up again on each layout pass.
                bottomSheetBehavior = BottomSheetBehavior.from(root.parent as View)

                val params = bottomSheet?.layoutParams as FrameLayout.LayoutParams?
                params!!.height = screenHeight
                bottomSheet!!.layoutParams = params

                // Later passes still resize the sheet but leave its state alone, so a user drag is
                // not undone.
                if (isFirst) {
                    bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                    isFirst = false
                }
            }
        })

        // Only the key-up of Back is handled and consumed; the key-down and every other key return
        // false for default handling.
        dialog?.setOnKeyListener { dialogInterface, keyCode, keyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent?.action == KeyEvent.ACTION_UP)
                onBackPressed()
            else
                return@setOnKeyListener false
            return@setOnKeyListener true
        }
        return root
    }

    /**
     * slide anim
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
    }

    /**
     * expand the sheet when started
     */
    override fun onStart() {
        super.onStart()
        // Does nothing while bottomSheetBehavior is still null, that is, before the layout
        // listener has run once.
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    // screen height minus a fixed offset
    open val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels - 100


    override fun onDestroy() {
        isFirst = true
        super.onDestroy()
    }
}
