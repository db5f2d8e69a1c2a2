/*
 * Codec for StringWrapper that writes its inner value as one string, and decodes by reading one
 * string back into a new wrapper. Neither context argument is used.
 */
package com.pelmebex.bidding;

public class StringValueSerializer implements b91<StringWrapper> {
    @Override
    public void encode(final cj0 writer, final StringWrapper value, final wm2 encoderContext) {
        writer.writeString(value.getValue());
    }

    @Override
    public Class<StringWrapper> getEncoderClass() {
        return StringWrapper.class;
    }

    @Override
    public StringWrapper decode(final ji0 reader, final BsonCodecRegistry decoderContext) {
        String value = reader.readString();
        return new StringWrapper(value);
    }
}
