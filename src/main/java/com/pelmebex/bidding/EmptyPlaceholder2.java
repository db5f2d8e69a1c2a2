/*
 * Final class with no fields or methods, so it carries no state or behavior.
 */
package com.pelmebex.bidding;

public final class EmptyPlaceholder2 {
}
