/*
 * Immutable value holding a TextView, its text and the start, count and after numbers passed
 * before a text change, with value-based equality, hashing and string form. Equality accepts any
 * TextViewBeforeTextChangeEvent and reads the other side through its accessor methods.
 */
package com.pelmebex.bidding;

import android.widget.TextView;

import androidx.annotation.NonNull;

public final class AutoValue_TextViewBeforeTextChangeEvent extends TextViewBeforeTextChangeEvent {

  public final TextView view;
  public final CharSequence text;
  public final int start;
  public final int count;
  public final int after;

  public AutoValue_TextViewBeforeTextChangeEvent(
      TextView view,
      CharSequence text,
      int start,
      int count,
      int after) {
    // The two reference fields are rejected when null here, so equals, hashCode and toString can
    // dereference them without further checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.start = start;
    this.count = count;
    this.after = after;
  }

  @NonNull
  @Override
  public TextView view() {
    return view;
  }

  @NonNull
  @Override
  public CharSequence text() {
    return text;
  }

  @Override
  public int start() {
    return start;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public int after() {
    return after;
  }

  @Override
  public String toString() {
    return "TextViewBeforeTextChangeEvent{"
        + "view=" + view + ", "
        + "text=" + text + ", "
        + "start=" + start + ", "
        + "count=" + count + ", "
        + "after=" + after
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the abstract type's accessors, so a different subclass with the same
    // five values counts as equal.
    if (o instanceof TextViewBeforeTextChangeEvent) {
      TextViewBeforeTextChangeEvent that = (TextViewBeforeTextChangeEvent) o;
      return (this.view.equals(that.view()))
           && (this.text.equals(that.text()))
           && (this.start == that.start())
           && (this.count == that.count())
           && (this.after == that.after());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs the
    // field's hash; reordering these steps changes every hash value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= view.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= start;
    h$ *= 1000003;
    h$ ^= count;
    h$ *= 1000003;
    h$ ^= after;
    return h$;
  }

}
