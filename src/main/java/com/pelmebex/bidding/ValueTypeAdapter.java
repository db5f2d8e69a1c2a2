package com.pelmebex.bidding;

/**
 * A {@code Codec} for the min key value type.
 */
public class ValueTypeAdapter implements Codec<MinKeyValue> {

    /**
     * Write the value of this codec to the given writer
     *
     * @param writer
     *            the non-null writer
     * @param value
     *            the value
     * @param encoderContext
     *            the encoder context
     */
    @Override
    public void encode(BsonWriter writer, MinKeyValue value, EncoderContext encoderContext) {
        // The min key carries no payload, so value is not read.
        writer.writeMinKey();
    }

    /**
     * The type that this codec knows how to decode
     *
     * @return the Type
     */
    @Override
    public Class<MinKeyValue> getEncoderClass() {
        return MinKeyValue.class;
    }

    /**
     * Decode a value with the given reader
     *
     * @param reader
     *            the non-null reader
     * @param decoderContext
     *            the decoder context
     * @return the shared instance of the type
     */
    @Override
    public MinKeyValue decode(BsonReader reader, BsonCodecRegistry decoderContext) {
        // Consumes the token. Every decode returns the same shared instance.
        reader.readMinKey();
        return MinKeyValue.INSTANCE;
    }
}
