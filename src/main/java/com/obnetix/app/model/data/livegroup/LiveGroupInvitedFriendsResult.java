/*
 * Result wrapper whose users list Gson fills with invited user entries.
 */
package com.obnetix.app.model.data.livegroup;

import java.util.List;

public class LiveGroupInvitedFriendsResult {
    public List<LiveGroupInvitedUser> users;
}
