/*
 * On each click, tells the view's direct parent to stop intercepting touches; the view must be
 * attached.
 */
package com.ex.videosdk.ui.fragment

import android.view.View

/**
 * 禁止父控件拦截触摸事件
 */
object DisallowInterceptClick : (View) -> Unit {

    override fun invoke(it: View) {
        it.parent.requestDisallowInterceptTouchEvent(true)
    }

}
