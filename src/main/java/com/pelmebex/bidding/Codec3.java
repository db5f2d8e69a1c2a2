/*
 * Marker interface that adds no members of its own to BaseCallback.
 */
package com.pelmebex.bidding;

public interface Codec3 extends BaseCallback
{
}
