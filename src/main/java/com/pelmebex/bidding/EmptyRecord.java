/*
 * Final class declaring nothing; instances hold no data and do nothing.
 */
package com.pelmebex.bidding;

public final class EmptyRecord {
}
