/*
 * Declares a sink for BSON output that covers documents, arrays and each value type, from numbers
 * and strings to ObjectId, Decimal128, JavaScript code, symbols, min and max keys, null and
 * undefined. Most types come in two forms: a bare write that takes only the value, and a matching
 * *Field write that takes the field name with it. Start and end calls bracket documents and
 * arrays, and flush pushes out any pending output.
 */
package com.pelmebex.bidding;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public interface BsonWriter {
    void writeStartDocument();

    void writeBinary(BsonBinary binary);

    void writeDoubleField(String name, double value);

    void writeObjectValue(BsonDocument document);

    void writeEndDocument();

    void writeValueWithKey(String name, BsonValue value);

    void writeJavaScript(String code);

    void writeSymbol(String symbol);

    void writeStartArray();

    void writeName(String name);

    void writeBinaryField(String name, BsonBinary binary);

    void writeObjectIdField(String name, ObjectId objectId);

    void writeNullField(String name);

    void writeUndefinedField(String name);

    void writeDecimal128(Decimal128 decimal128);

    void writeEndArray();

    void writeDocumentField(String name);

    void writeDateTime(long value);

    void writeMinKey();

    void writeStringField(String name, String value);

    void writeDecimal128Field(String name, Decimal128 decimal128);

    /**
     * Arrays are passed as a PatternModel here and in writeArrayField, not as a BSON array value.
     */
    void writeArrayElement(PatternModel array);

    void writeObjectField(String name, BsonDocument document);

    void writeArrayField(String name, PatternModel array);

    void writeCodeField(String name, String code);

    void writeValue(BsonValue value);

    void writeInt32Field(String name, int value);

    void writeSymbolField(String name, String symbol);

    void writeMinKeyField(String name);

    void writeInt64Field(String name, long value);

    void writeTimestampField(String name, long value);

    /**
     * Takes its input from a BsonReader rather than from values passed one at a time.
     */
    void writeFromReader(BsonReader reader);

    void writeJavaScriptField(String name, String code);

    void writeInt64(long value);

    void writeObjectId(ObjectId objectId);

    void writeNull();

    void writeInt32(int value);

    void writeMaxKeyField(String name);

    void writeMaxKey();

    void writeBooleanField(String name, boolean value);

    /**
     * Named form of writeStartArray, taking the field name the array is written under.
     */
    void writeStartArrayNamed(String name);

    void writeCode(String code);

    void writeUndefined();

    void flush();

    void writeBoolean(boolean b);

    void writeDouble(double d);

    void writeString(String s);

}
