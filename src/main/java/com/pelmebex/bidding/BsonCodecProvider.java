package com.pelmebex.bidding;

/**
 * A {@link CodecProvider} for {@link BsonAnnotationMarker} and {@link BsonEntityAnnotation}.
 */

public class BsonCodecProvider implements CodecProvider {
    public final TypeClassMap typeClassMap;
    public final PropertyNaming propertyNaming;


    /**
     * Construct an instance with the given type class map and no {@link PropertyNaming}.
     */
    public BsonCodecProvider(TypeClassMap typeClassMap) {
        this(typeClassMap, null);
    }

    /**
     * Construct an instance with the given type class map and the given {@link PropertyNaming}.
     */
    public BsonCodecProvider(TypeClassMap typeClassMap, PropertyNaming propertyNaming) {
        // The stored map is whatever BsonOptions.option returns for this key, not necessarily the
        // argument.
        this.typeClassMap = BsonOptions.option("bsonTypeClassMap", typeClassMap);
        this.propertyNaming = propertyNaming;
    }

    /**
     * Construct an instance with a default type class map and the given {@link PropertyNaming}.
     */
    public BsonCodecProvider(PropertyNaming propertyNaming) {
        this(new TypeClassMap(), propertyNaming);
    }

    /**
     * Construct an instance with a default type class map and no {@link PropertyNaming}.
     */
    public BsonCodecProvider() {
        this(new TypeClassMap());
    }

    /**
     * The casts hold because each branch returns only for the exact class it tested.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> Codec<T> get(final Class<T> clazz, final CodecRegistry registry) {
        if (clazz == BsonAnnotationMarker.class) {
            // The entity codec is looked up from the registry on every call, so the reference
            // codec uses whatever that registry supplies.
            return (Codec<T>) new ReferenceCodec(registry.get(BsonEntityAnnotation.class));
        }
        if (clazz == BsonEntityAnnotation.class) {
            return (Codec<T>) new EntityCodec(registry, typeClassMap,
                    propertyNaming);
        }
        // A null result means this provider has no codec for the class.
        return null;
    }

    /**
     * Two providers are equal when their type class maps are equal and their namings are both null
     * or equal. hashCode must use the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        BsonCodecProvider that = (BsonCodecProvider) o;

        if (!typeClassMap.equals(that.typeClassMap)) {
            return false;
        }
        if (propertyNaming != null ? !propertyNaming.equals(that.propertyNaming) : that.propertyNaming != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = typeClassMap.hashCode();
        result = 31 * result + (propertyNaming != null ? propertyNaming.hashCode() : 0);
        return result;
    }
}
