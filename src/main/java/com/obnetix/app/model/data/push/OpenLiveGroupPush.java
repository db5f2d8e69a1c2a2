/*
 * Push body giving a group id read from karaoke_room_id, its stream pull URL read from pull_url,
 * and display content.
 */
package com.obnetix.app.model.data.push;

import com.google.gson.annotations.SerializedName;

public class OpenLiveGroupPush {

  public String content;

  @SerializedName(value = "karaoke_room_id")
  public String liveGroupId;

  @SerializedName(value = "pull_url")
  public String pullUrl;
}
