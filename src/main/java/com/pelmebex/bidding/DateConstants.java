/*
 * Holds a shared time zone ID constant; the private constructor blocks instantiation.
 */
package com.pelmebex.bidding;

public class DateConstants {

	private DateConstants() {

	}

	public static final String GMT_ZONE_ID = "GMT";

}
