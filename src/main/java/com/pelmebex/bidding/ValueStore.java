/*
 * Declares a store type that adds nothing to BaseStore.
 */
package com.pelmebex.bidding;

public interface ValueStore extends BaseStore {
}
