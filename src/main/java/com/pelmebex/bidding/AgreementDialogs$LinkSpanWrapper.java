/*
 * Hands a span click listener to SpanTouchMovement and adds no behavior of its own.
 */
package com.pelmebex.bidding;

public final class AgreementDialogs$LinkSpanWrapper extends SpanTouchMovement {
    public AgreementDialogs$LinkSpanWrapper(SpanTouchMovement.SpanClickListener clickListener) {
        super(clickListener);
    }
}
