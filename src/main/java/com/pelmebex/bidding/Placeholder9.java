/*
 * Declares a final class with no fields or methods of its own.
 */
package com.pelmebex.bidding;

public final class Placeholder9
{
}
