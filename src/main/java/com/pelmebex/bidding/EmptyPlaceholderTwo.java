/*
 * Declares a second empty final class with no members.
 */
package com.pelmebex.bidding;

public final class EmptyPlaceholderTwo {}
