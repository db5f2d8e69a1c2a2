package com.pelmebex.bidding;

/**
 * Factory class that returns shared empty instances and builds collections from vectors.
 */
public class SourceFactory {

    /**
     * Shared empty sequence.
     */
    public static final Asn1Sequence EMPTY_SOURCE = new DerSequence();

    /**
     * Shared empty set.
     */
    public static final Asn1Set EMPTY_SINK = new EmptySink();

    /**
     * Creates an {@link Asn1Set} from an {@link Asn1EncodableVector}.
     * <p>
     * Reuses the {@link #EMPTY_SINK} instance if the request is
     * for an empty {@link Asn1Set}.
     * </p>
     *
     * @param vector Contains the members to add to the collection.
     * @return The resulting collection. May reuse the {@link #EMPTY_SINK} instance.
     */
    public static Asn1Set createSink(Asn1EncodableVector vector) {
        // An empty vector returns the shared EMPTY_SINK, so callers must not rely on getting a
        // distinct instance or compare results by identity.
        return vector.size() < 1 ? EMPTY_SINK : new EmptySink(vector);
    }

    /**
     * Creates an {@link Asn1Sequence} from an {@link Asn1EncodableVector}.
     * <p>
     * Reuses the {@link #EMPTY_SOURCE} instance if the request is
     * for an empty {@link Asn1Sequence}.
     * </p>
     *
     * @param vector Contains the members to add to the collection.
     * @return The resulting collection. May reuse the {@link #EMPTY_SOURCE} instance.
     */
    public static Asn1Sequence createSource(Asn1EncodableVector vector) {
        // Same as createSink: an empty vector returns the shared EMPTY_SOURCE instead of a new
        // sequence.
        return vector.size() < 1 ? EMPTY_SOURCE : new DerSequence(vector);
    }
}
