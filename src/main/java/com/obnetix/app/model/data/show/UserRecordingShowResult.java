/*
 * Response wrapper with a list of shows and a total_count from the server.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRecordingShowResult {
    public List<Show> shows;
    @SerializedName("total_count") public int totalCount;

}
