/*
 * An empty class with no fields, methods or behavior.
 */
package com.pelmebex.bidding;

public class Placeholder2
{
}
