/*
 * Logs any throwable it receives through Logger2, so RxJava subscriptions can share it as their
 * error callback.
 */
package com.obnetix.app.ui.custom.live.view;

import com.pelmebex.bidding.Logger2;

import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public final class ErrorLogAction implements Consumer<Throwable> {

    public static final ErrorLogAction INSTANCE = new ErrorLogAction();

    @Override
    public void accept(@NotNull Throwable t) throws Exception {
        Logger2.errorThrowable(t);
    }
}
