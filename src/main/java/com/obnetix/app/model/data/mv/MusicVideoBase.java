package com.obnetix.app.model.data.mv;

import android.content.Context;

import com.pelmebex.bidding.Analytics;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.ui.mv.MusicVideoActivity;

public class MusicVideoBase {
    public String id;
    @SerializedName("accompany_name")
    public String accompanyName;
    @SerializedName("cover_url")
    public String coverUrl;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("likes_count")
    public int likesCount;
    @SerializedName("created_at")
    public String createdAt;
    public int income;

    /**
     * Mixes id and coverUrl; both must be non-null or this throws NullPointerException.
     */
    @Override
    public int hashCode() {
        return id.hashCode() * 31 + coverUrl.hashCode();
    }

    /**
     * Equal when id and coverUrl match, so equals carries the same non-null rule as hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof MusicVideoBase) {
            MusicVideoBase other = (MusicVideoBase) obj;
            return id.equals(other.id) && coverUrl.equals(other.coverUrl);
        } else {
            return false;
        }
    }

    /**
     * Opens the player by id first, then logs EnterMusicVideo tagged with entry.
     */
    public void enterMvPlayer(Context context, String entry) {
        MusicVideoActivity.launchById(context, this.id);
        Analytics.trackEvent(context, "EnterMusicVideo",
                "entry", entry);
    }
}
