package com.pelmebex.bidding;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

public class RxLifecycleUtil {
    private RxLifecycleUtil() {
        // Throws even when the constructor is reached by reflection.
        throw new AssertionError("No instances");
    }

    /**
     * Passes on only the lifecycle events equal to {@code event}.
     */
    public static <R> Observable<R> filterEvent(Observable<R> lifecycle, final R event) {
        return lifecycle.filter(new Predicate<R>() {
            @Override
            public boolean test(R lifecycleEvent) throws Exception {
                // equals is called on the emitted event, so the event itself must support equality
                // against the target.
                return lifecycleEvent.equals(event);
            }
        });
    }

    /**
     * Emits {@code true} when a later event of the source {@code lifecycle} equals the event that
     * the given {@code correspondingEvents} function maps the first one to.
     */
    public static <R> Observable<Boolean> correspondingChanges(
            final Observable<R> lifecycle, final Function<R, R> correspondingEvents) {
        // The first event is mapped to the event that ends it. Example: if the first event A maps
        // to B, true is emitted when a later event equals B.
        Observable<R> simulatedStart = lifecycle.take(1L).map(correspondingEvents);
        // The first event is skipped so that only later events are compared.
        Observable<R> withoutFirst = lifecycle.skip(1L);
        return Observable.combineLatest(simulatedStart, withoutFirst, new BiFunction<R, R, Boolean>() {
            @Override
            public Boolean apply(R firstEvent, R secondEvent) throws Exception {
                return secondEvent.equals(firstEvent);
            }
        }).onErrorReturn(LifecycleFunctions.RESUME_FUNCTION).filter(LifecycleFunctions.SHOULD_COMPLETE);
    }

    /**
     * Binds the given source to a lifecycle, stopping it once the lifecycle emits {@code event}.
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@Nonnull Observable<R> lifecycle, @Nonnull R event) {
        Preconditions.requireNonNull(lifecycle, "lifecycle == null");
        Preconditions.requireNonNull(event, "event == null");
        // Only the matching events reach the transformer as its stop signal.
        return bindToLifecycle(filterEvent(lifecycle, event));
    }

    /**
     * Binds the given source to a lifecycle, stopping it once the lifecycle emits the event that
     * {@code correspondingEvents} maps its first event to.
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindUntilCorrespondingEvent(@Nonnull Observable<R> lifecycle, @Nonnull Function<R, R> correspondingEvents) {
        Preconditions.requireNonNull(lifecycle, "lifecycle == null");
        Preconditions.requireNonNull(correspondingEvents, "correspondingEvents == null");
        // share() lets the take and skip branches use one upstream subscription, so both see the
        // same first event.
        return bindToLifecycle(correspondingChanges(lifecycle.share(), correspondingEvents));
    }

    /**
     * Wraps the given lifecycle signal in a {@link LifecycleTransformer}.
     */
    @CheckReturnValue
    @Nonnull
    public static <T, R> LifecycleTransformer<T> bindToLifecycle(@Nonnull Observable<R> lifecycle) {
        return new LifecycleTransformer<>(lifecycle);
    }
}
