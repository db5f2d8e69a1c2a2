/*
 * Holds a single banned flag from a response.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupBannedResult {
    public boolean banned;
}
