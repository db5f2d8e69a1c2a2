package com.pelmebex.bidding;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Random;

public class SineWaveSource {
    public static final int BYTES_PER_SAMPLE = 1;
    public static final Random random = new Random();
    public final ByteBuffer buffer;

    public SineWaveSource(@NonNull BufferConfig config) {
        buffer = ByteBuffer.allocateDirect(config.getSize()).order(ByteOrder.nativeOrder());
        // Size must be even, or the second put of the last sample overflows. The samples cover
        // half a period. Example: with size 8 the factor is π/4, and i=1..4 reaches π.
        double factor = Math.PI / (config.getSize() / 2.0);
        for (int i = 1; buffer.hasRemaining(); i++) {
            double x = Math.sin(i * factor);
            // Amplitude 10 keeps the samples within -10..10.
            double y = 10 * x;
            // Write as 16-bit data.
            short s = (short) y;
            // The low byte is written first whatever the buffer order, because single-byte puts
            // ignore order.
            buffer.put((byte) s);
            buffer.put((byte) (s >> 8));
        }
        ((Buffer) buffer).rewind();
    }

    /**
     * Copies a random chunk of this sound into the given buffer.
     * @param out buffer where to write the chunk. The amount of copied data
     *            is out.remaining().
     */
    public void copyRandomSegment(@NonNull ByteBuffer out) {
        ((Buffer) buffer).clear();
        // The equal case avoids nextInt(0), which throws. An out larger than the capacity makes
        // the bound negative and also throws.
        if (buffer.capacity() == out.remaining()) {
            ((Buffer) buffer).position(0);
        } else {
            ((Buffer) buffer).position(random.nextInt(buffer.capacity() - out.remaining()));
        }
        ((Buffer) buffer).limit(buffer.position() + out.remaining());
        // Advances out's position by the bytes copied.
        out.put(buffer);
    }
}
