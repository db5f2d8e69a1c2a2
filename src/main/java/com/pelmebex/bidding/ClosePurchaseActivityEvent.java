package com.pelmebex.bidding;

/** Asks an open purchase screen to close. */
public class ClosePurchaseActivityEvent {
}
