/*
 * Turns a view's global layout callbacks into an RxJava stream. Subscribing registers a listener
 * on the view's ViewTreeObserver, each layout pass emits the constant LayoutSignal.INSTANCE, and
 * disposing removes the listener. The stream never completes or errors on its own.
 */
package com.pelmebex.bidding;

import android.view.View;
import android.view.ViewTreeObserver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits an item each time the view tree of the given view completes a global layout pass.
 */
public final class GlobalLayoutObservable extends Observable<Object> {
    public final View view;

    public GlobalLayoutObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // When this check fails, no listener is created or registered.
        if (MainThreadChecks.checkMainThread(observer)) {
            GlobalLayoutObservable.GlobalLayoutDisposable listener = new GlobalLayoutObservable.GlobalLayoutDisposable(this.view, observer);
            // onSubscribe runs before registration, so an observer that disposes immediately never
            // gets a listener added.
            observer.onSubscribe(listener);
            if (!listener.isDisposed()) {
                this.view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
            }
        }

    }

    public static final class GlobalLayoutDisposable extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
        public final View view;
        public final Observer<? super Object> observer;

        @Override
        public void onDispose() {
            this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            // Guards against a callback that arrives after disposal but before the listener has
            // been removed.
            if (!this.isDisposed()) {
                this.observer.onNext(LayoutSignal.INSTANCE);
            }

        }

        public GlobalLayoutDisposable(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }
    }
}
