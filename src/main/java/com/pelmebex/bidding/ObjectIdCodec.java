/*
 * Codec that writes and reads ObjectId values directly as BSON ObjectId fields; it does not
 * consult the encoder or decoder contexts.
 */
package com.pelmebex.bidding;

import org.bson.types.ObjectId;

public class ObjectIdCodec implements Codec<ObjectId> {
	@Override
	public void encode(BsonWriter writer, ObjectId value, EncoderContext encoderContext) {
		writer.writeObjectId(value);
	}

	@Override
	public ObjectId decode(BsonReader reader, DecoderContext decoderContext) {
		return reader.readObjectId();
	}

	@Override
	public Class<ObjectId> getEncoderClass() {
		return ObjectId.class;
	}
}
