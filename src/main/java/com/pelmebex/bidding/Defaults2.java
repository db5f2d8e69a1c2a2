/*
 * Exposes two ObjectIdentifier constants from Asn1Encodable under the names primaryColor and
 * secondaryColor.
 */
package com.pelmebex.bidding;

public interface Defaults2
{
	public static final ObjectIdentifier primaryColor = Asn1Encodable.defaultIdentifier;

	public static final ObjectIdentifier secondaryColor = Asn1Encodable.B0;
}
