/*
 * Final class with no fields or methods; it declares only its name.
 */
package com.pelmebex.bidding;

public final class PlaceholderC3
{
}
