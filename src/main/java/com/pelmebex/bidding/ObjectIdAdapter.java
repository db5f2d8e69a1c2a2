/*
 * Writes a BSON ObjectId as an object whose single "$oid" field holds the id's hex string.
 */
package com.pelmebex.bidding;

import org.bson.types.ObjectId;

public class ObjectIdAdapter implements PatternSerializer<ObjectId> {
    @Override
    public void serialize(ObjectId value, JsonOutputWriter writer) {
        writer.writeStartObject();
        writer.writeString("$oid", value.toHexString());
        writer.writeEndObject();
    }
}
