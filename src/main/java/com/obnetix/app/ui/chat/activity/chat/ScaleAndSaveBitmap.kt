/*
 * Shrinks a bitmap to fit within 600 pixels on each side, saves the scaled copy through the view
 * model, and returns its file or null.
 */
package com.obnetix.app.ui.chat.activity.chat

import android.graphics.Bitmap
import java.io.File

class ScaleAndSaveBitmap(val bitmap: Bitmap, val model: ChatPageViewModel) {
    suspend operator fun invoke(): File? {
        // Fit the bitmap into 600x600, keeping its aspect ratio
        var imageWidth = bitmap.width.toFloat()
        var imageHeight = bitmap.height.toFloat()
        if (imageWidth > 600) {
            val scaleWidth = imageWidth / 600
            imageWidth = 600f
            imageHeight /= scaleWidth
        }
        // This is checked after the width step so both limits hold: 800x1600 first becomes
        // 600x1200, then 300x600.
        if (imageHeight > 600) {
            val scaleHeight = imageHeight / 600
            imageHeight = 600f
            imageWidth /= scaleHeight
        }
        // A recycled bitmap gives null. Scaled sizes are truncated by toInt.
        if (bitmap.isRecycled) {
            return null
        }
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap, imageWidth.toInt(),
            imageHeight.toInt(), false
        )
        return model.saveBitmapToFile(scaledBitmap)
    }
}
