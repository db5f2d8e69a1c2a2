/*
 * Response for the followed tab, grouping recommended items, live shows, recording shows, music
 * videos and karaoke rooms into separate lists. Gson leaves a list null when its key is absent.
 */
package com.obnetix.app.model.data.show;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.mv.MusicVideo;
import com.obnetix.app.model.data.show.wrapper.FollowedRecordingShow;

import java.util.List;

public class FollowedTabResult {
    @SerializedName("recommend_items") public List<RecommendShowItem> recommendItems;
    @SerializedName("live_shows") public List<LiveShow> liveShows;
    @SerializedName("recording_shows") public List<FollowedRecordingShow> recordingShows;
    @SerializedName("music_videos")
    public List<MusicVideo> musicVideos;

    @SerializedName("expires_in")
    public int expiresIn;
    /**
     * The karaoke_rooms key is read into LiveGroup objects.
     */
    @SerializedName("karaoke_rooms")
    public List<LiveGroup> liveGroupList;
}
