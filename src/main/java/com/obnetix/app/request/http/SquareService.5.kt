package com.obnetix.app.request.http

import com.obnetix.app.model.data.banner.BannerResult
import com.obnetix.app.model.data.banner.UserTaskBannerResult
import com.obnetix.app.model.data.chat.UserFastReply
import com.obnetix.app.model.data.comment.text.RepliedTextComment
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.model.data.comment.text.TextCommentContentReplyRequest
import com.obnetix.app.model.data.comment.text.TextCommentContentRequest
import com.obnetix.app.model.data.coteries.CoterieRoleRequest
import com.obnetix.app.model.data.feed.FeedComplaints
import com.obnetix.app.model.data.feed.FeedReadLogList
import com.obnetix.app.model.data.feed.FeedReadLogSource
import com.obnetix.app.model.data.feed.FeedSendGiftRequest
import com.obnetix.app.model.data.finance.PurchaseRewardDetail
import com.obnetix.app.model.data.finance.UserFinance
import com.obnetix.app.model.data.follow.FollowUserIdBody
import com.obnetix.app.model.data.joint.JointMixStreamsRequest
import com.obnetix.app.model.data.ktv.AccompaniesResult
import com.obnetix.app.model.data.livegroup.AccompanyIdRequest
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyScoreRequestBody
import com.obnetix.app.model.data.livegroup.LiveGroupBannedResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishMuteRequest
import com.obnetix.app.model.data.livegroup.ftl.FTLRoundRequest
import com.obnetix.app.model.data.login.AliAuthRequestBody
import com.obnetix.app.model.data.login.AuthResult
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabResult
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabResult
import com.obnetix.app.model.data.oss.AliOssStsResult
import com.obnetix.app.model.data.oss.StsExtNameRequest
import com.obnetix.app.model.data.profile.UserPhotosResult
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.show.UserRecordingShowResult
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchDuration
import com.obnetix.app.model.data.taskcenter.UserTasksPopupsResult
import com.obnetix.app.model.data.user.UserIdsRequestBody
import com.obnetix.app.model.data.user.UserPhotoBorder
import com.obnetix.app.model.data.user.UserProfileResult
import com.obnetix.app.model.data.user.UserSexChangable
import com.obnetix.app.model.data.user.UserSwitchesResult
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.model.data.videofeed.VideoFeedNotificationBar
import com.obnetix.app.model.data.videofeed.VideoFeedResult

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path here is relative, with no leading slash, so Retrofit resolves it against the base
 * URL, including any path the base URL carries. Observable methods are cold: each subscription
 * sends a fresh request, and none is sent before subscribing.
 */
interface SquareService {
    /**
     * The user id is placed in the path and URL-encoded by Retrofit.
     */
    @GET("api/v1/users/{user_id}.json")
    fun getUserProfile(@Path("user_id") userId: String): Observable<UserProfileResult>

    @GET("api/v1/users/{user_id}/profile_card_border.json")
    fun getUserProfileCardBorder(@Path("user_id") userId: String): Observable<UserPhotoBorder>

    @GET("api/v1/users/{user_id}/photos.json")
    fun getUserPhotos(@Path("user_id") userId: String): Observable<UserPhotosResult>

    @GET("api/v1/video_feeds/{id}/banners.json")
    fun getVideoFeedBanner(@Path("id") id: String): Observable<BannerResult>

    /**
     * This is the same endpoint as getUserProfile with an extra karaoke_room_id query. It returns
     * a Call, so nothing is sent until the caller runs execute or enqueue.
     */
    @GET("api/v1/users/{user_id}.json")
    fun getUserProfileInLiveGroup(@Path("user_id") userId: String, @Query("karaoke_room_id") liveGroupId: String): Call<UserProfileResult>

    @GET("api/v1/solos/{solo_id}/video_feed.json")
    fun getVideoFeedBySoloId(@Path("solo_id") soloId: String): Observable<VideoFeed>

    /**
     * Roles are read with a POST because the user ids travel in the JSON body, not the URL. The
     * reply is parsed as a JSON object of string keys to integer values.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/user_roles.json")
    fun getUserRolesInLiveGroup(@Path("room_id") roomId: String, @Body request: UserIdsRequestBody): Call<Map<String, Int>>

    @GET("api/v1/video_feeds/{video_feed_id}.json")
    fun getVideoFeedInfo(@Path("video_feed_id") videoFeedId: String): Observable<VideoFeed>

    @POST("api/v1/auth/ali_at_auth.json")
    fun postAliAtAuth(@Body body: AliAuthRequestBody): Observable<AuthResult>

    @POST("api/v1/followers/batch_follow.json")
    fun postBatchFollow(@Body userIds: FollowUserIdBody): Call<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/captchas.json")
    fun postCaptcha(@Field("phone") phone: String): Call<ResponseBody>

    @POST("api/v1/comments.json")
    fun postComment(@Body request: TextCommentContentRequest): Observable<TextComment>

    @POST("api/v1/comments/{id}/replies.json")
    fun postCommentReply(@Path("id") id: String, @Body request: TextCommentContentReplyRequest): Observable<RepliedTextComment>

    @GET("api/v1/video_feeds/{video_feed_id}/complaint.json")
    fun getVideoFeedComplaints(@Path("video_feed_id") videoFeedId: String): Observable<FeedComplaints>

    @GET("api/v1/video_feeds/{video_feed_id}/notification_bar.json")
    fun getVideoFeedNotificationBar(@Path("video_feed_id") videoFeedId: String): Observable<VideoFeedNotificationBar>

    @GET("api/v1/video_feeds/{video_feed_id}/share_info.json")
    fun getVideoFeedShareInfo(@Path("video_feed_id") videoFeedId: String): Observable<ShareResult>

    /**
     * Leaving a live show returns a raw ResponseBody, so callers read status, not a parsed model.
     */
    @POST("api/v1/live_shows/{live_show_id}/leave.json")
    fun leaveLiveShow(@Path("live_show_id") liveShowId: String): Call<ResponseBody>

    @GET("api/v1/user_tasks/banners.json")
    fun getUserTaskBanners(): Observable<UserTaskBannerResult>

    @GET("api/v1/user_tasks/popups.json")
    fun getUserTasksPopupsInfo(): Observable<UserTasksPopupsResult>

    /**
     * The reply is a top-level JSON array, not an object wrapping a list.
     */
    @GET("api/v1/user_tasks/playlet/daily_watch_durations.json")
    fun getUserTaskDailyWatchDurations(): Observable<List<UserTaskDailyWatchDuration>>

    /**
     * The reply is typed Any, so the converter decides its runtime shape. Callers should treat it
     * only as a completion signal.
     */
    @POST("api/v1/video_feeds/{video_feed_id}/like.json")
    fun likeVideoFeed(@Path("video_feed_id") videoFeedId: String): Observable<Any>

    @POST("api/v1/karaoke_rooms/{room_id}/log_enter.json")
    fun liveGroupEnterLog(@Path("room_id") roomId: String): Call<ResponseBody>

    /**
     * Marked deprecated with an empty message, so callers get a warning with no replacement named.
     */
    @Deprecated("")
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/mix_stream_for_showing.json")
    fun liveGroupShowMixStream(@Path("room_id") roomId: String, @Path("show_id") showId: String): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/stick.json")
    fun liveGroupStickTop(@Path("room_id") roomId: String, @Path("show_id") showId: String): Observable<ResponseBody>

    @GET("api/v1/karaoke_rooms/{room_id}/is_banned_chat.json")
    fun isUserBannedInLiveGroup(@Path("room_id") roomId: String, @Query("user_id") userId: String): Call<LiveGroupBannedResult>

    /**
     * position is an Int path segment rendered in decimal, for example 3 gives
     * showing_places/3/lock.json.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/showing_places/{position}/lock.json")
    fun lockLiveGroupShowingPlace(@Path("room_id") liveGroupId: String, @Path("position") position: Int): Observable<ResponseBody>

    @POST("api/v1/moments/feeds/{moment_feed_id}/log_read.json")
    fun logFeedRead(@Path("moment_feed_id") feedId: String, @Body source: FeedReadLogSource): Observable<ResponseBody>

    /**
     * This is the batch form of logFeedRead: many feed ids in one body and no id in the path.
     */
    @POST("api/v1/moments/feeds/log_read.json")
    fun logFeedsListRead(@Body ids: FeedReadLogList): Observable<ResponseBody>

    @POST("api/v1/music_videos/{music_video_id}/log_read.json")
    fun logMusicVideoRead(@Path("music_video_id") id: String): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/live_shows/{live_show_id}/sing.json")
    fun markAccompanySung(@Path("live_show_id") liveShowId: String, @Field("accompany_id") accompanyId: String): Call<ResponseBody>

    /**
     * Start and stop for a joint session share AccompanyIdRequest, keyed by the interaction
     * request id in the path.
     */
    @POST("api/v1/interaction_requests/{interaction_request_id}/play_accompany.json")
    fun markJointAccompanyPlayStart(@Path("interaction_request_id") jointId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @POST("api/v1/interaction_requests/{interaction_request_id}/stop_accompany.json")
    fun markJointAccompanyPlayStop(@Path("interaction_request_id") jointId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/sing.json")
    fun markLiveGroupAccompanySung(@Path("room_id") roomId: String, @Path("show_id") showId: String, @Field("accompany_id") accompanyId: String): Observable<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/play_accompany.json")
    fun markLiveShowAccompanyPlayStart(@Path("live_show_id") liveShowId: String?, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/stop_accompany.json")
    fun markLiveShowAccompanyPlayStop(@Path("live_show_id") liveShowId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/voice_chats/{voice_chat_id}/play.json")
    fun markLiveShowVoiceChatPlay(@Path("live_show_id") liveShowId: String, @Path("voice_chat_id") voiceChatId: String): Observable<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/voice_chats/{voice_chat_id}/stop.json")
    fun markLiveShowVoiceChatStop(@Path("live_show_id") liveShowId: String, @Path("voice_chat_id") voiceChatId: String): Observable<ResponseBody>

    @POST("api/v1/interaction_requests/mix_streams.json")
    fun mixJointStreams(@Body request: JointMixStreamsRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/voice_messages/{voice_message_id}/mix_stream.json")
    fun mixStreamVoiceMessage(@Path("room_id") roomId: String, @Path("voice_message_id") voiceMessageId: String): Call<ResponseBody>

    /**
     * This uses PUT, unlike the POST actions around it. Repeating the same mute request targets
     * the same resource.
     */
    @PUT("api/v1/live_show_pks/{id}/mute.json")
    fun muteLiveShowPk(@Path("id") id: String): Observable<Any>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/mic_disabled.json")
    fun muteMyLiveGroupShow(@Path("room_id") roomId: String, @Path("show_id") showId: String, @Body body: LiveGroupShowPublishMuteRequest): Observable<ResponseBody>

    /**
     * Grab, identifying and accept all post an FTLRoundRequest to the same game, differing only in
     * the last path segment.
     */
    @POST("api/v1/karaoke_room_ftl_games/{game_id}/grab.json")
    fun grabOthersFTLSong(@Path("game_id") gameId: String, @Body request: FTLRoundRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_room_ftl_games/{game_id}/identifying.json")
    fun identifyingFTLSong(@Path("game_id") gameId: String, @Body request: FTLRoundRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_room_ftl_games/{game_id}/accept.json")
    fun knowFTLSong(@Path("game_id") gameId: String, @Body request: FTLRoundRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/singing_score.json")
    fun postAccompanyScoreInLiveGroup(@Path("room_id") liveGroupId: String, @Path("show_id") showId: String, @Body score: LiveGroupAccompanyScoreRequestBody): Observable<ResponseBody>

    @POST("api/v1/anchor_invite_audience_interaction_requests/{id}/accept.json")
    fun postAudienceInvitationJointAccept(@Path("id") jointId: String): Observable<ResponseBody>

    @POST("api/v1/anchor_invite_audience_interaction_requests/{id}/cancel.json")
    fun postAudienceInvitationJointCancel(@Path("id") jointId: String): Observable<ResponseBody>

    @POST("api/v1/anchor_invite_audience_interaction_requests/{id}/hang_up.json")
    fun postAudienceInvitationJointHangup(@Path("id") jointId: String): Observable<ResponseBody>

    @POST("api/v1/anchor_invite_audience_interaction_requests/{id}/play_accompany.json")
    fun markAudienceInvitationJointAccompanyPlayStart(@Path("id") jointId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @POST("api/v1/anchor_invite_audience_interaction_requests/{id}/reject.json")
    fun postAudienceInvitationJointReject(@Path("id") jointId: String): Observable<ResponseBody>

    @POST("api/v1/anchor_invite_audience_interaction_requests/{id}/stop_accompany.json")
    fun markAudienceInvitationJointAccompanyPlayStop(@Path("id") jointId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    /**
     * PATCH sends only the role change in CoterieRoleRequest for one member of one coterie.
     */
    @PATCH("api/v1/coteries/{id}/members/{user_id}.json")
    fun modifyCoterieRole(@Path("id") id: String, @Path("user_id") userId: String, @Body request: CoterieRoleRequest):Observable<ResponseBody>

    /**
     * Both phone and captcha are sent as form fields. The result comes back as a Call, so the
     * caller decides which thread runs it.
     */
    @FormUrlEncoded
    @POST("api/v1/auth.json")
    fun postAuth(@Field("phone") phone: String, @Field("captcha") captcha: String): Call<AuthResult>

    @POST("api/v1/auth/complete.json")
    fun postAuthComplete(): Observable<ResponseBody>

    @POST("api/v1/music_videos/{music_video_id}/play.json")
    fun musicVideoPlayStat(@Path("music_video_id") mvId: String): Call<ResponseBody>

    @GET("api/v1/users/switches.json")
    fun getUserSwitches(): Observable<UserSwitchesResult>

    /**
     * page goes in the query string. The paging rules, such as where numbering starts, are set by
     * the server.
     */
    @GET("api/v1/users/{user_id}/sung_accompanies.json")
    fun getUserSungAccompanies(@Path("user_id") userId: String, @Query("page") page: Int): Observable<AccompaniesResult>

    @GET("api/v1/users/{user_id}/sex_changable.json")
    fun getUserSexChangable(@Path("user_id") userId: String): Observable<UserSexChangable>

    /**
     * view and page are both query parameters; view is passed through as given.
     */
    @GET("api/v1/users/{user_id}/short_videos.json")
    fun getUserShortVideos(@Path("user_id") userId: String, @Query("view") view: String, @Query("page") page: Int): Observable<VideoFeedResult>

    @GET("api/v1/users/{user_id}/recording_shows.json")
    fun getUserRecordingShows(@Path("user_id") userId: String, @Query("page") page: Int): Call<UserRecordingShowResult>

    @GET("api/v1/short_videos/{short_video_id}/video_feed.json")
    fun getVideoFeedByShortVideoId(@Path("short_video_id") shortVideoId: String): Observable<VideoFeed>

    @POST("api/v1/moments/feeds/{moment_feed_id}/send_gift.json")
    fun postFeedSendGift(@Path("moment_feed_id") feedId: String, @Body request: FeedSendGiftRequest): Observable<Any>

    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithImage(@Path("user_id") userId: String, @Part imageBody: MultipartBody.Part, @Part("purpose")purpose: RequestBody): Observable<Any>

    /**
     * The video file goes in a MultipartBody.Part whose name comes from the part itself, as with
     * images and voice.
     */
    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithVideo(@Path("user_id") userId: String, @Part videoBody: MultipartBody.Part,@Part("purpose")purpose: RequestBody): Observable<Any>

    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithVoice(@Path("user_id") userId: String, @Part audioBody: MultipartBody.Part,@Part("purpose")purpose: RequestBody): Observable<Any>

    /**
     * Text goes in a plain RequestBody part named "text", sent to the same chats endpoint as media
     * messages. The server tells message kinds apart only by which part is present.
     */
    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithText(@Path("user_id") userId: String, @Part("text") content: RequestBody,@Part("purpose")purpose: RequestBody): Observable<Any>

    /**
     * Gifts use a "gift_id" part here; postChatWithPackGift sends "pack_gift_id" to the same URL
     * instead.
     */
    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithGift(@Path("user_id") userId: String, @Part("gift_id") gift: RequestBody,@Part("purpose")purpose: RequestBody): Observable<Any>

    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithPackGift(@Path("user_id") userId: String, @Part("pack_gift_id") packGift: RequestBody,@Part("purpose")purpose: RequestBody): Observable<Any>

    /**
     * The server echoes the saved reply back as the same UserFastReply type that was posted.
     */
    @POST("api/v1/chats/{user_id}/fast_replies.json")
    fun postFastReplies(@Path("user_id") userId: String, @Body body: UserFastReply): Observable<UserFastReply>

    /**
     * Timed and plain gift envelopes share GiftLuckyMoneyGrabResult. The two grabs below use
     * LuckyMoneyGrabResult, so the path prefix also picks the reply type.
     */
    @POST("api/v1/timing_gift_red_envelopes/{id}/grab.json")
    fun grabTimingGiftLuckyMoney(@Path("id") id: String): Observable<GiftLuckyMoneyGrabResult>

    @POST("api/v1/gift_red_envelopes/{id}/grab.json")
    fun grabGiftLuckyMoney(@Path("id") id: String): Observable<GiftLuckyMoneyGrabResult>
    @POST("api/v1/lucky_red_envelopes/{id}/grab.json")
    fun grabLuckyMoney(@Path("id") id: String): Observable<LuckyMoneyGrabResult>

    @POST("api/v1/timing_red_envelopes/{id}/grab.json")
    fun grabTimerLuckyMoney(@Path("id") id: String): Observable<LuckyMoneyGrabResult>

    @POST("api/v1/chats/live_chats/{id}/hangup.json")
    fun hangupLiveChatting(@Path("id") id: String): Observable<ResponseBody>

    @POST("api/v1/random_interaction/requests/{id}/hang_up.json")
    fun hangupRandomJoint(@Path("id") id: String): Observable<ResponseBody>

    /**
     * complaintType is an Int, so it is written into the form as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/v1/complaints.json")
    fun postComplaints(@Field("user_id") userId: String, @Field("complaint_type") complaintType: Int, @Field("scene") scene: String): Call<ResponseBody>

    @POST("api/v1/coteries/{id}/members/{user_id}/actived.json")
    fun postCoterieActiveTime(@Path("id") id: String,  @Path("user_id") userId: String): Observable<ResponseBody>

    @POST("api/v1/audio_comments/{id}/dislike.json")
    fun postDislikeAudioComment(@Path("id") id: String): Observable<Any>

    @POST("api/v1/comments/{id}/dislike.json")
    fun postDislikeComment(@Path("id") id: String): Observable<Any>

    @POST("api/v1/moments/feeds/{feed_id}/dislike.json")
    fun postDislikeFeed(@Path("feed_id") feedId: String): Observable<Any>

    /**
     * The exchange strategy id is sent as a form field, and the updated UserFinance comes back in
     * a Call.
     */
    @FormUrlEncoded
    @POST("api/v1/finances/exchange.json")
    fun postExchange(@Field("exchange_strategy_id") exchangeStrategyId: String): Call<UserFinance>

    /**
     * The extension name travels in the JSON body; the reply carries the STS credentials for the
     * upload.
     */
    @POST("api/v1/moments/sts.json")
    fun postFeedUploadToken(@Body body: StsExtNameRequest): Observable<AliOssStsResult>

    @POST("api/v1/purchase_rewards/{reward_id}/open.json")
    fun openPurchaseRewards(@Path("reward_id") rewardId: String): Observable<PurchaseRewardDetail>

}
