/*
 * A static-only entry point that wraps a non-null AbsListView in an Observable of its scroll
 * events, built by acceptGrabbed; the private constructor forbids instances.
 */
package com.pelmebex.bidding;

import android.widget.AbsListView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.Observable;

public final class RxAbsListView {
  @CheckResult
  public static @NonNull Observable<AbsListViewScrollEvent> scrollEvents(
      @NonNull AbsListView absListView
  ) {
    Preconditions.checkNotNull(absListView, "absListView == null");
    return new acceptGrabbed(absListView);
  }

  private RxAbsListView() {
    throw new AssertionError("No instances.");
  }
}
