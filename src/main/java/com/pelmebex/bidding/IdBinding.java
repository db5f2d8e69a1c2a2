/*
 * Pairs an id property with an optional id generator. On creation it checks that any generator has
 * a property whose type can hold the generator's values. The descriptor-based factory takes the
 * type and generator from the collection descriptor and defers to the checking factory. Equality
 * and hash use both fields and treat null as a value.
 */
package com.pelmebex.bidding;

public final class IdBinding<I> {

    public final IdProperty<I> idProperty;
    public final IdGenerator<I> idGenerator;

    public IdBinding(IdProperty<I> idProperty, IdGenerator<I> idGenerator) {
        this.idProperty = idProperty;
        this.idGenerator = idGenerator;
    }

    public static <T, I, V> IdBinding<I> create(
            Class<T> clazz, IdProperty<I> idProperty, IdGenerator<V> idGenerator) {
        // A generator without a property is rejected. A property without a generator, or both
        // being null, passes.
        if (idProperty == null && idGenerator != null) {
            throw new DuplicateAnnotationException(String.format(
                    "Invalid IdGenerator. There is no IdProperty set for: %s", clazz));
        }

        // Reached with a non-null property whenever a generator is set. For example, a Long
        // generator fits a Number property but is rejected for an Integer property.
        if (idGenerator != null &&
                !idProperty.getProperty().getType().isAssignableFrom(idGenerator.getType())) {
            throw new DuplicateAnnotationException(String.format(
                    "Invalid IdGenerator. Mismatching types, the IdProperty type is: %s but the IdGenerator type is: %s",
                    idProperty.getProperty().getType(), idGenerator.getType()));
        }

        // The unchecked cast relies on the runtime type check above.
        return new IdBinding<I>(idProperty, (IdGenerator<I>) idGenerator);
    }

    public static <T,I> IdBinding<I> create(CollectionDescriptor<T> collectionDescriptor, IdProperty<I> idProperty) {
        return create(collectionDescriptor.getType(), idProperty,
                collectionDescriptor.getIdMapping().getIdGenerator());
    }

    public IdProperty<I> getIdProperty() {
        return idProperty;
    }

    public IdGenerator<I> getIdGenerator() {
        return idGenerator;
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        IdBinding<?> idBinding = (IdBinding<?>) o;

        if(idProperty != null ? !idProperty.equals(idBinding.idProperty) : idBinding.idProperty != null)
            return false;
        return idGenerator != null ? idGenerator.equals(idBinding.idGenerator) :
                idBinding.idGenerator == null;

    }

    @Override
    public int hashCode() {
        int result = idProperty != null ? idProperty.hashCode() : 0;
        // Combines both fields with the usual multiplier of 31, using 0 for a null field,
        // consistent with equals.
        result = 31 * result + (idGenerator != null ? idGenerator.hashCode() : 0);
        return result;
    }
}
