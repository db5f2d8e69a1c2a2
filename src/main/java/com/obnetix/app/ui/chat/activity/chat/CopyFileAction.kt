package com.obnetix.app.ui.chat.activity.chat

import com.pelmebex.bidding.FileUtils
import java.io.File

/**
 * The source is always read from a plain file path.
 */
suspend fun copyFileAction(sourcePath: String, target: File) {
    FileUtils.copyFile(File(sourcePath), target)
}
