/*
 * Declares an empty final class with no fields, methods or explicit constructors.
 */
package com.pelmebex.bidding;

public final class NoOpHolder3 {}
