/*
 * Declares accessors for a type model, a class reference, reflective raw types and two boolean
 * flags.
 */
package com.pelmebex.bidding;

import java.lang.reflect.Type;

public interface GenericTypeRef {
    TypeModel getKType();

    ClassRef getRawClass();

    Type[] getRawType() throws ClassNotFoundException;

    boolean isVariable();
    boolean isExtends();
}
