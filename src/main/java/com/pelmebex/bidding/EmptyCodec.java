/*
 * Codec for EmptyValue that writes and reads an empty marker through the writer and reader; decode
 * returns a new EmptyValue instance on every call.
 */
package com.pelmebex.bidding;

public class EmptyCodec implements Codec<EmptyValue> {
    @Override
    public void encode(final BsonWriter writer, final EmptyValue value, final EncoderContext encoderContext) {
        writer.writeEmpty();
    }

    @Override
    public EmptyValue decode(final BsonReader reader, final DecoderContext decoderContext) {
        reader.readEmpty();
        return new EmptyValue();
    }

    @Override
    public Class<EmptyValue> getEncoderClass() {
        return EmptyValue.class;
    }
}
