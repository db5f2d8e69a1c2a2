package com.obnetix.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.banner.BannerResult;
import com.obnetix.app.model.data.liveshow.LiveShow;
import com.obnetix.app.model.data.oss.AliOssUploadToken;
import com.obnetix.app.model.data.user.MyProfileResult;
import com.obnetix.app.model.data.videofeed.VideoFeed;
import com.obnetix.app.model.data.videofeed.VideoFeedResult;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.ChatGiftAPIResult;
import com.obnetix.app.model.db.Gift;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main endpoints' results parse from their JSON with the app's Gson, under the field names
 * that the models give (snake_case keys where a SerializedName says so).
 */
@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {

    private final Gson gson = SquareApp.instance.getGson();

    @Test
    public void profileAndAppConfigs() {
        MyProfileResult profile = gson.fromJson("{\"user\":{\"id\":\"u1\",\"name\":\"Li\",\"square_id\":\"88\","
                + "\"followers_count\":12,\"following_count\":3,\"is_vip\":true},"
                + "\"is_bound_wechat\":true,\"total_short_videos_count\":5,\"account_security_score\":80}",
                MyProfileResult.class);
        assertEquals("Li", profile.myProfile.name);
        assertEquals("88", profile.myProfile.squareId);
        assertEquals(12, profile.myProfile.followersCount);
        assertTrue(profile.myProfile.isVip);
        // A missing emotional_state keeps the model's "not set" value; a missing vip stays null.
        assertEquals(-1, profile.myProfile.emotionalState);
        assertNull(profile.vipInfo);
        assertTrue(profile.isBoundWechat);
        assertEquals(5, profile.totalShortVideosCount);
        assertEquals(80, profile.accountSecurityScore);

        AppConfigs configs = gson.fromJson("{\"fast_replies\":[\"Hi\",\"Welcome\"],\"beauty_sdk\":\"bytedance\","
                + "\"allow_recommend\":true,\"chat\":{\"live_chat\":{\"charge_remind_ttl\":60}},"
                + "\"live_show\":{\"busy_ws_threshold\":{\"audience_count\":500}}}", AppConfigs.class);
        assertEquals(2, configs.fastReplies.size());
        assertEquals("Welcome", configs.fastReplies.get(1));
        assertEquals("bytedance", configs.beautySDK);
        assertTrue(configs.allowRecommend);
        assertEquals(60, configs.chat.getLiveChatConfig().getChargeRemindTTL());
        assertEquals(500, configs.liveShowGlobalConfigs.getBusyWsThreshold().getAudienceCount());
    }

    @Test
    public void giftsFeedsAndBanners() {
        ChatGiftAPIResult gifts = gson.fromJson("{\"gifts\":[{\"id\":\"g1\",\"name\":\"Rose\",\"cost\":10,"
                + "\"icon_url\":\"http://127.0.0.1/rose.png\",\"with_combo\":true,\"gift_type\":2,"
                + "\"is_allow\":false,\"forbidden_message\":\"VIP only\"}]}", ChatGiftAPIResult.class);
        Gift rose = gifts.getGifts().get(0);
        assertEquals("Rose", rose.name);
        assertEquals(10, rose.cost);
        assertEquals("http://127.0.0.1/rose.png", rose.iconUrl);
        assertTrue(rose.withCombo);
        assertEquals(2, rose.giftType);
        assertFalse(rose.isAllow);
        assertEquals("VIP only", rose.forbiddenMessage);

        VideoFeedResult feeds = gson.fromJson("{\"video_feeds\":[{\"id\":\"f1\",\"status\":1,"
                + "\"created_at\":\"2026-12-17T10:00:00+08:00\",\"play_count\":1200,\"likes_count\":7,"
                + "\"comments_count\":3,\"creator\":{\"id\":\"u2\",\"name\":\"Wang\"},"
                + "\"short_video\":{\"id\":\"v1\",\"cover_url\":\"http://127.0.0.1/c.jpg\",\"duration\":15.5}}]}",
                VideoFeedResult.class);
        VideoFeed feed = feeds.getVideoFeeds().get(0);
        assertEquals("f1", feed.getId());
        assertEquals(1200, feed.getPlayCount());
        assertEquals(7, feed.getLikesCount());
        assertEquals("Wang", feed.getCreator().name);
        assertEquals("http://127.0.0.1/c.jpg", feed.getShortVideo().coverUrl);
        assertEquals(15.5f, feed.getShortVideo().duration, 0f);

        BannerResult banners = gson.fromJson("{\"banners\":[{\"id\":\"b1\",\"image_url\":\"http://127.0.0.1/b.png\","
                + "\"redirect_url\":\"http://127.0.0.1/event\"}]}", BannerResult.class);
        assertEquals("http://127.0.0.1/b.png", banners.banners.get(0).imageUrl);
        assertEquals("http://127.0.0.1/event", banners.banners.get(0).redirectUrl);
    }

    @Test
    public void uploadTokenExpiryAndShowChanges() {
        // An upload token past its expiration is asked for again before an upload.
        AliOssUploadToken old = gson.fromJson("{\"access_key_id\":\"k\",\"expiration\":\"2020-01-01T00:00:00Z\"}",
                AliOssUploadToken.class);
        AliOssUploadToken fresh = gson.fromJson("{\"access_key_id\":\"k\",\"expiration\":\"2999-01-01T00:00:00Z\"}",
                AliOssUploadToken.class);
        assertEquals("k", old.accessKeyId);
        assertTrue(old.isExpired());
        assertFalse(fresh.isExpired());

        // A show in a refreshed list is rebound only when its audience count or title changed.
        String json = "{\"id\":\"s1\",\"title\":\"Songs\",\"audiences_count\":5,\"creator\":{\"name\":\"A\"}}";
        LiveShow show = gson.fromJson(json, LiveShow.class);
        assertTrue(show.isContentSame(gson.fromJson(json, LiveShow.class)));
        assertFalse(show.isContentSame(gson.fromJson(json.replace("5", "6"), LiveShow.class)));
        assertFalse(show.isContentSame(gson.fromJson(json.replace("Songs", "Talk"), LiveShow.class)));
        assertFalse(show.isContentSame(gson.fromJson(json.replace("s1", "s2"), LiveShow.class)));
    }
}
