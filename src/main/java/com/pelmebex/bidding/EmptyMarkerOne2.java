/*
 * Final class with no declared members; only its default constructor exists.
 */
package com.pelmebex.bidding;

public final class EmptyMarkerOne2 {
}
