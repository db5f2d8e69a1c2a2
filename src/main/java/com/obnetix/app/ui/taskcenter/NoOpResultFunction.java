/*
 * A stateless one-argument callback that accepts a Unit result and discards it, used as a success
 * handler when the work already happened upstream.
 */
package com.obnetix.app.ui.taskcenter;

import com.pelmebex.bidding.AbstractFunction;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NoOpResultFunction extends AbstractFunction implements Function1 {
    public static final NoOpResultFunction INSTANCE;

    @Override
    public Object invoke(final Object o) {
        // A non-Unit argument fails here with ClassCastException.
        this.onResult((Unit) o);
        return Unit.INSTANCE;
    }

    public final void onResult(final Unit unit) {
        // The result is ignored.
    }

    static {
        INSTANCE = new NoOpResultFunction();
    }

    public NoOpResultFunction() {
        super(1);
    }
}
