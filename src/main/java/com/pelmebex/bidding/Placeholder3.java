/*
 * An empty final class with no members and no behaviour.
 */
package com.pelmebex.bidding;

public final class Placeholder3 {


}
