/*
 * Final class with no members; it holds no state and no behaviour.
 */
package com.pelmebex.bidding;

public final class FrameUtils {
}
