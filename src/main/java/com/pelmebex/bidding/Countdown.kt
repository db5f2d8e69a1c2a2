/*
 * Runs a once-per-second countdown that reports the whole seconds left until startTime plus
 * duration, both in milliseconds, and then signals arrival. The first tick fires at once, threads
 * are switched by RxTransformers.ioToMain, and the caller's lifecycle transformer bounds the
 * subscription.
 */
package com.pelmebex.bidding

import com.trello.rxlifecycle3.LifecycleTransformer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class Countdown {
    companion object {
        fun startCountdown(
            duration: Long,
            startTime: Long,
            lifecycleTransformer: LifecycleTransformer<Long>,
            onTimeArrived: Function0<Unit>,
            onTimeCountDown: (Int) -> Unit
        ): Disposable =
            Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .compose(RxTransformers.ioToMain<Long>())
                .compose(lifecycleTransformer)
                .subscribe(
                    {
                        val currentTime = System.currentTimeMillis()
                        // Remaining milliseconds: for example, duration 10000 started 2500 ms ago
                        // gives 7500, which is reported as 7500/1000+1 = 8, so the count rounds up
                        // and never shows 0.
                        val diff = (duration - (currentTime - startTime)).toInt()
                        if (diff <= 0) {
                            onTimeArrived()
                        } else {
                            onTimeCountDown((diff / 1000) + 1)
                        }
                    },
                    {
                        Logger2.errorThrowable(it)
                    }
                )

    }
}
