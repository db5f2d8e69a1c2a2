/*
 * Wraps an ASN1Boolean, with shared FALSE and TRUE instances built from 0 and 1, and converts
 * arbitrary objects into wrappers.
 */
package com.pelmebex.bidding;

public class BooleanWrapper {

	public static final BooleanWrapper FALSE = new BooleanWrapper(0);
	public static final BooleanWrapper TRUE = new BooleanWrapper(1);

	public final ASN1Boolean delegate;

	public BooleanWrapper(ASN1Boolean value) {
		this.delegate = value;
	}

	public BooleanWrapper(int value) {
		this.delegate = new ASN1Boolean(value);
	}

	public Asn1Primitive getDelegate() {
		return delegate;
	}

	/**
	 * Null stays null and an existing wrapper is returned as is; anything else is converted
	 * through ASN1Boolean.getInstance and wrapped.
	 */
	public BooleanWrapper valueOf(Object obj) {
		if (obj == null) {
			return null;
		} else if (obj instanceof BooleanWrapper) {
			return (BooleanWrapper) obj;
		} else {
			return new BooleanWrapper(ASN1Boolean.getInstance(obj));
		}
	}
}
