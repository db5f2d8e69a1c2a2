/*
 * Models a PFX structure as a version fixed at 3, an authenticated safe and an optional MAC data
 * entry. The sequence constructor parses this layout and toASN1Primitive writes it back in the
 * same order.
 */
package com.pelmebex.bidding;

public class Pfx extends Asn1Object implements Asn1Encodable {

    public AuthenticatedSafe authSafe;
    public KeyInfo macData = null;

    public Pfx(Asn1Sequence seq)
    {
        int version = Asn1Integer.getInstance(seq.getObjectAt(0)).intValue();

        if (version != 3)
        {
            throw new IllegalArgumentException("wrong version for PFX PDU");
        }

        this.authSafe = AuthenticatedSafe.getInstance(seq.getObjectAt(1));

        // MAC data is read only when the sequence has exactly three elements; otherwise it stays
        // null.
        if (seq.size() == 3)
        {
            this.macData = KeyInfo.fromObject(seq.getObjectAt(2));
        }
    }

    public static Pfx getInstance(Object obj) {
        if (obj instanceof Pfx) {
            return (Pfx)obj;
        }
        if (obj != null) {
            return new Pfx(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public KeyInfo getMacData() {
        return macData;
    }

    public AuthenticatedSafe getAuthSafe() {
        return authSafe;
    }

    @Override
    public Asn1Primitive toASN1Primitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(3);

        v.add(new Asn1Integer(3L));
        v.add(authSafe);

        if (macData != null) {
            v.add(macData);
        }

        // Produces a BER sequence, writing version 3 back however the object was built.
        return new BerSequence(v);
    }


    public Pfx(AuthenticatedSafe authSafe, KeyInfo macData) {
        this.authSafe = authSafe;
        this.macData = macData;
    }
}
