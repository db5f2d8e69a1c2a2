/*
 * Declares an empty final class that holds no members and does nothing.
 */
package com.pelmebex.bidding;

public final class PlaceholderHolder2 {
}
