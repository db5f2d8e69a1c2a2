/*
 * MappingCustomizer that sets an object factory on a mapping context whose id is still null,
 * choosing by the Java type of the context's named property. A BSON ObjectId property gets
 * ObjectFactories.objectIdFactory, and a LegacyId property gets ObjectFactories.legacyIdFactory.
 * Contexts that already have an id, or that lack a property name or property info, are left
 * untouched, as are properties of any other type.
 */
package com.pelmebex.bidding;

import org.bson.types.ObjectId;

public final class ObjectIdFieldCustomizer
    implements MappingCustomizer {

    /**
     * {@inheritDoc}
     */
    @Override
    public void customize(final z61<?> mappingContext) {
        if (mappingContext.getId() != null) {
            return;
        }
        if (mappingContext.getPropertyName() == null) {
            return;
        }
        // Looks the property up by the context's own property name; a null result ends
        // customization without error.
        final PropertyInfo<?> propertyInfo = mappingContext.getPropertyInfo(mappingContext.getPropertyName());
        if (propertyInfo == null) {
            return;
        }
        // The property type is compared with Class.equals, so only those exact classes match and a
        // subclass of LegacyId would not.
        final Class<?> type = propertyInfo.getTypeInfo().getType();

        if (mappingContext.getId() == null && type.equals(ObjectId.class)) {
            mappingContext.setFactory(ObjectFactories.objectIdFactory);
        } else if (mappingContext.getId() == null && type.equals(LegacyId.class)) {
            mappingContext.setFactory(ObjectFactories.legacyIdFactory);
        }
    }
}
