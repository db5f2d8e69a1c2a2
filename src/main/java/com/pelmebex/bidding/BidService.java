/*
 * Declares the operations of a bidding service, each taking a BidContext and BidRequest.
 * Implementations list bidders, active bidders and candidates, add bid events, items, candidate
 * items and requests into collections the caller supplies, and filter a response. The nested
 * Defaults holder provides one shared Settings2 built from an empty effect-item list.
 */
package com.pelmebex.bidding;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BidService {
  final class Defaults {
    public static final Defaults obtain = new Defaults();
    @NotNull public static final Settings2 settings = new Settings2(DefaultEffectItems.emptyList());

    /**
     * Returns the static field, so every call yields the same Settings2 object.
     */
    @NotNull public final com.pelmebex.bidding.Settings2 getSettings() {
      return settings;
    }

    /**
     * The private constructor makes obtain the only Defaults instance.
     */
    private Defaults() {
    }
  }

  /**
   * Interface fields are implicitly public static final, so every implementation shares this one
   * instance.
   */
  @NotNull Defaults defaults = Defaults.obtain;

  @NotNull BidResponse3 filterResponse(@NotNull BidContext ctx, @NotNull BidRequest req, @NotNull BidResponse3 resp);

  void addBidEvents(@NotNull final BidContext ctx, @NotNull final BidRequest req, @NotNull final List<BidEvent> bidEvents);

  void addCandidateItems(@NotNull BidContext ctx, @NotNull BidRequest req, @NotNull BidderInfo bidders,
                         @NotNull Collection<BidItem2> items);

  void addRequests(@NotNull BidContext ctx, @NotNull BidRequest req, @NotNull BidderInfo bidders,
                   @NotNull List<BidRequest> reqs);

  @NotNull List<BidderInfo> getBidders(@NotNull BidContext ctx, @NotNull BidRequest req);

  @NotNull List<BidderInfo> getActiveBidders(@NotNull BidContext ctx, @NotNull BidRequest req);

  void addItems(@NotNull BidContext ctx, @NotNull BidRequest req, @NotNull BidderInfo bidders,
                @NotNull Collection<BidItem2> items);

  @NotNull List<BidderInfo> getCandidates(@NotNull BidContext ctx, @NotNull BidRequest req);
}
