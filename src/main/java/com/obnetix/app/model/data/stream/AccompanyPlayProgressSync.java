/*
 * Payload syncing accompaniment playback position, carrying the accompaniment, its current
 * progress and its total duration alongside the show id. Both values are stored as given, with no
 * unit or bound enforced.
 */
package com.obnetix.app.model.data.stream;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

public class AccompanyPlayProgressSync {
  public Accompany accompany;

  public long progress;
  public long duration;

  @SerializedName("karaoke_room_show_id")
  public String showId;

  public AccompanyPlayProgressSync(String showId, Accompany accompany, long progress, long duration) {
    this.showId = showId;
    this.accompany = accompany;
    this.progress = progress;
    this.duration = duration;
  }
}
