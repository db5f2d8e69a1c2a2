package com.obnetix.app.request.http

import com.obnetix.app.model.data.banner.FixedBannerResult
import com.obnetix.app.model.data.card.LiveShowChannelResult
import com.obnetix.app.model.data.card.RecommendationNavigationResult
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.obnetix.app.model.data.chat.UserChatLog
import com.obnetix.app.model.data.config.ReactNativeConfig
import com.obnetix.app.model.data.config.SplashScreenResult
import com.obnetix.app.model.data.feed.FeedComplaints
import com.obnetix.app.model.data.feed.FeedsInfo
import com.obnetix.app.model.data.feed.FeedsInfo2
import com.obnetix.app.model.data.finance.PurchaseBannerResult
import com.obnetix.app.model.data.finance.PurchaseNews
import com.obnetix.app.model.data.finance.PurchaseOrdersResult
import com.obnetix.app.model.data.finance.PurchasePromotion
import com.obnetix.app.model.data.finance.PurchaseRule
import com.obnetix.app.model.data.finance.PurchaseStatus
import com.obnetix.app.model.data.finance.PurchaseStrategiesResult
import com.obnetix.app.model.data.finance.RMBExtractLimit
import com.obnetix.app.model.data.finance.UserFinance
import com.obnetix.app.model.data.geo.LocationPoiNameResult
import com.obnetix.app.model.data.gift.GiftResult
import com.obnetix.app.model.data.joint.ReceivedInviteAudienceJointApplyInfo
import com.obnetix.app.model.data.joint.liveshow.JointLiveShowResult
import com.obnetix.app.model.data.joint.pks.PKTopContributorResult
import com.obnetix.app.model.data.ktv.StateAccompaniesResult
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupContributionInfo
import com.obnetix.app.model.data.livegroup.LiveGroupListResult
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperNearbyResult
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeConfig
import com.obnetix.app.model.data.liveshow.LiveAssistantResult
import com.obnetix.app.model.data.liveshow.RecommendLiveShowStatusResponse
import com.obnetix.app.model.data.liveshow.RoomTopAudienceResult
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail
import com.obnetix.app.model.data.luckymoney.LuckyMoneyShareResult
import com.obnetix.app.model.data.luckymoney.NewbieShareRewards
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail
import com.obnetix.app.model.data.medals.ActivedMedalResult
import com.obnetix.app.model.data.medals.InactivedMedalResult
import com.obnetix.app.model.data.medals.MedalsSummary
import com.obnetix.app.model.data.mv.MusicVideoConfig
import com.obnetix.app.model.data.mv.MusicVideoDetailResult
import com.obnetix.app.model.data.mv.MusicVideoKeepAliveResult
import com.obnetix.app.model.data.mv.MusicVideoResult
import com.obnetix.app.model.data.newbieguides.NewbieGuideSendGiftDrawConfig
import com.obnetix.app.model.data.newbieguides.NewbieGuidesLuckyMoneyRewardsResult
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton
import com.obnetix.app.model.data.shortvideo.QcloudVodSignature
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.model.data.show.NearbyLiveShowResult
import com.obnetix.app.model.data.show.RecommendShowItemsResult
import com.obnetix.app.model.data.show.RecordingShowResult
import com.obnetix.app.model.data.show.ShowResult
import com.obnetix.app.model.data.solo.SoloConfigs
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsProgress
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsStrategy
import com.obnetix.app.model.data.taskcenter.TaskCenterEntry
import com.obnetix.app.model.data.taskcenter.TaskCenterLuckyMoneyLiveShowGrabTimesInfo
import com.obnetix.app.model.data.taskcenter.TaskCenterUserTasksList
import com.obnetix.app.model.data.timerluckymoney.TimingLuckyMoneyInfo
import com.obnetix.app.model.data.timerluckymoney.gift.TimingGiftLuckyMoneyInfo
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.model.data.user.BaseUserListResult
import com.obnetix.app.model.data.user.ContributorResult
import com.obnetix.app.model.data.user.MyProfileResult
import com.obnetix.app.model.data.user.UserCertificationResult
import com.obnetix.app.model.data.user.UserLevelProgressInfo
import com.obnetix.app.model.data.user.UserNoble
import com.obnetix.app.model.db.Gift
import com.obnetix.app.model.db.PackGiftResult
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

// Retrofit endpoints that fetch lucky money, medals, music videos, purchases, recommendations,
// live groups, shows, tasks, timed red envelopes, topics and user data.
interface SquareService {
    /**
     * Observable methods here issue the request only when subscribed, and again on every new
     * subscription. Call methods run only when execute or enqueue is called, and one Call instance
     * can be executed only once; clone it to repeat the request.
     */
    @GET("api/v1/recommend_items.json")
    fun getRecommendShowItems(): Observable<RecommendShowItemsResult>

    /**
     * The page number is sent as given, and the same page query parameter is used by every paged
     * list in this interface.
     */
    @GET("api/v1/users/{user_id}/music_videos.json")
    fun getUserMusicVideos(
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): Call<MusicVideoResult>
    @GET("api/v1/music_videos/config.json")
    fun getMusicVideoConfig(): Call<MusicVideoConfig>
    @GET("api/v1/music_videos/{music_video_id}.json")
    fun getMusicVideoInfo(@Path("music_video_id") mvId: String): Observable<MusicVideoDetailResult>
    @GET("api/v1/music_videos/{music_video_id}/complaint.json")
    fun getMusicVideoComplaint(@Path("music_video_id") mvId: String): Observable<FeedComplaints>
    @GET("api/v1/music_videos/{music_video_id}/share_info.json")
    fun getMusicVideoShareInfo(@Path("music_video_id") mvId: String): Observable<ShareResult>
    @GET("api/v1/music_videos/{music_video_id}/gifts.json")
    fun getMusicVideosGifts(@Path("music_video_id") musicVideos: String): Observable<GiftResult>
    /**
     * The Float offset is sent as its string form, so 12.5f becomes offset_second=12.5. Values of
     * ten million seconds or more would appear in scientific notation.
     */
    @GET("api/v1/music_videos/{music_video_id}/keep_alive_responses.json")
    fun getMusicVideoKeepAliveData(
            @Path("music_video_id") mvId: String,
            @Query("offset_second") offset: Float
    ): Call<MusicVideoKeepAliveResult>

    /**
     * The empty deprecation message still makes the compiler warn at every call site, but it names
     * no replacement.
     */
    @GET("api/v1/shows/newest.json")
    @Deprecated(message = "")
    fun getNewestShows(
            ): Call<ShowResult>
    @GET("api/v1/recording_shows/{recording_show_id}.json")
    fun getRecordingShowInfo(
        @Path("recording_show_id") recordingShowId: String
    ): Call<RecordingShowResult>

    @GET("api/v1/recording_shows/{recording_show_id}/share_info.json")
    fun getRecordingShowShare(
        @Path("recording_show_id") recordingShowId: String
    ): Call<ShareResult>

    @GET("api/v1/recording_shows/{recording_show_id}/top_audiences.json")
    fun getRecordingTopAudiences(
        @Path("recording_show_id") recordingShowId: String
    ): Call<RoomTopAudienceResult>

    /**
     * Both dimensions are non-null Int values, so they are always sent, and a 0 goes out as 0
     * rather than being omitted.
     */
    @GET("api/v1/splash_screens.json")
    fun getSplashScreen(@Query("device_width") screenWidth: Int, @Query("device_height") screenHeight: Int): Observable<SplashScreenResult>

    /**
     * The token is encoded as a single path segment, so a "/" inside it is sent as %2F rather than
     * splitting the path. The raw ResponseBody comes back unparsed, and whoever consumes it must
     * read and close it to release the connection.
     */
    @GET("api/v1/compressed_commands/{token}.json")
    fun getSquareCommand(
        @Path("token") token: String
    ): Observable<ResponseBody>
    @GET("api/v1/gifts/pack.json")
    fun getPackGifts(): Observable<PackGiftResult>
    /**
     * Double coordinates are sent as their string form, so magnitudes below 0.001 appear in
     * scientific notation. For example, 0.0005 becomes "5.0E-4".
     */
    @GET("api/v1/geo/poi_around.json")
    fun getPoiAround(
            @Query("longitude") longitude: Double,
            @Query("latitude") latitude: Double,
            @Query("radius") radius: Int,
            @Query("page") page: Int
    ):Observable<LocationPoiNameResult>
    /**
     * A null region drops the region parameter from the query instead of sending an empty value. q
     * is always sent, and Retrofit percent-encodes it.
     */
    @GET("api/v1/geo/poi_search.json")
    fun getPoiSearch(
            @Query("q") q: String,
            @Query("region") region: String?,
            @Query("page") page: Int,
            @Query("per_page") perPage: Int
    ):Observable<LocationPoiNameResult>
    @GET("api/v1/navigation_btns.json")
    fun getRecommendationNavigation(): Observable<RecommendationNavigationResult>
    @GET("api/v1/moments/topics/{id}.json")
    fun getTopicById(@Path("id") id: String): Observable<Topic>
    /**
     * Retrofit percent-encodes content, so topic text containing spaces, "#" or non-ASCII
     * characters can be passed unescaped.
     */
    @GET("api/v1/moments/topics/find_by_content.json")
    fun getTopicByContent(@Query("content") content: String): Observable<Topic>
    /**
     * inVideoFeed is sent as the literal text true or false. Every feed list below sends the same
     * page and in_video_feed pair.
     */
    @GET("api/v1/moments/topics/{id}/hot_feeds.json")
    fun getTopicHotFeeds(@Path("id") id: String,
                         @Query("page") page: Int,
                         @Query("in_video_feed") inVideoFeed: Boolean
    ): Observable<FeedsInfo>
    @GET("api/v1/moments/topics/{id}/newest_feeds.json")
    fun getTopicNewestFeeds(@Path("id") id: String,
                            @Query("page") page: Int,
                            @Query("in_video_feed") inVideoFeed: Boolean
    ): Observable<FeedsInfo>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped here, unlike the relative "api/v1/..." paths elsewhere in this
     * interface.
     */
    @GET("/api/v1/playlet/menu/navigation_btn.json")
    fun getShortPlayNavigationButton(): Observable<ShortPlayNavigationButton>

    @GET("api/v1/coteries/moment_feeds/recommend.json")
    fun getRecommendCoterieFeeds(@Query("page") page: Int,
                                 @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo2>

    @GET("api/v1/moments/feeds/newest.json")
    fun getNewestFeeds(@Query("page") page: Int,
                       @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    @GET("api/v1/moments/feeds/recommend.json")
    fun getRecommendFeeds(@Query("page") page: Int,
                          @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    @GET("api/v1/users/{user_id}/moment_feeds.json")
    fun getUserFeeds(@Path("user_id") userId: String,
                     @Query("page") page: Int,
                     @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    @GET("api/v1/users/{user_id}/moment_feeds/liked.json")
    fun getUserLikedFeeds(@Path("user_id") userId: String,
                          @Query("page") page: Int,
                          @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    @POST("api/v1/qcloud_vod/signature.json")
    fun getQcloudSignature(): Observable<QcloudVodSignature>

    @GET("api/v1/short_videos/{id}.json")
    fun getShortVideoInfo(@Path("id") id: String): Observable<ShortVideo>

    @GET("api/v1/app_configs/rn.json")
    fun getReactNativeConfig(@Query("base_version") baseVersion: String): Observable<ReactNativeConfig>

    // Main Popups API
    @GET("api/v1/popups.json")
    fun getMainPopups(): Call<ResponseBody>

    // Share info API
    @GET("api/v1/lucky_red_envelopes/{id}/share_info.json")
    fun getLuckyMoneyShareInfo(
        @Path("id") id: String,
        @Query("live_show_id") liveShowId:String
    ): Call<LuckyMoneyShareResult>

    // Task Center
    @GET("api/v1/user_tasks/entry.json")
    fun getTaskCenterEntry(): Observable<TaskCenterEntry>

    @GET("api/v1/user_tasks.json")
    fun getTaskCenterUserTasksList(): Observable<TaskCenterUserTasksList>

    @GET("api/v1/check_in_rewards/progress.json")
    fun getTaskCenterCheckInRewardsProgress(): Observable<TaskCenterCheckInRewardsProgress>

    @GET("api/v1/check_in_rewards/strategies.json")
    fun getTaskCenterCheckInRewardsStrategy(): Observable<TaskCenterCheckInRewardsStrategy>

    /**
     * count is a non-null Int, so it is always present in the query, including when it is 0 or
     * negative.
     */
    @GET("api/v1/timing_red_envelopes/waiting_live_shows.json")
    fun getTaskCenterLuckyMoneyLiveShowGrabTimesInfo(
        @Query("count") count: Int
    ): Observable<TaskCenterLuckyMoneyLiveShowGrabTimesInfo>

    // The old API
    @GET("api/v1/newbie_share_rewards.json")
    @Deprecated(message = "")
    fun getNewbieShareRewards(): Call<NewbieShareRewards>
    // Newbie Guides
    // 获取进入直播间，领红包引导的配置
    @GET("api/v1/newbie_guides.json")
    fun getNewbieGuidesLuckyMoney(): Observable<NewbieGuidesLuckyMoneyRewardsResult>

    @GET("api/v1/newbie_guides/send_gift_draw_config.json")
    fun getNewbieGuideSendGiftDrawConfig(): Observable<NewbieGuideSendGiftDrawConfig>

    /**
     * room_id takes a live group id, the same id used by the other karaoke_rooms paths, such as
     * the quick gift lookup.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/sc/games/configs.json")
    fun getScoreChallengeConfig(@Path("room_id") liveGroupId:String):Observable<ScoreChallengeConfig>

    //获取限时红包详情
    @GET("api/v1/timing_red_envelopes/{id}.json")
    fun getTimingLuckyMoneyInfo(@Path("id") id: String): Observable<TimingLuckyMoneyInfo>

    @GET("api/v1/finances/{user_id}.json")
    fun getUserFinance(@Path("user_id") userId: String): Observable<UserFinance>

    @GET("api/v1/timing_red_envelopes/{id}/grabbed_details.json")
    fun getTimerLuckyMoneyGrabbedDetail(@Path("id") id: String, @Query("page") page: Int): Observable<LuckyMoneyGrabbedDetail>

    //获取限时礼物红包详情
    @GET("api/v1/timing_gift_red_envelopes/{id}.json")
    fun getTimingGiftLuckyMoneyInfo(@Path("id") id: String): Observable<TimingGiftLuckyMoneyInfo>

    //获取限时礼物红包抢到的红包情况
    @GET("api/v1/timing_gift_red_envelopes/{id}/grabbed_details.json")
    fun getTimingGiftLuckyMoneyGrabbedDetails(@Path("id") id: String, @Query("page") page: Int): Observable<GiftLuckyMoneyGrabbedDetail>

    // 关注了的直播间列表
    @GET("api/v1/karaoke_rooms/followed.json")
    fun getUserFollowedLiveGroups(
        @Query("user_id") userId: String?,
        @Query("page") page: Int,
        @Query("without_created") withoutCreatedData: Boolean
    ): Observable<LiveGroupWrapperResult>

    @GET("api/v1/karaoke_rooms/created.json")
    fun getUserCreatedLiveGroups(@Query("user_id") userId: String): Observable<LiveGroupListResult>

    /**
     * ids is a single query value, so the caller must join several ids into one string before this
     * call.
     */
    @GET("api/v1/live_shows.json")
    fun getRecommendLiveShowsStatus(@Query("ids") ids: String): Observable<RecommendLiveShowStatusResponse>

    //获得我在某个贡献的贡献值以及排名
    @GET("api/v1/karaoke_rooms/{room_id}/contribution.json")
    fun getMyContributionInfoInLiveGroup(@Path("room_id") liveGroupId: String): Observable<LiveGroupContributionInfo>

    //获取推荐直播间
    @GET("api/v1/karaoke_rooms/recommend.json")
    fun getRecommendedLiveGroup(@Query("page") page: Int): Observable<LiveGroupWrapperResult>

    //获取关闭当前直播间后的推荐直播间列表
    @GET("api/v1/karaoke_rooms/recommend_before_leaving.json")
    @Deprecated(message = "")
    fun getRecommendedLiveGroupBeforeExiting(@Query("leaving_karaoke_room_id") leavingLiveGroupId: String): Observable<LiveGroupWrapperResult>

    @GET("api/v1/karaoke_rooms/quick_join_to_sing.json")
    fun getQuickJoinLiveGroup():Observable<LiveGroup>

    @GET("api/v1/purchase_rewards/grand_prize_news.json")
    fun getPurchasePrizeNews(): Observable<PurchaseNews>

    @GET("api/v1/purchase_rewards/rules.json")
    fun getPurchaseRules(): Observable<PurchaseRule>

    @GET("api/v1/purchase_rewards/status.json")
    fun getPurchaseStatus(): Observable<PurchaseStatus>

    @GET("api/v1/purchase_banners.json")
    fun getPurchaseBanners(): Observable<PurchaseBannerResult>

    @GET("api/v1/purchase_strategies/promotion.json")
    fun getPurchaseStrategyPromotion(): Observable<PurchasePromotion>

    @GET("api/v1/purchase_orders.json")
    fun getPurchaseOrders(@Query("page") page: Int): Observable<PurchaseOrdersResult>

    @GET("api/v1/purchase_strategies.json")
    fun getPurchaseStrategies(
        @Query("channel") channel: String
    ): Observable<PurchaseStrategiesResult>

    /**
     * This hits the same endpoint as getRecommendedCards. The two differ only in sending
     * channel_id instead of session_id alongside page.
     */
    @GET("api/v1/recommend_cards.json")
    fun getRecommendedCardsWithChannel(
        @Query("page") page: Int,
        @Query("channel_id") channelId: String
    ): Observable<RecommendedCardResult>

    // 获取直播间频道
    @GET("api/v1/live_show_channels/{id}/related_channels.json")
    fun getRelatedLiveShowChannels(
        @Path("id") id:String
        ): Observable<LiveShowChannelResult>

    // Recommendation
    @GET("api/v1/recommend_cards.json")
    fun getRecommendedCards(
        @Query("page") page: Int,
        @Query("session_id") sessionId: String?
    ): Observable<RecommendedCardResult>
    @GET("api/v1/recommend_cards/fixed_banners.json")
    fun getRecommendCardsFixedBanners(): Observable<FixedBannerResult>

    // Song Single API
    @GET("api/v1/live_shows/{live_show_id}/sung_accompanies.json")
    fun getSungAccompanies(
        @Path("live_show_id") liveShowId: String,
        @Query("page") page: Int
    ): Observable<StateAccompaniesResult>

    @GET("api/v1/finances/extract_conf.json")
    fun getRmbExtractLimit(): Call<RMBExtractLimit>

    @GET("api/v1/anchor_invite_audience_interaction_requests/received.json")
    fun getReceivedInviteAudienceJointApplyInfo(): Observable<ReceivedInviteAudienceJointApplyInfo>

    @GET("api/v1/user_noble.json")
    fun getUserNoble(): Observable<UserNoble>

    /**
     * The returned Gift is parsed straight from the response body, so this endpoint has no wrapper
     * result type, unlike most of its neighbours.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/sc/games/quick_gift.json")
    fun getScoreChallengeQuickGift(
        @Path("room_id") liveGroupId: String
    ): Observable<Gift>

    @GET("api/v1/users/{user_id}/profile.json")
    fun getMyProfile(
        @Path("user_id") userId: String
    ): Observable<MyProfileResult>

    @GET("api/v1/users/{user_id}/level_progress_bar.json")
    fun getUserLevelProgressInfo(
            @Path("user_id") userId: String
    ): Observable<UserLevelProgressInfo>

    @GET("api/v1/live_shows/nearby.json")
    fun getNearbyLiveShows(@Query("page") page: Int): Observable<NearbyLiveShowResult>

    @GET("api/v1/karaoke_rooms/nearby.json")
    fun getNearbyLiveGroups(@Query("page") page: Int): Observable<LiveGroupWrapperNearbyResult>

    // Lianmai
    @GET("api/v1/live_show_pks/invitations/friends.json")
    fun getPKInvitationFriends(@Query("page") page: Int): Observable<BaseUserListResult>

    @GET("api/v1/live_show_pks/{id}/top_contributors.json")
    fun getPkTopContributors(
        @Path("id") id: String,
        @Query("anchor_id") anchorId: String
    ): Observable<PKTopContributorResult>

    @GET("api/v1/users/{user_id}/medals/summary.json")
    fun getMedalsSummary(@Path("user_id") userId: String): Observable<MedalsSummary>

    @GET("api/v1/users/{user_id}/medals/actived.json")
    fun getMedalsActived(@Path("user_id") userId: String): Observable<ActivedMedalResult>

    @GET("api/v1/users/{user_id}/medals/inactived.json")
    fun getMedalsInactived(@Path("user_id") userId: String): Observable<InactivedMedalResult>

    @GET("api/v1/user_certifications/{user_id}.json")
    fun getUserCertificationPassed(@Path("user_id") userId: String): Observable<UserCertificationResult>

    @GET("api/v1/chats/user_chat_logs/{id}.json")
    fun getUserChatLog(@Path("id") id: String): Observable<UserChatLog>

    @GET("api/v1/users/{user_id}/contributors.json")
    fun getUserContributors(
            @Path("user_id") userId: String,
            @Query("page") page: Int,
            @Query("rank_name") rankName: String,
            @Query("per_page") perPage: Int? = null
    ): Observable<ContributorResult>

    @GET("api/v1/assistants.json")
    fun getMyAssistants(): Call<LiveAssistantResult>

    @GET("api/v1/solos/configs.json")
    fun getSoloConfigs(): Observable<SoloConfigs>

    @GET("api/v1/solos/{solo_id}/share_info.json")
    fun getSoloShareInfo(@Path("solo_id") soloId: String): Observable<ShareResult>

    @GET("api/v1/live_show_interaction_requests/recommend_live_shows.json")
    fun getRecommendJointLiveShowList(): Call<JointLiveShowResult>

}
