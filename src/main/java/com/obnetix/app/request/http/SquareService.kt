package com.obnetix.app.request.http

import com.obnetix.app.model.data.ads.AdCreationResponse
import com.obnetix.app.model.data.ads.AdWatchRewardResponse
import com.obnetix.app.model.data.banner.BannerResult
import com.obnetix.app.model.data.bindwx.WxBindRequestBody
import com.obnetix.app.model.data.comment.audio.AudioCommentCreateRequest
import com.obnetix.app.model.data.comment.audio.AudioCommentCreateResult
import com.obnetix.app.model.data.comment.audio.AudioCommentResult
import com.obnetix.app.model.data.config.AppProtocol
import com.obnetix.app.model.data.follow.FollowUserRequest
import com.obnetix.app.model.data.ktv.AccompanyCategoryResult
import com.obnetix.app.model.data.ktv.BookedAccompaniesResult
import com.obnetix.app.model.data.livechat.LiveChatAcceptResult
import com.obnetix.app.model.data.livechat.LiveChatCreateRequest
import com.obnetix.app.model.data.livechat.LiveChatCreateResult
import com.obnetix.app.model.data.livegroup.AccompanyIdRequest
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupComplaintRequest
import com.obnetix.app.model.data.livegroup.LiveGroupInfoRequest
import com.obnetix.app.model.data.livegroup.LiveGroupMuteSettingRequest
import com.obnetix.app.model.data.livegroup.LiveGroupRoleRequest
import com.obnetix.app.model.data.livegroup.LiveGroupUserComplaintRequest
import com.obnetix.app.model.data.livegroup.LiveGroupVoiceMessageResult
import com.obnetix.app.model.data.livegroup.ftl.FTLRoundRequest
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeCreateResult
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRequest
import com.obnetix.app.model.data.liveshow.LiveShowCreateRequest
import com.obnetix.app.model.data.liveshow.LiveShowCreateResult
import com.obnetix.app.model.data.liveshow.LiveShowSourceRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneyInfo
import com.obnetix.app.model.data.mv.MusicVideo
import com.obnetix.app.model.data.mv.MusicVideoCreateInfo
import com.obnetix.app.model.data.share.ShareResult
import com.obnetix.app.model.data.shortplay.ShortPlayOrderRequest
import com.obnetix.app.model.data.shortvideo.AudioCommentSet
import com.obnetix.app.model.data.shortvideo.ShortVideoCreateRequest
import com.obnetix.app.model.data.shortvideo.VideoFeedCreateResult
import com.obnetix.app.model.data.solo.SoloCreateBody
import com.obnetix.app.model.data.solo.SoloCreateResult
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchRequest
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchReward
import com.obnetix.app.model.data.toutiao.BytedEffectResourceResult
import com.obnetix.app.model.data.user.BaseUserListResult
import com.obnetix.app.model.data.user.PhoneRequestBody
import com.obnetix.app.model.data.user.UserIdRequestBody
import com.obnetix.app.model.db.ABTest
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.model.db.AppConfigs

import io.reactivex.Observable
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Endpoints use a mix of return types. A Call does nothing until execute() or enqueue(), and one
 * Call instance runs only once, so a retry needs clone(). An Observable sends a new request on
 * every subscription, so subscribing twice to one create or delete call sends it twice. Relative
 * paths resolve against the Retrofit base URL.
 */
interface SquareService {
    @POST("api/v1/account_erase_application/abort.json")
    fun abortAccountEraseApplication(): Observable<ResponseBody>

    /**
     * Path values are URL-encoded by default. An id that contains "/" becomes %2F and stays one
     * path segment instead of adding a segment.
     */
    @POST("api/v1/chats/live_chats/{id}/accept.json")
    fun acceptLiveChatting(@Path("id") id: String): Observable<LiveChatAcceptResult>

    @POST("api/v1/live_show_pks/invitations/{id}/accept.json")
    fun acceptReceivedPKInvitation(
            @Path("id") invitationId: String
    ): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/show_invitations/{id}/accept.json")
    fun acceptSingleLiveGroupShowInvitation(
            @Path("room_id") roomId: String,
            @Path("id") invitationId: String
    ): Observable<ResponseBody>

    /**
     * This returns a Call, not an Observable, so binding a phone runs only when the caller
     * executes or enqueues it.
     */
    @PUT("api/v1/users/{user_id}/bind_phone.json")
    fun bindPhone(
            @Path("user_id") userId: String,
            @Body body: PhoneRequestBody
    ): Call<ResponseBody>

    /**
     * The response type is Any, so the converter returns whatever generic structure it builds.
     * Callers can rely only on success or error, not on typed fields.
     */
    @POST("api/v1/users/{user_id}/bind_wechat.json")
    fun bindWx(
            @Path("user_id") userId: String,
            @Body body: WxBindRequestBody
    ): Observable<Any>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/choose_accompany.json")
    fun bookLiveGroupAccompany(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String,
            @Body body: AccompanyIdRequest
    ): Observable<ResponseBody>

    @GET("api/v1/karaoke_rooms/could_create.json")
    fun canICreateLiveGroup(): Call<ResponseBody>

    @POST("api/v1/karaoke_room_ftl_games/{game_id}/abandon.json")
    fun abandonMyFTLRound(
            @Path("game_id") gameId: String,
            @Body body: FTLRoundRequest
    ): Observable<ResponseBody>

    @POST("api/v1/karaoke_room_ftl_games/matches/{match_id}/cancel.json")
    fun cancelFTLMatch(@Path("match_id") matchId: String): Observable<ResponseBody>

    @POST("api/v1/chats/live_chats/{id}/cancel.json")
    fun cancelLiveChatting(@Path("id") id: String): Observable<ResponseBody>

    /**
     * DELETE requests here carry no body, so room and show are identified only by the path. This
     * undoes bookLiveGroupAccompany on the same path, which posts an AccompanyIdRequest.
     */
    @DELETE("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/choose_accompany.json")
    fun cancelLiveGroupBookedAccompany(
            @Path("room_id") roomdId: String,
            @Path("show_id") showId: String
    ): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/cancel_to_ready.json")
    fun cancelLiveGroupShowApply(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/cancel_to_start.json")
    fun cancelLiveGroupShowPublishStart(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Call<ResponseBody>

    @POST("api/v1/live_show_pks/random_matches/{id}/cancel.json")
    fun cancelLiveShowPKMatch(
            @Path("id") id: String
    ): Observable<ResponseBody>

    @POST("api/v1/live_show_pks/invitations/{id}/cancel.json")
    fun cancelPKInvitationRequest(
            @Path("id") invitationId: String
    ): Observable<ResponseBody>

    /**
     * The body sets the role. The path selects the member by user_id inside the room, so the same
     * user can hold different roles in different rooms.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/members/{user_id}/change_role.json")
    fun changeLiveGroupRole(
            @Path("room_id") roomId: String,
            @Path("user_id") userId: String,
            @Body body: LiveGroupRoleRequest
    ): Call<ResponseBody>

    @GET("api/v1/short_videos/could_create.json")
    fun checkCouldCreateShortVideo(): Observable<Any>

    @DELETE("api/v1/users/{user_id}/clear_position.json")
    fun clearUserPosition(@Path("user_id") userId: String): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/close_early.json")
    fun closeLiveGroupEarly(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/complaint.json")
    fun complaintLiveGroup(
            @Path("room_id") roomId: String,
            @Body body: LiveGroupComplaintRequest
    ): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/complaint_user.json")
    fun complaintUserInLiveGroup(
            @Path("room_id") roomId: String,
            @Body body: LiveGroupUserComplaintRequest
    ): Call<ResponseBody>

    /**
     * Null birthday, file or photo_url parts are left out of the request entirely rather than sent
     * empty. That lets a profile update omit the photo, or give only its URL. The file part has no
     * name in the annotation because MultipartBody.Part carries its own name and filename.
     */
    @Multipart
    @PUT("api/v1/users/{user_id}.json")
    fun completeProfile(
            @Path("user_id") userId: String,
            @Part("name") name: RequestBody,
            @Part("birthday") birthday: RequestBody?,
            @Part("sex") sex: Int,
            @Part file: MultipartBody.Part?,
            @Part("photo_url") photoFileUrl: RequestBody?
    ): Observable<ResponseBody>

    @POST("api/v1/ads.json")
    fun createAd(): Observable<AdCreationResponse>

    @POST("api/v1/audio_comments.json")
    fun createAudioComment(
            @Body body: AudioCommentCreateRequest
    ): Observable<AudioCommentCreateResult>

    @POST("api/v1/audio_comments/{id}/replies.json")
    fun createAudioCommentReply(
            @Path("id") id: String
    ): Observable<AudioCommentCreateResult>

    /**
     * The server decides whether a reward is created for the reported watch duration. The response
     * describes the outcome rather than confirming that a reward was always granted.
     */
    @POST("api/v1/user_tasks/playlet/daily_watch_durations/try_to_create_reward.json")
    fun createDailyWatchReward(
            @Body body: UserTaskDailyWatchRequest
    ): Observable<UserTaskDailyWatchReward>

    /**
     * Both overloads post to the same karaoke_rooms path. This one sends an empty body, so the
     * server gets no location.
     */
    @POST("api/v1/karaoke_rooms.json")
    fun createDefaultLiveGroup(): Call<LiveGroup>

    /**
     * Int and Double parts are not RequestBody values, so the registered request body converter
     * encodes them. The longitude and latitude text therefore depends on that converter, not on
     * toString().
     */
    @Multipart
    @POST("api/v1/karaoke_rooms.json")
    fun createDefaultLiveGroup(
            @Part("longitude") longitude: Double,
            @Part("latitude") latitude: Double,
            @Part("city") city: RequestBody
    ): Call<LiveGroup>

    @POST("api/v1/chats/live_chats.json")
    fun createLiveChat(
            @Body body: LiveChatCreateRequest
    ): Observable<LiveChatCreateResult>

    /**
     * The icon part is required here, unlike completeProfile, so a room cannot be created through
     * this method without an image. createLiveGroupWithLocation takes the same fields plus
     * longitude, latitude and city.
     */
    @Multipart
    @POST("api/v1/karaoke_rooms.json")
    fun createLiveGroup(
            @Part("name") name: RequestBody,
            @Part("introduce") introduce: RequestBody,
            @Part("karaoke_room_type") liveGroupType: Int,
            @Part("showing_places_count") showingPlacesCount: Int,
            @Part icon: MultipartBody.Part
    ): Call<LiveGroup>

    @POST("api/v1/karaoke_room_ftl_games.json")
    fun createLiveGroupFTL(
            @Body body: LiveGroupInfoRequest
    ): Observable<ResponseBody>

    @Multipart
    @POST("api/v1/karaoke_rooms/{room_id}/voice_chats.json")
    fun createLiveGroupVoiceChat(
            @Path("room_id") liveGroupId: String,
            @Part audio: MultipartBody.Part
    ): Observable<ResponseBody>

    @Multipart
    @POST("api/v1/karaoke_rooms.json")
    fun createLiveGroupWithLocation(
            @Part("name") name: RequestBody,
            @Part("introduce") introduce: RequestBody,
            @Part("karaoke_room_type") liveGroupType: Int,
            @Part("showing_places_count") showingPlacesCount: Int,
            @Part("longitude") longitude: Double,
            @Part("latitude") latitude: Double,
            @Part("city") city: RequestBody,
            @Part icon: MultipartBody.Part
    ): Call<LiveGroup>

    @POST("api/v1/live_shows.json")
    fun createLiveShow(
            @Body body: LiveShowCreateRequest
    ): Observable<LiveShowCreateResult>

    @Multipart
    @POST("api/v1/live_shows/{live_show_id}/voice_chats.json")
    fun createLiveShowVoiceChat(
            @Path("live_show_id") liveShowId: String,
            @Part audio: MultipartBody.Part
    ): Observable<ResponseBody>

    @POST("api/v1/music_videos.json")
    fun createMusicVideo(
            @Body body: MusicVideoCreateInfo
    ): Call<MusicVideo>

    @POST("api/v1/karaoke_rooms/{room_id}/sc/games.json")
    fun createScoreChallenge(
            @Path("room_id") liveGroupId: String,
            @Body body: ScoreChallengeRequest
    ): Observable<ScoreChallengeCreateResult>

    @POST("api/v1/playlet/purchase.json")
    fun createShortPlayOrder(
            @Body body: ShortPlayOrderRequest
    ): Observable<ResponseBody>

    @POST("api/v1/short_videos.json")
    fun createShortVideo(
            @Body productCreationInfo: ShortVideoCreateRequest
    ): Observable<VideoFeedCreateResult>

    @POST("api/v1/solos.json")
    fun createSolo(
            @Body solo: SoloCreateBody
    ): Observable<SoloCreateResult>

    /**
     * Every optional field is a nullable pre-built MultipartBody.Part. Passing null drops that
     * field from the form. Description and videoType are non-null, so they are always sent. Each
     * Part must be built with its form field name, because the annotation names none.
     */
    @Multipart
    @POST("api/v1/short_videos.json")
    fun createVideoFeed(
            @Part cover: MultipartBody.Part?,
            @Part topicId: MultipartBody.Part?,
            @Part description: MultipartBody.Part,
            @Part accompanyId: MultipartBody.Part?,
            @Part albumTemplateId: MultipartBody.Part?,
            @Part videoType: MultipartBody.Part,
            @Part location: MultipartBody.Part?,
            @Part longitude: MultipartBody.Part?,
            @Part latitude: MultipartBody.Part?,
            @Part coterieId: MultipartBody.Part?
    ): Observable<VideoFeedCreateResult>

    @POST("api/v1/chats/live_chats/invite.json")
    fun createVideoLiveChatInvite(
            @Body body: UserIdRequestBody
    ): Observable<LiveChatCreateResult>

    @POST("api/v1/karaoke_rooms/{room_id}/voice_messages.json")
    fun createVoiceMessage(
            @Path("room_id") roomId: String
    ): Call<LiveGroupVoiceMessageResult>

    /**
     * Removes the invitation that the same path identifies for the given show. No body is sent, so
     * only roomId and showId select it.
     */
    @DELETE("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/play_accompany_invitation.json")
    fun deleteAccompanyPlayInvitation(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Observable<ResponseBody>

    @DELETE("api/v1/assistants/{user_id}.json")
    fun deleteAssistant(@Path("user_id") userId: String): Call<ResponseBody>

    @DELETE("api/v1/audio_comments/{id}.json")
    fun deleteAudioComment(
            @Path("id") id: String
    ): Observable<Any>

    @DELETE("api/v1/comments/{id}.json")
    fun deleteComment(
            @Path("id") commentId: String
    ): Observable<Any>

    @DELETE("api/v1/coteries/{id}/moment_feeds/{moment_feed_id}.json")
    fun deleteCoteriesFeeds(
            @Path("id") coterieId: String,
            @Path("moment_feed_id") feedId: String
    ): Observable<Any>

    @DELETE("api/v1/coteries/{id}/moment_feeds/{moment_feed_id}/handpick.json")
    fun deleteCoteriesHandpick(
            @Path("id") coterieId: String,
            @Path("moment_feed_id") feedId: String
    ): Observable<Any>

    @DELETE("api/v1/moments/feeds/{feed_id}.json")
    fun deleteFeed(
            @Path("feed_id") feedId: String
    ): Observable<Any>

    @DELETE("api/v1/music_videos/{music_video_id}.json")
    fun deleteMusicVideo(@Path("music_video_id") mvId: String): Observable<ResponseBody>

    @DELETE("api/v1/purchase_orders.json")
    fun deletePurchaseOrders(): Observable<Any>

    @DELETE("api/v1/recording_shows/{recording_show_id}.json")
    fun deleteRecordingShow(@Path("recording_show_id") recordingShowId: String): Call<ResponseBody>

    @DELETE("api/v1/short_videos/{id}.json")
    fun deleteShortVideo(@Path("id") shortVideoId: String): Observable<ResponseBody>

    @POST("api/v1/accompanies/{accompany_id}/destroy_sung.json")
    fun deleteSungAccompany(@Path("accompany_id") id: String): Call<ResponseBody>

    @DELETE("api/v1/video_feeds/{video_feed_id}.json")
    fun deleteVideoFeed(
            @Path("video_feed_id") videoFeedId: String
    ): Observable<Any>

    @DELETE("api/v1/music_videos/{music_video_id}/like.json")
    fun dislikeMusicVideo(
            @Path("music_video_id") mvId: String
    ): Call<ResponseBody>

    @POST("api/v1/video_feeds/{video_feed_id}/dislike.json")
    fun dislikeVideoFeed(@Path("video_feed_id") videoFeedId: String): Observable<Any>

    @DELETE("api/v1/karaoke_rooms/{room_id}.json")
    fun dismissLiveGroup(@Path("room_id") roomId: String): Call<ResponseBody>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/enter.json")
    fun enterLiveShow(
            @Path("live_show_id") liveShowId: String,
            @Body body: LiveShowSourceRequest
    ): Call<ResponseBody>

    @DELETE("api/v1/coteries/{id}/members/{user_id}.json")
    fun exitCoterie(
            @Path("id") coterieId: String,
            @Path("user_id") userId: String
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/accompanies/{accompany_id}/incorrect_feedback.json")
    fun feedbackIncorrectAccompany(
            @Path("accompany_id") id: String,
            @Field("feedback_type") type: Int
    ): Call<ResponseBody>

    /**
     * Both fields are non-null Strings, so an empty name is still sent as an empty field, not
     * omitted.
     */
    @FormUrlEncoded
    @POST("api/v1/accompanies/lack_feedback.json")
    fun feedbackLackedAccompany(
            @Field("accompany_name") name: String,
            @Field("singer_name") singerName: String
    ): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/members.json")
    fun followLiveGroup(
            @Path("room_id") roomId: String
    ): Observable<ResponseBody>

    @POST("api/v1/followers.json")
    fun followUser(
            @Body followerRequest: FollowUserRequest
    ): Observable<Any>


    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/force_close.json")
    fun forceCloseLiveGroup(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Observable<ResponseBody>

    /**
     * Sends the mute setting for one show in the room. The LiveGroupMuteSettingRequest body
     * carries the setting itself.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/force_muted.json")
    fun forceMuteLiveGroupShow(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String,
            @Body body: LiveGroupMuteSettingRequest
    ): Observable<ResponseBody>

    @GET("api/v1/app_configs/ab.json")
    fun getAbTest(): Observable<ABTest>

    @GET("api/v1/short_videos/accompany_categories.json")
    fun getAccompanyCategories(): Observable<AccompanyCategoryResult>

    @GET("api/v1/accompanies/{id}.json")
    fun getAccompanyInfo(
            @Path("id") id: String
    ): Observable<Accompany>

    @GET("api/v1/invites/activated_unopen_lucky_red_envelope.json")
    fun getActivatedLuckyMoney(): Observable<LuckyMoneyInfo>

    /**
     * isPlayAgain is sent as the text "true" or "false". The mediaId argument goes out under the
     * query name prime_rit, not under its Kotlin name.
     */
    @GET("api/v1/ads/{id}/watch_reward.json")
    fun getAdWatchReward(
            @Path("id") adTransactionId: String,
            @Query("prime_rit") mediaId: String,
            @Query("is_play_again") isPlayAgain: Boolean
    ): Observable<AdWatchRewardResponse>

    @GET("api/v1/app_configs.json")
    fun getAppConfigs(): Observable<AppConfigs>

    @GET("api/v1/app_configs/protocol.json")
    fun getAppProtocol(): Observable<AppProtocol>

    @GET("api/v1/audio_comments/{id}.json")
    fun getAudioComment(@Path("id") id: String): Observable<AudioCommentSet>

    @GET("api/v1/audio_comments/{id}/share_info.json")
    fun getAudioCommentShareInfo(@Path("id") id: String): Observable<ShareResult>

    /**
     * Each map entry becomes one query parameter, with its value's toString() as the text. A null
     * key or value throws when the request is built, so callers must leave such entries out, not
     * insert null.
     */
    @GET("api/v1/audio_comments.json")
    fun getAudioComments(@QueryMap params: HashMap<String, Any>): Observable<AudioCommentResult>

    @GET("api/v1/black_lists.json")
    fun getBlackList(): Call<BaseUserListResult>

    /**
     * Results are paged by the page query value. Each page is a separate request with its own
     * Observable.
     */
    @GET("api/v1/live_shows/{live_show_id}/booked_accompanies.json")
    fun getBookedAccompanies(
            @Path("live_show_id") liveShowId: String,
            @Query("page") page: Int
    ): Observable<BookedAccompaniesResult>

    @GET("api/v1/toutiao.json")
    fun getByteDanceEffectResources(): Observable<BytedEffectResourceResult>

    @GET("api/v1/chats/{user_id}/banners.json")
    fun getChatBanners(@Path("user_id") userId: String): Observable<BannerResult>

}
