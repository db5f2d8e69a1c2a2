/*
 * Stores shorts as 32-bit integers and reads them back with a range check, so stored values that
 * do not fit are rejected instead of being silently truncated.
 */
package com.pelmebex.bidding;

/**
 * Reads and writes {@link Short} values, rejecting stored values outside the short range.
 */
public class ShortAdapter implements Codec<Short> {
    @Override
    public void write(final BsonWriter writer, final Short value, final EncoderContext encoderContext) {
        writer.writeInt32(value.shortValue());
    }

    @Override
    public Short read(final BsonReader reader, final BsonCodecRegistry codecRegistry) {
        int intValue = Int32Reader.readInt32(reader);
        // Without this check the cast below would wrap, so 40000 would come back as -25536.
        if (intValue < Short.MIN_VALUE || intValue > Short.MAX_VALUE) {
            throw new BiddingException2(String.format("%s can not be converted into a Short.", intValue));
        }
        return (short) intValue;
    }

    @Override
    public Class<Short> getValueClass() {
        return Short.class;
    }
}
