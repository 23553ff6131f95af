/*
 * Base screen that shows a Slider as swipeable pages with tab indicators and a single button.
 * Subclasses supply the slider and implement onSliderFinish. onActivityReady makes one
 * SliderItemFragment per page, gives them to the pager and keeps the button text in step with the
 * selected page. The button text also serves as state, because a click compares it with finishText
 * to choose between finishing and moving on.
 */
package com.tallerel.base.activity.slider

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.tallerel.base.R
import com.tallerel.base.base.BaseActivity
import com.tallerel.base.extensions.changeStatusBar

abstract class SliderActivity : BaseActivity(), OnSliderFinishListener {

    /**
     * Read during setup and again on every click and page change.
     */
    protected abstract val slider: Slider
    private lateinit var pagerAdapter: SliderPagerAdapter

    override val layoutResources: Int = R.layout.activity_slider

    override fun onActivityReady(savedInstanceState: Bundle?) {

        changeStatusBar(true, true)
        findViewById<MaterialButton>(R.id.button).setBackgroundResource(slider.buttonDrawableRes)

        // Fragments follow the order of slider.fragmentData, so page index i shows the i-th
        // FragmentData.
        val fragments = mutableListOf<Fragment>()
        slider.fragmentData.forEach {
            fragments.add(SliderItemFragment.newInstance(it))
        }

        pagerAdapter = SliderPagerAdapter(fragments, supportFragmentManager)
        findViewById<ViewPager>(R.id.viewPager).adapter = pagerAdapter
        // setupWithViewPager makes one tab per adapter page and keeps the selected tab in step
        // with swipes.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.viewPager))
        // A single page is also the last one.
        findViewById<MaterialButton>(R.id.button).text =
            if (pagerAdapter.count > 1) slider.nextText else slider.finishText

        // The button finishes the slider once it shows the finish text, otherwise it moves to the next page
        findViewById<MaterialButton>(R.id.button).setOnClickListener {
            // Case is ignored, so if nextText equals finishText apart from case, every click
            // finishes.
            if (findViewById<MaterialButton>(R.id.button).text.toString()
                    .equals(slider.finishText, true)
            ) {
                onSliderFinish()
            } else {
                val viewPager = findViewById<ViewPager>(R.id.viewPager)
                // With 3 pages, a click on index 0 animates to index 1, and onPageSelected then
                // sets the text; on index 2 the text already reads finishText, so the click
                // finishes instead.
                if (viewPager.currentItem < pagerAdapter.count) {
                    viewPager.setCurrentItem(viewPager.currentItem + 1, true)
                }
            }
        }


        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // The last page switches the button to finishText; every other page shows
                    // slider.nextText.
                    if (position == pagerAdapter.count - 1) {
                        findViewById<MaterialButton>(R.id.button).text = slider.finishText
                    } else {
                        findViewById<MaterialButton>(R.id.button).text = slider.nextText
                    }
                }
            }
        )

    }

}
