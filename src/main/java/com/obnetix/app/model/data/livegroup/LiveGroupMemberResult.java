/*
 * Result wrapper whose members list Gson fills from the members array.
 */
package com.obnetix.app.model.data.livegroup;

import java.util.List;

public class LiveGroupMemberResult {
    public List<LiveGroupMember> members;
}
