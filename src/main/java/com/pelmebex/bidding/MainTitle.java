package com.pelmebex.bidding;

/**
 * A section title row of the main follow lists; {@link #type} picks the title text
 * (2 guess-you-like, 4 friends' MVs, 5 live, 6 live groups, 7 short videos, 8 short-video header).
 */
public class MainTitle {
    public final int type;

    public MainTitle(int type) {
        this.type = type;
    }
}
