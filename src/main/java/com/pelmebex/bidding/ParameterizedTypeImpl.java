/*
 * Represents a generic type as a raw class plus type arguments, implementing ParameterizedType for
 * use in reflection.
 */
package com.pelmebex.bidding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ParameterizedTypeImpl implements ParameterizedType {
    public final Class rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class rawType, Type[] typeArguments) {
        this.rawType = rawType;
        // A null array becomes an empty one, so getActualTypeArguments never returns null. A
        // non-null array is kept as passed, not copied.
        this.typeArguments = typeArguments != null ? typeArguments : new Type[0];
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getOwnerType() {
        // Always null, so the type is reported as having no enclosing owner.
        return null;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }
}
