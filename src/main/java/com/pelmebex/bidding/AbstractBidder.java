/*
 * Pools bids whose candidate size is positive and sums those sizes in total. On flush, a positive
 * total becomes the cutoff, and the indices that stats picks from the pool go to processIndices.
 * setCutoff pushes the new value to stats and calls processLevel before storing it. begin empties
 * the pool and total, while reset clears total and cutoff but leaves the pool.
 */
package com.pelmebex.bidding;

public abstract class AbstractBidder<T extends ClassHolder> implements BidHandler<T> {
    public BidConfig config;

    public BidStats stats;
    public ArraySlice<T> pool;

    public int total, cutoff = 0;

    public AbstractBidder(Class<T> type) {
        stats = new BidStats.BasicStats();
        pool = new ArraySlice<>(false, 10, type);
    }

    // add bid
    @Override
    public void addBid(T bid) {
        // Bids of size zero or less are not pooled and add nothing to total.
        if (bid.candidate.config.size > 0) {
            pool.add(bid);
            total += bid.candidate.config.size;
        }
    }

    public void setStats(BidStats newStats) {
        stats = newStats;
        // The new stats receives this bidder's current config and cutoff, so it starts in step
        // with the bidder.
        newStats.setConfig(config);
        newStats.setCutoff(cutoff);
    }

    public void setConfig(BidConfig newConfig) {
        config = newConfig;
        stats.setConfig(newConfig);
    }

    // reset internal state
    public void reset() {
        total = 0;
        cutoff = 0;
    }

    public BidStats getStats() {
        return stats;
    }

    public int getTotal() {
        return total;
    }

    public void setCutoff(int i) {

        // The cutoff only rises, so a value at or below it skips both stats and processLevel.
        if (cutoff >= i) return;

        stats.setCutoff(i);


        processLevel(i);


        cutoff = i;
    }

    @Override
    public void flush() {
        if (total > 0) {
            setCutoff(total);
            processIndices(stats.collect(pool));
        }
    }

    @Override
    public void begin() {
        pool.clear();
        total = 0;
    }

    public abstract void processLevel(int cutOff);

    public abstract void processIndices(int[] indices);

}
