/*
 * Declares an empty final class with no members or behavior.
 */
package com.pelmebex.bidding;

public final class UtilityHolder6
{
}
