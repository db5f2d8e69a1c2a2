/*
 * Wraps a single JPEG write of the given bitmap into the given file as a suspend call.
 */
package com.obnetix.app.ui.chat.activity.chat

import android.graphics.Bitmap
import com.pelmebex.bidding.FileUtils2
import java.io.File

class SaveBitmapToFile(private val file: File, private val bitmap: Bitmap) {
    suspend operator fun invoke() {
        FileUtils2.writeBitmapJpeg(file, bitmap)
    }
}
