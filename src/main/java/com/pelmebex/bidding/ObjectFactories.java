/*
 * Holds two shared ObjectFactory instances, one for BSON ObjectId and one for LegacyId. Each
 * create call builds a new id, and getType returns the class token. The private constructor keeps
 * the holder from being instantiated.
 */
package com.pelmebex.bidding;

import org.bson.types.ObjectId;

public final class ObjectFactories {
    private ObjectFactories() {
        super();
    }

    public static final ObjectFactory<ObjectId> objectIdFactory = new ObjectFactory<ObjectId>() {
        @Override
        public ObjectId create() {
            return new ObjectId();
        }

        @Override
        public Class<ObjectId> getType() {
            return ObjectId.class;
        }
    };

    public static final ObjectFactory<LegacyId> legacyIdFactory = new ObjectFactory<LegacyId>() {
        @Override
        public LegacyId create() {
            return new LegacyId();
        }

        @Override
        public Class<LegacyId> getType() {
            return LegacyId.class;
        }
    };
}
