/*
 * Describes a property assembled from a getter and an optional setter BidItem2 that overrides a
 * tz7 property. The superclass receives the getter's modality, visibility and source, the
 * overridden property's name, and a flag that is true only when a setter is given.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PropertyGetterDescriptor
        extends sk4 {
    @NotNull
    public final BidItem2 getter;
    @Nullable
    public final BidItem2 setter;
    @NotNull
    public final tz7 overriddenProperty;

    public PropertyGetterDescriptor(@NotNull BidRequest ownerDescriptor, @NotNull BidItem2 getterMethod, @Nullable BidItem2 setterMethod, @NotNull tz7 overriddenProperty) {
        // Annotations are always the empty container and the kind is always DECLARATION, whatever
        // getter or setter is passed.
        super(ownerDescriptor, AnnotationContainer.EMPTY.getInstance(), getterMethod.getModality(), getterMethod.getVisibility(), setterMethod != null, overriddenProperty.getName(), getterMethod.getSource(), null, Payload.Kind.DECLARATION, false, null);
        this.getter = getterMethod;
        this.setter = setterMethod;
        this.overriddenProperty = overriddenProperty;
    }
}
