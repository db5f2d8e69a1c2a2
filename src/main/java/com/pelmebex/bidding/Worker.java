/*
 * Declares a worker that processes work items and creates a bid pair.
 */
package com.pelmebex.bidding;

public interface Worker {

    void process(WorkItem item);

    BidPair createWorker();
}
