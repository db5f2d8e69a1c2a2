package com.obnetix.app.ui.main.page

/**
 * A page inside a main tab. Its page name is the slide key a route names ("main_switch_slide")
 * to open it.
 */
interface AppMainSlide {
    fun getPageName(): String?
}
