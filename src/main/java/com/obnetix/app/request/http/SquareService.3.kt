package com.obnetix.app.request.http

import com.obnetix.app.model.data.banner.live.LiveBannerResult
import com.obnetix.app.model.data.card.LiveShowChannel
import com.obnetix.app.model.data.coteries.CoterieMember
import com.obnetix.app.model.data.danmaku.DanmakuThemesResult
import com.obnetix.app.model.data.geo.LocationCityRequest
import com.obnetix.app.model.data.geo.SquareLocationResult
import com.obnetix.app.model.data.gift.GiftResult
import com.obnetix.app.model.data.incomerank.AreaIncomeRankSummary
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.model.data.incomerank.HourlyIncomeRankSummary
import com.obnetix.app.model.data.incomerank.LiveGroupIncomeRankItems
import com.obnetix.app.model.data.incomerank.LiveShowIncomeRankItems
import com.obnetix.app.model.data.joint.JointRequestPrivilege
import com.obnetix.app.model.data.joint.jointlist.JointAudienceRequestResult
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUsersResult
import com.obnetix.app.model.data.joint.pks.LiveShowPkConfig
import com.obnetix.app.model.data.ktv.AccompaniesResult
import com.obnetix.app.model.data.ktvluckymoney.KtvGuideLuckyMoneyRewardInfo
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupActivityInfo
import com.obnetix.app.model.data.livegroup.LiveGroupAdminResult
import com.obnetix.app.model.data.livegroup.LiveGroupBlackCount
import com.obnetix.app.model.data.livegroup.LiveGroupContributorResult
import com.obnetix.app.model.data.livegroup.LiveGroupDetailConfig
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig
import com.obnetix.app.model.data.livegroup.LiveGroupIncome
import com.obnetix.app.model.data.livegroup.LiveGroupInvitationResult
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedFollowersResult
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedFriendsResult
import com.obnetix.app.model.data.livegroup.LiveGroupLocationInfo
import com.obnetix.app.model.data.livegroup.LiveGroupMember
import com.obnetix.app.model.data.livegroup.LiveGroupMemberResult
import com.obnetix.app.model.data.livegroup.LiveGroupMemberSummary
import com.obnetix.app.model.data.livegroup.LiveGroupMessageResult
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUserResult
import com.obnetix.app.model.data.livegroup.LiveGroupPublishUrlResult
import com.obnetix.app.model.data.livegroup.LiveGroupPushConfig
import com.obnetix.app.model.data.livegroup.LiveGroupPushSettingResult
import com.obnetix.app.model.data.livegroup.LiveGroupQuickJoinEntry
import com.obnetix.app.model.data.livegroup.LiveGroupRecommendedTopButtonResult
import com.obnetix.app.model.data.livegroup.LiveGroupShow
import com.obnetix.app.model.data.livegroup.LiveGroupShowCandidateResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowResult
import com.obnetix.app.model.data.livegroup.LiveGroupSummary
import com.obnetix.app.model.data.livegroup.RecommendedSingLiveGroup
import com.obnetix.app.model.data.liveshow.IdsRequest
import com.obnetix.app.model.data.liveshow.LiveContributorResult
import com.obnetix.app.model.data.liveshow.LiveGiftStatsResult
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.liveshow.LiveShowConfig
import com.obnetix.app.model.data.liveshow.LiveShowFinanceSummary
import com.obnetix.app.model.data.liveshow.LiveShowPrivilege
import com.obnetix.app.model.data.liveshow.LiveShowRecommendTitleResult
import com.obnetix.app.model.data.liveshow.LiveShowResult
import com.obnetix.app.model.data.liveshow.LiveShowStatusResponse
import com.obnetix.app.model.data.liveshow.LiveShowSummary
import com.obnetix.app.model.data.liveshow.LiveStarIconResult
import com.obnetix.app.model.data.liveshow.RoomTopAudienceResult
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo
import com.obnetix.app.model.data.newbieguides.LiveNewbieBanner
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.topics.HotTopics
import com.obnetix.app.model.data.user.BaseUserListResult
import com.obnetix.app.model.data.user.LiveRoomUser
import com.obnetix.app.model.data.videofeed.VideoFeedResult

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit resolves these relative paths, which have no leading slash, against the base URL and
 * keeps its path prefix. Methods returning Observable need an RxJava 2 call adapter on the
 * Retrofit instance. Methods returning Call run only when execute() or enqueue() is called.
 */
interface SquareService {

    @GET("api/v1/moments/topics/hot.json")
    fun getHotTopics(): Observable<HotTopics>

    @GET("api/v1/video_feeds/hot.json")
    fun getHotVideoFeeds(@Query("page") page: Int): Observable<VideoFeedResult>

    /**
     * A null channel drops the query parameter, so this then sends the same request as
     * getHotVideoFeeds.
     */
    @GET("api/v1/video_feeds/hot.json")
    fun getHotVideoFeedsWithChannel(@Query("page") page: Int, @Query("channel") channel: Int?): Observable<VideoFeedResult>

    @GET("api/v1/interaction_requests/privilege.json")
    fun getJointPrivilege(): Observable<JointRequestPrivilege>

    @GET("api/v1/interaction_requests.json")
    fun getJointAudienceRequestResult(@Query("live_show_id") liveShowId: String): Observable<JointAudienceRequestResult>

    @GET("api/v1/interaction_requests/recommend_users.json")
    fun getJointRecommendUsersResult(): Observable<JointRecommendUsersResult>

    /**
     * Takes no arguments; the empty parameter list is intentional.
     */
    @GET("api/v1/karaoke_rooms/first_show_reward_guide.json")
    fun getKtvGuideLuckyMoneyRewardInfo(
    ): Observable<KtvGuideLuckyMoneyRewardInfo>

    @GET("api/v1/coteries/{id}/members/{user_id}.json")
    fun getIsJoinedCoteries(@Path("id") id: String, @Path("user_id") userId: String): Observable<CoterieMember>

    @GET("api/v1/chats/live_chats/{id}.json")
    fun getLiveChatInfo(@Path("id") id: String): Observable<LiveChat>

    @GET("api/v1/live_shows/{live_show_id}.json")
    fun getLiveShowInfo(@Path("live_show_id") liveShowId: String): Observable<LiveShowResult>


    /**
     * A Call object can be executed only once. Use clone() to retry or to load the next page with
     * the same instance.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/members.json")
    fun getLiveGroupMembers(@Path("room_id") roomId: String, @Query("page") page: Int): Call<LiveGroupMemberResult>

    @GET("api/v1/karaoke_rooms/{room_id}/members/admin.json")
    fun getLiveGroupAdmins(@Path("room_id") roomId: String): Call<LiveGroupAdminResult>

    @GET("api/v1/karaoke_rooms/{room_id}.json")
    fun getLiveGroupInfo(@Path("room_id") roomId: String): Call<LiveGroup>

    @GET("api/v1/karaoke_rooms/{room_id}/members/{user_id}.json")
    fun getLiveGroupMemberInfo(@Path("room_id") roomId: String,
                               @Path("user_id") userId: String): Call<LiveGroupMember>

    @GET("api/v1/karaoke_rooms/{room_id}/members/summary.json")
    fun getLiveGroupMemberSummary(@Path("room_id") roomId: String): Call<LiveGroupMemberSummary>

    /**
     * Same endpoint as getLiveShowRoomUserInfo; only the query key differs. Here the id is sent as
     * karaoke_room_id.
     */
    @GET("api/v1/users/{user_id}/keep_alive_user.json")
    fun getLiveGroupRoomUserInfo(@Path("user_id") userId: String,
                                 @Query("karaoke_room_id") liveGroupId: String): Observable<LiveRoomUser>

    /**
     * Path values are URL-encoded, so an id containing '/' stays inside one segment instead of
     * adding a path level.
     */
    @GET("api/v1/live_shows/{live_show_id}/share_info.json")
    fun getLiveShowShare(@Path("live_show_id") liveShowId: String): Call<ShareResult>

    /**
     * The value passed as mRoomId fills {room_id}.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/share_info.json")
    fun getLiveGroupShareInfo(@Path("room_id") mRoomId: String): Call<ShareResult>

    @GET("api/v1/karaoke_rooms/karaoke_room_config.json")
    fun getLiveGroupGlobalConfig(): Call<LiveGroupGlobalConfig>

    @GET("api/v1/live_shows/{live_show_id}/configs.json")
    fun getLiveShowConfigs(@Path("live_show_id") liveShowId: String): Call<LiveShowConfig>

    /**
     * page is a non-null Int, so it is always sent. Every paged method here behaves the same way.
     */
    @GET("api/v1/live_shows/{live_show_id}/contributors.json")
    fun getLiveContributors(@Path("live_show_id") liveShowId: String, @Query("page") page: Int): Observable<LiveContributorResult>

    @GET("api/v1/live_shows/{live_show_id}/gift_stats.json")
    fun getLiveGiftStats(@Path("live_show_id") liveShowId: String, @Query("page") page: Int): Observable<LiveGiftStatsResult>

    @GET("api/v1/users/{user_id}/live_show_privilege.json")
    fun getLiveShowPrivilege(@Path("user_id") userId: String, @Query("live_show_id") liveShowId: String): Call<LiveShowPrivilege>

    @GET("api/v1/karaoke_rooms/{room_id}/geo_position.json")
    fun getLiveGroupLocationInfo(@Path("room_id") roomId: String): Call<LiveGroupLocationInfo>

    @GET("api/v1/karaoke_rooms/summary.json")
    fun getLiveGroupSummary(): Observable<LiveGroupSummary>


    @GET("api/v1/live_shows/{live_show_id}/area_income_rank/summary.json")
    fun getLiveShowAreaIncomeRankSummary(@Path("live_show_id") liveShowId: String): Observable<AreaIncomeRankSummary>

    @GET("api/v1/live_shows/{live_show_id}/area_income_rank.json")
    fun getLiveShowAreaIncomeRank(@Path("live_show_id") liveShowId: String, @Query("rank_name") rankName: String)
            : Observable<LiveShowIncomeRankItems>

    @GET("api/v1/live_shows/{live_show_id}/hourly_income_rank/summary.json")
    fun getLiveShowHourlyIncomeRankSummary(@Path("live_show_id") liveShowId: String): Observable<HourlyIncomeRankSummary>

    /**
     * The Boolean is sent in its string form, "true" or "false". The karaoke room version of this
     * endpoint takes no such flag.
     */
    @GET("api/v1/live_shows/{live_show_id}/hourly_income_rank.json")
    fun getLiveShowHourlyIncomeRank(@Path("live_show_id") liveShowId: String, @Query("past_hour") pastHour: Boolean)
            : Observable<LiveShowIncomeRankItems>

    @GET("api/v1/live_shows/{live_show_id}/banners.json")
    fun getLiveShowBanners(@Path("live_show_id") liveShowId: String): Observable<LiveBannerResult>

    @GET("api/v1/users/{user_id}/live_show.json")
    fun getLiveShowByUserId(@Path("user_id") userId: String): Observable<LiveShow>

    @GET("api/v1/live_shows/{live_show_id}/gifts.json")
    fun getLiveShowsGifts(@Path("live_show_id") liveShowId: String): Observable<GiftResult>

    @GET("api/v1/light_icons.json")
    fun getLiveStarIcons(): Observable<LiveStarIconResult>

    /**
     * All ids travel in one "ids" query value. The caller must join them in whatever form the
     * server expects, and Retrofit encodes the joined string.
     */
    @GET("api/v1/live_shows.json")
    fun getLiveShowsStatus(@Query("ids") ids:String): Observable<LiveShowStatusResponse>

    @GET("api/v1/live_shows/{live_show_id}/finance_summary.json")
    fun getLiveFinanceSummary(@Path("live_show_id") liveShowId: String): Observable<LiveShowFinanceSummary>

    @GET("api/v1/karaoke_rooms/{room_id}/black_lists.json")
    fun getLiveGroupBlackList(@Path("room_id") roomId: String, @Query("page") page: Int): Call<BaseUserListResult>

    /**
     * Same endpoint as getLiveTopAudiencesWithLimit, but with no limit parameter, so the server's
     * default size applies.
     */
    @GET("api/v1/live_shows/{live_show_id}/top_audiences.json")
    fun getLiveTopAudiences(@Path("live_show_id") liveShowId: String): Call<RoomTopAudienceResult>

    /**
     * limit is always sent; it is an Int, not an Int?, so it cannot be left out.
     */
    @GET("api/v1/live_shows/{live_show_id}/top_audiences.json")
    fun getLiveTopAudiencesWithLimit(@Path("live_show_id") liveShowId: String, @Query("limit") limit: Int): Call<RoomTopAudienceResult>

    /**
     * This is a lookup that uses POST. The request object is serialized into the body by the
     * registered converter, not into the query string.
     */
    @POST("api/v1/geo/regeo.json")
    fun getLocationCity(@Body body: LocationCityRequest): Observable<SquareLocationResult>

    /**
     * The response is a plain Map. Looking up a key the server left out returns null, not false,
     * so callers must treat a missing key on its own terms.
     */
    @POST("api/v1/karaoke_rooms/is_showing.json")
    fun getLiveGroupShowingStatus(@Body ids: IdsRequest): Observable<Map<String, Boolean>>

    @GET("api/v1/karaoke_rooms/main_entry.json")
    fun getLiveGroupMainEntry(): Observable<RecommendedSingLiveGroup>

    @GET("api/v1/karaoke_rooms/quick_join.json")
    fun getLiveGroupQuickJoinEntry(): Observable<LiveGroupQuickJoinEntry>

    @GET("api/v1/karaoke_rooms/recommend_top_btns.json")
    fun getLiveGroupRecommendedTopButtons(): Observable<LiveGroupRecommendedTopButtonResult>

    @GET("api/v1/karaoke_rooms/{room_id}/manager_messages.json")
    fun getLiveGroupManagerMessages(@Path("room_id") roomId: String, @Query("page") page: Int): Call<LiveGroupMessageResult>

    @GET("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/publish_url.json")
    fun getLiveGroupNewPublishUrl(@Path("room_id") roomId: String, @Path("show_id") showId: String): Observable<LiveGroupPublishUrlResult>

    @GET("api/v1/karaoke_rooms/{room_id}/hot_accompanies.json")
    fun getLiveGroupHotAccompanies(@Path("room_id") roomId: String): Observable<AccompaniesResult>

    @GET("api/v1/karaoke_rooms/{room_id}/danmaku_custom_theme_categories.json")
    fun getLiveGroupDanmakuThemesResult(@Path("room_id") roomId: String): Observable<DanmakuThemesResult>

    @GET("api/v1/live_shows/{live_show_id}/danmaku_custom_theme_categories.json")
    fun getLiveShowDanmakuThemesResult(@Path("live_show_id") liveShowId: String): Observable<DanmakuThemesResult>

    @GET("api/v1/karaoke_rooms/{room_id}/configs.json")
    fun getLiveGroupDetailConfig(@Path("room_id") roomId: String): Observable<LiveGroupDetailConfig>

    @GET("api/v1/karaoke_rooms/push_configs.json")
    fun getLiveGroupPushSettings(@Query("page") page: Int): Observable<LiveGroupPushSettingResult>

    @GET("api/v1/users/{user_id}/karaoke_room_push_config.json")
    fun getLiveGroupPushConfig(@Path("user_id") userId: String): Observable<LiveGroupPushConfig>

    /**
     * The value passed as liveGroupId fills the {room_id} path segment.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/banners.json")
    fun getLiveGroupBanners(@Path("room_id") liveGroupId: String): Observable<LiveBannerResult>

    @GET("api/v1/karaoke_rooms/{room_id}/shows.json")
    fun getLiveGroupShowList(@Path("room_id") roomId: String): Observable<LiveGroupShowResult>

    @GET("api/v1/karaoke_rooms/{room_id}/shows/{show_id}.json")
    fun getLiveGroupShowInfo(@Path("room_id") roomId: String, @Path("show_id") showId:String): Observable<LiveGroupShow>

    /**
     * Here the user id is a query parameter, unlike the path-style user endpoints in this
     * interface.
     */
    @GET("api/v1/followers/friends.json")
    fun getLiveGroupInvitedFriends(@Query("user_id") userId: String, @Query("page") page: Int): Call<LiveGroupInvitedFriendsResult>

    @GET("api/v1/followers.json")
    fun getLiveGroupInvitedFollowers(@Query("page") page: Int): Call<LiveGroupInvitedFollowersResult>

    @GET("api/v1/karaoke_rooms/{room_id}/invitations.json")
    fun getLiveGroupInvitations(@Path("room_id") roomId: String): Call<LiveGroupInvitationResult>

    @GET("api/v1/karaoke_rooms/{room_id}/black_lists/count.json")
    fun getLiveGroupBlackCount(@Path("room_id") roomId: String): Call<LiveGroupBlackCount>

    /**
     * rankName is sent exactly as given, with no check on the client side.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/contributors_rank.json")
    fun getLiveGroupContributors(@Path("room_id") roomId: String,
                                 @Query("page") page: Int,
                                 @Query("rank_name") rankName: String): Observable<LiveGroupContributorResult>

    @GET("api/v1/karaoke_rooms/{room_id}/online_users.json")
    fun getLiveGroupOnlineUsers(@Path("room_id") roomId: String, @Query("page") page: Int): Call<LiveGroupOnlineUserResult>

    /**
     * Shares its path with getLiveGroupRoomUserInfo but sends live_show_id. Keep the two query
     * keys distinct when changing either method.
     */
    @GET("api/v1/users/{user_id}/keep_alive_user.json")
    fun getLiveShowRoomUserInfo(@Path("user_id") userId: String,
                                 @Query("live_show_id") liveShowId: String): Observable<LiveRoomUser>

    @GET("api/v1/karaoke_rooms/{room_id}/income.json")
    fun getLiveGroupIncome(@Path("room_id") roomId: String): Call<LiveGroupIncome>

    @GET("api/v1/karaoke_rooms/{room_id}/area_income_rank/summary.json")
    fun getLiveGroupAreaIncomeRankSummary(@Path("room_id") roomId: String): Observable<AreaIncomeRankSummary>

    @GET("api/v1/karaoke_rooms/{room_id}/area_income_rank.json")
    fun getLiveGroupAreaIncomeRank(@Path("room_id") roomId: String, @Query("rank_name") rankName: String)
            : Observable<LiveGroupIncomeRankItems>

    /**
     * This parses into HourlyIncomeRank, while the live-show summary parses into
     * HourlyIncomeRankSummary. The two results cannot share one handler.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/hourly_income_rank/summary.json")
    fun getLiveGroupHourlyIncomeRankSummary(@Path("room_id") roomId: String): Observable<HourlyIncomeRank>

    /**
     * Unlike getLiveShowHourlyIncomeRank, this takes no past-hour flag, so it cannot ask for the
     * previous hour.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/hourly_income_rank.json")
    fun getLiveGroupHourlyIncomeRank(@Path("room_id") roomId: String): Observable<LiveGroupIncomeRankItems>

    @GET("api/v1/karaoke_rooms/{room_id}/show_candidates.json")
    fun getLiveGroupShowCandidates(@Path("room_id") roomId: String, @Query("page") page: Int): Call<LiveGroupShowCandidateResult>

    @GET("api/v1/karaoke_rooms/{room_id}/activity.json")
    fun getLiveGroupActivityInfo(@Path("room_id") liveGroupId: String): Observable<LiveGroupActivityInfo>

    @GET("api/v1/karaoke_rooms/{room_id}/gifts.json")
    fun getLiveGroupGifts(@Path("room_id") roomId: String): Observable<GiftResult>

    @GET("api/v1/live_show_channels/{id}.json")
    fun getLiveShowChannel(@Path("id") id: String): Observable<LiveShowChannel>

    @GET("api/v1/live_show_pks/configs.json")
    fun getLiveShowPKConfig(): Observable<LiveShowPkConfig>

    @GET("api/v1/lucky_red_envelopes/{id}.json")
    fun getLuckyMoneyInfo(@Path("id") id: String): Observable<LuckyMoneyInfo>

    @GET("api/v1/lucky_red_envelopes/configs.json")
    fun getLuckyMoneyConfigs(): Observable<LuckyMoneyConfigs>

    @GET("api/v1/lucky_red_envelopes/{id}/grabbed_details.json")
    fun getLuckyMoneyGrabbedDetail(@Path("id") id: String, @Query("page") page: Int): Observable<LuckyMoneyGrabbedDetail>

    @GET("api/v1/live_shows/recommend_titles.json")
    fun getLiveShowRecommendTitles(): Observable<LiveShowRecommendTitleResult>

    @GET("api/v1/live_shows/summary.json")
    fun getLiveShowSummary(): Observable<LiveShowSummary>

    @GET("api/v1/live_shows/{live_show_id}/newbie_banner.json")
    fun getLiveShowsNewbieBanner(@Path("live_show_id") liveShowId: String): Observable<LiveNewbieBanner>

}
