/*
 * Core live show model, read from JSON by Gson and used as a Switchable source. Entering a show
 * starts LivePullActivity with this show and a source label, then logs an EnterLiveShow analytics
 * event with the entry type, list position, show id and anchor id. equals and hashCode use only
 * id. isContentSame also compares audience count and title, so a list can tell whether an entry
 * with the same id must be redrawn.
 */
package com.obnetix.app.model.data.liveshow;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.pelmebex.bidding.Analytics;
import com.pelmebex.bidding.Switchable;

import java.util.HashMap;
import java.util.Map;

public class LiveShow implements Switchable {

    /**
     * Status codes; in this class only END is tested, by isEnded.
     */
    public static final int LIVE_SHOW_STATUE_PREPARE = 0;
    public static final int LIVE_SHOW_STATUE_LIVING = 1;
    public static final int LIVE_SHOW_STATUE_END = 2;

    public String id;
    public String title;
    public int status;
    public String city;
    @SerializedName("audiences_count")
    public int audiencesCount;
    @SerializedName("pull_url")
    public String pullUrl;
    @SerializedName("publish_url")
    public String publishUrl;

    public BaseUser creator;
    @SerializedName("share_info")
    public ShareResult shareInfo;

    public void enterLiveShow(Context context, String type, int position) {
        // Maps the four known list types to a Chinese source label. Any other type, including
        // null, leaves the label null.
        String typeCN = null;
        if ("follow".equals(type)) {
            typeCN = "关注";
        } else if ("nearby".equals(type)) {
            typeCN = "附近";
        } else if ("hourRank".equals(type)) {
            typeCN = "小时榜";
        } else if ("areaRank".equals(type)) {
            typeCN = "地区榜";
        }
        enterLiveShow(context, type, position, typeCN);
    }

    public void enterLiveShow(
            Context context,
            String type,
            int position,
            String enterLiveSource) {
        LivePullActivity.startActivity(context, this, enterLiveSource);
        eventLog(type, position);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the id alone, and this object's id must be non-null.
        return obj instanceof LiveShow && id.equals(((LiveShow) obj).id);
    }

    public void eventLog(String type, int position) {
        // Sized for the four parameters. creator must be non-null because its id is read.
        Map<String, String> params = new HashMap<>(4);
        params.put("entry", type);
        params.put("position", String.valueOf(position));
        params.put("liveShowId", id);
        params.put("anchorId", creator.id);
        Analytics.logEvent("EnterLiveShow", params);
    }

    @Override
    public String getDebugDescription() {
        // Like getUserPhotoUrl, this needs a non-null creator.
        return creator.name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getPullUrl() {
        return pullUrl;
    }

    @Override
    public String getUserPhotoUrl() {
        return creator.photoUrl;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also uses only id.
        return id.hashCode();
    }

    /**
     * 即使ID相同，内容可能不同只需要刷新此条目并调用adapter刷新显示
     *
     * @return true表示没有内容更新，false需要更新
     */
    public boolean isContentSame(LiveShow another) {
        if (another == null) {
            return false;
        }

        if (!this.equals(another)) {
            return false;
        }

        // Both checks always run. For example, with the same id, audiences 10 versus 12 and equal
        // titles, the result is false. Two null titles count as equal.
        boolean isContentSame = true;
        if (another.audiencesCount != audiencesCount) {
            isContentSame = false;
        }
        if (title == null) {
            if (another.title != null) {
                isContentSame = false;
            }
        } else if (!title.equals(another.title)) {
            isContentSame = false;
        }
        return isContentSame;
    }

    @Override
    public boolean isEnded() {
        return status == LIVE_SHOW_STATUE_END;
    }

    @NonNull
    @Override
    public String toString() {
        // Reads creator.name, so creator must be set.
        return "(" + id + ", " + creator.name + ", " + status + ")";
    }
}
