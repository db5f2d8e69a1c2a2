/*
 * A named subtype of Container2.Item that adds no members of its own.
 */
package com.pelmebex.bidding;

public interface Marker extends Container2.Item {
}
