/*
 * Reads and writes a Boolean as a BSON boolean value, and reports Boolean.class as the handled
 * type.
 */
package com.pelmebex.bidding;

public class BooleanSerializer implements Codec<Boolean> {
    @Override
    public void write(BsonWriter writer, Boolean value, EncoderContext encoderContext) {
        writer.writeBoolean(value);
    }

    @Override
    public Boolean read(BsonReader reader, DecoderContext decoderContext) {
        return reader.readBoolean();
    }

    @Override
    public Class<Boolean> getType() {
        return Boolean.class;
    }
}
