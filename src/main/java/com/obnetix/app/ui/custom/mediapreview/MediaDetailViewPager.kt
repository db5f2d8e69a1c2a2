/*
 * Every other part of ViewPager's paging behaviour is inherited unchanged, and a false result lets
 * child views keep receiving the gesture.
 */
package com.obnetix.app.ui.custom.mediapreview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// 拦截触摸事件时若抛出异常则忽略，视为不拦截
class MediaDetailViewPager constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: Exception) {
            false
        }
    }
}
