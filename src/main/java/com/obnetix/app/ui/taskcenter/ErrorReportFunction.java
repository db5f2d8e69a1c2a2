/*
 * A stateless one-argument callback that passes any Throwable it receives to
 * ErrorReporter.handleError with code 403, then returns Unit.
 */
package com.obnetix.app.ui.taskcenter;

import com.pelmebex.bidding.AbstractFunction;
import com.pelmebex.bidding.ErrorReporter;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ErrorReportFunction extends AbstractFunction implements Function1 {
    public static final ErrorReportFunction INSTANCE;

    @Override
    public Object invoke(final Object o) {
        // A non-Throwable argument fails here with ClassCastException.
        this.invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Throwable t) {
        ErrorReporter.handleError(t, 403);
    }

    static {
        INSTANCE = new ErrorReportFunction();
    }

    public ErrorReportFunction() {
        super(1);
    }
}
