/*
 * Declares a final class with no members and no behavior.
 */
package com.pelmebex.bidding;

public final class Empty {

}
