/*
 * Encodes and decodes BSON Decimal128 values by handing each one straight to the reader's or
 * writer's Decimal128 method. The context arguments are ignored.
 */
package com.pelmebex.bidding;

import org.bson.types.Decimal128;

public final class Decimal128Codec implements ValueCodec<Decimal128> {

    @Override
    public Decimal128 decode(final BsonValueReader reader, final BsonCodecRegistry decoderContext) {
        return reader.readDecimal128();
    }

    @Override
    public void encode(final BsonValueWriter writer, final Decimal128 value, final EncodeContext encoderContext) {
        writer.writeDecimal128(value);
    }

    @Override
    public Class<Decimal128> getEncoderClass() {
        // Registries use this class to choose this codec for Decimal128 values.
        return Decimal128.class;
    }
}
