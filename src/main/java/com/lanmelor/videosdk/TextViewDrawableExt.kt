package com.lanmelor.videosdk

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ex.videosdk.ext.view.dp2px

/**
 * Puts the drawable resId, sized width x height dp, beside the text: direction 0 left, 1 right,
 * 2 top, 3 bottom. resId 0 takes the drawables away. Returns the view, for chained calls.
 */
fun TextView.setDrawable(width: Int, height: Int, direction: Int, resId: Int): TextView {
    if (resId == 0) {
        setCompoundDrawables(null, null, null, null)
        return this
    }
    val drawable = ContextCompat.getDrawable(context, resId) ?: return this
    drawable.setBounds(0, 0, width.dp2px, height.dp2px)
    when (direction) {
        0 -> setCompoundDrawables(drawable, null, null, null)
        1 -> setCompoundDrawables(null, null, drawable, null)
        2 -> setCompoundDrawables(null, drawable, null, null)
        else -> setCompoundDrawables(null, null, null, drawable)
    }
    return this
}
