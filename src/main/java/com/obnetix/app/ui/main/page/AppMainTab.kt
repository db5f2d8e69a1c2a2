/*
 * Base for main-screen tabs that can open on a named slide. After view state is restored, the
 * "main_switch_slide" argument is matched against getSlides(), and a match passes its index plus
 * the arguments to onSlideSelected.
 */
package com.obnetix.app.ui.main.page

import android.os.Bundle

import com.obnetix.app.base.BaseViewPagerFragment

abstract class AppMainTab : BaseViewPagerFragment() {

    abstract fun getSlides(): Array<String>

    abstract fun getSlideName(): String

    abstract fun onSlideSelected(position: Int, args: Bundle?)

    fun switchToSlideFromArguments() {
        val slide = arguments?.getString("main_switch_slide")
        // A null name, an empty slide list or an unmatched name gives null, so onSlideSelected is
        // not called.
        indexOfSlide(slide, getSlides())
                ?.takeIf { slide != null }
                ?.let { onSlideSelected(it, arguments) }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        switchToSlideFromArguments()
    }

    fun indexOfSlide(slide: String?, slides: Array<String>): Int? {
        if (slide == null || slides.isEmpty()) return null
        for ((index, s) in slides.withIndex()) {
            if (s == slide) return index
        }
        return null
    }
}
