/*
 * Abstract base for references to mutable properties taking two receivers. The set and getGetter
 * methods cast getReflected() to MutableProperty2 and delegate to it. computeReflected gets the
 * reflected form from ReflectionFactory, and invoke forwards both arguments to get.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

public abstract class MutablePropertyReference extends PropertyReferenceBase implements MutableProperty2 {
    public MutablePropertyReference() {
    }

    @Override
    @SinceKotlin(
        version = "1.1"
    )
    public Object set(Object receiver, Object value) {
        return ((MutableProperty2)this.getReflected()).set(receiver, value);
    }

    @Override
    public KCallable computeReflected() {
        return ReflectionFactory.mutableProperty(this);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return get(first, second);
    }

    @SinceKotlin(
        version = "1.4"
    )
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        // Passes NO_RECEIVER, so no receiver is bound, and receivers are supplied on each call.
        super(ReceiverSentinel.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public MutableProperty2.Getter getGetter() {
        return ((MutableProperty2)this.getReflected()).getGetter();
    }
}
