/*
 * RxJava Observable that emits v47.INSTANCE on each long click of the view for which the predicate
 * returns true. If MainThreadCheck.checkMainThread returns false, subscription stops there.
 * Otherwise a Listener is first handed to the observer, and it is set on the view only if the
 * observer did not dispose it during onSubscribe. Disposing clears the view's long-click listener.
 */
package com.pelmebex.bidding;

import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.Callable;

public final class ViewLongClickObservable extends Observable<Object> {
    public final View view;
    public final Callable<Boolean> predicate;

    public ViewLongClickObservable(View view, Callable<Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        if (!MainThreadCheck.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, predicate, observer);
        observer.onSubscribe(listener);
        if (!listener.isDisposed()) {
            view.setOnLongClickListener(listener);
        }
    }

    public static final class Listener extends MainThreadDisposable implements View.OnLongClickListener {
        public final View view;
        public final Observer<? super Object> observer;
        public final Callable<Boolean> predicate;

        public Listener(View view, Callable<Boolean> predicate, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
            this.predicate = predicate;
        }

        @Override
        public void onDispose() {
            view.setOnLongClickListener(null);
        }

        @Override
        public boolean onLongClick(View view) {
            // Returning true consumes the long click; false is returned when disposed, when the
            // predicate yields false, or when it throws. A predicate returning null unboxes to a
            // NullPointerException, which is caught here, so the observer gets onError and the
            // listener is removed from the view.
            if (!isDisposed()) {
                try {
                    Boolean handled = predicate.call();
                    if (handled) {
                        observer.onNext(v47.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
