/*
 * A recorded show from the server that can open its own playback screen and its creator's profile,
 * logging an analytics event for each. equals and hashCode use the same four fields (id, title,
 * pullUrl and creator id), which keeps the two consistent.
 */
package com.obnetix.app.model.data.show;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.Analytics;

public class RecordingShow {
    public String id;
    @SerializedName("pull_url") public String pullUrl;
    public String title;
    @SerializedName("audiences_count") public int audiencesCount;
    @SerializedName("created_at") public String createdAt;
    @SerializedName("creator_id") public String creatorId;
    public BaseUser creator;
    public String city;

    /**
     * A null context returns before anything opens or is logged. Playback gets id, pullUrl and
     * creator, and position is logged as a string.
     */
    public void enterShow(final Context context, final String entry, final int position) {
        if (context == null) {
            return;
        }
        LivePlayActivity.start(context, id, pullUrl, creator);
        Analytics.trackEventWithTwoParams("EnterRecordingShow", "entry", entry, "position", String.valueOf(position));
    }

    public void showProfile(final Context context, final String entry) {
        if (context == null) {
            return;
        }
        UserProfileNavigator.openUserProfile(context, new UserDataAdapter(this));
        Analytics.trackEventWithParam("MainAvatarClick", "entry", entry);
    }

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof RecordingShow)) {
            return false;
        }
        final RecordingShow other = (RecordingShow) obj;
        // Only title is null-checked; id, pullUrl, creator and creator.id must be non-null on both
        // sides.
        return id.equals(other.id)
                && (title == null ? other.title == null : title.equals(other.title))
                && pullUrl.equals(other.pullUrl)
                && creator.id.equals(other.creator.id);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix; a null title contributes 0, matching the null branch
        // in equals.
        int result = id.hashCode();
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + pullUrl.hashCode();
        result = 31 * result + creator.id.hashCode();
        return result;
    }
}
