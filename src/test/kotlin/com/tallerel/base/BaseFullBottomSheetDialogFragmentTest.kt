package com.tallerel.base

import android.content.res.Resources
import android.os.Looper
import android.view.KeyEvent
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tallerel.base.base.BaseFullBottomSheetDialogFragment
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A sheet whose layout is a LinearLayout root with an id: material's navigation header container. */
class HeaderSheet : BaseFullBottomSheetDialogFragment() {
    override val layoutResources = com.google.android.material.R.layout.design_navigation_item_header
    override val rootViewId = com.google.android.material.R.id.navigation_header_container
}

@RunWith(RobolectricTestRunner::class)
class BaseFullBottomSheetDialogFragmentTest {
    @Test
    fun sheetOpensFullHeightExpandedAndBackPopsThenDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = HeaderSheet()
        // The sheet sets its height on every layout pass, which asks for another pass: a device
        // draws frame after frame, so the looper never idles; run a bounded number of its tasks.
        val idle = { repeat(100) { shadowOf(Looper.getMainLooper()).runOneTask() } }
        sheet.show(activity.supportFragmentManager, "sheet")
        idle()
        val dialog = sheet.requireDialog()
        val root = dialog.findViewById<LinearLayout>(com.google.android.material.R.id.navigation_header_container)
        assertEquals(Resources.getSystem().displayMetrics.heightPixels - 100, root.layoutParams.height)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.bottomSheetBehavior!!.state)
        assertEquals(R.style.DialogAnimation, dialog.window!!.attributes.windowAnimations)

        sheet.childFragmentManager.beginTransaction().add(Fragment(), "child").addToBackStack(null).commit()
        idle()
        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        dialog.dispatchKeyEvent(back)
        idle()
        assertEquals(0, sheet.childFragmentManager.backStackEntryCount)
        assertTrue(dialog.isShowing)

        dialog.dispatchKeyEvent(back)
        idle()
        assertFalse(dialog.isShowing)
        assertNull(activity.supportFragmentManager.findFragmentByTag("sheet"))
    }
}
