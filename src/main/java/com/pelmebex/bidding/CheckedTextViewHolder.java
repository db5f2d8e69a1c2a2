/*
 * Holds one CheckedTextView for later lookup through its getter; the constructor throws on null,
 * so a built holder always has its view set.
 */
package com.pelmebex.bidding;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CheckedTextView;

import org.jetbrains.annotations.NotNull;

public final class CheckedTextViewHolder {
   @NotNull
   public final CheckedTextView checkedTextView;

   @NotNull
   public final CheckedTextView getCheckedTextView() {
      return this.checkedTextView;
   }

   public CheckedTextViewHolder(@NotNull CheckedTextView checkedTextView) {
      Intrinsics.checkNotNullParameter(checkedTextView, "checkedTextView");
      this.checkedTextView = checkedTextView;
   }
}
