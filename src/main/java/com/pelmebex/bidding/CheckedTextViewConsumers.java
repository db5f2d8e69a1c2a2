package com.pelmebex.bidding;

import android.widget.CheckedTextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * Static factory for a consumer that updates a {@link CheckedTextView}.
 */
public final class CheckedTextViewConsumers {
  /**
   * Throwing here stops instances even through reflection.
   */
  private CheckedTextViewConsumers() {
    throw new AssertionError("No instances.");
  }

  /** An action which sets whether a view is checked. */
  @CheckResult
  @NonNull
  public static Consumer<? super Boolean> checkedConsumer(@NonNull final CheckedTextView view) {
    // A null view fails here, when the consumer is built, not on first emission.
    Validator.checkNotNull(view, "view == null");
    return new Consumer<Boolean>() {
      @Override
      public void accept(Boolean value) {
        // A null value throws NullPointerException on unboxing.
        view.setChecked(value);
      }
    };
  }
}
