/*
 * Result wrapper mapping the manager_messages array to a list of messages.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGroupMessageResult {
    @SerializedName("manager_messages") public List<LiveGroupMessage> managerMessages;
}
