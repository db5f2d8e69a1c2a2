/*
 * ASN.1 object holding an array of Ad items. It is built from one item, an item array or a decoded
 * sequence, and it is encoded back as a DER sequence.
 */
package com.pelmebex.bidding;

public class ItemSequence extends Asn1Object {
	public final Ad[] items;

	public ItemSequence(final Ad item) {
		this.items = new Ad[]{item};
	}

	public ItemSequence(final Ad[] items) {
		this.items = ArrayUtils2.cloneAdArray(items);
	}

	public ItemSequence(final Asn1Sequence sequence) {
		this.items = ArrayUtils2.toAdArray(sequence);
	}

	public static ItemSequence fromTagged(final Asn1Tagged obj, final boolean explicit) {
		return fromObject(Asn1Sequence.fromTagged(obj, explicit));
	}

	public static ItemSequence fromObject(final Object obj) {

		if (obj instanceof ItemSequence) {
			return (ItemSequence) obj;
		}

		// An existing instance is returned as it is, null stays null, and any other object is read
		// as a sequence first.
		return obj != null ? new ItemSequence(Asn1Sequence.fromObject(obj)) : null;
	}

	public Ad[] getItems() {
		return ArrayUtils2.cloneAdArray(this.items);
	}

	@Override
	public Asn1Primitive toPrimitive() {
		return new DerSequence(this.items);
	}
}
