/*
 * Collects slider pages: each fragmentData call makes a FragmentData, runs the block on it and
 * appends it, and build returns the gathered list.
 */
package com.tallerel.base.activity.slider

class FragmentDataListBuilder {
    private val list = mutableListOf<FragmentData>()

    fun fragmentData(lambda: FragmentData.() -> Unit) {
        val fragmentData = FragmentData()
        fragmentData.lambda()
        list.add(fragmentData)
    }

    fun build(): List<FragmentData> {
        return list
    }
}
