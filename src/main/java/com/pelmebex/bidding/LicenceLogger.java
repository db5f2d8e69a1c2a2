/*
 * Singleton error handler that logs a Throwable through Logger2 and reports it to CrashReporter;
 * checkLicence uses it for errors.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LicenceLogger extends Lambda implements Function1 {
    public static final LicenceLogger INSTANCE = new LicenceLogger();

    public LicenceLogger() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic invoke casts its argument and delegates to the typed overload below.
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable e) {
        Logger2.errorThrowable(e);
        CrashReporter.reportException(e);
    }

}
