/*
 * Frame that inflates its photo-detail layout into itself in the constructor and exposes the photo
 * image and the operate-image text for callers to fill and wire up.
 */
package com.obnetix.app.ui.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class UserPhotoDetailView : FrameLayout {

    val ivUserPhoto: ImageView by bindView(R.id.iv_user_photo)
    val tvOperateImage: TextView by bindView(R.id.tv_operate_image)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_user_photo_detail, this, true)
    }
}
