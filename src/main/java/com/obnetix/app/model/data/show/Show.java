/*
 * A show that is either live or recorded, with showType choosing which screen enterShow opens and
 * which analytics event it logs. Identity is the id alone, while isContentSame also compares
 * audience count and title.
 */
package com.obnetix.app.model.data.show;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.Analytics;

import java.util.HashMap;
import java.util.Map;

public class Show {
    public static final int SHOW_TYPE_LIVE = 0;
    public static final int SHOW_TYPE_RECORD = 1;

    @SerializedName("show_type")
    public int showType;
    public String id;
    @SerializedName("pull_url")
    public String pullUrl;
    public String title;
    @SerializedName("audiences_count")
    public int audiencesCount;
    public BaseUser creator;
    @SerializedName("created_at")
    public String createdAt;
    public String city;

    /**
     * A null context returns before anything opens or is logged.
     */
    public void enterShow(final Context context, final String entry, final int position) {
        if (context == null) {
            return;
        }
        final Map<String, String> map = new HashMap<>();
        String eventName = "";
        // Live shows go to LivePullActivity with this object and log liveShowId. Recorded ones go
        // to LivePlayActivity with id, pullUrl and creator and log showId. For any other showType
        // no screen opens, yet the event is still sent with the common keys.
        if (showType == SHOW_TYPE_LIVE) {
            map.put("liveShowId", id);
            LivePullActivity.startActivity(context, this);
            eventName = "EnterLiveShow";
        } else if (showType == SHOW_TYPE_RECORD) {
            map.put("showId", id);
            LivePlayActivity.start(context, id, pullUrl, creator);
            eventName = "EnterRecordingShow";
        }
        map.put("entry", entry);
        map.put("position", String.valueOf(position));
        // creator must be non-null, as its id is read for every show type.
        map.put("anchorId", creator.id);
        Analytics.trackEvent(eventName, map);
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
        return obj != null && obj instanceof Show && id.equals(((Show) obj).id);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        return result;
    }

    /**
     * Requires a matching id first; then audiencesCount and title must match, with a null title
     * equal only to null. For example, 120 viewers against 121 reads as changed content.
     */
    public boolean isContentSame(Show o) {
        if (o == null) {
            return false;
        }
        if (!this.equals(o)) {
            return false;
        }
        boolean equals = o.audiencesCount == audiencesCount;
        if (title == null) {
            equals = equals && o.title == null;
        } else {
            equals = equals && title.equals(o.title);
        }
        return equals;
    }
}
