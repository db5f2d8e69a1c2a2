/*
 * Event holding a non-null View, which the accessor returns; equals compares the view with the
 * other event's accessor result, and hashCode depends only on the view.
 */
package com.pelmebex.bidding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * View attached event.
 */
public final class ViewAttachedEvent extends qdb {

  public final View view;

  public ViewAttachedEvent(View view) {
    // Rejecting null here lets equals and hashCode use view without checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @NonNull
  @Override
  public View Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof qdb) {
      sdb that = (qdb) o;
      return this.view.equals(that.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // The result is always 1000003 XOR the view's hash.
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ViewAttachAttachedEvent{"
        + "view=" + view
        + "}";
  }
}
