/*
 * A single shared Codec2.Typed for Payload; the private constructor leaves instance as the only
 * object.
 */
package com.pelmebex.bidding;

import org.jetbrains.annotations.NotNull;

public final class JrConverterInstance implements Codec2.Typed<Payload> {
    @NotNull
    public static final JrConverterInstance instance = new JrConverterInstance();

    private JrConverterInstance() {
    }
}
