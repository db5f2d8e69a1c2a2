/*
 * Gson mapping of the own-profile response. It holds the account data, optional VIP info, counts
 * of published content, the WeChat binding and live-push flags, a security score and the
 * invitation code settings. When a numeric key is missing from the JSON its count stays 0, and
 * when a boolean key is missing the flag stays false. vipInfo uses the javax Nullable annotation
 * and may be null.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.model.db.UserInvitationCodeSetting;

import javax.annotation.Nullable;

public class MyProfileResult {

    @Nullable
    @SerializedName("vip")
    public ProfileVipInfo vipInfo; // 用户的 Vip 信息，可能为 null

    @SerializedName("user")
    public LaoyouProfileApiResult myProfile; //账户信息

    @SerializedName("liked_moment_feeds_count")
    public int likedMomentFeedCount; //喜欢的动态数量

    @SerializedName("is_bound_wechat")
    public boolean isBoundWechat; //是否已绑定微信

    @SerializedName("total_short_videos_count")
    public int totalShortVideosCount; //用户已发布的短视频数量

    @SerializedName("total_music_videos_count")
    public int totalMusicVideosCount; //用户已发布的音乐视频数量

    @SerializedName("total_karaoke_rooms_count")
    public int totalLiveGroupsCount; //用户的K歌房数量

    @SerializedName("total_moment_feeds_count")
    public int totalMomentFeedsCount; //用户已发布的动态数量

    @SerializedName("account_security_score")
    public int accountSecurityScore; //安全等级

    @SerializedName("receive_live_show_push")
    public boolean receiveLiveShowPush; //是否接收直播推送

    @SerializedName("total_recording_shows_count")
    public int totalRecordingShowsCount; //用户的录制作品数量

    @SerializedName("invitor_code")
    public UserInvitationCodeSetting invitorCode; //邀请码信息
}
