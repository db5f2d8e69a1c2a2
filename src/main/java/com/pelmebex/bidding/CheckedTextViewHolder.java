package com.pelmebex.bidding;

import android.widget.CheckedTextView;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one non-null CheckedTextView, checked when the holder is constructed.
 */
public final class CheckedTextViewHolder {
   @NotNull
   public final CheckedTextView checkedTextView;

   @NotNull
   public final CheckedTextView getCheckedTextView() {
      return this.checkedTextView;
   }

   public CheckedTextViewHolder(@NotNull CheckedTextView checkedTextView) {
      wf4.Wwwwwwwwwwwwwwwwwww(checkedTextView, "checkedTextView");
      this.checkedTextView = checkedTextView;
   }
}
