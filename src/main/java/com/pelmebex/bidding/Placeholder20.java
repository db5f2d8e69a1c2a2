/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.pelmebex.bidding;

public final class Placeholder20 {
}
