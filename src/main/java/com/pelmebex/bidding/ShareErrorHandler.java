/*
 * A single Kotlin one-argument function object that passes a Throwable to ErrorReporter.report
 * with the fixed code 403 and returns Unit; VideoSharePresenter uses it as the error consumer of
 * all three of its requests.
 */
package com.pelmebex.bidding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareErrorHandler extends Lambda implements Function1 {
    public static final ShareErrorHandler INSTANCE = new ShareErrorHandler();

    public ShareErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
        ErrorReporter.report(error, 403);
    }
}
