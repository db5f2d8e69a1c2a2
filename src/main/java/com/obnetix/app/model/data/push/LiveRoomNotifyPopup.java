/*
 * Popup content pushed for a room: a title, text and button label, plus the room id and an integer
 * room type read from snake_case keys.
 */
package com.obnetix.app.model.data.push;

import com.google.gson.annotations.SerializedName;

public class LiveRoomNotifyPopup {
  public String title;
  public String text;
  public String btn;

  @SerializedName(value = "room_type")
  public int roomType;

  @SerializedName(value = "room_id")
  public String roomId;
}
