/*
 * Declares an empty final class with no members.
 */
package com.pelmebex.bidding;

public final class UtilityHolder2 {
}
