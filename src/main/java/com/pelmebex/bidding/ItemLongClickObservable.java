/*
 * Turns long-clicks on an AdapterView into an RxJava stream of item positions, emitted only when a
 * condition holds. Each subscription creates a LongClickDisposable that is both the listener and
 * the disposable. Subscribing installs it on the view, replacing any earlier item-long-click
 * listener, and disposing clears the listener again.
 */
package com.pelmebex.bidding;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.Callable;

/**
 * An Observable that emits the adapter position of an item in an AdapterView that was
 * long-clicked, and the specified condition evaluates to true.
 * <p>
 * Unsubscribe to free this reference.
 */
public final class ItemLongClickObservable extends Observable<Integer> {

    public final AdapterView<?> adapterView;
    public final Callable<Boolean> condition;

    public ItemLongClickObservable(AdapterView<?> adapterView, Callable<Boolean> condition) {
        this.adapterView = adapterView;
        this.condition = condition;
    }

    @Override public void subscribeActual(Observer<? super Integer> observer) {
        // When Preconditions.isValid rejects the observer, the method returns without calling
        // onSubscribe or installing a listener.
        if (!Preconditions.isValid(observer)) return;

        LongClickDisposable disposable = new LongClickDisposable(adapterView, observer, condition);
        observer.onSubscribe(disposable);
        // The observer may dispose inside onSubscribe; installing afterwards would leave a
        // listener that its already-run onDispose can no longer remove.
        if (!disposable.isDisposed()) {
            adapterView.setOnItemLongClickListener(disposable);
        }
    }

    public static final class LongClickDisposable extends MainThreadDisposable
            implements AdapterView.OnItemLongClickListener {

        public final AdapterView<?> adapterView;
        public final Observer<? super Integer> observer;
        public final Callable<Boolean> condition;

        public LongClickDisposable(AdapterView<?> adapterView, Observer<? super Integer> observer,
                                   Callable<Boolean> condition) {
            this.adapterView = adapterView;
            this.observer = observer;
            this.condition = condition;
        }

        /**
         * Setting null removes whichever listener the view holds, including one a later
         * subscription installed on the same view.
         */
        @Override public void onDispose() {
            adapterView.setOnItemLongClickListener(null);
        }

        /**
         * Returns true, consuming the click, only after emitting the position; when disposed or
         * when the condition is false it returns false.
         */
        @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            if (!isDisposed()) {
                try {
                    if (condition.call()) {
                        observer.onNext(position);
                        return true;
                    }
                } catch (Exception e) {
                    // An exception from the condition ends the stream: the observer gets the
                    // error, the listener is removed, and the click reports false.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
