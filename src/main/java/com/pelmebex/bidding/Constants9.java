/*
 * Empty final class with no members, so it cannot be subclassed.
 */
package com.pelmebex.bidding;

public final class Constants9 {
}
