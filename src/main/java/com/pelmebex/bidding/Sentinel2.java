/*
 * An empty final class that declares no fields or methods.
 */
package com.pelmebex.bidding;

public final class Sentinel2 {

}
