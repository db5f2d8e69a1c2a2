package com.pelmebex.bidding;

/**
 * Posted when a fans club broadcast row is tapped in a live room; carries the broadcast's fans
 * club type.
 */
public class FansClubsEvent {
    private final int type;

    public FansClubsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
