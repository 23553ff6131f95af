/*
 * Shows one slider page. The secondary constructor stores the FragmentData in the arguments
 * bundle, and onViewCreated reads it back to fill the background, title, description, main image
 * and small icon.
 */
package com.tallerel.base.activity.slider

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tallerel.base.R

/**
 * The page data is kept in the fragment arguments, so a fragment that the system recreates has it
 * too.
 */
class SliderItemFragment() : Fragment(R.layout.slider_item_fragment) {

    constructor(fragmentData: FragmentData) : this() {
        arguments = Bundle().apply { putSerializable(FRAGMENT_DATA, fragmentData) }
    }

    /**
     * Deserialized from the arguments on each access; requireArguments throws when no arguments
     * were set.
     */
    private val fragmentData: FragmentData
        get() = requireArguments().getSerializable(FRAGMENT_DATA) as FragmentData

    companion object {
        private const val FRAGMENT_DATA = "fragmentData"

        @JvmStatic
        fun newInstance(fragmentData: FragmentData): SliderItemFragment {
            return SliderItemFragment(fragmentData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDrawable needs a valid resource id, so backgroundDrawable has to be set for every
        // page.
        view.background = requireActivity().getDrawable(fragmentData.backgroundDrawable)

        requireView().findViewById<TextView>(R.id.tv_title).text = fragmentData.title

        requireView().findViewById<TextView>(R.id.tv_description).text = fragmentData.description

        // drawableImageRes and smallIcon are passed unchanged, so a page that never set them
        // passes 0.
        requireView().findViewById<ImageView>(R.id.imageView)
            .setImageResource(fragmentData.drawableImageRes)

        requireView().findViewById<ImageView>(R.id.ivSmallIcon)
            .setImageResource(fragmentData.smallIcon)

    }
}
