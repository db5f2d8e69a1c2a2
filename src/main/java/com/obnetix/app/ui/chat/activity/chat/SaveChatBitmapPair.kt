/*
 * Saves one bitmap twice through the view model, the main file first and then the createImageFile
 * result, storing each in a reference the caller reads afterwards.
 */
package com.obnetix.app.ui.chat.activity.chat

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import java.io.File

class SaveChatBitmapPair(
    private val fileRef: Ref.ObjectRef<File?>,
    private val model: ChatPageViewModel,
    private val path: Bitmap,
    private val thumRef: Ref.ObjectRef<File?>
) {
    suspend operator fun invoke() {
        fileRef.element = model.saveBitmapToFile(path)
        thumRef.element = model.createImageFile(path)
    }
}
