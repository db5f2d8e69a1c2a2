/*
 * Wraps a Future with a blocking getResult. An interruption turns into a null result with the
 * thread's interrupt flag restored, and a task failure turns into an AsyncExecutionException
 * carrying the original cause.
 */
package com.pelmebex.bidding;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class FutureResult<T> {

    public final Future<T> future;

    public FutureResult(Future<T> future) {
        this.future = future;
    }

    public boolean isDone() {
        return future.isDone();
    }

    public T getResult() {
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        } catch (ExecutionException e) {
            throw new AsyncExecutionException(e.getCause());
        }
    }
}
