/*
 * Contract for disposable items bound to a BidConfig and GlStateCache, compared by rank, holding
 * PoseTarget listeners.
 */
package com.pelmebex.bidding;

public interface RankedBindable extends Disposable2 {

  void bind(
      BidConfig biz,
      GlStateCache state
  );

  int compareRank(RankedBindable item);

  void addListener(PoseTarget listener);

  boolean removeListener(PoseTarget listener);

  void reset();

  void init();

}
