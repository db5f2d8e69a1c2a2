/*
 * An IOException that keeps the file, an optional fragment file and the grabAnimator string, with
 * its message built from all three by FileErrorMessages.compose.
 */
package com.pelmebex.bidding

import java.io.File
import java.io.IOException

open class FileBase(
    val file: File,
    val fragment: File? = null,
    val grabAnimator: String? = null
) : IOException(FileErrorMessages.compose(file, fragment, grabAnimator)) {

}
