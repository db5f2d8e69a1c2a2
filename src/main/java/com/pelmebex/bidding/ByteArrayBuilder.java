/*
 * Stores single bytes into a byte array sized by the constructor's capacity, with the write
 * position kept by methods inherited from kw7. toByteArray hands the buffer and a new array, sized
 * by an inherited count, to an inherited method.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

/**
 * Collects bytes into a buffer of fixed capacity.
 */
public final class ByteArrayBuilder extends kw7<byte[]> {
    @NotNull
    public final byte[] buffer;

    public ByteArrayBuilder(int capacity) {
        super(capacity);
        buffer = new byte[capacity];
    }

    @NotNull
    public final byte[] toByteArray() {
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwww(buffer, new byte[Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()]);
    }

    @Override
    public int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@NotNull byte[] other) {
        // Reports an array's capacity as its length; for the buffer this equals the constructor
        // capacity.
        return other.length;
    }

    public final void append(byte b) {
        byte[] target = buffer;
        int index = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(index + 1);
        target[index] = b;
    }
}
