package com.obnetix.app.request.http

import com.obnetix.app.model.data.chat.AllowChatFromRequest
import com.obnetix.app.model.data.chat.AllowFriendAudioChatRequest
import com.obnetix.app.model.data.chat.AllowFriendVideoChatRequest
import com.obnetix.app.model.data.chat.AllowPushFromRequest
import com.obnetix.app.model.data.complaint.ComplainRequest
import com.obnetix.app.model.data.danmaku.DanmakuThemesEnableRequest
import com.obnetix.app.model.data.fansclubs.FansClubMedalBody
import com.obnetix.app.model.data.fansclubs.FansClubsPurchaseBody
import com.obnetix.app.model.data.feed.ContentRequest
import com.obnetix.app.model.data.feed.FeedConfirmInsertQuCoin
import com.obnetix.app.model.data.feed.FeedPostRequestBody
import com.obnetix.app.model.data.feed.FeedSendGiftRequest
import com.obnetix.app.model.data.feed.ForwardFeed
import com.obnetix.app.model.data.feed.MomentFeed
import com.obnetix.app.model.data.joint.AnchorJointPrivilegeRequest
import com.obnetix.app.model.data.joint.AudienceJointPrivilegeRequest
import com.obnetix.app.model.data.joint.EstablishedJointResult
import com.obnetix.app.model.data.joint.MyJointApplyResult
import com.obnetix.app.model.data.joint.UnfollowAnchorJointPrivilegeRequest
import com.obnetix.app.model.data.joint.audience.JointInviteAudienceRequestBody
import com.obnetix.app.model.data.joint.audience.JointInviteAudienceResult
import com.obnetix.app.model.data.joint.jointlist.JointAPIRequestBody
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointRequest
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointResult
import com.obnetix.app.model.data.livegroup.AccompanyIdRequest
import com.obnetix.app.model.data.livegroup.LiveGroupMultiShowApply
import com.obnetix.app.model.data.livegroup.LiveGroupPublishControl
import com.obnetix.app.model.data.livegroup.LiveGroupPushRequestBody
import com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishStartRequest
import com.obnetix.app.model.data.livegroup.LiveGroupShowStartResult
import com.obnetix.app.model.data.liveshow.ContributorsPublicConfigs
import com.obnetix.app.model.data.liveshow.LiveShowRecommendTitleRequest
import com.obnetix.app.model.data.login.AuthResult
import com.obnetix.app.model.data.login.BindPhoneAliAuthRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneyShareResultBody
import com.obnetix.app.model.data.luckymoney.NewbieShareResult
import com.obnetix.app.model.data.oss.AliOssUploadToken
import com.obnetix.app.model.data.profile.UserPhotoRequest
import com.obnetix.app.model.data.share.SentShareResponse
import com.obnetix.app.model.data.shortplay.ShortPlayUnlockByAdRequest
import com.obnetix.app.model.data.shortplay.ShortPlayWatchLogsRequest
import com.obnetix.app.model.data.shortvideo.ShareRequestBody
import com.obnetix.app.model.data.taskcenter.PushPrivilegeRequest
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInResult
import com.obnetix.app.model.data.user.AllowRecommendRequest
import com.obnetix.app.model.data.user.PhoneRequestBody
import com.obnetix.app.model.data.user.anonymous.ContributorAnonymousState
import com.obnetix.app.model.db.UserPhoto

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit builds this interface's implementation at runtime. No path starts with a slash, so each
 * one is resolved against the base URL and keeps any path prefix it has. Methods returning
 * Observable need an RxJava call adapter registered. Methods returning Call send nothing until
 * execute or enqueue is called, and a Call runs only once, so retries need clone.
 */
interface SquareService {
    /**
     * With the RxJava adapter this is cold: each subscription sends a new request. It emits once
     * and completes on a 2xx status, and a non-2xx status arrives as HttpException in onError. The
     * converter still parses the body, but callers get only an untyped value.
     */
    @POST("api/v1/video_feeds/{video_feed_id}/insert_qu_coin.json")
    fun postVideoFeedsInsertQuCoins(@Path("video_feed_id") feedId: String): Observable<Any>

    /**
     * Call<ResponseBody> hands back the raw, unparsed body. The caller must close it after
     * reading, or the OkHttp connection is not released.
     */
    @POST("api/v1/lucky_red_envelopes/{id}/share.json")
    fun postLuckyMoneyShareResult(
        @Path("id") id: String,
        @Body body: LuckyMoneyShareResultBody,
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/finances/pingxx_purchase.json")
    fun postPurchaseByPingxx(
        @Field("purchase_strategy_id") strategyId: String,
        @Field("channel") channel: String,
    ): Observable<ResponseBody>

    @PUT("api/v1/users/switches.json")
    fun putSwitchAllowUserRecommend(@Body body: AllowRecommendRequest): Observable<Any>

    @POST("api/v1/check_in_rewards/check_in.json")
    fun postTaskCenterCheckIn(): Observable<TaskCenterCheckInResult>

    /**
     * Forwarding a moment sends ContentRequest and returns ForwardFeed, as postForwardVideoFeed
     * and postForwardMusicVideo do. postForwardAudioComment sends no body and returns an untyped
     * value.
     */
    @POST("api/v1/moments/feeds/{feed_id}/forwards.json")
    fun postForwardFeed(
        @Path("feed_id") feedId: String,
        @Body content: ContentRequest,
    ): Observable<ForwardFeed>

    @PUT("api/v1/moments/user_switch.json")
    fun putSwitchFeedConfirmInsertQuCoin(@Body body: FeedConfirmInsertQuCoin): Observable<Any>

    /**
     * The request object is serialized whole by the converter, and the response is parsed into
     * MomentFeed.
     */
    @POST("api/v1/moments.json")
    fun postMomentFeed(@Body post: FeedPostRequestBody): Observable<MomentFeed>

    @PUT("api/v1/coteries/{id}/moment_feeds/{moment_feed_id}/handpick.json")
    fun putCoteriesHandpick(@Path("id") coterieId: String, @Path("moment_feed_id") feedId: String): Observable<Any>

    @POST("api/v1/moments/feeds/{moment_feed_id}/qu_coins.json")
    fun postFeedsQuCoins(@Path("moment_feed_id") momentId: String): Observable<Any>

    /**
     * The deprecation message is empty. Callers still compile, with a warning.
     */
    @FormUrlEncoded
    @POST("api/v1/newbie_share_rewards.json")
    @Deprecated("")
    fun postNewbieShareRewards(@Field("live_show_id") liveShowId: String): Call<NewbieShareResult>

    @POST("api/v1/sts/mv.json")
    fun postMusicVideoUploadToken(): Call<AliOssUploadToken>

    @POST("api/v1/moments/feeds/{feed_id}/share.json")
    fun postSendFeedShareSuccess(@Path("feed_id") feedId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    @POST("api/v1/audio_comments/{id}/share.json")
    fun postSendAudioCommentShareSuccess(@Path("id") audioCommentId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    @POST("api/v1/music_videos/{id}/share.json")
    fun postSendMVShareSuccess(@Path("id") mvId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    @POST("api/v1/video_feeds/{video_feed_id}/share.json")
    fun postSendVideoFeedShareSuccess(@Path("video_feed_id") videoFeedId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    @POST("api/v1/moments/feeds/{feed_id}/complaint.json")
    fun postReportFeedNoComplaintType(@Path("feed_id") feedId: String): Observable<Any>

    @POST("api/v1/moments/feeds/{feed_id}/complaint.json")
    fun postReportFeed(@Path("feed_id") feedId: String, @Body request: ComplainRequest): Observable<Any>

    @POST("api/v1/comments/{id}/complaint.json")
    fun postReportComment(@Path("id") commentId: String, @Body request: ComplainRequest): Observable<Any>

    /**
     * Same path as postReportComment, sent with an empty body and no complaint type.
     */
    @POST("api/v1/comments/{id}/complaint.json")
    fun postReportCommentNoComplaintType(@Path("id") commentId: String): Observable<Any>

    @POST("api/v1/music_videos/{music_video_id}/like.json")
    fun postLikeMusicVideo(@Path("music_video_id") mvId: String): Call<ResponseBody>

    /**
     * Same path as postReportMusicVideo, sent with an empty body and no complaint type.
     */
    @POST("api/v1/music_videos/{music_video_id}/complaint.json")
    fun postReportMusicVideoNoComplaintType(@Path("music_video_id") mvId: String): Observable<Any>

    @POST("api/v1/karaoke_rooms/{room_id}/danmaku_custom_theme_categories/enable.json")
    fun postSelectLiveGroupDanmakuThemes(@Path(value = "room_id") roomId: String, @Body danmakuThemesEnableRequest: DanmakuThemesEnableRequest): Observable<Any>

    @POST("api/v1/live_shows/{live_show_id}/danmaku_custom_theme_categories/enable.json")
    fun postSelectLiveShowDanmakuTheme(@Path("live_show_id") liveShowId: String, @Body danmakuThemesEnableRequest: DanmakuThemesEnableRequest): Observable<Any>

    @POST("api/v1/video_feeds/{video_feed_id}/send_gift.json")
    fun postVideoFeedSendGift(@Path("video_feed_id") feedId: String, @Body feedSendGiftRequest: FeedSendGiftRequest): Observable<Any>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/assign_position.json")
    fun postLiveGroupShowAssignPosition(@Path(value = "room_id") roomId: String, @Body apply: LiveGroupMultiShowApply): Call<LiveGroupShowApplyResult>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/control.json")
    fun postLiveGroupShowControl(@Path(value = "room_id") roomId: String): Call<LiveGroupPublishControl>

    /**
     * The body is typed Any, so the converter serializes whatever runtime object is passed. The
     * compiler cannot check the payload shape, and the object must be something the registered
     * converter can write.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/invite_to_show.json")
    fun postLiveGroupShowInvitation(@Path("room_id") roomId: String, @Body request: Any): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/start.json")
    fun postLiveGroupShowStart(@Path(value = "room_id") roomId: String, @Path(value = "show_id") showId: String, @Body request: LiveGroupShowPublishStartRequest): Call<LiveGroupShowStartResult>

    @POST("api/v1/karaoke_rooms/{room_id}/shows.json")
    fun postLiveGroupShowApplyWithAccompany(
        @Path("room_id") roomId: String,
        @Body request: AccompanyIdRequest
    ): Call<LiveGroupShowApplyResult>

    @POST("api/v1/karaoke_rooms/{room_id}/shows.json")
    fun postLiveGroupShowApply(@Path("room_id") roomId: String): Call<LiveGroupShowApplyResult>

    /**
     * Both values go as form fields, not in the URL, so the code does not show up in the request
     * line.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/wechat_oauth.json")
    fun postWxAuth(@Field("code") code: String, @Field("app_id") appId: String): Observable<AuthResult>

    @POST("api/v1/audio_comments/{id}/like.json")
    fun postLikeAudioComment(@Path("id") audioCommentId: String): Observable<Any>

    /**
     * The room id goes in the path and the user id in the form body. Swapping them still compiles,
     * since both are String.
     */
    @FormUrlEncoded
    @POST("api/v1/karaoke_rooms/{room_id}/black_lists.json")
    fun postLiveGroupBlack(@Path("room_id") roomId: String, @Field("user_id") userId: String): Call<ResponseBody>

    /**
     * The form field name differs from postLiveGroupBlack's "user_id", although both take a user
     * id.
     */
    @FormUrlEncoded
    @POST("api/v1/black_lists.json")
    fun postUserBlack(@Field("black_user_id") userId: String): Call<ResponseBody>

    @POST("api/v1/moments/messages/received_comments/read_all.json")
    fun postReadAllReceivedComments(): Observable<ResponseBody>

    @POST("api/v1/moments/messages/received_forwards/read_all.json")
    fun postReadAllReceivedForwards(): Observable<ResponseBody>

    @POST("api/v1/moments/messages/received_likes/read_all.json")
    fun postReadAllReceivedLikes(): Observable<ResponseBody>

    @POST("api/v1/moments/messages/received_qu_coins/read_all.json")
    fun postReadAllReceivedQuCoinsMessages(): Observable<ResponseBody>

    /**
     * The user id in the path and the state in the body are independent. Nothing here ties the id
     * to the signed-in user.
     */
    @PUT("api/v1/users/{user_id}/contributors/anonymous_switch.json")
    fun putContributorAnonymousState(@Path("user_id") userId: String, @Body body: ContributorAnonymousState): Observable<Any>

    @PUT("api/v1/users/{user_id}/contributors/configs.json")
    fun putContributorsPublicConfigs(@Path("user_id") userId: String, @Body body: ContributorsPublicConfigs): Observable<Any>

    @PUT("api/v1/users/{user_id}/bind_phone_ali_at_auth.json")
    fun putBindPhoneAliAtAuth(@Path("user_id") id: String, @Body request: BindPhoneAliAuthRequest): Observable<Any>

    @PUT("api/v1/fans_clubs/{id}.json")
    fun putFansClubsMedal(@Path("id") id: String, @Body medalBody: FansClubMedalBody): Observable<Any>

    @POST("api/v1/video_feeds/{video_feed_id}/forwards.json")
    fun postForwardVideoFeed(@Path("video_feed_id") videoFeedId: String, @Body content: ContentRequest): Observable<ForwardFeed>

    @POST("api/v1/music_videos/{music_video_id}/forwards.json")
    fun postForwardMusicVideo(@Path("music_video_id") musicVideoId: String, @Body content: ContentRequest): Observable<ForwardFeed>

    @POST("api/v1/audio_comments/{id}/forwards.json")
    fun postForwardAudioComment(@Path("id") audioCommentId: String): Observable<Any>

    @POST("api/v1/music_videos/{music_video_id}/complaint.json")
    fun postReportMusicVideo(@Path("music_video_id") mvId: String, @Body request: ComplainRequest): Observable<Any>

    /**
     * The returned body is raw ResponseBody, so the subscriber has to close it after reading.
     */
    @POST("api/v1/playlet/unlock_by_ad.json")
    fun postUnlockShortVideoByAd(@Body request: ShortPlayUnlockByAdRequest): Observable<ResponseBody>

    @POST("api/v1/playlet/watch_logs.json")
    fun postShortPlayWatchLog(
        @Body request: ShortPlayWatchLogsRequest
    ): Observable<ResponseBody>

    @POST("api/v1/anchor_invite_audience_interaction_requests.json")
    fun postInviteAudienceJointRequest(@Body body: JointInviteAudienceRequestBody): Call<JointInviteAudienceResult>

    /**
     * POST with no body: joining is expressed by the path alone.
     */
    @POST("api/v1/coteries/{id}/members.json")
    fun postJoinCoterie(@Path("id") id: String): Observable<ResponseBody>

    @POST("api/v1/interaction_requests/{interaction_request_id}/anchor_accept.json")
    fun postJointAnchorAccept(@Path("interaction_request_id") jointId: String): Call<ResponseBody>

    @POST("api/v1/interaction_requests/{interaction_request_id}/anchor_regret.json")
    fun postJointAnchorRegret(@Path("interaction_request_id") jointId: String): Call<ResponseBody>

    @POST("api/v1/interaction_requests.json")
    fun postJointApply(@Body request: JointAPIRequestBody): Observable<MyJointApplyResult>

    @POST("api/v1/interaction_requests/{interaction_request_id}/audience_accept.json")
    fun postJointAudienceAccept(@Path("interaction_request_id") jointId: String): Call<EstablishedJointResult>

    @POST("api/v1/interaction_requests/{interaction_request_id}/audience_cancel.json")
    fun postJointAudienceCancel(@Path("interaction_request_id") jointId: String): Call<ResponseBody>

    @POST("api/v1/interaction_requests/{interaction_request_id}/audience_reject.json")
    fun postJointAudienceReject(@Path("interaction_request_id") jointId: String): Call<ResponseBody>

    @POST("api/v1/interaction_requests/{interaction_request_id}/hang_up.json")
    fun postJointHangUp(@Path("interaction_request_id") jointId: String): Call<ResponseBody>

    @POST("api/v1/comments/{id}/like.json")
    fun postLikeComment(@Path("id") id: String): Observable<Any>

    @POST("api/v1/moments/feeds/{feed_id}/like.json")
    fun postLikeFeed(@Path("feed_id") feedId: String): Observable<Any>

    @POST("api/v1/live_show_interaction_requests/{id}/accept.json")
    fun postLiveShowJointAccept(@Path("id") jointId: String): Call<ResponseBody>

    @POST("api/v1/live_show_interaction_requests/{id}/cancel.json")
    fun postLiveShowJointCancel(@Path("id") jointId: String): Call<ResponseBody>

    @POST("api/v1/live_show_interaction_requests/{id}/hang_up.json")
    fun postLiveShowJointHangUp(@Path("id") jointId: String): Call<ResponseBody>

    @POST("api/v1/live_show_interaction_requests/{id}/reject.json")
    fun postLiveShowJointReject(@Path("id") jointId: String): Call<ResponseBody>

    /**
     * Returns Call, so a caller on the main thread must use enqueue, not execute.
     */
    @POST("api/v1/live_show_interaction_requests.json")
    fun postLiveShowJointRequest(@Body request: LiveShowJointRequest): Call<LiveShowJointResult>

    @POST("api/v1/fans_clubs/{id}/members/purchase.json")
    fun postPurchaseFansClubs(@Path("id") id: String, @Body purchaseBody: FansClubsPurchaseBody): Observable<Any>

    @POST("api/v1/video_feeds/{video_feed_id}/complaint.json")
    fun postReportVideoFeed(@Path("video_feed_id") id: String, @Body request: ComplainRequest): Observable<Any>

    /**
     * Same path as postReportVideoFeed, sent with an empty body and no complaint type.
     */
    @POST("api/v1/video_feeds/{video_feed_id}/complaint.json")
    fun postReportVideoFeedNoComplaintType(@Path("video_feed_id") id: String): Observable<Any>

    @POST("api/v1/coteries/{id}/share.json")
    fun postSendCoterieShareSuccess(@Path("id") id: String, @Body request: ShareRequestBody): Observable<ResponseBody>

    @Multipart
    @POST("api/v1/users/{user_id}/photos.json")
    fun postUserPhoto(@Path("user_id") userId: String, @Part file: MultipartBody.Part): Observable<UserPhoto>

    @POST("api/v1/users/{user_id}/prepare_for_rebind_phone.json")
    fun prepareForRebindPhone(@Path("user_id") userId: String, @Body requestBody: PhoneRequestBody): Observable<ResponseBody>

    /**
     * These four methods PUT to the same switches path and differ only in body type. Each call
     * serializes just the object passed, so changing several switches takes several requests.
     */
    @PUT("api/v1/chats/{user_id}/switches.json")
    fun putAllowChatFrom(@Path("user_id") userId: String, @Body body: AllowChatFromRequest): Observable<Any>

    @PUT("api/v1/chats/{user_id}/switches.json")
    fun putAllowFriendAudioChat(@Path("user_id") userId: String, @Body body: AllowFriendAudioChatRequest): Observable<Any>

    @PUT("api/v1/chats/{user_id}/switches.json")
    fun putAllowFriendVideoChat(@Path("user_id") userId: String, @Body body: AllowFriendVideoChatRequest): Observable<Any>

    @PUT("api/v1/chats/{user_id}/switches.json")
    fun putAllowPushFrom(@Path("user_id") userId: String, @Body body: AllowPushFromRequest): Observable<Any>

    /**
     * Shares its path with putAudienceJointPrivilegeRequest and
     * putUnfollowAnchorJointPrivilegeRequest. Only the request type passed decides what is sent.
     */
    @PUT("api/v1/interaction_requests/privilege.json")
    fun putAnchorJointPrivilegeRequest(@Body request: AnchorJointPrivilegeRequest): Observable<Any>

    @PUT("api/v1/interaction_requests/privilege.json")
    fun putAudienceJointPrivilegeRequest(@Body request: AudienceJointPrivilegeRequest): Observable<Any>

    @PUT("api/v1/users/{user_id}/karaoke_room_push_config.json")
    fun putLiveGroupPushConfig(@Path("user_id") userId: String, @Body body: LiveGroupPushRequestBody): Observable<Any>

    @PUT("api/v1/live_shows/{live_show_id}.json")
    fun putLiveShowRecommendTitle(@Path("live_show_id") liveShowId: String, @Body body: LiveShowRecommendTitleRequest): Observable<Any>

    @PUT("api/v1/users/{user_id}/sync_push_privilege.json")
    fun putSyncPushPrivilege(@Path("user_id") userId: String, @Body request: PushPrivilegeRequest): Observable<Any>

    @PUT("api/v1/interaction_requests/privilege.json")
    fun putUnfollowAnchorJointPrivilegeRequest(@Body request: UnfollowAnchorJointPrivilegeRequest): Observable<Any>

    @PUT("api/v1/users/{user_id}/photos/select.json")
    fun putUserPhotos(@Path("user_id") userId: String, @Body userPhotoRequest: UserPhotoRequest): Observable<Any>
}
