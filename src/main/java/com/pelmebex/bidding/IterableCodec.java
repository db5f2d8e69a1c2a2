/*
 * Encodes any Iterable as a BSON array and decodes a BSON array back into an ArrayList. Each
 * element is encoded with the registry codec for its runtime class. On decode, the element's BSON
 * type picks a decoder from the type-class map, which is replaced by the registry's UUID codec for
 * 16-byte binaries whose subtype suits the configured UUID representation. Every decoded non-null
 * element passes through the transformer; withUuidRepresentation returns a new codec that shares
 * the registry, map and transformer.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class IterableCodec implements Codec<Iterable>, ResultFactory<Iterable> {
    public final CodecRegistry registry;

    public final BsonTypeClassMap bsonTypeClassMap;

    public IterableCodec(final CodecRegistry registry, final TypeClassMap typeClassMap) {
        // Passing null as the transformer makes the three-argument constructor fall back to an
        // identity transform.
        this(registry, typeClassMap, null);
    }

    public IterableCodec(final CodecRegistry registry, final TypeClassMap typeClassMap, final PropertyNaming transformer) {
        // The shorter constructors always use JAVA_LEGACY, and they build the BsonTypeClassMap
        // from the given map and this registry.
        this(registry, new BsonTypeClassMap(Checks.notNull("bsonTypeClassMap", typeClassMap), registry), transformer,
                UuidRepresentation.JAVA_LEGACY);
    }

    public IterableCodec(final CodecRegistry registry, final BsonTypeClassMap bsonTypeClassMap, final PropertyNaming transformer,
                         final UuidRepresentation uuidRepresentation) {
        this.registry = Checks.notNull("registry", registry);
        this.bsonTypeClassMap = bsonTypeClassMap;
        // Without a supplied transformer an identity transform is used, so readValue can call it
        // unconditionally.
        this.transformer = transformer != null ? transformer : new PropertyNaming() {
            @Override
            public Object transform(final Object value) {
                return value;
            }
        };
        this.uuidRepresentation = uuidRepresentation;
    }

    @Override
    public void encode(final BsonWriter writer, final Iterable iterable, final EncoderContext encoderContext) {
        writer.writeStartArray();

        for (final Object value : iterable) {
            writeValue(writer, encoderContext, value);
        }

        writer.writeEndArray();
    }

    private void writeValue(final BsonWriter writer, final EncoderContext encoderContext, final Object value) {
        // Null elements are written as BSON null, since there is no runtime class to look a codec
        // up by.
        if (value == null) {
            writer.writeNull();
        } else {
            Codec codec = registry.get(value.getClass());
            encoderContext.encodeWithChildContext(codec, writer, value);
        }
    }

    @Override
    public Iterable decode(final BsonReader reader, final DecoderContext decoderContext) {
        reader.readStartArray();
        final List<Object> list = new ArrayList<Object>();
        // readBsonType advances to the next element and sets the current type that readValue
        // reads; the loop stops at the array's end marker.
        while (reader.readBsonType() != BsonType.END_OF_DOCUMENT) {
            list.add(readValue(reader, decoderContext));
        }
        reader.readEndArray();
        return list;
    }

    private Object readValue(final BsonReader reader, final DecoderContext decoderContext) {
        BsonType bsonType = reader.getCurrentBsonType();
        // A BSON null becomes a Java null and bypasses the transformer.
        if (bsonType == BsonType.NULL) {
            reader.readNull();
            return null;
        } else {
            Resolver resolver = bsonTypeClassMap.get(bsonType);
            // 16-byte binaries may hold a UUID, depending on subtype and representation
            if (bsonType == BsonType.BINARY && reader.peekBinarySize() == 16) {
                switch(reader.peekBinarySubType()) {
                    // Subtype 3 goes to the UUID codec under any of the three legacy
                    // representations, and subtype 4 only under JAVA_LEGACY or STANDARD. For
                    // example, a 16-byte subtype 4 value read with C_SHARP_LEGACY keeps the
                    // class-map decoder.
                    case 3:
                        if (uuidRepresentation == UuidRepresentation.JAVA_LEGACY
                                || uuidRepresentation == UuidRepresentation.C_SHARP_LEGACY
                                || uuidRepresentation == UuidRepresentation.PYTHON_LEGACY) {
                            resolver = registry.get(UUID.class);
                        }
                        break;
                    case 4:
                        if (uuidRepresentation == UuidRepresentation.JAVA_LEGACY
                                || uuidRepresentation == UuidRepresentation.STANDARD) {
                            resolver = registry.get(UUID.class);
                        }
                        break;
                    default:
                        break;
                }
            }
            Object value = resolver.decode(reader, decoderContext);
            return transformer.transform(value);
        }
    }

    @Override
    public Class<Iterable> getEncoderClass() {
        return Iterable.class;
    }

    @Override
    public Codec<Iterable> withUuidRepresentation(final UuidRepresentation uuidRepresentation) {
        return new IterableCodec(registry, bsonTypeClassMap, transformer, uuidRepresentation);
    }

    public final PropertyNaming transformer;
    public final UuidRepresentation uuidRepresentation;
}
