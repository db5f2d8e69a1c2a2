/*
 * Empty final class with no members; it declares nothing to use.
 */
package com.pelmebex.bidding;

public final class Constants6 {
}
