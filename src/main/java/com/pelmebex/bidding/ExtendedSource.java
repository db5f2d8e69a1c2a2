/*
 * Marker interface that adds no members to SupportBase.
 */
package com.pelmebex.bidding;

public interface ExtendedSource extends SupportBase {

}
