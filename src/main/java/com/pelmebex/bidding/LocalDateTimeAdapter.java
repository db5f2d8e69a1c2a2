/*
 * Encodes a LocalDateTime as a 64-bit count of epoch milliseconds. It treats the value as UTC on
 * both write and read, so a round trip keeps the wall-clock fields but drops any precision finer
 * than a millisecond.
 */
package com.pelmebex.bidding;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

public class LocalDateTimeAdapter extends EpochMillisCodec<LocalDateTime> {
    @Override
    public void write(final ValueWriter writer, final LocalDateTime value, final WriteContext writeContext) {
        try {
            writer.writeInt64(value.toInstant(ZoneOffset.UTC).toEpochMilli());
        } catch (ArithmeticException e) {
            throw new UnsupportedValueException(String.format(
                    "Unsupported LocalDateTime value '%s' could not be converted to milliseconds: %s",
                    value, e.getMessage()), e);
        }
    }

    @Override
    public LocalDateTime read(final ValueReader reader, final ReadContext readContext) {
        return Instant.ofEpochMilli(readEpochMillis(reader)).atZone(ZoneOffset.UTC).toLocalDateTime();
    }

    @Override
    public Class<LocalDateTime> getType() {
        return LocalDateTime.class;
    }
}
