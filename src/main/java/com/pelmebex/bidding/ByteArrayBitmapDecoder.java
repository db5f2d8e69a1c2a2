/*
 * Decodes a complete byte array into a Bitmap through BitmapFactory, using one shared instance of
 * the byte[] form of BitmapDecoder.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteArrayBitmapDecoder extends BitmapDecoder<byte[]> {

    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    /**
     * The private constructor leaves INSTANCE as the only object; it holds no state, so one
     * instance serves every caller.
     */
    private ByteArrayBitmapDecoder() {
    }


    @Override
    @Nullable
    public Bitmap decodeBitmap(@NotNull byte[] data,@NotNull BitmapFactory.Options options) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(options, "ops");
        // Offset 0 and data.length decode the whole array; BitmapFactory returns null when the
        // bytes are not a decodable image, hence @Nullable.
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
