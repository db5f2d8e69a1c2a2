/*
 * Builds a DocumentQuery for a given document class using a supplied CodecRegistry.
 */
package com.pelmebex.bidding;

public interface QueryFactory {
    <TDocument> DocumentQuery query(Class<TDocument> documentClass, CodecRegistry codecRegistry);
}
