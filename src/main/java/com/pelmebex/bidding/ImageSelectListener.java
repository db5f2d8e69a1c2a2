/*
 * Declares a callback type that adds no members to BaseCallback.
 */
package com.pelmebex.bidding;

public interface ImageSelectListener extends BaseCallback {
}
