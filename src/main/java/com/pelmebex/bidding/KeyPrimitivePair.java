/*
 * Holds a final pairing of an EventBus key template with an untyped primitive object.
 */
package com.pelmebex.bidding;

public final class KeyPrimitivePair {
    public final EventBus keyTemplate;
    public final Object primitive;

    public KeyPrimitivePair(EventBus keyTemplate, Object primitive) {
        this.keyTemplate = keyTemplate;
        this.primitive = primitive;
    }
}
