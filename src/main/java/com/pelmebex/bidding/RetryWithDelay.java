package com.pelmebex.bidding;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: retries a failed request up to maxRetries times, waiting delayMillis before
 * each retry; the failure after the last retry is passed on.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final int delayMillis;
    private int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(error -> {
            if (++retryCount <= maxRetries) {
                return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
            }
            return Observable.error(error);
        });
    }
}
