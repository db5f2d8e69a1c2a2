/*
 * Holds a role code received in a sync, read by Gson.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupRoleSync {
    public int role;
}
