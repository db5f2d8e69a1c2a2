package com.pelmebex.bidding

import android.graphics.Bitmap
import android.widget.ImageView
import com.obnetix.app.utils.live.VodPlayExec

/**
 * How a short video and its cover fill the play area: a portrait video fills it (cropped at the
 * edges), any other is shown whole.
 */
object VideoViewUtils {
    private const val RENDER_MODE_FULL_FILL_SCREEN = 0
    private const val RENDER_MODE_ADJUST_RESOLUTION = 1

    @JvmStatic
    fun setCoverBitmap(imageView: ImageView, bitmap: Bitmap) {
        imageView.scaleType = if (bitmap.height > bitmap.width) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
    }

    /**
     * The area (areaWidth x areaHeight) is only used when it is itself portrait; a portrait video
     * in a landscape area is shown whole.
     */
    @JvmStatic
    fun adjustVideoSize(videoWidth: Int, videoHeight: Int, player: VodPlayExec, areaWidth: Int, areaHeight: Int) {
        if (videoWidth <= 0 || videoHeight <= 0) {
            return
        }
        val fill = videoHeight > videoWidth && areaHeight > areaWidth
        player.setRenderMode(if (fill) RENDER_MODE_FULL_FILL_SCREEN else RENDER_MODE_ADJUST_RESOLUTION)
    }
}
