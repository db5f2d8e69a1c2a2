/*
 * Declares an empty final class with no members at all.
 */
package com.pelmebex.bidding;

public final class Placeholder14 {
}
