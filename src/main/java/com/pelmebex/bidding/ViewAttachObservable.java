/*
 * Emits one item to each subscriber every time the view is attached to a window (ViewInfo) or
 * detached from one (DetachedViewInfo). Nothing is emitted at subscription for the current state.
 * Subscribing must happen on the main thread. Each subscriber gets its own AttachListener, which
 * is registered on the view and removed when disposed.
 */
package com.pelmebex.bidding;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewAttachObservable extends Observable<BaseViewInfo> {

    public final View view;

    public ViewAttachObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super BaseViewInfo> observer) {
        // If the main-thread check fails, no listener is registered and the method returns.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        AttachListener listener = new AttachListener(view, observer);
        observer.onSubscribe(listener);
        // The observer may dispose inside onSubscribe. onDispose would then already have run, so
        // adding the listener here would leave it on the view for good.
        if (!listener.isDisposed()) {
            view.addOnAttachStateChangeListener(listener);
        }
    }

    public static final class AttachListener extends MainThreadDisposable
            implements View.OnAttachStateChangeListener {
        public final View view;
        public final Observer<? super BaseViewInfo> observer;

        public AttachListener(View view, Observer<? super BaseViewInfo> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.removeOnAttachStateChangeListener(this);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Events that arrive after disposal are dropped.
            if (!isDisposed()) {
                observer.onNext(ViewInfo.fromView(view));
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (!isDisposed()) {
                observer.onNext(DetachedViewInfo.fromView(view));
            }
        }
    }
}
