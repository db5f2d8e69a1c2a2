/*
 * A marker type that extends the curve base and declares no members.
 */
package com.pelmebex.bidding;

public interface CurveSource extends CurveBase {
}
