/*
 * Wraps an Asn1Sequence by handing it unchanged to Asn1SequenceHolder.
 */
package com.pelmebex.bidding;

public class SequenceWrapper extends Asn1SequenceHolder {

    public SequenceWrapper(Asn1Sequence sequence) {
        super(sequence);
    }
}
