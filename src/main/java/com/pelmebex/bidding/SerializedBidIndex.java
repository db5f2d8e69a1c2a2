/*
 * Reads an ObjectIdentifier and then a BlockStore, in that order, from an ObjectReader. Blocks are
 * then served by index from that store, and readBlock gives null when the store read was null.
 */
package com.pelmebex.bidding;

import java.io.IOException;

public class SerializedBidIndex {
    public ObjectIdentifier metadata;
    public BlockStore dataStore;

    public SerializedBidIndex(ObjectReader reader) throws IOException {
        metadata = (ObjectIdentifier) reader.readObject();
        dataStore = (BlockStore) reader.readObject();

    }

    public ObjectIdentifier getMetadata() {
        return metadata;
    }


    public ValueSource readBlock(int index) throws IOException {
        return dataStore != null ? dataStore.read(index, true) : null;
    }

}
