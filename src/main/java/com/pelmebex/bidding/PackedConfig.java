/*
 * Holds two integers, a BidInfo and an AlgorithmIdentifier, and converts them to and from a
 * four-element ASN.1 sequence. fromObject returns an existing PackedConfig as is, parses any other
 * non-null object through Asn1Sequence.getInstance, and returns null for null. toPrimitive writes
 * the fields in the same order that the sequence constructor reads them, so positions 0 to 3 must
 * stay in step between the two.
 */
package com.pelmebex.bidding;

/**
 * PackedConfig ::= SEQUENCE {
 *     firstValue    INTEGER,
 *     secondValue   INTEGER,
 *     rangeSpec     OCTET STRING,
 *     extraData     AlgorithmIdentifier }
 */
public class PackedConfig extends Asn1Object {

    public final int firstValue, secondValue;
    public final BidInfo rangeSpec;
    public final AlgorithmIdentifier extraData;

    public PackedConfig(final int firstVal, final int secondVal, final BidInfo rangeSet,
			final AlgorithmIdentifier other) {
		this.firstValue = firstVal;
		this.secondValue = secondVal;
		// Builds a new BidInfo from the argument's value instead of keeping the passed object.
		this.rangeSpec = new BidInfo(rangeSet.getValue());
		this.extraData = other;
    }

    public static PackedConfig fromObject(final Object obj) {
		if (obj instanceof PackedConfig) {
			return (PackedConfig) obj;
		}

		if (obj != null) {
			return new PackedConfig(Asn1Sequence.getInstance(obj));
		}

		return null;
    }

    public int getSecondValue() {
		return secondValue;
    }

    public int getFirstValue() {
		return firstValue;
    }

    public BidInfo getRangeSpec() {
		return rangeSpec;
    }

    public AlgorithmIdentifier getExtraData() {
		return extraData;
    }

    @Override
    public Asn1Primitive toPrimitive() {
		final Asn1EncodableVector v = new Asn1EncodableVector();

		v.add(new Asn1Integer(firstValue));
		v.add(new Asn1Integer(secondValue));
		v.add(new DerOctetString(rangeSpec.getValue()));
		v.add(extraData);

		return new DerSequence(v);
    }

    public PackedConfig(final Asn1Sequence sequence) {
		// The casts throw ClassCastException when an element has another type.
		this.firstValue = ((Asn1Integer) sequence.getObjectAt(0)).intValue();
		this.secondValue = ((Asn1Integer) sequence.getObjectAt(1)).intValue();
		this.rangeSpec = new BidInfo(((Asn1Extensions) sequence.getObjectAt(2))
				.getValue());
		this.extraData = AlgorithmIdentifier.getInstance(sequence.getObjectAt(3));
    }
}
