/*
 * Request body describing a new music video: a live show id, the accompany's name and id, and
 * video and cover strings.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.db.Accompany;

public class MusicVideoCreateInfo {

    @SerializedName("live_show_id")
    public String liveShowId;

    @SerializedName("accompany_name")
    public String accompanyName;

    @SerializedName("accompany_id")
    public String accompanyId;

    public String video;

    public String cover;

    /**
     * Copies name and id out of the given Accompany, so accompany must not be null; later
     * reassignment of its fields does not reach this body.
     */
    public MusicVideoCreateInfo(String liveShowId, Accompany accompany, String video, String cover) {
        this.liveShowId = liveShowId;
        this.accompanyName = accompany.name;
        this.accompanyId = accompany.id;
        this.video = video;
        this.cover = cover;
    }


}
