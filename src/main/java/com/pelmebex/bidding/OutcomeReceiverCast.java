/*
 * Casts an untyped callback to Android's OutcomeReceiver; an object of any other type throws
 * ClassCastException.
 */
package com.pelmebex.bidding;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCast {
	public static OutcomeReceiver asOutcomeReceiver(final Object callback) {
		return (OutcomeReceiver) callback;
	}
}
