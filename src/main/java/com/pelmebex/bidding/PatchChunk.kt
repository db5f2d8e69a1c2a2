package com.pelmebex.bidding

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** One stretchable run of a nine-patch, from start (inclusive) to stop (exclusive), in pixels. */
class PatchDiv(var start: Int, var stop: Int)

/**
 * A nine-patch chunk built in code (the stretch runs and padding a .9.png would carry), serialized
 * in the platform's Res_png_9patch layout for NinePatchDrawable.
 */
class PatchChunk {
    var padding: Rect = Rect()
    var xDivs: List<PatchDiv> = emptyList()
    var yDivs: List<PatchDiv> = emptyList()

    fun toBytes(): ByteArray {
        val numXDivs = xDivs.size * 2
        val numYDivs = yDivs.size * 2
        val numColors = (numXDivs + 1) * (numYDivs + 1)
        val buffer = ByteBuffer.allocate(32 + (numXDivs + numYDivs + numColors) * 4)
            .order(ByteOrder.nativeOrder())
        buffer.put(1.toByte()) // wasDeserialized
        buffer.put(numXDivs.toByte())
        buffer.put(numYDivs.toByte())
        buffer.put(numColors.toByte())
        buffer.putInt(0) // xDivs offset (unused when passed in memory)
        buffer.putInt(0) // yDivs offset
        buffer.putInt(padding.left)
        buffer.putInt(padding.right)
        buffer.putInt(padding.top)
        buffer.putInt(padding.bottom)
        buffer.putInt(0) // colors offset
        for (div in xDivs) {
            buffer.putInt(div.start)
            buffer.putInt(div.stop)
        }
        for (div in yDivs) {
            buffer.putInt(div.start)
            buffer.putInt(div.stop)
        }
        repeat(numColors) { buffer.putInt(NO_COLOR) }
        return buffer.array()
    }

    companion object {
        /** Res_png_9patch.NO_COLOR: the region is not a solid colour. */
        private const val NO_COLOR = 0x00000001

        @JvmStatic
        fun createEmpty(): PatchChunk = PatchChunk()
    }
}

/** A bitmap with the chunk that makes it a nine-patch. */
class PatchBitmap(val bitmap: Bitmap, val chunk: PatchChunk) {

    fun getNinePatchDrawable(resources: Resources, srcName: String?): NinePatchDrawable =
        NinePatchDrawable(resources, bitmap, chunk.toBytes(), chunk.padding, srcName)
}
