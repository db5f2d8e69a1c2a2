/*
 * Gson-mapped live show that can also open its own player or its creator's profile from a Context.
 * Both enter overloads start LivePullActivity with the show id, pull url, provider and creator,
 * then log an EnterLiveShow analytics event with the entry and position. Equality and hashing use
 * the id, title, status, city, pull url, creator id and provider.
 */
package com.obnetix.app.model.data.show;

import android.content.Context;
import android.text.TextUtils;

import com.pelmebex.bidding.Analytics;
import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.live.LiveUser;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.ui.live.LivePullActivity;
import com.obnetix.app.ui.profile.UserProfileActivity;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;

import java.util.ArrayList;

public class LiveShow {

    /**
     * Values for status: 0 while preparing, 1 while live and 2 once ended.
     */
    public static final int LIVE_STATUE_PREPARE = 0;
    public static final int LIVE_STATUE_LIVING = 1;
    public static final int LIVE_STATUE_END = 2;

    public String id;

    public String title;

    @SerializedName("audiences_count")
    public int audiencesCount;

    public int status;

    public String city;

    @SerializedName("pull_url")
    public String pullUrl;

    @SerializedName("publish_url")
    public String publishUrl;

    public LiveUser creator;

    @SerializedName("share_info")
    public ShareResult shareInfo;

    /**
     * Provider code passed on to LivePullActivity; it stays 0 unless the JSON sets it.
     */
    public int provider = 0;

    /**
     * Enters without a switch list by passing null to the four-argument overload.
     */
    public void enterLiveShow(Context context, String entry, int position) {
        enterLiveShow(context, entry, position, null);
    }

    /**
     * The activity is started before the event is logged; liveShowSwitches may be null, as the
     * short overload passes.
     */
    public void enterLiveShow(Context context, String entry, int position, ArrayList<LiveShowSwitch> liveShowSwitches) {
        LivePullActivity.start(context, id, pullUrl, provider, creator, liveShowSwitches);
        Analytics.getInstance().logEvent(
                "EnterLiveShow",
                "entry", entry,
                "position", String.valueOf(position));
    }

    /**
     * A null context returns at once, with nothing started or logged; otherwise the profile opens
     * through a UserDataAdapter wrapping this show.
     */
    public void showProfile(Context context, String entry) {
        if (context == null) {
            return;
        }
        UserProfileActivity.start(context, new UserDataAdapter(this));
        Analytics.logContextEvent(context, "MainAvatarClick", "entry", entry);
    }

    /**
     * Folds the seven fields with the usual multiply-by-31 chain, and an empty or null title or
     * city counts as 0. For example, an id hash of 1 with every other term 0 gives 31^6 =
     * 887503681. The id, pullUrl and creator must be non-null.
     */
    @Override
    public int hashCode() {
        return (((((((((((id.hashCode() * 31) +
                (TextUtils.isEmpty(title) ? 0 : title.hashCode())) * 31) + status)
                * 31) + (TextUtils.isEmpty(city) ? 0 : city.hashCode())) * 31) + pullUrl.hashCode())
                * 31) + creator.id.hashCode()) * 31) + provider;
    }

    /**
     * Compares the same fields that hashCode uses; the title and city go through TextUtils.equals,
     * so null values compare without throwing.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof LiveShow) {
            LiveShow s = (LiveShow) o;
            return id.equals(s.id) && TextUtils.equals(title, s.title) && status == s.status
                    && TextUtils.equals(city, s.city) && pullUrl.equals(s.pullUrl)
                    && creator.id.equals(s.creator.id) && provider == s.provider;
        } else {
            return false;
        }
    }

}
