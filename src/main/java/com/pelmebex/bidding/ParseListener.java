/*
 * Adds nothing to BaseCallback; implementers satisfy only that contract.
 */
package com.pelmebex.bidding;

public interface ParseListener extends BaseCallback {
}
