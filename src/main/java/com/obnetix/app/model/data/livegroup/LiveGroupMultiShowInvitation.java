/*
 * Holds an invitation position, which stays POSITION_UNKNOWN until something sets it.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupMultiShowInvitation {
    public static final int POSITION_UNKNOWN = -1;

    public int position = POSITION_UNKNOWN;
}
