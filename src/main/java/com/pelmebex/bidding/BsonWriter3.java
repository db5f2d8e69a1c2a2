/*
 * Declares a BSON-style writer contract with no behavior of its own: document brackets
 * (beginDocument, endDocument), close, one named write method per value kind, accessors that
 * return Object, and reset. The order in which implementations expect these calls is not fixed by
 * the interface itself.
 */
package com.pelmebex.bidding;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public interface BsonWriter3 {
    void close();

    BsonWriter3 beginDocument();

    void endDocument();

    /**
     * Deprecated; writeBinaryWithSubtype takes the same name and data plus an explicit subtype
     * byte.
     */
    @Deprecated
    void writeBinary(String name, byte[] data);

    void writeBinaryWithSubtype(String name, byte subtype, byte[] data);

    void writeBoolean(String name, boolean value);

    void writeDateTime(String name, long value);

    void writeDecimal128(String name, Decimal128 value);

    void writeDouble(String name, double value);

    void writeInt32(String name, int value);

    void writeInt32Pair(String name, int first, int second);

    void writeInt64(String name, long value);

    void writeMaxKey(String name);

    void writeMinKey(String name);

    void writeNull(String name);

    void writeObjectId(String name, ObjectId objectId);

    void writeRegex(String name, String pattern, String options);

    void writeString(String name, String value);

    void writeSymbol(String name, String value);

    void writeTimestamp(String name, long first, long second);

    void writeUndefined(String name);

    void writeDbPointer(String name, String value, ObjectId objectId);

    void writeJavaScript(String name, String value);

    void writeJavaScriptWithScope(String name, String value, Object codeWithScope);

    void writeSymbolNow(String name);

    void writeTimestampNow(String name);

    /**
     * get, getValue and currentValue all return Object, so callers must cast to whatever the
     * implementation produces.
     */
    Object get();

    Object getValue();

    Object currentValue();

    void reset();
}
