/*
 * Payload announcing that accompaniment playback has ended, pairing the show id with the
 * accompaniment that was playing.
 */
package com.obnetix.app.model.data.stream;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

public class AccompanyPlayEnd {
  public Accompany accompany;

  @SerializedName("karaoke_room_show_id")
  public String showId;

  public AccompanyPlayEnd(String showId, Accompany accompany) {
    this.showId = showId;
    this.accompany = accompany;
  }
}
