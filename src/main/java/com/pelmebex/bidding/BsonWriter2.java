/*
 * Declares a byte sink for BSON encoding that writes raw bytes, C strings, strings, numbers and
 * object ids, and reports its position and size.
 */
package com.pelmebex.bidding;

import java.io.Closeable;

import org.bson.types.ObjectId;

public interface BsonWriter2 extends Closeable {
    @Override
    void close();

    int getPosition();

    void writeByte(int value);

    void writeBytes(byte[] buffer);

    void writeBytesRange(byte[] buffer, int offset, int count);

    void writeCString(String value);

    void writeSize(int size);

    void writeDouble(double doubleValue);

    void writeInt(int value);

    void writeInt32(int maxDocumentSize, int positionAtSize);

    void writeInt64(long value);

    void writeObjectId(ObjectId objectId);

    void writeString(String value);

    int getSize();
}
