/*
 * Binds RxJava streams to an Android LifecycleOwner through RxLifecycle, with one static helper
 * per stream type. Each helper null-checks its arguments, creates a lifecycle provider for the
 * owner, applies that provider's transformer with compose, and checks that the result is non-null
 * before returning it. The UntilEvent helpers end the stream at a named event, while the
 * ToLifecycle helpers let the provider pick the ending event. Calls share no state.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public final class RxLifecycleKt {
    /**
     * Returns a new Single bound to the owner until event occurs, for example ON_DESTROY; the
     * receiver itself is unchanged, so callers must subscribe to the returned Single for the
     * binding to apply.
     */
    @NotNull
    public static final <T> Single<T> bindSingleUntilEvent(@NotNull Single<T> $receiver, @NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        // Each check throws with the parameter name in its message, before any provider is
        // created.
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        // A provider is created on every call; the cut-off only takes effect once the returned
        // Single is subscribed.
        Single single = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(event));
        // A null compose result throws, with the expression text as the message, instead of
        // reaching callers.
        Intrinsics.checkNotNullExpressionValue(single, "this.compose(AndroidLife\u2026r).bindUntilEvent(event))");
        return single;
    }

    /**
     * Observable variant: emissions after event are dropped and the stream completes.
     */
    @NotNull
    public static final <T> Observable<T> bindObservableUntilEvent(@NotNull Observable<T> $receiver, @NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        Observable observable = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(event));
        Intrinsics.checkNotNullExpressionValue(observable, "this.compose(AndroidLife\u2026r).bindUntilEvent(event))");
        return observable;
    }

    /**
     * Maybe variant; only the returned Maybe carries the binding.
     */
    @NotNull
    public static final <T> Maybe<T> bindMaybeUntilEvent(@NotNull Maybe<T> $receiver, @NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        Maybe maybe = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(event));
        Intrinsics.checkNotNullExpressionValue(maybe, "this.compose(AndroidLife\u2026r).bindUntilEvent(event))");
        return maybe;
    }

    /**
     * Flowable variant of the same event-bound wrapping.
     */
    @NotNull
    public static final <T> Flowable<T> bindFlowableUntilEvent(@NotNull Flowable<T> $receiver, @NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        Flowable flowable = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(event));
        Intrinsics.checkNotNullExpressionValue(flowable, "this.compose(AndroidLife\u2026r).bindUntilEvent(event))");
        return flowable;
    }

    /**
     * Completable variant, not generic because Completable carries no values; only its termination
     * is bound to event.
     */
    @NotNull
    public static final Completable bindCompletableUntilEvent(@NotNull Completable $receiver, @NotNull LifecycleOwner owner, @NotNull Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(event, "event");
        Completable completable = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent(event));
        Intrinsics.checkNotNullExpressionValue(completable, "this.compose(AndroidLife\u2026vent<Completable>(event))");
        return completable;
    }

    /**
     * Binds without naming an event: the provider maps the owner's latest event to its closing
     * counterpart.
     */
    @NotNull
    public static final <T> Single<T> bindSingleToLifecycle(@NotNull Single<T> $receiver, @NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The end event is chosen at subscription time: subscribing after ON_RESUME ends at
        // ON_PAUSE, while subscribing after ON_CREATE ends at ON_DESTROY.
        Single single = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle());
        Intrinsics.checkNotNullExpressionValue(single, "this.compose(AndroidLife\u2026owner).bindToLifecycle())");
        return single;
    }

    /**
     * Observable variant; it completes at the end event that matches the state at subscription.
     */
    @NotNull
    public static final <T> Observable<T> bindObservableToLifecycle(@NotNull Observable<T> $receiver, @NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Observable observable = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle());
        Intrinsics.checkNotNullExpressionValue(observable, "this.compose(AndroidLife\u2026owner).bindToLifecycle())");
        return observable;
    }

    /**
     * Maybe variant of the state-derived binding.
     */
    @NotNull
    public static final <T> Maybe<T> bindMaybeToLifecycle(@NotNull Maybe<T> $receiver, @NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Maybe maybe = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle());
        Intrinsics.checkNotNullExpressionValue(maybe, "this.compose(AndroidLife\u2026owner).bindToLifecycle())");
        return maybe;
    }

    /**
     * Flowable variant of the state-derived binding.
     */
    @NotNull
    public static final <T> Flowable<T> bindFlowableToLifecycle(@NotNull Flowable<T> $receiver, @NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Flowable flowable = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle());
        Intrinsics.checkNotNullExpressionValue(flowable, "this.compose(AndroidLife\u2026owner).bindToLifecycle())");
        return flowable;
    }

    /**
     * Completable variant; as in every helper here, callers must use the returned stream, not the
     * receiver.
     */
    @NotNull
    public static final Completable bindCompletableToLifecycle(@NotNull Completable $receiver, @NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Completable completable = $receiver.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle());
        Intrinsics.checkNotNullExpressionValue(completable, "this.compose(AndroidLife\u2026Lifecycle<Completable>())");
        return completable;
    }
}
