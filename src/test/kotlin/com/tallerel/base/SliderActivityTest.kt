/*
 * Drives two SliderActivity subclasses under Robolectric and checks what each built Slider puts on
 * screen. The Slider.Builder blocks give the page texts, and the tests read the same texts back
 * from the SliderPagerAdapter's fragments, the TabLayout and the MaterialButton found by id.
 * Clicks move through the pages until the last, where the button shows the finish text and one
 * more click ends in finish. A third test recreates the activity and checks that the fragment
 * manager still holds both pages.
 */
package com.tallerel.base

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.tallerel.base.activity.slider.Slider
import com.tallerel.base.activity.slider.SliderActivity
import com.tallerel.base.activity.slider.SliderPagerAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README example: an onboarding of two pages that closes when done. */
class OnboardingActivity : SliderActivity() {
    /**
     * Two pages whose title, description and background the first test compares against the views.
     */
    override val slider = Slider.Builder()
        .nextText { "Onward" }
        .finishText { "Get started" }
        .fragmentDataList {
            fragmentData {
                setTitle { "Collages" }
                setDescription { "Put your photos together" }
                setDrawableImageRes { android.R.drawable.ic_menu_gallery }
                // This is a colour resource id, and the test expects the page background to come
                // out as a ColorDrawable of that colour.
                setBackgroundDrawable { android.R.color.white }
            }
            fragmentData {
                setTitle { "Stickers" }
                setDescription { "Decorate them" }
                setDrawableImageRes { android.R.drawable.ic_menu_edit }
                setBackgroundDrawable { android.R.color.holo_blue_light }
            }
        }
        .build()

    override fun onSliderFinish() = finish()
}

/** A slider of a single page. */
class OnePageActivity : SliderActivity() {
    override val slider = Slider.Builder()
        .nextText { "Onward" }
        .finishText { "Get started" }
        .fragmentDataList {
            fragmentData {
                setTitle { "Collages" }
                setDescription { "Put your photos together" }
                // No image is set here, and the only page is also the last, so the button starts
                // on the finish text.
                setBackgroundDrawable { android.R.color.white }
            }
        }
        .build()

    override fun onSliderFinish() = finish()
}

@RunWith(RobolectricTestRunner::class)
class SliderActivityTest {
    @Test
    fun sliderShowsOnePagePerDataAndFinishesFromTheLastPage() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // This runs the tasks queued on the main looper, so work posted by setup or by a click is
        // done before views are read.
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        idle()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        val button = activity.findViewById<MaterialButton>(R.id.button)
        assertEquals(2, tabs.tabCount)
        val adapter = pager.adapter as SliderPagerAdapter
        assertEquals(2, adapter.count)
        // requireView throws if the fragment has no view yet, which is why the looper is idled
        // first.
        val page = adapter.getItem(0).requireView()
        assertEquals("Collages", page.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Put your photos together", page.findViewById<TextView>(R.id.tv_description).text.toString())
        assertTrue(page.findViewById<ImageView>(R.id.imageView).drawable != null)
        assertNull(page.findViewById<ImageView>(R.id.ivSmallIcon).drawable)
        assertEquals(activity.getColor(android.R.color.white), (page.background as ColorDrawable).color)
        assertEquals("Onward", button.text.toString())

        button.performClick()
        idle()
        // One click moves from page 0 to page 1, the last of two, and the tab selection follows.
        assertEquals(1, pager.currentItem)
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals("Get started", button.text.toString())
        assertEquals("Stickers", adapter.getItem(1).requireView().findViewById<TextView>(R.id.tv_title).text.toString())

        // The page is set directly, without idling, and the asserts expect the tab and button to
        // change at once.
        pager.currentItem = 0
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals("Onward", button.text.toString()) // back from the last page: the caller's text
        // The first click goes to page 1, and the second, on the last page, finishes the activity.
        button.performClick()
        button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onePageSliderFinishesOnTheFirstTap() {
        val activity = Robolectric.buildActivity(OnePageActivity::class.java).setup().get()
        val button = activity.findViewById<MaterialButton>(R.id.button)
        assertEquals("Get started", button.text.toString())
        button.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun recreatedSliderGetsItsPagesBack() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The titles are compared as a set, so the order of fragments in the manager does not
        // matter.
        val titles = activity.supportFragmentManager.fragments
            .map { it.requireView().findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(setOf("Collages", "Stickers"), titles.toSet())
    }
}
