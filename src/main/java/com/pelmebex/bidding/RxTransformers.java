package com.pelmebex.bidding;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.BackpressureStrategy;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/**
 * Transformers for the app's streams: work runs on the io scheduler and results arrive on the
 * main thread; the lifecycle forms also end the stream when the host (an Activity, Fragment,
 * Dialog or View) is destroyed or detached.
 */
public final class RxTransformers {

    private RxTransformers() {
    }

    /**
     * Subscribes on io, observes on main, and completes the stream once {@code end} emits.
     */
    public static final class HostTransformer<T> implements ObservableTransformer<T, T>,
            SingleTransformer<T, T>, MaybeTransformer<T, T>, FlowableTransformer<T, T>,
            CompletableTransformer {

        @Nullable
        private final Observable<Object> end;

        HostTransformer(@Nullable Observable<Object> end) {
            this.end = end;
        }

        @Override
        public ObservableSource<T> apply(Observable<T> upstream) {
            Observable<T> o = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return end == null ? o : o.takeUntil(end);
        }

        @Override
        public SingleSource<T> apply(Single<T> upstream) {
            Single<T> s = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return end == null ? s : s.takeUntil(end.firstOrError());
        }

        @Override
        public MaybeSource<T> apply(Maybe<T> upstream) {
            Maybe<T> m = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return end == null ? m : m.takeUntil(end.firstElement());
        }

        @Override
        public Publisher<T> apply(Flowable<T> upstream) {
            Flowable<T> f = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return end == null ? f : f.takeUntil(end.toFlowable(BackpressureStrategy.LATEST));
        }

        @Override
        public CompletableSource apply(Completable upstream) {
            Completable c = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            return end == null ? c : Completable.ambArray(c, end.firstOrError().ignoreElement());
        }
    }

    /** io to main, with no lifecycle. */
    public static <T> HostTransformer<T> applySchedulers() {
        return new HostTransformer<>(null);
    }

    /** io to main, ending when the host is destroyed (see {@link #endOf(Object)}). */
    public static <T> HostTransformer<T> bindLifecycle(@Nullable Object host) {
        return new HostTransformer<>(endOf(host));
    }

    /**
     * The event that ends a host: ON_DESTROY of a LifecycleOwner (a Context is unwrapped to its
     * Activity, a Dialog to its Context; a Fragment that has a view ends with that view, as a
     * detached tab keeps its Fragment but loses its views), or the detaching of a View. Null for
     * any other host.
     */
    @Nullable
    public static Observable<Object> endOf(@Nullable Object host) {
        if (host instanceof Dialog) {
            host = ((Dialog) host).getContext();
        }
        if (host instanceof Fragment && ((Fragment) host).getView() != null) {
            host = ((Fragment) host).getViewLifecycleOwner();
        }
        while (!(host instanceof LifecycleOwner) && host instanceof ContextWrapper) {
            Context base = ((ContextWrapper) host).getBaseContext();
            if (base == host) {
                break;
            }
            host = base;
        }
        if (host instanceof LifecycleOwner) {
            final LifecycleOwner owner = (LifecycleOwner) host;
            return Observable.create(emitter -> {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    emitter.onNext(Lifecycle.Event.ON_DESTROY);
                    return;
                }
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        emitter.onNext(event);
                    }
                };
                owner.getLifecycle().addObserver(observer);
                emitter.setCancellable(() -> owner.getLifecycle().removeObserver(observer));
            }).subscribeOn(AndroidSchedulers.mainThread());
        }
        if (host instanceof View) {
            final View view = (View) host;
            return Observable.create(emitter -> {
                View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(@NonNull View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(@NonNull View v) {
                        emitter.onNext(v);
                    }
                };
                view.addOnAttachStateChangeListener(listener);
                emitter.setCancellable(() -> view.removeOnAttachStateChangeListener(listener));
            }).subscribeOn(AndroidSchedulers.mainThread());
        }
        return null;
    }

    public static <T> HostTransformer<T> applySchedulers(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindLifecycle() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> bindToLifecycle(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindToLifecycle() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> ioToMain() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> ioMain() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> applyRequestSchedulers() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> transformer() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> defaultTransformer() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> defaultTransform() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> lifecycleTransformer() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> lifecycle() {
        return applySchedulers();
    }

    public static <T> HostTransformer<T> lifecycle(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> applyLifecycle(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> forFragment(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> forDialog(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindUntilDestroy(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindToActivity(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindActivity(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindDialogLifecycle(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindFragmentLifecycle(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bindFragment(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> fragmentTransformer(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> apiTransformer(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> applySchedulersWithLifecycle(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> withLifecycle(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> sticky(@Nullable Object host) {
        return bindLifecycle(host);
    }

    public static <T> HostTransformer<T> bind(@Nullable Object host) {
        return bindLifecycle(host);
    }

    /**
     * A stream of grab taps turned into requests: bind receives the emitter the taps (Integer)
     * are pushed into, each tap switches to the request that request.call() builds, and a failed
     * request goes to onError without ending the stream.
     */
    public static <T> Observable<T> createObservable(final io.reactivex.functions.Consumer<ObservableEmitter<Integer>> bind,
                                                     final Callable<Observable<T>> request,
                                                     final io.reactivex.functions.Consumer<Throwable> onError) {
        return Observable.<Integer>create(bind::accept)
                .switchMap(tap -> request.call().onErrorResumeNext(
                        (io.reactivex.functions.Function<Throwable, ObservableSource<T>>) e -> {
                            onError.accept(e);
                            return Observable.empty();
                        }));
    }

    /** Main-thread delivery only; the upstream keeps its own scheduler. */
    public static <T> ObservableTransformer<T, T> observeOnMain() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> mainThread() {
        return observeOnMain();
    }

    public static <T> ObservableTransformer<T, T> uiThread() {
        return observeOnMain();
    }

    /** The view's clicks; the listener is removed when the subscription ends. */
    public static Observable<View> clicks(@NonNull final View view) {
        return Observable.create(emitter -> {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                emitter.onError(new IllegalStateException("clicks must be subscribed on the main thread"));
                return;
            }
            view.setOnClickListener(emitter::onNext);
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }

    /** Clicks with at most one let through per {@code seconds}. */
    public static Observable<View> throttleClicks(@NonNull View view, long seconds) {
        return clicks(view).throttleFirst(seconds, TimeUnit.SECONDS);
    }
}
