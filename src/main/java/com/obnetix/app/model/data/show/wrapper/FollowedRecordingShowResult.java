/*
 * Holds the followed recording shows that Gson reads from the JSON key recording_shows.
 */
package com.obnetix.app.model.data.show.wrapper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowedRecordingShowResult {
  @SerializedName("recording_shows")
  public List<FollowedRecordingShow> recordingShows;
}
