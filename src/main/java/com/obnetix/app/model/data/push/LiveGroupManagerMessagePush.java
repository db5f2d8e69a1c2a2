/*
 * Push body whose only field takes the group id from the JSON key karaoke_room_id.
 */
package com.obnetix.app.model.data.push;

import com.google.gson.annotations.SerializedName;

public class LiveGroupManagerMessagePush {
  @SerializedName(value = "karaoke_room_id")
  public String liveGroupId;
}
