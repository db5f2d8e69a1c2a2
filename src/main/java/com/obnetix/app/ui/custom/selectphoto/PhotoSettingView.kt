/*
 * Overlay view for a photo tile that exposes the tv_main_photo text and the delete and edit frames
 * for the presenter to configure.
 */
package com.obnetix.app.ui.custom.selectphoto

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class PhotoSettingView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val tvMainPhoto: TextView by bindView(R.id.tv_main_photo)

    val flDelete: FrameLayout by bindView(R.id.fl_delete)

    val flEdit: FrameLayout by bindView(R.id.fl_edit)

    init {
        // Inflates straight into this FrameLayout, so the bound ids are its children.
        LayoutInflater.from(context).inflate(R.layout.layout_photo_setting, this, true)
    }

}
