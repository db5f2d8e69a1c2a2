/*
 * A single shared one-argument function that reports each Throwable it receives to ErrorReporter
 * with code 403 and returns Unit.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorLogger extends AbstractFunction implements Function1 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    public ErrorLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a Throwable fails this cast with ClassCastException.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable throwable) {
        ErrorReporter.report(throwable, 403);
    }
}
