package com.pelmebex.bidding;

/**
 * Declares no members; it only adds the Container2.Element type.
 */
public interface MarkerInterface extends Container2.Element {
}
