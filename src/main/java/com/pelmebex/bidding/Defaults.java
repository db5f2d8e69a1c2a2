/*
 * Empty final class with no fields, constructors or methods.
 */
package com.pelmebex.bidding;

public final class Defaults {}
