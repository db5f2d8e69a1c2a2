/*
 * Expands a list so that each item appears repeatCount times in a row, keeping the input order. An
 * item with a count of zero or less is dropped.
 */
package com.pelmebex.bidding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListExpanderKt {
    @NotNull
   public static final List<Batch2.Group.Item> expandRepeats(@NotNull List<Batch2.Group.Item> $this$expandRepeats) {
      ArrayList<Batch2.Group.Item> result = new ArrayList<>();
      // This is only a first size guess; the list still grows for larger counts, and trimToSize
      // releases any slots left unused.
      result.ensureCapacity($this$expandRepeats.size());

      // Each item is added as many times as its repeat count.
      for (Batch2.Group.Item op : $this$expandRepeats) {
         int count = op.repeatCount();

         for (int i = 0; i < count; i++) {
            result.add(op);
         }
      }

      result.trimToSize();
      return result;
   }
}
