/*
 * Writes values to an output stream by turning each primitive into its encoding form and letting
 * that form encode itself into this same stream.
 */
package com.pelmebex.bidding;

import java.io.IOException;
import java.io.OutputStream;

public class NodeWriter extends EncodingStream {

    public NodeWriter(OutputStream stream) {
        super(stream);
    }

    @Override
    public void writeValue(Asn1Primitive value, boolean ignoreTags) throws IOException {
        value.toEncodingForm().encode(this, ignoreTags);
    }

    @Override
    public EncodingStream asWriter() {
        return this;
    }

    @Override
    public NodeWriter self() {
        return this;
    }
}
