/*
 * Final subclass of BaseUtils whose private constructor prevents any instantiation.
 */
package com.pelmebex.bidding;

public final class Utils extends BaseUtils {
    private Utils() {
    }
}
