/*
 * Result wrapper whose followers list Gson fills with invited user entries.
 */
package com.obnetix.app.model.data.livegroup;

import java.util.List;

public class LiveGroupInvitedFollowersResult {
    public List<LiveGroupInvitedUser> followers;
}
