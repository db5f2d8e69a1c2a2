/*
 * Decodes the image at path with default options, and stores the file that the view model saves it
 * to in resultRef for the caller to read.
 */
package com.obnetix.app.ui.chat.activity.chat

import android.graphics.BitmapFactory
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun decodeBitmapAction(
    model: ChatPageViewModel,
    path: String,
    resultRef: Ref.ObjectRef<File?>
) {
    val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options())
    resultRef.element = model.saveBitmapToFile(bitmap)
}
