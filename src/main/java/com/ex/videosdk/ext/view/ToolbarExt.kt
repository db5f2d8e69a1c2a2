package com.ex.videosdk.ext.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

/**
 * Sets the toolbar's title and its back icon (iconRes, sized iconWidth x iconHeight dp), pads the
 * toolbar down by paddingTop pixels (the status bar), and runs onBack when the icon is tapped.
 */
fun Toolbar.initToolBar(
    title: String,
    iconWidth: Int,
    iconHeight: Int,
    iconRes: Int,
    paddingTop: Int,
    onBack: () -> Unit
): Toolbar {
    this.title = title
    ContextCompat.getDrawable(context, iconRes)?.let { icon ->
        val bitmap = Bitmap.createBitmap(iconWidth.dp2px, iconHeight.dp2px, Bitmap.Config.ARGB_8888)
        icon.setBounds(0, 0, iconWidth.dp2px, iconHeight.dp2px)
        icon.draw(Canvas(bitmap))
        navigationIcon = BitmapDrawable(resources, bitmap)
    }
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setNavigationOnClickListener { onBack() }
    return this
}

/** value dp in pixels (the same as dp2px). */
fun getDp2px(value: Number): Int = value.dp2px
