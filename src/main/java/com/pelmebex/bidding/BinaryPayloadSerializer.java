package com.pelmebex.bidding;

/**
 * Writes a binary value as a document with its encoded "$binary" data and its hex "$type".
 */
public class BinaryPayloadSerializer implements PatternSerializer<BinaryValue> {
    @Override
    public void serialize(final BinaryValue bsonBinary, final JsonDocumentWriter abstractWriter) {
        abstractWriter.writeStartDocument();
        abstractWriter.writeString("$binary", BinaryEncoder.encode(bsonBinary.getData()));
        // %02X pads to two uppercase hex digits, so 4 becomes "04" and 128 becomes "80".
        abstractWriter.writeString("$type", String.format("%02X", bsonBinary.getType()));
        abstractWriter.writeEndDocument();
    }
}
