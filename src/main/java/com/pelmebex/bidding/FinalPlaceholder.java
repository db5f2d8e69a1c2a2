/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package com.pelmebex.bidding;

public final class FinalPlaceholder {}
