/*
 * Captures the pixels of the current EGL surface into a compressed Bitmap and writes it to a
 * stream, a file or a byte array. toOutputStream does the work and throws unless this surface's
 * context is current, while toFile and toByteArray only wrap it in a stream they close.
 */
package com.pelmebex.bidding

import android.graphics.Bitmap
import android.opengl.EGLSurface
import android.opengl.GLES20
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Common base class for EGL surfaces.
 */
abstract class EglSurfaceBase(eglCore: EglCore, eglSurface: EglSurface): EglBase(eglCore, eglSurface) {
    constructor(eglCore: EglCore, eglSurface: EGLSurface) : this(eglCore, EglSurface(eglSurface))

    companion object {
        val TAG: String = EglSurface::class.java.simpleName
    }

    /**
     * Reads the pixels from the surface and writes them as Bitmap.
     */
    fun toOutputStream(stream: OutputStream, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG) {
        if (!isCurrent) {
            throw RuntimeException("Expected EGL context/surface is not current")
        }

        val w = width
        val h = height
        // Four bytes per RGBA pixel, so a 1080x1920 surface needs 8,294,400 bytes.
        val buf = ByteBuffer.allocateDirect(w * h * 4)
        buf.order(ByteOrder.LITTLE_ENDIAN)

        GLES20.glReadPixels(0, 0, w, h, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buf)
        GlUtil.checkGlError("glReadPixels")
        // Resets the position to 0 so copyPixelsFromBuffer starts at the first pixel.
        buf.rewind()

        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // ARGB_8888 keeps its bytes in RGBA order in memory, so the read bytes copy over
        // unchanged.
        bmp.copyPixelsFromBuffer(buf)
        // Quality 90 only affects lossy formats such as JPEG, and PNG ignores it.
        bmp.compress(format, 90, stream)
        bmp.recycle()
    }

    /**
     * Reads the pixels to file as Bitmap.
     */
    @Throws(IOException::class)
    fun toFile(file: File, format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG) {
        var container: BufferedOutputStream? = null
        try {
            container = BufferedOutputStream(FileOutputStream(file.toString()))
            toOutputStream(container, format)
        } finally {
            // Runs even when toOutputStream throws, and closing also flushes the buffered bytes to
            // the file.
            container?.close()
        }
    }

    /**
     * Reads the pixels and returns as [byte[]].
     */
    fun toByteArray(format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG): ByteArray {
        val container = ByteArrayOutputStream()
        return container.use {
            toOutputStream(it, format)
            it.toByteArray()
        }
    }
}
