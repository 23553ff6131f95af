/*
 * Describes a whole slider: the button texts, the button background and the ordered page list.
 * Slider.Builder gathers these through chained lambda setters, and fragmentDataList fills the
 * pages from a FragmentDataListBuilder block.
 */
package com.tallerel.base.activity.slider

data class Slider(
    var nextText: String,
    var finishText: String,
    var buttonDrawableRes: Int,
    val fragmentData: List<FragmentData>
) {
    class Builder {
        private lateinit var nextText: String
        private lateinit var finishText: String
        private val fragmentData = mutableListOf<FragmentData>()
        /**
         * Stays 0 when buttonDrawableRes is never called.
         */
        private var buttonDrawableRes: Int = 0

        fun nextText(lambda: () -> String): Builder {
            nextText = lambda()
            return this
        }

        fun finishText(lambda: () -> String): Builder {
            finishText = lambda()
            return this
        }

        fun buttonDrawableRes(lambda: () -> Int): Builder {
            buttonDrawableRes = lambda()
            return this
        }

        fun fragmentDataList(lambda: FragmentDataListBuilder.() -> Unit): Builder {
            val data = FragmentDataListBuilder()
            data.lambda()
            // Repeated calls append, so pages from several blocks keep the order of the calls.
            fragmentData.addAll(data.build())
            return this
        }


        /**
         * nextText and finishText must be set first, or reading their lateinit fields throws; the
         * builder's own mutable page list is passed in.
         */
        fun build(): Slider {
            return Slider(nextText, finishText, buttonDrawableRes, fragmentData)
        }
    }
}
