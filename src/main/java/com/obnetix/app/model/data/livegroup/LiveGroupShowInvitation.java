/*
 * Holds a position that starts at POSITION_UNKNOWN (-1) until a real position is set.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupShowInvitation {

    public static final int POSITION_UNKNOWN = -1;

    public int position = POSITION_UNKNOWN;
}
