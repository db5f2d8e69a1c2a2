/*
 * Emits a text change event for each edit of a text view, and supplies as initial value an event
 * carrying the current text. Each subscription gets a listener that is both the observer's
 * disposable and the view's text watcher, so disposing it detaches the watcher from the view.
 */
package com.pelmebex.bidding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class TextViewTextObservable extends StartValueObservable<TextChangeEvent> {

  public final TextView view;

  public TextViewTextObservable(TextView view) {
    this.view = view;
  }

  /**
   * onSubscribe runs before the watcher is attached, so an observer that disposes inside
   * onSubscribe has nothing left to detach; the watcher is then not attached at all.
   */
  @Override public void subscribeListener(Observer<? super TextChangeEvent> observer) {
    TextChangeListener listener = new TextChangeListener(view, observer);
    observer.onSubscribe(listener);
    if (!listener.isDisposed()) {
      view.addTextChangedListener(listener);
    }
  }

  @Override public TextChangeEvent getInitialValue() {
    // Zero start, before and count give an event that carries the current text without describing
    // an edit.
    return TextChangeEvent.create(view, view.getText(), 0, 0, 0);
  }

  public static final class TextChangeListener extends MainThreadDisposable implements TextWatcher {
    public final TextView view;
    public final Observer<? super TextChangeEvent> observer;

    public TextChangeListener(TextView view, Observer<? super TextChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs this on the main thread, where the watcher is removed from the
     * view.
     */
    @Override public void onDispose() {
      view.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // No op.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The view can still call the watcher after disposal until onDispose removes it, so events
      // are dropped here.
      if (!isDisposed()) {
        observer.onNext(TextChangeEvent.create(view, s, start, before, count));
      }
    }

    @Override
    public void afterTextChanged(Editable s) {
      // No op.
    }
  }
}
