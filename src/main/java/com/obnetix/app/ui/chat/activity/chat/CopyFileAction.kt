/*
 * Copies the file at sourcePath onto target and replaces any file already there.
 */
package com.obnetix.app.ui.chat.activity.chat

import java.io.File

suspend fun copyFileAction(sourcePath: String, target: File) {
    File(sourcePath).copyTo(target, overwrite = true)
}
