/*
 * Wraps one Asn1Extensions value whose own encoding is this object's encoding, since
 * toASN1Primitive returns it with no enclosing sequence.
 */
package com.pelmebex.bidding;

public class SingleSequence
    extends Asn1Object
{
    public Asn1Extensions value;
    
    public static SingleSequence getInstance(final Object o) {
        if (o instanceof SingleSequence) {
            return (SingleSequence)o;
        }
        if (o != null) {
            return new SingleSequence(Asn1Extensions.getInstance(o));
        }
        return null;
    }
    
    public SingleSequence(final AbstractPoint abstractPoint) {
        // The point is encoded to bytes by PointEncoder and stored as a DER octet string.
        this.value = new DerOctetString(PointEncoder.encode(abstractPoint));
    }
    
    public SingleSequence(final Asn1Extensions value) {
        this.value = value;
    }
    
    @Override
    public Asn1Primitive toASN1Primitive() {
        return this.value;
    }
}
