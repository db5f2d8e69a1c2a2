/*
 * Push body for a live show, holding its id, the stream pull URL and display text, all mapped from
 * snake_case keys.
 */
package com.obnetix.app.model.data.push;

import com.google.gson.annotations.SerializedName;

public class FollowingLivePush {
  @SerializedName(value = "live_show_id")
  public String liveShowId;
  @SerializedName(value = "live_show_pull_url")
  public String liveShowPullUrl;
  public String content;
}
