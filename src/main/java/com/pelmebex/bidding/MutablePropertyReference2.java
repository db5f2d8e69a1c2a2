/*
 * A property reference whose get and set take the receiver as an argument. Both delegate to the
 * getter and setter callables supplied by the base class. The constructors pass NO_RECEIVER unless
 * a receiver is given explicitly.
 */
package com.pelmebex.bidding;

import kotlin.SinceKotlin;

/**
 * Reference to a mutable property that is read and written through a receiver.
 *
 */
@SuppressWarnings("rawtypes")
public class MutablePropertyReference2 extends MutablePropertyReferenceBase {
    public MutablePropertyReference2(KDeclarationContainer owner, String name, String signature) {
        // The flags argument is 1 unless the owner is a MutablePropertyMarker, in which case it is
        // 0. An owner that is not a KCallableBase fails the cast.
        super(ReceiverSentinel.NO_RECEIVER, ((KCallableBase) owner).getJavaClass(), name, signature, !(owner instanceof MutablePropertyMarker) ? 1 : 0);
    }

    @Override public Object get(Object receiver) {
        return getGetter().call(receiver);
    }

    @Override public void set(Object receiver, Object value) {
        getSetter().call(receiver, value);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference2(Class<?> owner, String name, String signature, int flags) {
        super(ReceiverSentinel.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyReference2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
