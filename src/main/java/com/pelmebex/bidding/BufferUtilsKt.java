/*
 * Allocates direct buffers in the platform's native byte order, with short, int and float views
 * sized in elements by multiplying the count by the element width in bytes.
 */
package com.pelmebex.bidding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import org.jetbrains.annotations.NotNull;

public final class BufferUtilsKt {
    @NotNull
    public static final ShortBuffer createShortBuffer(int size) {
        // Two bytes per short, so size 10 gives a 20-byte buffer; a negative size, or a product
        // that wraps to a negative int, makes allocateDirect throw IllegalArgumentException.
        ShortBuffer buffer = BufferUtilsKt.createByteBuffer(size * 2).asShortBuffer();
        return buffer;
    }

    @NotNull
    public static final IntBuffer createIntBuffer(int size) {
        IntBuffer buffer = BufferUtilsKt.createByteBuffer(size * 4).asIntBuffer();
        return buffer;
    }

    @NotNull
    public static final FloatBuffer createFloatBuffer(int size) {
        FloatBuffer buffer = BufferUtilsKt.createByteBuffer(size * 4).asFloatBuffer();
        return buffer;
    }

    @NotNull
    public static final ByteBuffer createByteBuffer(int size) {
        // The typed views created from this buffer keep the native order set here, because a view
        // takes the byte buffer's order at the time it is created.
        ByteBuffer buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        buffer.limit(buffer.capacity());
        return buffer;
    }
}
