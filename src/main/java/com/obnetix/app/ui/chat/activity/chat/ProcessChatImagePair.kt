/*
 * Saves a bitmap and a second image file from it on the IO dispatcher, then reports both file
 * paths through a callback.
 */
package com.obnetix.app.ui.chat.activity.chat

import android.graphics.Bitmap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ProcessChatImagePair(val onResult: (path: String, thumbPath: String?) -> Unit, val model: ChatPageViewModel, val path: Bitmap) {
    suspend fun run() {
        val fileRef = Ref.ObjectRef<File?>()
        val thumRef = Ref.ObjectRef<File?>()
        withContext(Dispatchers.IO) {
            SaveChatBitmapPair(
                fileRef, model, path, thumRef
            )()
        }
        // This runs after the IO block ends, on the caller's dispatcher; the main file must be
        // set, while the thumbnail may be null.
        onResult(fileRef.element!!.path, thumRef.element?.path)
    }
}
