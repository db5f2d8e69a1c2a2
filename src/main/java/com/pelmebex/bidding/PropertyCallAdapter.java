/*
 * Property reference built from the callable's owner, with flags 1 for a non-mutable property and
 * 0 for a mutable one. invoke forwards receiver and value to the getter's call.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

public class PropertyCallAdapter extends PropertyReference {
    public PropertyCallAdapter(KCallable callable, String name, String signature) {
        super(((KCallableBase) callable).getOwner(), name, signature, !(callable instanceof KMutableProperty) ? 1 : 0);
    }

    @Override 
    public Object invoke(Object receiver, Object value) {
        return getGetter().call(receiver, value);
    }

    @SinceKotlin(version = "1.4")
    public PropertyCallAdapter(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
