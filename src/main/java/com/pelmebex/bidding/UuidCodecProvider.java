/*
 * Supplies a UuidCodec built with the stored representation when the requested class is exactly
 * UUID, and returns null for every other class.
 */
package com.pelmebex.bidding;

import java.util.UUID;

public class UuidCodecProvider implements CodecProvider {
    public UuidRepresentation uuidRepresentation;

    public UuidCodecProvider(UuidRepresentation uuidRepresentation) {
        this.uuidRepresentation = uuidRepresentation;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Codec<T> get(Class<T> clazz, CodecRegistry registry) {
        if (clazz == UUID.class) {
            return (Codec<T>) new UuidCodec(uuidRepresentation);
        }
        return null;
    }
}
