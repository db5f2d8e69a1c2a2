/*
 * Declares FileEntry2, which adds nothing to FileBase beyond its constructor.
 */
package com.pelmebex.bidding

import java.io.File

class FileEntry2(file: File, parent: File? = null, name: String? = null) : FileBase(file, parent, name)
