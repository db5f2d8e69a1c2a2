/*
 * Fills in unset mapping defaults: discriminator key "_t", a discriminator taken from the type's
 * name, and an id property named "_id" or "id".
 */
package com.pelmebex.bidding;

public final class TypeIdDefaults implements MappingCustomizer {
    @Override
    public void addDefaultFields(MappingContext<?> context) {
        if (context.getDiscriminatorKey() == null) {
            context.setDiscriminatorKey("_t");
        }
        if (context.getDiscriminator() == null && context.getType() != null) {
            context.setDiscriminator(context.getType().getName());
        }
        for (PropertyInfo<?> propertyInfo : context.getProperties()) {
            // After an id name is set, later properties are skipped, so an id that was already set
            // or the first match in iteration order wins.
            if (context.getIdPropertyName() != null) {
                continue;
            }
            String name = propertyInfo.getName();
            if (name.equals("_id") || name.equals("id")) {
                context.setIdPropertyName(name);
            }
        }
    }
}
