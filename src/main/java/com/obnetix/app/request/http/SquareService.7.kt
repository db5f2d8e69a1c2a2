package com.obnetix.app.request.http

import com.obnetix.app.model.data.ads.AdUpdateRequest
import com.obnetix.app.model.data.ads.AdUpdateResponse
import com.obnetix.app.model.data.chat.ChatUserResult
import com.obnetix.app.model.data.comment.audio.AudioCommentUploadResult
import com.obnetix.app.model.data.comment.audio.DurationRequest
import com.obnetix.app.model.data.device.DeviceInfoBody
import com.obnetix.app.model.data.gift.DoodleGiftRequest
import com.obnetix.app.model.data.gift.MvDoodleGiftRequest
import com.obnetix.app.model.data.joint.pks.PKInvitationRequest
import com.obnetix.app.model.data.joint.pks.PKMatchingStartResult
import com.obnetix.app.model.data.joint.pks.PkInvitationResult
import com.obnetix.app.model.data.ktv.AccompaniesResult
import com.obnetix.app.model.data.ktv.StateAccompaniesResult
import com.obnetix.app.model.data.livegroup.AccompanyPlayingStateRequest
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupInfoRequest
import com.obnetix.app.model.data.livegroup.LiveGroupPushRequestBody
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationRequest
import com.obnetix.app.model.data.livegroup.ftl.FTLSongIdentifyRequest
import com.obnetix.app.model.data.login.WXBindResult
import com.obnetix.app.model.data.login.WXOldRetrieveRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendResult
import com.obnetix.app.model.data.mv.MusicVideoConfig
import com.obnetix.app.model.data.mv.MusicVideoGiftSendResult
import com.obnetix.app.model.data.mv.MusicVideoSendGiftRequest
import com.obnetix.app.model.data.oss.OssVerifyRequestBody
import com.obnetix.app.model.data.oss.OssVerifyResult
import com.obnetix.app.model.data.shortvideo.DurationSourceRequest
import com.obnetix.app.model.data.user.LocationRequestBody
import com.obnetix.app.model.data.user.PhoneRequestBody
import com.obnetix.app.model.data.user.UserIdsRequestBody
import com.obnetix.app.model.data.user.UserInvitationCodeRequest
import com.obnetix.app.model.data.user.UserWithFollowInfoResult
import com.obnetix.app.model.data.voicechat.LiveGroupVoiceChatConfigUpdateRequest
import com.obnetix.app.model.data.voicechat.LiveShowVoiceChatConfigUpdateRequest
import io.reactivex.Observable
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

/**
 * Every path is relative with no leading slash, so Retrofit appends it to the base URL's path; a
 * leading slash would resolve from the host root and drop any base path. Methods returning
 * Observable send nothing until subscribed, and each new subscription sends the request again.
 * Methods returning Call send nothing until the caller runs execute or enqueue, and each Call runs
 * only once.
 */
interface SquareService {

    @POST("api/v1/chats/users.json")
    fun queryChatUsers(@Body body: UserIdsRequestBody): Observable<ChatUserResult>

    /**
     * The id is percent-encoded before it goes into the path, so a "/" inside it stays in one
     * segment as %2F.
     */
    @POST("api/v1/live_show_pks/{id}/quit.json")
    fun quitLiveShowPK(@Path("id") id: String): Observable<ResponseBody>

    @POST("api/v1/users/{user_id}/rebind_phone.json")
    fun rebindPhone(
        @Path("user_id") userId: String,
        @Body request: PhoneRequestBody
    ): Observable<ResponseBody>

    @POST("api/v1/chats/live_chats/{id}/reject.json")
    fun rejectLiveChatting(@Path("id") id: String): Observable<ResponseBody>

    @POST("api/v1/live_show_pks/invitations/{id}/reject.json")
    fun rejectReceivedPKInvitation(@Path("id") invitationId: String): Observable<ResponseBody>

    @POST("api/v1/users/{user_id}/retrieve_old_account.json")
    fun retrieveOldWxAccount(
        @Path("user_id") userId: String,
        @Body request: WXOldRetrieveRequest
    ): Call<WXBindResult>

    /**
     * The keyword is percent-encoded in the query string. Paging is handled by the server; nothing
     * here limits page to positive values.
     */
    @GET("api/v1/accompanies/search.json")
    fun searchAccompanies(
        @Query("q") keyword: String,
        @Query("page") page: Int
    ): Observable<StateAccompaniesResult>

    @GET("api/v1/karaoke_rooms/{room_id}/search_accompanies.json")
    fun searchAccompaniesInLiveGroup(
        @Path("room_id") roomId: String,
        @Query("q") keyword: String,
        @Query("page") page: Int
    ): Observable<AccompaniesResult>

    @GET("api/v1/live_shows/{live_show_id}/search_accompanies.json")
    fun searchAccompaniesInLiveShow(
        @Path("live_show_id") liveShowId: String,
        @Query("q") keyword: String,
        @Query("page") page: Int
    ): Observable<StateAccompaniesResult>

    @GET("api/v1/users/search.json")
    fun searchUser(
        @Query("q") q: String,
        @Query("page") page: Int
    ): Call<UserWithFollowInfoResult>

    /**
     * Both ids go into the path, and the request carries no body.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/play_accompany_invitation.json")
    fun sendAccompanyPlayInvitation(
        @Path("room_id") roomId: String,
        @Path("show_id") showId: String
    ): Observable<ResponseBody>

    @POST("api/v1/audio_comments/{id}/log_play.json")
    fun sendAudioCommentPlayLog(
        @Path("id") id: String,
        @Body request: DurationRequest
    ): Observable<Any>

    @POST("api/v1/karaoke_room_ftl_games/{game_id}/identify.json")
    fun sendFTLSongIdentifyResult(
        @Path("game_id") gameId: String,
        @Body request: FTLSongIdentifyRequest
    ): Observable<ResponseBody>

    /**
     * A named RequestBody part gets its form-data name from the annotation. A MultipartBody.Part
     * has to carry its own name and filename, and Retrofit rejects a name in the annotation for
     * it. All three parts are non-null, so feedback always includes a file.
     */
    @Multipart
    @POST("api/v1/feedbacks.json")
    fun sendFeedBacks(
        @Part("content") content: RequestBody,
        @Part("contact_info") contactInfo: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<ResponseBody>

    @POST("api/v1/music_videos/{music_video_id}/send_gift.json")
    fun sendGiftInMusicVideo(
        @Path("music_video_id") mvId: String,
        @Body request: MusicVideoSendGiftRequest
    ): Observable<MusicVideoGiftSendResult>

    /**
     * This call, the timing, lucky and timer envelope calls all take the same request type. The
     * endpoint alone decides the kind of envelope.
     */
    @POST("api/v1/gift_red_envelopes.json")
    fun sendGiftLuckyMoney(@Body request: LuckyMoneySendRequest): Observable<LuckyMoneySendResult>

    @POST("api/v1/timing_gift_red_envelopes.json")
    fun sendGiftTimingLuckyMoney(@Body request: LuckyMoneySendRequest): Observable<LuckyMoneySendResult>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/gifts_track.json")
    fun sendLiveGroupDoodleGift(
        @Path("room_id") roomId: String,
        @Path("show_id") showId: String,
        @Body request: DoodleGiftRequest
    ): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/invitations.json")
    fun sendLiveGroupUsersInvitations(
        @Path("room_id") roomId: String,
        @Body request: UserIdsRequestBody
    ): Call<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/gifts_track.json")
    fun sendLiveShowDoodleGift(
        @Path("live_show_id") liveShowId: String,
        @Body request: DoodleGiftRequest
    ): Observable<ResponseBody>

    @POST("api/v1/lucky_red_envelopes.json")
    fun sendLuckyMoney(@Body request: LuckyMoneySendRequest): Observable<LuckyMoneySendResult>

    @POST("api/v1/music_videos/{music_video_id}/gifts_track.json")
    fun sendMusicVideoDoodleGift(
        @Path("music_video_id") mvId: String,
        @Body request: MvDoodleGiftRequest
    ): Observable<MusicVideoGiftSendResult>

    @POST("api/v1/live_show_pks/invitations.json")
    fun sendPKInvitation(@Body request: PKInvitationRequest): Observable<PkInvitationResult>

    @POST("api/v1/karaoke_rooms/{room_id}/show_invitations.json")
    fun sendSingleLiveGroupShowInvitations(
        @Path("room_id") roomId: String,
        @Body request: SingleLiveGroupShowInvitationRequest
    ): Observable<ResponseBody>

    @POST("api/v1/timing_red_envelopes.json")
    fun sendTimerLuckyMoney(@Body request: LuckyMoneySendRequest): Observable<LuckyMoneySendResult>

    @POST("api/v1/video_feeds/{id}/log_watch.json")
    fun sendVideoFeedWatchLog(
        @Path("id") id: String,
        @Body request: DurationSourceRequest
    ): Observable<ResponseBody>

    /**
     * Form fields are encoded as application/x-www-form-urlencoded, so user_id=42 goes out as that
     * body.
     */
    @FormUrlEncoded
    @POST("api/v1/assistants.json")
    fun setAssistant(@Field("user_id") userId: String): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/unlimited_to_show.json")
    fun setLiveGroupUnlimitedDuration(
        @Path("room_id") liveGroupId: String,
        @Path("show_id") showId: String
    ): Observable<ResponseBody>

    @POST("api/v1/karaoke_room_ftl_games/matches.json")
    fun startFTLMatch(@Body request: LiveGroupInfoRequest): Observable<ResponseBody>

    /**
     * There are no parameters here, so Retrofit sends the POST with an empty body.
     */
    @POST("api/v1/live_show_pks/random_matches.json")
    fun startLiveShowPKMatch(): Observable<PKMatchingStartResult>

    @POST("api/v1/karaoke_rooms/{room_id}/sc/games/{game_id}/stop.json")
    fun stopLiveGroupScoreChallenge(
        @Path("room_id") liveGroupId: String,
        @Path("game_id") gameId: String
    ): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/voice_messages/{voice_message_id}/stop.json")
    fun stopPublishVoiceMessage(
        @Path("room_id") roomId: String,
        @Path("voice_message_id") voiceMessageId: String
    ): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/play_accompany.json")
    fun syncAccompanyPlayState(
        @Path("room_id") roomId: String,
        @Path("show_id") showId: String,
        @Body request: AccompanyPlayingStateRequest
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/finances/sync_order_status.json")
    fun syncOrderStatus(
        @Field("order_no") orderNo: String,
        @Field("result") result: String
    ): Observable<ResponseBody>

    /**
     * The Boolean is sent as the text "true" or "false". Retrofit requires a form-encoded method
     * to declare at least one field.
     */
    @FormUrlEncoded
    @POST("api/v1/followers/turn_live_show_push.json")
    fun turnLiveShowPushById(
        @Field("follow_user_id") userId: String,
        @Field("receive_live_show_push") isReceivePush: Boolean
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/users/{user_id}/turn_following_live_show_push.json")
    fun turnMasterLiveShowPush(
        @Path("user_id") userId: String,
        @Field("receive_live_show_push") isReceivePush: Boolean
    ): Call<ResponseBody>

    /**
     * Retrofit does not allow a body on DELETE, so the user to unfollow goes in the query string.
     */
    @DELETE("api/v1/followers/unfollow.json")
    fun unFollowUser(@Query("follow_user_id") userId: String): Observable<ResponseBody>

    /**
     * The Int position is written into the URL as its decimal text, so 2 becomes
     * "showing_places/2/unlock.json".
     */
    @POST("api/v1/karaoke_rooms/{room_id}/showing_places/{position}/unlock.json")
    fun unLockLiveGroupShowingPlace(
        @Path("room_id") liveGroupId: String,
        @Path("position") position: Int
    ): Observable<ResponseBody>

    @PUT("api/v1/live_show_pks/{id}/unmute.json")
    fun unMuteLiveShowPk(@Path("id") id: String): Observable<Any>

    @DELETE("api/v1/karaoke_rooms/{room_id}/black_lists/{user_id}.json")
    fun undoLiveGroupBlack(
        @Path("room_id") roomId: String,
        @Path("user_id") userId: String
    ): Call<ResponseBody>

    @DELETE("api/v1/black_lists/{user_id}.json")
    fun undoUserBlack(@Path("user_id") userId: String): Call<ResponseBody>

    @DELETE("api/v1/karaoke_rooms/{room_id}/members/{user_id}.json")
    fun unfollowLiveGroup(
        @Path("room_id") roomId: String,
        @Path("user_id") userId: String
    ): Observable<ResponseBody>

    @PUT("api/v1/ads/{id}.json")
    fun updateAdEcpm(
        @Path("id") adTransactionId: String,
        @Body request: AdUpdateRequest
    ): Observable<AdUpdateResponse>

    /**
     * The three coterie updates use the same URL and each sends a single part. Changing the name
     * and the icon takes two requests.
     */
    @Multipart
    @PUT("api/v1/coteries/{id}.json")
    fun updateCoterieDescription(
        @Path("id") id: String,
        @Part("description") description: RequestBody
    ): Observable<ResponseBody>

    @Multipart
    @PUT("api/v1/coteries/{id}.json")
    fun updateCoterieIcon(
        @Path("id") id: String,
        @Part file: MultipartBody.Part
    ): Observable<ResponseBody>

    @Multipart
    @PUT("api/v1/coteries/{id}.json")
    fun updateCoterieName(
        @Path("id") id: String,
        @Part("name") name: RequestBody
    ): Observable<ResponseBody>

    /**
     * The Int is turned into a part body by the registered converter rather than by plain
     * toString. Each update method for this room URL sends only its own single part, so no other
     * room field goes out in the request.
     */
    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupCreateShowPrivilege(
        @Path("room_id") roomId: String,
        @Part("create_show_privilege") privilege: Int
    ): Call<LiveGroup>

    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupDuration(
        @Path("room_id") roomId: String,
        @Part("max_show_duration") second: Int
    ): Call<LiveGroup>

    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupIcon(
        @Path("room_id") roomId: String,
        @Part file: MultipartBody.Part
    ): Call<LiveGroup>

    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupIntroduce(
        @Path("room_id") roomId: String,
        @Part("introduce") introduce: RequestBody
    ): Call<LiveGroup>

    /**
     * The room id fills the {room_id} path segment whatever the parameter is called.
     */
    @PUT("api/v1/karaoke_rooms/{room_id}/geo_position.json")
    fun updateLiveGroupLocation(
        @Path("room_id") roomIdf: String,
        @Body body: LocationRequestBody
    ): Call<ResponseBody>

    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupName(
        @Path("room_id") roomId: String,
        @Part("name") name: RequestBody
    ): Call<LiveGroup>

    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupPlayAccompanyPrivilege(
        @Path("room_id") roomId: String,
        @Part("play_accompany_privilege") playAccompanyPrivilege: Int
    ): Call<LiveGroup>

    @POST("api/v1/karaoke_rooms/{room_id}/change_push_config.json")
    fun updateLiveGroupPushSetting(
        @Path("room_id") roomId: String,
        @Body body: LiveGroupPushRequestBody
    ): Call<ResponseBody>

    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupRoomMode(
        @Path("room_id") roomId: String,
        @Part("room_mode") roomMode: Int
    ): Observable<LiveGroup>

    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupShowingPlacesCount(
        @Path("room_id") roomId: String,
        @Part("showing_places_count") showingPlacesCount: Int
    ): Call<LiveGroup>

    @PUT("api/v1/karaoke_rooms/voice_chat_configs.json")
    fun updateLiveGroupVoiceChatConfigs(@Body request: LiveGroupVoiceChatConfigUpdateRequest): Observable<ResponseBody>

    @PUT("api/v1/live_shows/voice_chat_configs.json")
    fun updateLiveShowVoiceChatConfigs(@Body request: LiveShowVoiceChatConfigUpdateRequest): Observable<ResponseBody>

    @PUT("api/v1/music_videos/config.json")
    fun updateMusicVideoConfig(@Body config: MusicVideoConfig): Call<ResponseBody>

    /**
     * Each part in the list becomes its own part of the request, so one call can change several
     * profile fields at once. An empty list leaves the request with no parts.
     */
    @Multipart
    @PUT("api/v1/users/{user_id}.json")
    fun updateUserProfile(
        @Path("user_id") userId: String,
        @Part parts: ArrayList<MultipartBody.Part>
    ): Observable<Any>

    /**
     * This overload shares its endpoint with the list version and sends a single prebuilt part.
     * Retrofit tells the two apart by the method it is given, so the shared name is fine.
     */
    @Multipart
    @PUT("api/v1/users/{user_id}.json")
    fun updateUserProfile(
        @Path("user_id") userId: String,
        @Part part: MultipartBody.Part
    ): Observable<Any>

    @Multipart
    @PUT("api/v1/users/{user_id}.json")
    fun updateUserSignature(
        @Path("user_id") userId: String,
        @Part("signature") signature: RequestBody
    ): Observable<Any>

    /**
     * The log file part must carry its own form-data name, the same as the other
     * MultipartBody.Part uploads here.
     */
    @Multipart
    @POST("api/v1/client_logs/app.json")
    fun uploadAppLog(@Part file: MultipartBody.Part): Observable<Any>

    @Multipart
    @PUT("api/v1/audio_comments/{id}/audio.json")
    fun uploadAudioComment(
        @Path("id") id: String,
        @Part audioFile: MultipartBody.Part
    ): Observable<AudioCommentUploadResult>

    @PUT("api/v1/device_info.json")
    fun uploadDeviceInfo(@Body body: DeviceInfoBody): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/users/{user_id}/upload_getui_cid.json")
    fun uploadGetuiCid(
        @Path("user_id") userId: String,
        @Field("getui_cid") cid: String
    ): Observable<ResponseBody>

    @Multipart
    @POST("api/v1/client_logs/stream.json")
    fun uploadLiveStreamLog(@Part file: MultipartBody.Part): Observable<Any>

    /**
     * Retrofit leaves out a form field whose value is null, so a null city sends only longitude
     * and latitude. The doubles are sent as text, so 116.4 goes out as "116.4".
     */
    @FormUrlEncoded
    @POST("api/v1/users/{user_id}/upload_position.json")
    fun uploadPosition(
        @Path("user_id") userId: String,
        @Field("longitude") longitude: Double,
        @Field("latitude") latitude: Double,
        @Field("current_city") city: String?
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/users/{user_id}/upload_umeng_cid.json")
    fun uploadUmengDeviceToken(
        @Path("user_id") userId: String,
        @Field("cid") deviceToken: String
    ): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/users/{user_id}/upload_xiaomi_cid.json")
    fun uploadXiaomiRegId(
        @Path("user_id") userId: String,
        @Field("cid") regId: String
    ): Call<ResponseBody>

    @POST("api/v1/moments/verify_oss_file.json")
    fun verifyFeedOssFile(@Body body: OssVerifyRequestBody): Observable<OssVerifyResult>

    @POST("api/v1/invites.json")
    fun verifyInvitationCode(@Body request: UserInvitationCodeRequest): Observable<ResponseBody>

}
