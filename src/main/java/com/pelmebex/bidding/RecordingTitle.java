package com.pelmebex.bidding;

/** Header row of a recording list: the number of recordings. */
public class RecordingTitle {
    public int count;

    public void setTotalCount(int totalCount) {
        count = totalCount;
    }
}
