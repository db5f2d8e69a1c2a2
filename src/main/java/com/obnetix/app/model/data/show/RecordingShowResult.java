/*
 * Response pairing a recording show with the is_following flag from the server.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

public class RecordingShowResult {
    @SerializedName("recording_show") public RecordingShow recordingShow;
    @SerializedName("is_following") public boolean isFollowing;
}
