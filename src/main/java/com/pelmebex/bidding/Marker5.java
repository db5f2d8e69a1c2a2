/*
 * Empty final class with no members beyond the implicit default constructor.
 */
package com.pelmebex.bidding;

public final class Marker5 {

}
