/*
 * Declares an empty final class with no declared members.
 */
package com.pelmebex.bidding;

public final class UnusedHolder {
}
