package com.obnetix.app.request.http

import com.obnetix.app.model.data.banner.BannerResult
import com.obnetix.app.model.data.banner.HotBannerResult
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.obnetix.app.model.data.chat.ChatFollowersFriendsResult
import com.obnetix.app.model.data.chat.ChatSwitchesResult
import com.obnetix.app.model.data.chat.ChatTopFixedCaution
import com.obnetix.app.model.data.chat.ChatUserInfoResponse
import com.obnetix.app.model.data.chat.UserFastReplies
import com.obnetix.app.model.data.comment.text.RepliedTextCommentResult
import com.obnetix.app.model.data.comment.text.RootTextCommentWrapperResult
import com.obnetix.app.model.data.comment.text.TextCommentSet
import com.obnetix.app.model.data.complaint.ComplaintResult
import com.obnetix.app.model.data.coteries.Coterie
import com.obnetix.app.model.data.coteries.CoterieConfig
import com.obnetix.app.model.data.coteries.CoterieListResult
import com.obnetix.app.model.data.coteries.CoteriesMembersResult
import com.obnetix.app.model.data.fansclubs.FansClub
import com.obnetix.app.model.data.fansclubs.FansClubsBannerResult
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs
import com.obnetix.app.model.data.fansclubs.FansClubsMemberUser
import com.obnetix.app.model.data.fansclubs.FansClubsMembersResult
import com.obnetix.app.model.data.fansclubs.FansClubsTasksResult
import com.obnetix.app.model.data.feed.CoterieFeedResult
import com.obnetix.app.model.data.feed.FeaturedFeedResult
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedComplaints
import com.obnetix.app.model.data.feed.FeedFeatureTitleResult
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.FeedUserSwitchesResult
import com.obnetix.app.model.data.feed.FeedsHasNewResult
import com.obnetix.app.model.data.feed.FeedsInfo
import com.obnetix.app.model.data.feed.daily.DailyPickUpFeedConfig
import com.obnetix.app.model.data.feed.daily.DailyPickUpFeedResult
import com.obnetix.app.model.data.feed.messages.InsertedQuCoinsMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedCommentMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedQuCoinsMessageResult
import com.obnetix.app.model.data.feed.messages.SentCommentMessageResult
import com.obnetix.app.model.data.finance.ExchangeStrategiesResult
import com.obnetix.app.model.data.follow.FollowState
import com.obnetix.app.model.data.follow.FollowersResult
import com.obnetix.app.model.data.follow.FollowingResult
import com.obnetix.app.model.data.forest.ForestUserEntry
import com.obnetix.app.model.data.forest.ForestWaterDropsStatistic
import com.obnetix.app.model.data.gift.ComboGiftResult
import com.obnetix.app.model.data.joint.liveshow.JointLiveShowResult
import com.obnetix.app.model.data.ktv.AccompaniesResult
import com.obnetix.app.model.data.ktv.HotAccompaniesResult
import com.obnetix.app.model.data.livegroup.LiveGroupMainEntry
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult
import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge
import com.obnetix.app.model.data.liveshow.ContributorsPublicConfigs
import com.obnetix.app.model.data.liveshow.EndSummary
import com.obnetix.app.model.data.liveshow.HotLiveShowListResult
import com.obnetix.app.model.data.liveshow.LiveShowAnchorSummary
import com.obnetix.app.model.data.liveshow.LiveShowCardListResult
import com.obnetix.app.model.data.liveshow.LiveShowListResult
import com.obnetix.app.model.data.luckymoney.NewbieShareRewards
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyInfo
import com.obnetix.app.model.data.mv.MusicVideoResult
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.show.FollowedTabResult
import com.obnetix.app.model.data.show.ShowResult
import com.obnetix.app.model.data.show.wrapper.FollowedRecordingShowResult
import com.obnetix.app.model.data.user.DeepLinkResult
import com.obnetix.app.model.data.user.anonymous.ContributorAnonymousState
import com.obnetix.app.model.data.videofeed.VideoFeedResult
import com.obnetix.app.model.db.ChatGiftAPIResult
import com.obnetix.app.model.db.SavedUser

import io.reactivex.Observable
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every path here is relative, so Retrofit resolves it against the base URL of the Retrofit
 * instance that builds this service. That base URL must end with "/" or Retrofit rejects it.
 * Methods returning Observable only work if an RxJava 2 call adapter is registered on that
 * instance; those returning Call need no adapter.
 */
interface SquareService {

    /**
     * A Call sends nothing until execute or enqueue is called, and each Call instance runs only
     * once. A retry needs clone().
     */
    @GET("api/v1/gifts/combos.json")
    fun getComboGifts(): Call<ComboGiftResult>

    @GET("api/v1/live_shows/{live_show_id}/summary.json")
    fun getEndSummary(@Path("live_show_id") liveShowId: String): Call<EndSummary>

    @GET("api/v1/live_shows/{live_show_id}/anchor_summary.json")
    fun getEndAnchorSummary(@Path("live_show_id") liveShowId: String): Call<LiveShowAnchorSummary>

    @GET("api/v1/complaints.json")
    fun getComplaintList(@Query("scene") scene: String): Call<ComplaintResult>

    @GET("api/v1/live_show_interaction_requests/friend_live_shows.json")
    fun getFriendJointLiveShowList(): Call<JointLiveShowResult>

    /**
     * Each subscription to a Retrofit Observable issues a fresh request, so subscribing twice hits
     * the endpoint twice. A non-2xx response reaches onError as an HttpException, not onNext.
     */
    @GET("api/v1/chats/gifts.json")
    fun getChatGifts(): Observable<ChatGiftAPIResult>

    @GET("api/v1/shares/need_show_first_share_guide.json")
    fun getFirstShareGuide(): Call<NewbieShareRewards>

    /**
     * The Kotlin parameter is called category, but the query key sent is category_id.
     */
    @GET("api/v1/short_videos/classified_accompanies.json")
    fun getClassifiedAccompanies(@Query("category_id") category: String,
                                 @Query("page") page: Int): Observable<AccompaniesResult>

    @GET("api/v1/live_shows/{live_show_id}/hot_accompanies.json")
    fun getHotAccompanies(@Path("live_show_id") liveShowId: String): Observable<HotAccompaniesResult>

    /**
     * The same URL is also mapped by getShowsGiftBanners with a String scene. Query values go out
     * through toString, so scene = 2 here and "2" there build the same URL.
     */
    @GET("api/v1/gifts/{id}/banners.json")
    fun getGiftBanners(@Path("id") id: String,
                       @Query("scene") scene: Int): Observable<BannerResult>

    @GET("api/v1/gift_red_envelopes/configs.json")
    fun getGiftLuckyMoneyConfigs(): Observable<GiftLuckyMoneyConfigs>

    @GET("api/v1/gift_red_envelopes/{id}.json")
    fun getGiftLuckyMoneyInfo(@Path("id") id: String): Observable<GiftLuckyMoneyInfo>

    @GET("api/v1/gift_red_envelopes/{id}/grabbed_details.json")
    fun getGiftLuckyMoneyGrabbedDetails(@Path("id") id: String,
                                        @Query("page") page: Int): Observable<GiftLuckyMoneyGrabbedDetail>

    @GET("api/v1/live_shows/hot.json")
    fun getHotLiveShows(@Query("page") page: Int): Observable<HotLiveShowListResult>

    @GET("api/v1/karaoke_rooms/hot.json")
    fun getHotLiveGroups(@Query("page") page: Int): Observable<LiveGroupWrapperResult>

    /**
     * This URL is shared with getSquareBanner. This method parses the body as HotBannerResult and
     * takes an Int channel. The other parses it as BannerResult and takes a String channel.
     */
    @GET("api/v1/hot_banners.json")
    fun getHotBanner(@Query("channel") channel: Int): Observable<HotBannerResult>

    @GET("api/v1/shows/hot.json")
    fun getHotShows(): Observable<ShowResult>

    @GET("api/v1/hot_banners.json")
    fun getSquareBanner(@Query("channel") channel: String): Observable<BannerResult>

    @GET("api/v1/music_videos/follow.json")
    fun getFollowedMusicVideos(): Observable<MusicVideoResult>

    @GET("api/v1/short_videos/followed.json")
    fun getFollowedShortVideos(@Query("page") page: Int, @Query("view") view: String): Observable<VideoFeedResult>

    @GET("api/v1/video_feeds/follow.json")
    fun getFollowVideoFeeds(@Query("page") page: Int): Observable<VideoFeedResult>

    @GET("api/v1/exchange_strategies.json")
    fun getExchangeStrategies(): Call<ExchangeStrategiesResult>

    /**
     * getFollowedLiveShowCards requests the same URL. The two differ only in the model the body is
     * parsed into, and each call is a separate request.
     */
    @GET("api/v1/live_shows/follow.json")
    fun getFollowedLiveShows(): Observable<LiveShowListResult>

    @GET("api/v1/live_shows/follow.json")
    fun getFollowedLiveShowCards(): Observable<LiveShowCardListResult>

    /** 关注的直播章节 **/
    @GET("api/v1/recording_shows/follow.json")
    fun getFollowedRecordingShows(): Observable<FollowedRecordingShowResult>

    /**
     * 获取自定义推荐卡片
     */
    @GET("api/v1/recommend_cards/custom.json")
    fun getCustomRecommendedCards(@Query("page") page: Int, @Query("name") customName: String): Observable<RecommendedCardResult>

    /** 获取反馈用户 **/
    @GET("api/v1/chats/feedback_user.json")
    fun getFeedbackUser(): Observable<SavedUser>

    /**
     * Path values are URL-encoded because encoded is not set. A "/" inside userId is escaped
     * rather than adding a path segment.
     */
    @GET("api/v1/chats/{user_id}.json")
    fun getChatSenderInfo(@Path("user_id") userId: String): Observable<ChatUserInfoResponse>

    @GET("api/v1/chats/{user_id}/switches.json")
    fun getChatSwitches(@Path("user_id") userId: String): Observable<ChatSwitchesResult>

    @GET("api/v1/chats/{user_id}/fast_replies.json")
    fun getChatFastReplies(@Path("user_id") userId: String): Observable<UserFastReplies>

    @GET("api/v1/followers/friends.json")
    fun getChatFollowersFriends(@Query("user_id") userId: String, @Query("page") page: Int
    ): Observable<ChatFollowersFriendsResult>

    @GET("api/v1/followers/following.json")
    fun getFollowing(@Query("user_id") userId: String, @Query("page") page: Int
    ): Observable<FollowingResult>

    /**
     * Same endpoint as getFollowing with an extra q filter. Query parameters are appended in
     * declaration order: user_id, page, q.
     */
    @GET("api/v1/followers/following.json")
    fun getFollowingWithQuery(@Query("user_id") userId: String,
                              @Query("page") page: Int,
                              @Query("q") q: String
    ): Observable<FollowingResult>

    @GET("api/v1/followers.json")
    fun getFollowers(@Query("user_id") userId: String, @Query("page") page: Int
    ): Observable<FollowersResult>

    /**
     * This is a path lookup under followers/{user_id}.json. It is not the followers.json list,
     * which takes user_id as a query parameter.
     */
    @GET("api/v1/followers/{user_id}.json")
    fun getFollowState(@Path("user_id") userId: String): Observable<FollowState>

    @GET("api/v1/chats/{user_id}/top_fixed_caution.json")
    fun getChatTopFixedCaution(@Path("user_id") userId: String): Observable<ChatTopFixedCaution>

    @GET("api/v1/moment_features/{id}/banners.json")
    fun getFeedsFeaturesBanners(@Path("id") featureId: String): Observable<BannerResult>

    @GET("api/v1/gifts/{id}/banners.json")
    fun getShowsGiftBanners(@Path("id") id: String,
                            @Query("scene") scene: String): Observable<BannerResult>

    @GET("api/v1/moment_features.json")
    fun getFeedsFeaturesTitles(): Observable<FeedFeatureTitleResult>

    /**
     * Boolean query values are written with toString, so the URL carries in_video_feed=true or
     * in_video_feed=false.
     */
    @GET("api/v1/moments/feeds/follow.json")
    fun getFollowFeeds(@Query("page") page: Int,
                       @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    @GET("api/v1/moments/feeds/hot.json")
    fun getHotFeeds(@Query("page") page: Int,
                    @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    /**
     * lastVisitedAt is sent as given. The caller decides its format, and the server must be able
     * to parse it.
     */
    @GET("api/v1/moments/feeds/follow/has_new.json")
    fun getFeedsFollowHasNew(@Query("last_visited_at") lastVisitedAt: String): Observable<FeedsHasNewResult>

    @GET("api/v1/moment_features/{id}/feeds.json")
    fun getFeaturedFeeds(@Path("id") featureId: String, @Query("page") page: Int): Observable<FeaturedFeedResult>

    @GET("api/v1/moments/feeds/custom.json")
    fun getCustomFeeds(@Query("name") name: String,
                       @Query("page") page: Int,
                       @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    @GET("api/v1/moments/feeds/{feed_id}.json")
    fun getFeedInfo(@Path("feed_id") feedId: String,
                    @Query("in_video_feed") inVideoFeed: Boolean): Observable<Feed>

    @GET("api/v1/short_videos/{short_video_id}/moment_feed.json")
    fun getFeedByShortVideoId(@Path("short_video_id") shortVideoId: String,
                              @Query("in_video_feed") inVideoFeed: Boolean): Observable<Feed>

    @GET("api/v1/music_videos/{music_video_id}/moment_feed.json")
    fun getFeedByMusicVideoId(@Path("music_video_id") mvId: String,
                              @Query("in_video_feed") inVideoFeed: Boolean): Observable<Feed>

    @GET("api/v1/moments/{moment_id}/moment_feed.json")
    fun getFeedByMomentId(@Path("moment_id") momentId: String,
                          @Query("in_video_feed") inVideoFeed: Boolean): Observable<Feed>

    @GET("api/v1/moments/links/{link_id}/moment_feed.json")
    fun getFeedByLinkId(@Path("link_id") linkId: String,
                                  @Query("in_video_feed") inVideoFeed: Boolean): Observable<Feed>

    @GET("api/v1/moments/forwards/{forward_id}/moment_feed.json")
    fun getFeedByForwardId(@Path("forward_id") forwardId: String,
                           @Query("in_video_feed") inVideoFeed: Boolean): Observable<Feed>

    @GET("api/v1/solos/{solo_id}/moment_feed.json")
    fun getFeedBySoloId(@Path("solo_id") soloId: String,
                        @Query("in_video_feed") inVideoFeed: Boolean): Observable<Feed>

    @GET("api/v1/moments/feeds/{feed_id}/complaint.json")
    fun getFeedComplaint(@Path("feed_id") feedId: String): Observable<FeedComplaints>

    /**
     * Kotlin flags every call site with a deprecation warning. The empty message gives no
     * replacement.
     */
    @Deprecated("")
    @GET("api/v1/tabs/follow.json")
    fun getFollowedTabItems(): Call<FollowedTabResult>

    @GET("api/v1/coteries/created.json")
    fun getCoteriesCreated(@Query("with_moment_feed_info") withMomentFeedInfo: Boolean): Observable<CoterieListResult>

    /**
     * The query key is per_page, matching the snake_case Kotlin parameter. The two Boolean flags
     * are sent as true or false strings.
     */
    @GET("api/v1/coteries/joined.json")
    fun getCoteriesJoined(@Query("page") page: Int,
                          @Query("per_page") per_page: Int,
                          @Query("with_created") withCreated: Boolean,
                          @Query("with_moment_feed_info") withMomentFeedInfo: Boolean,
                          @Query("order_by") orderBy: String): Observable<CoterieListResult>

    @GET("api/v1/coteries/discover.json")
    fun getCoteriesDiscover(@Query("page") page: Int): Observable<CoterieListResult>

    @GET("api/v1/coteries/{id}.json")
    fun getCoterieInfo(@Path("id") id: String): Observable<Coterie>

    @GET("api/v1/coteries/{id}/moment_feeds.json")
    fun getCoteriesMomentFeeds(@Path("id") id: String,
                               @Query("filter_by") filterBy: String,
                               @Query("order_by") orderBy: String,
                               @Query("page") page: Int,
                               @Query("in_video_feed") inVideoFeed: Boolean): Observable<CoterieFeedResult>

    /**
     * role is the only nullable query value here. When it is null, Retrofit drops the role
     * parameter from the URL instead of sending an empty value.
     */
    @GET("api/v1/coteries/{id}/members.json")
    fun getCoteriesMembers(@Path("id") id: String,
                           @Query("with_follow_info") withFollowInfo: Boolean,
                           @Query("page") page: Int,
                           @Query("role") role: Int?): Observable<CoteriesMembersResult>

    @GET("api/v1/coteries/{id}/share_info.json")
    fun getCoterieShare(@Path("id") id: String): Observable<ShareResult>

    @GET("api/v1/coteries/configs.json")
    fun getCoterieConfig(): Observable<CoterieConfig>

    @GET("api/v1/moments/messages/received_likes.json")
    fun getFeedReceivedLikes(@Query("page") page: Int): Observable<ReceivedLikeMessageResult>

    @GET("api/v1/moments/messages/received_comments.json")
    fun getFeedReceivedComments(@Query("page") page: Int): Observable<ReceivedCommentMessageResult>

    @GET("api/v1/moments/messages/sent_comments.json")
    fun getFeedSentComments(@Query("page") page: Int): Observable<SentCommentMessageResult>

    @GET("api/v1/moments/messages/received_forwards.json")
    fun getFeedReceivedForwards(@Query("page") page: Int): Observable<ReceivedForwardMessageResult>

    @GET("api/v1/moments/messages/received_qu_coins.json")
    fun getFeedReceivedQuCoinsMessages(@Query("page") page: Int): Observable<ReceivedQuCoinsMessageResult>

    @GET("api/v1/moments/messages/inserted_qu_coins.json")
    fun getFeedInsertedQuCoinsMessages(@Query("page") page: Int): Observable<InsertedQuCoinsMessageResult>

    @GET("api/v1/moments/user_switch.json")
    fun getFeedUserSwitches(): Observable<FeedUserSwitchesResult>

    @GET("api/v1/moments/messages/unread_statistics.json")
    fun getFeedUnreadStatistics(): Observable<FeedUnreadStatistics>

    @GET("api/v1/users/{user_id}/fans_club.json")
    fun getFansClub(@Path("user_id") userId: String): Observable<FansClub>

    @GET("api/v1/fans_clubs/banners.json")
    fun getFansClubsBanners(): Observable<FansClubsBannerResult>

    @GET("api/v1/fans_clubs/{id}/members/{user_id}/tasks.json")
    fun getFansClubsTasks(@Path("id") id: String, @Path("user_id") userId: String): Observable<FansClubsTasksResult>

    @GET("api/v1/fans_clubs/configs.json")
    fun getFansClubsConfigs(): Observable<FansClubsConfigs>

    @GET("api/v1/fans_clubs/{id}/members/{user_id}.json")
    fun getFansClubsMemberUser(@Path("id") id: String,
                               @Path("user_id") userId: String): Observable<FansClubsMemberUser>

    @GET("api/v1/fans_clubs/{id}/members.json")
    fun getFansClubsMembers(@Path("id") id: String, @Query("page") page: Int): Observable<FansClubsMembersResult>

    @GET("api/v1/users/{user_id}/contributors/anonymous_switch.json")
    fun getContributorAnonymousState(@Path("user_id") userId: String): Observable<ContributorAnonymousState>

    @GET("api/v1/users/{user_id}/contributors/public_configs.json")
    fun getContributorsPublicConfigs(@Path("user_id") userId: String): Observable<ContributorsPublicConfigs>

    @GET("api/v1/users/{user_id}/deep_link.json")
    fun getDeepLink(@Path("user_id") userId: String): Observable<DeepLinkResult>

    @GET("api/v1/moments/feeds/{feed_id}/share_info.json")
    fun getFeedShareInfo(@Path("feed_id") feedId: String): Observable<ShareResult>

    @GET("api/v1/moments/daily_excellent_photographies.json")
    fun getDailyPickUpFeeds(@Query("page") page: Int,
                            @Query("tab") tab: Int): Observable<DailyPickUpFeedResult>

    @GET("api/v1/moments/daily_excellent_photographies/configs.json")
    fun getDailyPickUpFeedsConfig(): Observable<DailyPickUpFeedConfig>

    @GET("api/v1/moments/daily_excellent_photographies/share_info.json")
    fun getDailyPickUpFeedsShareInfo(): Observable<ShareResult>

    @GET("api/v1/karaoke_rooms/{room_id}/sc/games/current.json")
    fun getCurrentScoreChallenge(@Path("room_id") liveGroupId: String): Observable<ScoreChallenge>

    @GET("api/v1/forest/user_entry.json")
    fun getForestUserEntry(@Query("source") source: String,
                           @Query("user_id") userId: String): Observable<ForestUserEntry>

    @GET("api/v1/forest/water_drops/statistic.json")
    fun getForestWaterDropsStatistic(): Observable<ForestWaterDropsStatistic>

    /**
     * Every entry becomes one query parameter, with each value written through toString. Retrofit
     * throws IllegalArgumentException for a null key or a null value. HashMap has no fixed
     * iteration order, so parameter order in the URL can differ between calls with the same
     * entries.
     */
    @GET("api/v1/comments.json")
    fun getComments(@QueryMap queryMap: HashMap<String, Any>): Observable<RootTextCommentWrapperResult>

    @GET("api/v1/comments/{id}.json")
    fun getComment(@Path("id") id: String): Observable<TextCommentSet>

    /**
     * Replies are paged separately from getComments, and page is sent as a plain query value.
     */
    @GET("api/v1/comments/{id}/replies.json")
    fun getCommentReplies(@Path("id") id: String,
                          @Query("page") page: Int): Observable<RepliedTextCommentResult>

    @GET("api/v1/comments/{id}/complaint.json")
    fun getCommentComplaint(@Path("id") id: String): Observable<FeedComplaints>

    @GET("api/v1/karaoke_rooms/ftl_main_entry.json")
    fun getFtlLiveGroupMainEntry(): Observable<LiveGroupMainEntry>
}
