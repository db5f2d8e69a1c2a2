/*
 * A ContentSink that also reports an integer priority through getPriority.
 */
package com.pelmebex.bidding;

public interface PrioritizedTask extends ContentSink {
    int getPriority();
}
