/*
 * Final utility class inheriting UtilsBase; private constructor blocks outside instantiation.
 */
package com.pelmebex.bidding;

public final class BiddingSupportUtils extends UtilsBase {

	private BiddingSupportUtils() {
	}

}
