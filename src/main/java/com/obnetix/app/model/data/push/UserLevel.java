/*
 * Level info for a user: the level number, its icon URL, a float percentage and an optional
 * unlocked priority description.
 */
package com.obnetix.app.model.data.push;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class UserLevel {

  @SerializedName("level_icon_url")
  public String levelIconUrl;

  public int level;

  @Nullable
  @SerializedName("unlocked_priority_desc")
  public String unlockedPriorityDesc;

  public float percentage;
}
