package com.pelmebex.bidding;

/** Posted when a fans club item of the live broadcast list is tapped. */
public class FansClubsEvent {
    private final int type;

    public FansClubsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
