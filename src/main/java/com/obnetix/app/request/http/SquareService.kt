/*
 * Declares the app's REST endpoints as a Retrofit service interface. Each method ties one HTTP
 * verb and a relative "api/v1/..." path to typed arguments and a typed result, and the path is
 * resolved against the base URL of the Retrofit instance that builds the proxy. Path segments come
 * from @Path arguments and filters or paging from @Query. Payloads come from a @Body object
 * serialized by the registered converter, from url-encoded @Field pairs or from @Multipart parts.
 * Observable methods send nothing until subscribed and send again on each new subscription; Call
 * methods run only when the caller executes or enqueues them. The interface keeps no state, so no
 * call order is imposed here.
 */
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
import com.obnetix.app.model.data.ads.AdUpdateRequest
import com.obnetix.app.model.data.ads.AdUpdateResponse
import com.obnetix.app.model.data.banner.FixedBannerResult
import com.obnetix.app.model.data.banner.HotBannerResult
import com.obnetix.app.model.data.banner.UserTaskBannerResult
import com.obnetix.app.model.data.banner.live.LiveBannerResult
import com.obnetix.app.model.data.card.LiveShowChannel
import com.obnetix.app.model.data.card.LiveShowChannelResult
import com.obnetix.app.model.data.card.RecommendationNavigationResult
import com.obnetix.app.model.data.card.RecommendedCardResult
import com.obnetix.app.model.data.chat.AllowChatFromRequest
import com.obnetix.app.model.data.chat.AllowFriendAudioChatRequest
import com.obnetix.app.model.data.chat.AllowFriendVideoChatRequest
import com.obnetix.app.model.data.chat.AllowPushFromRequest
import com.obnetix.app.model.data.chat.ChatFollowersFriendsResult
import com.obnetix.app.model.data.chat.ChatSwitchesResult
import com.obnetix.app.model.data.chat.ChatTopFixedCaution
import com.obnetix.app.model.data.chat.ChatUserInfoResponse
import com.obnetix.app.model.data.chat.ChatUserResult
import com.obnetix.app.model.data.chat.UserChatLog
import com.obnetix.app.model.data.chat.UserFastReplies
import com.obnetix.app.model.data.chat.UserFastReply
import com.obnetix.app.model.data.comment.audio.AudioCommentUploadResult
import com.obnetix.app.model.data.comment.audio.DurationRequest
import com.obnetix.app.model.data.comment.text.RepliedTextComment
import com.obnetix.app.model.data.comment.text.RepliedTextCommentResult
import com.obnetix.app.model.data.comment.text.RootTextCommentWrapperResult
import com.obnetix.app.model.data.comment.text.TextComment
import com.obnetix.app.model.data.comment.text.TextCommentContentReplyRequest
import com.obnetix.app.model.data.comment.text.TextCommentContentRequest
import com.obnetix.app.model.data.comment.text.TextCommentSet
import com.obnetix.app.model.data.complaint.ComplainRequest
import com.obnetix.app.model.data.complaint.ComplaintResult
import com.obnetix.app.model.data.config.ReactNativeConfig
import com.obnetix.app.model.data.config.SplashScreenResult
import com.obnetix.app.model.data.coteries.Coterie
import com.obnetix.app.model.data.coteries.CoterieConfig
import com.obnetix.app.model.data.coteries.CoterieListResult
import com.obnetix.app.model.data.coteries.CoterieMember
import com.obnetix.app.model.data.coteries.CoterieRoleRequest
import com.obnetix.app.model.data.coteries.CoteriesMembersResult
import com.obnetix.app.model.data.danmaku.DanmakuThemesEnableRequest
import com.obnetix.app.model.data.danmaku.DanmakuThemesResult
import com.obnetix.app.model.data.device.DeviceInfoBody
import com.obnetix.app.model.data.fansclubs.FansClub
import com.obnetix.app.model.data.fansclubs.FansClubMedalBody
import com.obnetix.app.model.data.fansclubs.FansClubsBannerResult
import com.obnetix.app.model.data.fansclubs.FansClubsConfigs
import com.obnetix.app.model.data.fansclubs.FansClubsMemberUser
import com.obnetix.app.model.data.fansclubs.FansClubsMembersResult
import com.obnetix.app.model.data.fansclubs.FansClubsPurchaseBody
import com.obnetix.app.model.data.fansclubs.FansClubsTasksResult
import com.obnetix.app.model.data.feed.ContentRequest
import com.obnetix.app.model.data.feed.CoterieFeedResult
import com.obnetix.app.model.data.feed.FeaturedFeedResult
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedComplaints
import com.obnetix.app.model.data.feed.FeedConfirmInsertQuCoin
import com.obnetix.app.model.data.feed.FeedFeatureTitleResult
import com.obnetix.app.model.data.feed.FeedPostRequestBody
import com.obnetix.app.model.data.feed.FeedReadLogList
import com.obnetix.app.model.data.feed.FeedReadLogSource
import com.obnetix.app.model.data.feed.FeedSendGiftRequest
import com.obnetix.app.model.data.feed.FeedUnreadStatistics
import com.obnetix.app.model.data.feed.FeedUserSwitchesResult
import com.obnetix.app.model.data.feed.FeedsHasNewResult
import com.obnetix.app.model.data.feed.FeedsInfo
import com.obnetix.app.model.data.feed.FeedsInfo2
import com.obnetix.app.model.data.feed.ForwardFeed
import com.obnetix.app.model.data.feed.MomentFeed
import com.obnetix.app.model.data.feed.daily.DailyPickUpFeedConfig
import com.obnetix.app.model.data.feed.daily.DailyPickUpFeedResult
import com.obnetix.app.model.data.feed.messages.InsertedQuCoinsMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedCommentMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedForwardMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedLikeMessageResult
import com.obnetix.app.model.data.feed.messages.ReceivedQuCoinsMessageResult
import com.obnetix.app.model.data.feed.messages.SentCommentMessageResult
import com.obnetix.app.model.data.finance.ExchangeStrategiesResult
import com.obnetix.app.model.data.finance.PurchaseBannerResult
import com.obnetix.app.model.data.finance.PurchaseNews
import com.obnetix.app.model.data.finance.PurchaseOrdersResult
import com.obnetix.app.model.data.finance.PurchasePromotion
import com.obnetix.app.model.data.finance.PurchaseRewardDetail
import com.obnetix.app.model.data.finance.PurchaseRule
import com.obnetix.app.model.data.finance.PurchaseStatus
import com.obnetix.app.model.data.finance.PurchaseStrategiesResult
import com.obnetix.app.model.data.finance.RMBExtractLimit
import com.obnetix.app.model.data.finance.UserFinance
import com.obnetix.app.model.data.follow.FollowState
import com.obnetix.app.model.data.follow.FollowUserIdBody
import com.obnetix.app.model.data.follow.FollowersResult
import com.obnetix.app.model.data.follow.FollowingResult
import com.obnetix.app.model.data.forest.ForestUserEntry
import com.obnetix.app.model.data.forest.ForestWaterDropsStatistic
import com.obnetix.app.model.data.geo.LocationCityRequest
import com.obnetix.app.model.data.geo.LocationPoiNameResult
import com.obnetix.app.model.data.geo.SquareLocationResult
import com.obnetix.app.model.data.gift.ComboGiftResult
import com.obnetix.app.model.data.gift.DoodleGiftRequest
import com.obnetix.app.model.data.gift.GiftResult
import com.obnetix.app.model.data.gift.MvDoodleGiftRequest
import com.obnetix.app.model.data.incomerank.AreaIncomeRankSummary
import com.obnetix.app.model.data.incomerank.HourlyIncomeRank
import com.obnetix.app.model.data.incomerank.HourlyIncomeRankSummary
import com.obnetix.app.model.data.incomerank.LiveGroupIncomeRankItems
import com.obnetix.app.model.data.incomerank.LiveShowIncomeRankItems
import com.obnetix.app.model.data.joint.AnchorJointPrivilegeRequest
import com.obnetix.app.model.data.joint.AudienceJointPrivilegeRequest
import com.obnetix.app.model.data.joint.EstablishedJointResult
import com.obnetix.app.model.data.joint.JointMixStreamsRequest
import com.obnetix.app.model.data.joint.JointRequestPrivilege
import com.obnetix.app.model.data.joint.MyJointApplyResult
import com.obnetix.app.model.data.joint.ReceivedInviteAudienceJointApplyInfo
import com.obnetix.app.model.data.joint.UnfollowAnchorJointPrivilegeRequest
import com.obnetix.app.model.data.joint.audience.JointInviteAudienceRequestBody
import com.obnetix.app.model.data.joint.audience.JointInviteAudienceResult
import com.obnetix.app.model.data.joint.jointlist.JointAPIRequestBody
import com.obnetix.app.model.data.joint.jointlist.JointAudienceRequestResult
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUsersResult
import com.obnetix.app.model.data.joint.liveshow.JointLiveShowResult
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointRequest
import com.obnetix.app.model.data.joint.liveshow.LiveShowJointResult
import com.obnetix.app.model.data.joint.pks.LiveShowPkConfig
import com.obnetix.app.model.data.joint.pks.PKInvitationRequest
import com.obnetix.app.model.data.joint.pks.PKMatchingStartResult
import com.obnetix.app.model.data.joint.pks.PKTopContributorResult
import com.obnetix.app.model.data.joint.pks.PkInvitationResult
import com.obnetix.app.model.data.ktv.AccompaniesResult
import com.obnetix.app.model.data.ktv.HotAccompaniesResult
import com.obnetix.app.model.data.ktv.StateAccompaniesResult
import com.obnetix.app.model.data.ktvluckymoney.KtvGuideLuckyMoneyRewardInfo
import com.obnetix.app.model.data.livechat.LiveChat
import com.obnetix.app.model.data.livegroup.AccompanyPlayingStateRequest
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyScoreRequestBody
import com.obnetix.app.model.data.livegroup.LiveGroupActivityInfo
import com.obnetix.app.model.data.livegroup.LiveGroupAdminResult
import com.obnetix.app.model.data.livegroup.LiveGroupBannedResult
import com.obnetix.app.model.data.livegroup.LiveGroupBlackCount
import com.obnetix.app.model.data.livegroup.LiveGroupContributionInfo
import com.obnetix.app.model.data.livegroup.LiveGroupContributorResult
import com.obnetix.app.model.data.livegroup.LiveGroupDetailConfig
import com.obnetix.app.model.data.livegroup.LiveGroupGlobalConfig
import com.obnetix.app.model.data.livegroup.LiveGroupIncome
import com.obnetix.app.model.data.livegroup.LiveGroupInvitationResult
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedFollowersResult
import com.obnetix.app.model.data.livegroup.LiveGroupInvitedFriendsResult
import com.obnetix.app.model.data.livegroup.LiveGroupListResult
import com.obnetix.app.model.data.livegroup.LiveGroupLocationInfo
import com.obnetix.app.model.data.livegroup.LiveGroupMainEntry
import com.obnetix.app.model.data.livegroup.LiveGroupMember
import com.obnetix.app.model.data.livegroup.LiveGroupMemberResult
import com.obnetix.app.model.data.livegroup.LiveGroupMemberSummary
import com.obnetix.app.model.data.livegroup.LiveGroupMessageResult
import com.obnetix.app.model.data.livegroup.LiveGroupMultiShowApply
import com.obnetix.app.model.data.livegroup.LiveGroupOnlineUserResult
import com.obnetix.app.model.data.livegroup.LiveGroupPublishControl
import com.obnetix.app.model.data.livegroup.LiveGroupPublishUrlResult
import com.obnetix.app.model.data.livegroup.LiveGroupPushConfig
import com.obnetix.app.model.data.livegroup.LiveGroupPushRequestBody
import com.obnetix.app.model.data.livegroup.LiveGroupPushSettingResult
import com.obnetix.app.model.data.livegroup.LiveGroupQuickJoinEntry
import com.obnetix.app.model.data.livegroup.LiveGroupRecommendedTopButtonResult
import com.obnetix.app.model.data.livegroup.LiveGroupShow
import com.obnetix.app.model.data.livegroup.LiveGroupShowApplyResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowCandidateResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishMuteRequest
import com.obnetix.app.model.data.livegroup.LiveGroupShowPublishStartRequest
import com.obnetix.app.model.data.livegroup.LiveGroupShowResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowStartResult
import com.obnetix.app.model.data.livegroup.LiveGroupSummary
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperNearbyResult
import com.obnetix.app.model.data.livegroup.LiveGroupWrapperResult
import com.obnetix.app.model.data.livegroup.RecommendedSingLiveGroup
import com.obnetix.app.model.data.livegroup.SingleLiveGroupShowInvitationRequest
import com.obnetix.app.model.data.livegroup.ftl.FTLSongIdentifyRequest
import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeConfig
import com.obnetix.app.model.data.liveshow.ContributorsPublicConfigs
import com.obnetix.app.model.data.liveshow.EndSummary
import com.obnetix.app.model.data.liveshow.HotLiveShowListResult
import com.obnetix.app.model.data.liveshow.IdsRequest
import com.obnetix.app.model.data.liveshow.LiveAssistantResult
import com.obnetix.app.model.data.liveshow.LiveContributorResult
import com.obnetix.app.model.data.liveshow.LiveGiftStatsResult
import com.obnetix.app.model.data.liveshow.LiveShow
import com.obnetix.app.model.data.liveshow.LiveShowAnchorSummary
import com.obnetix.app.model.data.liveshow.LiveShowCardListResult
import com.obnetix.app.model.data.liveshow.LiveShowConfig
import com.obnetix.app.model.data.liveshow.LiveShowFinanceSummary
import com.obnetix.app.model.data.liveshow.LiveShowListResult
import com.obnetix.app.model.data.liveshow.LiveShowPrivilege
import com.obnetix.app.model.data.liveshow.LiveShowRecommendTitleRequest
import com.obnetix.app.model.data.liveshow.LiveShowRecommendTitleResult
import com.obnetix.app.model.data.liveshow.LiveShowResult
import com.obnetix.app.model.data.liveshow.LiveShowStatusResponse
import com.obnetix.app.model.data.liveshow.LiveShowSummary
import com.obnetix.app.model.data.liveshow.LiveStarIconResult
import com.obnetix.app.model.data.liveshow.RecommendLiveShowStatusResponse
import com.obnetix.app.model.data.liveshow.RoomTopAudienceResult
import com.obnetix.app.model.data.login.AliAuthRequestBody
import com.obnetix.app.model.data.login.AuthResult
import com.obnetix.app.model.data.login.BindPhoneAliAuthRequest
import com.obnetix.app.model.data.login.WXBindResult
import com.obnetix.app.model.data.login.WXOldRetrieveRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabResult
import com.obnetix.app.model.data.luckymoney.LuckyMoneyGrabbedDetail
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendRequest
import com.obnetix.app.model.data.luckymoney.LuckyMoneySendResult
import com.obnetix.app.model.data.luckymoney.LuckyMoneyShareResult
import com.obnetix.app.model.data.luckymoney.LuckyMoneyShareResultBody
import com.obnetix.app.model.data.luckymoney.NewbieShareResult
import com.obnetix.app.model.data.luckymoney.NewbieShareRewards
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyConfigs
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabResult
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyGrabbedDetail
import com.obnetix.app.model.data.luckymoney.gift.GiftLuckyMoneyInfo
import com.obnetix.app.model.data.medals.ActivedMedalResult
import com.obnetix.app.model.data.medals.InactivedMedalResult
import com.obnetix.app.model.data.medals.MedalsSummary
import com.obnetix.app.model.data.mv.MusicVideoConfig
import com.obnetix.app.model.data.mv.MusicVideoDetailResult
import com.obnetix.app.model.data.mv.MusicVideoGiftSendResult
import com.obnetix.app.model.data.mv.MusicVideoKeepAliveResult
import com.obnetix.app.model.data.mv.MusicVideoResult
import com.obnetix.app.model.data.mv.MusicVideoSendGiftRequest
import com.obnetix.app.model.data.newbieguides.LiveNewbieBanner
import com.obnetix.app.model.data.newbieguides.NewbieGuideSendGiftDrawConfig
import com.obnetix.app.model.data.newbieguides.NewbieGuidesLuckyMoneyRewardsResult
import com.obnetix.app.model.data.oss.AliOssStsResult
import com.obnetix.app.model.data.oss.AliOssUploadToken
import com.obnetix.app.model.data.oss.OssVerifyRequestBody
import com.obnetix.app.model.data.oss.OssVerifyResult
import com.obnetix.app.model.data.oss.StsExtNameRequest
import com.obnetix.app.model.data.profile.UserPhotoRequest
import com.obnetix.app.model.data.profile.UserPhotosResult
import com.obnetix.app.model.data.share.SentShareResponse
import com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton
import com.obnetix.app.model.data.shortplay.ShortPlayUnlockByAdRequest
import com.obnetix.app.model.data.shortplay.ShortPlayWatchLogsRequest
import com.obnetix.app.model.data.shortvideo.DurationSourceRequest
import com.obnetix.app.model.data.shortvideo.QcloudVodSignature
import com.obnetix.app.model.data.shortvideo.ShareRequestBody
import com.obnetix.app.model.data.shortvideo.ShortVideo
import com.obnetix.app.model.data.show.FollowedTabResult
import com.obnetix.app.model.data.show.NearbyLiveShowResult
import com.obnetix.app.model.data.show.RecommendShowItemsResult
import com.obnetix.app.model.data.show.RecordingShowResult
import com.obnetix.app.model.data.show.ShowResult
import com.obnetix.app.model.data.show.UserRecordingShowResult
import com.obnetix.app.model.data.show.wrapper.FollowedRecordingShowResult
import com.obnetix.app.model.data.solo.SoloConfigs
import com.obnetix.app.model.data.taskcenter.PushPrivilegeRequest
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInResult
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsProgress
import com.obnetix.app.model.data.taskcenter.TaskCenterCheckInRewardsStrategy
import com.obnetix.app.model.data.taskcenter.TaskCenterEntry
import com.obnetix.app.model.data.taskcenter.TaskCenterLuckyMoneyLiveShowGrabTimesInfo
import com.obnetix.app.model.data.taskcenter.TaskCenterUserTasksList
import com.obnetix.app.model.data.taskcenter.UserTaskDailyWatchDuration
import com.obnetix.app.model.data.taskcenter.UserTasksPopupsResult
import com.obnetix.app.model.data.timerluckymoney.TimingLuckyMoneyInfo
import com.obnetix.app.model.data.timerluckymoney.gift.TimingGiftLuckyMoneyInfo
import com.obnetix.app.model.data.topics.HotTopics
import com.obnetix.app.model.data.topics.Topic
import com.obnetix.app.model.data.user.AllowRecommendRequest
import com.obnetix.app.model.data.user.ContributorResult
import com.obnetix.app.model.data.user.DeepLinkResult
import com.obnetix.app.model.data.user.LiveRoomUser
import com.obnetix.app.model.data.user.LocationRequestBody
import com.obnetix.app.model.data.user.MyProfileResult
import com.obnetix.app.model.data.user.UserCertificationResult
import com.obnetix.app.model.data.user.UserIdsRequestBody
import com.obnetix.app.model.data.user.UserInvitationCodeRequest
import com.obnetix.app.model.data.user.UserLevelProgressInfo
import com.obnetix.app.model.data.user.UserNoble
import com.obnetix.app.model.data.user.UserPhotoBorder
import com.obnetix.app.model.data.user.UserProfileResult
import com.obnetix.app.model.data.user.UserSexChangable
import com.obnetix.app.model.data.user.UserSwitchesResult
import com.obnetix.app.model.data.user.UserWithFollowInfoResult
import com.obnetix.app.model.data.user.anonymous.ContributorAnonymousState
import com.obnetix.app.model.data.videofeed.VideoFeed
import com.obnetix.app.model.data.videofeed.VideoFeedNotificationBar
import com.obnetix.app.model.data.videofeed.VideoFeedResult
import com.obnetix.app.model.data.voicechat.LiveGroupVoiceChatConfigUpdateRequest
import com.obnetix.app.model.data.voicechat.LiveShowVoiceChatConfigUpdateRequest
import com.obnetix.app.model.db.ChatGiftAPIResult
import com.obnetix.app.model.db.Gift
import com.obnetix.app.model.db.PackGiftResult
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.model.db.UserPhoto
import retrofit2.http.PATCH

/**
 * Retrofit generates the implementation, so every annotation below is read at call time to build a
 * fresh request. Many endpoints are declared more than once, differing only in verb, body type,
 * argument type or decoded model. Examples are the four PUTs on chats/{user_id}/switches.json and
 * the eight multipart PUTs on karaoke_rooms/{room_id}.json. Changing one of those paths means
 * finding every method that repeats it.
 */
interface SquareService {
    @POST("api/v1/account_erase_application/abort.json")
    fun abortAccountEraseApplication(): Observable<ResponseBody>

    /**
     * {id} is filled from the argument and percent-encoded, so an id of "a/b" becomes "a%2Fb" and
     * stays one path segment instead of adding a level.
     */
    @POST("api/v1/chats/live_chats/{id}/accept.json")
    fun acceptLiveChatting(@Path("id") id: String): Observable<LiveChatAcceptResult>

    @POST("api/v1/live_show_pks/invitations/{id}/accept.json")
    fun acceptReceivedPKInvitation(
            @Path("id") invitationId: String
    ): Observable<ResponseBody>

    /**
     * Two placeholders are filled independently, for example roomId "12" and invitationId "5" give
     * api/v1/karaoke_rooms/12/show_invitations/5/accept.json.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/show_invitations/{id}/accept.json")
    fun acceptSingleLiveGroupShowInvitation(
            @Path("room_id") roomId: String,
            @Path("id") invitationId: String
    ): Observable<ResponseBody>

    /**
     * Returns a Call, not an Observable: nothing is sent until execute() or enqueue(), one Call
     * can run only once, and a retry needs clone(). A 4xx or 5xx status comes back as a Response
     * with isSuccessful false rather than as an exception.
     */
    @PUT("api/v1/users/{user_id}/bind_phone.json")
    fun bindPhone(
            @Path("user_id") userId: String,
            @Body body: PhoneRequestBody
    ): Call<ResponseBody>

    /**
     * The reply is decoded into Any, so the caller gets whatever generic structure the registered
     * converter produces and no model class checks its shape.
     */
    @POST("api/v1/users/{user_id}/bind_wechat.json")
    fun bindWx(
            @Path("user_id") userId: String,
            @Body body: WxBindRequestBody
    ): Observable<Any>

    /**
     * Shares its path with cancelLiveGroupBookedAccompany. Here it is POST with an
     * AccompanyIdRequest body; there it is DELETE with no body. A path change must be made in
     * both.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/choose_accompany.json")
    fun bookLiveGroupAccompany(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String,
            @Body body: AccompanyIdRequest
    ): Observable<ResponseBody>

    /**
     * The result is raw bytes that the caller has to read and interpret itself; no parameters are
     * sent, so the answer depends only on what the request carries beyond this declaration.
     */
    @GET("api/v1/karaoke_rooms/could_create.json")
    fun canICreateLiveGroup(): Call<ResponseBody>

    /**
     * Uses the FTLRoundRequest body type also used by grabOthersFTLSong, identifyingFTLSong and
     * knowFTLSong, all under karaoke_room_ftl_games/{game_id}/, and differs from them only in the
     * final path segment.
     */
    @POST("api/v1/karaoke_room_ftl_games/{game_id}/abandon.json")
    fun abandonMyFTLRound(
            @Path("game_id") gameId: String,
            @Body body: FTLRoundRequest
    ): Observable<ResponseBody>

    /**
     * Targets a member path under the matches collection that startFTLMatch posts to.
     * startFTLMatch returns a raw body, so any match id needed here has to be parsed from that
     * body by the caller.
     */
    @POST("api/v1/karaoke_room_ftl_games/matches/{match_id}/cancel.json")
    fun cancelFTLMatch(@Path("match_id") matchId: String): Observable<ResponseBody>

    /**
     * As with every Observable method here, the RxJava 2 adapter emits the decoded body once and
     * completes. A non-2xx status arrives as an HttpException in onError, not as an item.
     */
    @POST("api/v1/chats/live_chats/{id}/cancel.json")
    fun cancelLiveChatting(@Path("id") id: String): Observable<ResponseBody>

    /**
     * The Kotlin name is roomdId, but the bound key is "room_id", which is what decides the URL.
     */
    @DELETE("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/choose_accompany.json")
    fun cancelLiveGroupBookedAccompany(
            @Path("room_id") roomdId: String,
            @Path("show_id") showId: String
    ): Observable<ResponseBody>

    /**
     * Paired with cancelLiveGroupShowPublishStart on the same shows/{show_id} prefix. This one
     * ends in cancel_to_ready and returns an Observable; the other ends in cancel_to_start and
     * returns a Call.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/cancel_to_ready.json")
    fun cancelLiveGroupShowApply(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Observable<ResponseBody>

    /**
     * Being a Call, this must be executed or enqueued explicitly; creating it alone sends nothing.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/cancel_to_start.json")
    fun cancelLiveGroupShowPublishStart(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Call<ResponseBody>

    /**
     * Member path under the random_matches collection that startLiveShowPKMatch posts to; the id
     * is whatever the caller holds for that match.
     */
    @POST("api/v1/live_show_pks/random_matches/{id}/cancel.json")
    fun cancelLiveShowPKMatch(
            @Path("id") id: String
    ): Observable<ResponseBody>

    /**
     * One of three calls on live_show_pks/invitations/{id}: accept, cancel here, and reject in
     * rejectReceivedPKInvitation; all send no body and return the raw response.
     */
    @POST("api/v1/live_show_pks/invitations/{id}/cancel.json")
    fun cancelPKInvitationRequest(
            @Path("id") invitationId: String
    ): Observable<ResponseBody>

    /**
     * Both ids go into the path and the new role travels as a JSON LiveGroupRoleRequest body, for
     * example room "12" and user "34" give karaoke_rooms/12/members/34/change_role.json.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/members/{user_id}/change_role.json")
    fun changeLiveGroupRole(
            @Path("room_id") roomId: String,
            @Path("user_id") userId: String,
            @Body body: LiveGroupRoleRequest
    ): Call<ResponseBody>

    /**
     * GET with no arguments whose reply is decoded as Any; callers judge the outcome from the
     * emitted value or from an HttpException in onError.
     */
    @GET("api/v1/short_videos/could_create.json")
    fun checkCouldCreateShortVideo(): Observable<Any>

    /**
     * DELETE counterpart of uploadPosition, which posts coordinates to
     * users/{user_id}/upload_position.json; this call sends no body.
     */
    @DELETE("api/v1/users/{user_id}/clear_position.json")
    fun clearUserPosition(@Path("user_id") userId: String): Observable<ResponseBody>

    /**
     * Differs from forceCloseLiveGroup by path segment (close_early versus force_close) and by
     * return type: this one is a Call, that one an Observable.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/close_early.json")
    fun closeLiveGroupEarly(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Call<ResponseBody>

    /**
     * Complains about the whole room with a JSON LiveGroupComplaintRequest;
     * complaintUserInLiveGroup on the next path targets one user with its own body type.
     */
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
     * Multipart PUT to the same users/{user_id}.json path as updateUserProfile and
     * updateUserSignature. The sex Int is not a RequestBody, so the registered converter encodes
     * it into its part. The nameless file part must be a MultipartBody.Part carrying its own name
     * and filename. Null values for birthday, file and photo_url are left out, so a request can
     * carry a file, a photo URL, both or neither.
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

    /**
     * POST with no body. The ids later passed to getAdWatchReward and updateAdEcpm are named
     * adTransactionId and go into ads/{id}.
     */
    @POST("api/v1/ads.json")
    fun createAd(): Observable<AdCreationResponse>

    /**
     * The body is an AudioCommentCreateRequest serialized by the converter. The audio itself is
     * uploaded separately by uploadAudioComment, which PUTs a file to
     * audio_comments/{id}/audio.json.
     */
    @POST("api/v1/audio_comments.json")
    fun createAudioComment(
            @Body body: AudioCommentCreateRequest
    ): Observable<AudioCommentCreateResult>

    @POST("api/v1/audio_comments/{id}/replies.json")
    fun createAudioCommentReply(
            @Path("id") id: String
    ): Observable<AudioCommentCreateResult>

    /**
     * Returns a UserTaskDailyWatchReward decoded from the reply; the durations it relates to are
     * listed by getUserTaskDailyWatchDurations under the same playlet/daily_watch_durations
     * prefix.
     */
    @POST("api/v1/user_tasks/playlet/daily_watch_durations/try_to_create_reward.json")
    fun createDailyWatchReward(
            @Body body: UserTaskDailyWatchRequest
    ): Observable<UserTaskDailyWatchReward>

    /**
     * Overloaded with the multipart variant below. This one posts an empty body to
     * karaoke_rooms.json; createLiveGroup and createLiveGroupWithLocation post to the same
     * collection.
     */
    @POST("api/v1/karaoke_rooms.json")
    fun createDefaultLiveGroup(): Call<LiveGroup>

    /**
     * Double coordinates are not RequestBody values, so each is encoded into its part by the
     * registered converter, while city must already be built as a RequestBody by the caller.
     */
    @Multipart
    @POST("api/v1/karaoke_rooms.json")
    fun createDefaultLiveGroup(
            @Part("longitude") longitude: Double,
            @Part("latitude") latitude: Double,
            @Part("city") city: RequestBody
    ): Call<LiveGroup>

    /**
     * createVideoLiveChatInvite returns the same LiveChatCreateResult type from the invite path
     * below, so callers can handle both replies alike.
     */
    @POST("api/v1/chats/live_chats.json")
    fun createLiveChat(
            @Body body: LiveChatCreateRequest
    ): Observable<LiveChatCreateResult>

    /**
     * The icon part is non-null here, so this variant always uploads an image. The two Int fields
     * are encoded by the converter, for example showingPlacesCount 8 is sent as its own part.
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

    /**
     * Sends the same LiveGroupInfoRequest body type as startFTLMatch, but to the game collection
     * rather than the matches collection.
     */
    @POST("api/v1/karaoke_room_ftl_games.json")
    fun createLiveGroupFTL(
            @Body body: LiveGroupInfoRequest
    ): Observable<ResponseBody>

    /**
     * The audio part has to be a prebuilt MultipartBody.Part with its own name and filename, since
     * the annotation gives none.
     */
    @Multipart
    @POST("api/v1/karaoke_rooms/{room_id}/voice_chats.json")
    fun createLiveGroupVoiceChat(
            @Path("room_id") liveGroupId: String,
            @Part audio: MultipartBody.Part
    ): Observable<ResponseBody>

    /**
     * Superset of createLiveGroup: the same four fields and icon plus longitude, latitude and
     * city. The extra Doubles are converter-encoded like the Ints.
     */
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

    /**
     * Note that GET on this same live_shows.json path is used by getLiveShowsStatus and
     * getRecommendLiveShowsStatus, so only the verb separates creation from status lookup.
     */
    @POST("api/v1/live_shows.json")
    fun createLiveShow(
            @Body body: LiveShowCreateRequest
    ): Observable<LiveShowCreateResult>

    /**
     * Same multipart shape as createLiveGroupVoiceChat, keyed by live_show_id instead of room_id;
     * both return the raw reply.
     */
    @Multipart
    @POST("api/v1/live_shows/{live_show_id}/voice_chats.json")
    fun createLiveShowVoiceChat(
            @Path("live_show_id") liveShowId: String,
            @Part audio: MultipartBody.Part
    ): Observable<ResponseBody>

    /**
     * Returns a Call decoding straight into MusicVideo; as a Call it must be executed or enqueued
     * to send anything.
     */
    @POST("api/v1/music_videos.json")
    fun createMusicVideo(
            @Body body: MusicVideoCreateInfo
    ): Call<MusicVideo>

    /**
     * The Kotlin name liveGroupId fills the room_id placeholder. Room ids reach karaoke_rooms
     * paths under both roomId and liveGroupId names in this interface.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/sc/games.json")
    fun createScoreChallenge(
            @Path("room_id") liveGroupId: String,
            @Body body: ScoreChallengeRequest
    ): Observable<ScoreChallengeCreateResult>

    @POST("api/v1/playlet/purchase.json")
    fun createShortPlayOrder(
            @Body body: ShortPlayOrderRequest
    ): Observable<ResponseBody>

    /**
     * Posts JSON to short_videos.json, the same path createVideoFeed posts to as multipart; the
     * two differ only in how the payload is encoded.
     */
    @POST("api/v1/short_videos.json")
    fun createShortVideo(
            @Body productCreationInfo: ShortVideoCreateRequest
    ): Observable<VideoFeedCreateResult>

    @POST("api/v1/solos.json")
    fun createSolo(
            @Body solo: SoloCreateBody
    ): Observable<SoloCreateResult>

    /**
     * Every argument is a prebuilt MultipartBody.Part carrying its own field name. description and
     * videoType are non-null and so sent on every call. The other eight are skipped when null,
     * which lets one method cover uploads with or without cover, topic, accompany, template,
     * location or coterie.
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

    /**
     * Reuses UserIdRequestBody, the single-user body type, and decodes into the same
     * LiveChatCreateResult as createLiveChat.
     */
    @POST("api/v1/chats/live_chats/invite.json")
    fun createVideoLiveChatInvite(
            @Body body: UserIdRequestBody
    ): Observable<LiveChatCreateResult>

    /**
     * No body is sent. The voice_message_id later passed to mixStreamVoiceMessage and
     * stopPublishVoiceMessage sits under the same karaoke_rooms/{room_id}/voice_messages path.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/voice_messages.json")
    fun createVoiceMessage(
            @Path("room_id") roomId: String
    ): Call<LiveGroupVoiceMessageResult>

    /**
     * DELETE on the same path that sendAccompanyPlayInvitation POSTs to; neither carries a body.
     */
    @DELETE("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/play_accompany_invitation.json")
    fun deleteAccompanyPlayInvitation(
            @Path("room_id") roomId: String,
            @Path("show_id") showId: String
    ): Observable<ResponseBody>

    /**
     * Counterpart of setAssistant. That call posts a form field user_id to the collection; this
     * one deletes by putting the id in the path.
     */
    @DELETE("api/v1/assistants/{user_id}.json")
    fun deleteAssistant(@Path("user_id") userId: String): Call<ResponseBody>

    @DELETE("api/v1/audio_comments/{id}.json")
    fun deleteAudioComment(
            @Path("id") id: String
    ): Observable<Any>

    /**
     * Text comments use comments/{id}; audio comments use audio_comments/{id} in
     * deleteAudioComment, so the two kinds cannot share a delete call.
     */
    @DELETE("api/v1/comments/{id}.json")
    fun deleteComment(
            @Path("id") commentId: String
    ): Observable<Any>

    /**
     * Deletes the feed inside the coterie. deleteCoteriesHandpick below deletes only the handpick
     * sub-resource of the same feed, which putCoteriesHandpick creates.
     */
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

    /**
     * DELETE on the whole collection with no id, query or body, so the request names no particular
     * order.
     */
    @DELETE("api/v1/purchase_orders.json")
    fun deletePurchaseOrders(): Observable<Any>

    @DELETE("api/v1/recording_shows/{recording_show_id}.json")
    fun deleteRecordingShow(@Path("recording_show_id") recordingShowId: String): Call<ResponseBody>

    @DELETE("api/v1/short_videos/{id}.json")
    fun deleteShortVideo(@Path("id") shortVideoId: String): Observable<ResponseBody>

    /**
     * Removal is a POST to destroy_sung.json rather than a DELETE, so HTTP-level caches and
     * interceptors see it as a POST.
     */
    @POST("api/v1/accompanies/{accompany_id}/destroy_sung.json")
    fun deleteSungAccompany(@Path("accompany_id") id: String): Call<ResponseBody>

    @DELETE("api/v1/video_feeds/{video_feed_id}.json")
    fun deleteVideoFeed(
            @Path("video_feed_id") videoFeedId: String
    ): Observable<Any>

    /**
     * Un-likes by sending DELETE to the like.json path that postLikeMusicVideo POSTs to. Video
     * feeds instead POST to a separate dislike.json in dislikeVideoFeed.
     */
    @DELETE("api/v1/music_videos/{music_video_id}/like.json")
    fun dislikeMusicVideo(
            @Path("music_video_id") mvId: String
    ): Call<ResponseBody>

    @POST("api/v1/video_feeds/{video_feed_id}/dislike.json")
    fun dislikeVideoFeed(@Path("video_feed_id") videoFeedId: String): Observable<Any>

    /**
     * DELETE on the room itself; GET on the same path is getLiveGroupInfo and multipart PUTs on it
     * are the updateLiveGroup methods.
     */
    @DELETE("api/v1/karaoke_rooms/{room_id}.json")
    fun dismissLiveGroup(@Path("room_id") roomId: String): Call<ResponseBody>

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Observable<ResponseBody>

    /**
     * Enter sends a JSON LiveShowSourceRequest, while leaveLiveShow on the sibling leave.json path
     * sends nothing.
     */
    @POST("api/v1/live_shows/{live_show_id}/enter.json")
    fun enterLiveShow(
            @Path("live_show_id") liveShowId: String,
            @Body body: LiveShowSourceRequest
    ): Call<ResponseBody>

    /**
     * DELETE on the member path; postJoinCoterie POSTs to the members collection, and
     * modifyCoterieRole PATCHes this same member path.
     */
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
     * Both values are form fields, percent-encoded as UTF-8, so song and singer names in any
     * script reach the server unchanged.
     */
    @FormUrlEncoded
    @POST("api/v1/accompanies/lack_feedback.json")
    fun feedbackLackedAccompany(
            @Field("accompany_name") name: String,
            @Field("singer_name") singerName: String
    ): Call<ResponseBody>

    /**
     * Joining posts to the members collection with no user id in the path. unfollowLiveGroup, by
     * contrast, names the user in members/{user_id}.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/members.json")
    fun followLiveGroup(
            @Path("room_id") roomId: String
    ): Observable<ResponseBody>

    /**
     * Follow posts a FollowUserRequest body to followers.json, while unFollowUser sends DELETE to
     * followers/unfollow.json with the id as a query parameter.
     */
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
     * Admin-side mute with a LiveGroupMuteSettingRequest, as opposed to muteMyLiveGroupShow, which
     * posts to mic_disabled.json with a LiveGroupShowPublishMuteRequest.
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

    /**
     * Decodes directly into Accompany from the com.obnetix.app.model.db package, so the field
     * mapping of that class must match the server reply.
     */
    @GET("api/v1/accompanies/{id}.json")
    fun getAccompanyInfo(
            @Path("id") id: String
    ): Observable<Accompany>

    @GET("api/v1/invites/activated_unopen_lucky_red_envelope.json")
    fun getActivatedLuckyMoney(): Observable<LuckyMoneyInfo>

    /**
     * Kotlin name mediaId binds to the query key prime_rit. The Boolean becomes "true" or "false".
     * For example, id "abc", mediaId "m" and false give
     * ads/abc/watch_reward.json?prime_rit=m&is_play_again=false.
     */
    @GET("api/v1/ads/{id}/watch_reward.json")
    fun getAdWatchReward(
            @Path("id") adTransactionId: String,
            @Query("prime_rit") mediaId: String,
            @Query("is_play_again") isPlayAgain: Boolean
    ): Observable<AdWatchRewardResponse>

    /**
     * Decodes into AppConfigs from the db model package, like ABTest in getAbTest.
     */
    @GET("api/v1/app_configs.json")
    fun getAppConfigs(): Observable<AppConfigs>

    @GET("api/v1/app_configs/protocol.json")
    fun getAppProtocol(): Observable<AppProtocol>

    @GET("api/v1/audio_comments/{id}.json")
    fun getAudioComment(@Path("id") id: String): Observable<AudioCommentSet>

    @GET("api/v1/audio_comments/{id}/share_info.json")
    fun getAudioCommentShareInfo(@Path("id") id: String): Observable<ShareResult>

    /**
     * Each map entry becomes key=value using the value's toString(). Retrofit rejects a null key
     * or null value with IllegalArgumentException, so optional filters must be left out of the map
     * rather than set to null. A HashMap gives no fixed parameter order.
     */
    @GET("api/v1/audio_comments.json")
    fun getAudioComments(@QueryMap params: HashMap<String, Any>): Observable<AudioCommentResult>

    @GET("api/v1/black_lists.json")
    fun getBlackList(): Call<BaseUserListResult>

    /**
     * Paged by an Int page sent as plain text, for example page 3 gives
     * booked_accompanies.json?page=3.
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

    /**
     * Combo gift list fetched through a Call; unlike getChatGifts and getPackGifts, which are
     * Observables, it runs only on execute or enqueue.
     */
    @GET("api/v1/gifts/combos.json")
    fun getComboGifts(): Call<ComboGiftResult>

    /**
     * Viewer-side end summary; getEndAnchorSummary on anchor_summary.json decodes a different
     * model for the same live show.
     */
    @GET("api/v1/live_shows/{live_show_id}/summary.json")
    fun getEndSummary(@Path("live_show_id") liveShowId: String): Call<EndSummary>

    @GET("api/v1/live_shows/{live_show_id}/anchor_summary.json")
    fun getEndAnchorSummary(@Path("live_show_id") liveShowId: String): Call<LiveShowAnchorSummary>

    /**
     * scene is sent as a query string here and as a form field in postComplaints, so both must use
     * the same scene values for a complaint flow to line up.
     */
    @GET("api/v1/complaints.json")
    fun getComplaintList(@Query("scene") scene: String): Call<ComplaintResult>

    @GET("api/v1/live_show_interaction_requests/friend_live_shows.json")
    fun getFriendJointLiveShowList(): Call<JointLiveShowResult>

    @GET("api/v1/chats/gifts.json")
    fun getChatGifts(): Observable<ChatGiftAPIResult>

    @GET("api/v1/shares/need_show_first_share_guide.json")
    fun getFirstShareGuide(): Call<NewbieShareRewards>

    /**
     * The Kotlin name category binds to the key category_id; page follows as a second query
     * parameter.
     */
    @GET("api/v1/short_videos/classified_accompanies.json")
    fun getClassifiedAccompanies(@Query("category_id") category: String,
                                 @Query("page") page: Int): Observable<AccompaniesResult>

    @GET("api/v1/live_shows/{live_show_id}/hot_accompanies.json")
    fun getHotAccompanies(@Path("live_show_id") liveShowId: String): Observable<HotAccompaniesResult>

    /**
     * Same endpoint as getShowsGiftBanners. This one passes scene as an Int, which is sent as its
     * decimal text, for example 3 gives scene=3, so the two differ only in the argument type
     * callers use.
     */
    @GET("api/v1/gifts/{id}/banners.json")
    fun getGiftBanners(@Path("id") id: String,
                       @Query("scene") scene: Int): Observable<BannerResult>

    @GET("api/v1/gift_red_envelopes/configs.json")
    fun getGiftLuckyMoneyConfigs(): Observable<GiftLuckyMoneyConfigs>

    @GET("api/v1/gift_red_envelopes/{id}.json")
    fun getGiftLuckyMoneyInfo(@Path("id") id: String): Observable<GiftLuckyMoneyInfo>

    /**
     * Paged grab details for one gift envelope; the timing variant uses timing_gift_red_envelopes
     * but decodes the same GiftLuckyMoneyGrabbedDetail type.
     */
    @GET("api/v1/gift_red_envelopes/{id}/grabbed_details.json")
    fun getGiftLuckyMoneyGrabbedDetails(@Path("id") id: String,
                                        @Query("page") page: Int): Observable<GiftLuckyMoneyGrabbedDetail>

    @GET("api/v1/live_shows/hot.json")
    fun getHotLiveShows(@Query("page") page: Int): Observable<HotLiveShowListResult>

    @GET("api/v1/karaoke_rooms/hot.json")
    fun getHotLiveGroups(@Query("page") page: Int): Observable<LiveGroupWrapperResult>

    /**
     * Same hot_banners.json path as getSquareBanner. Here channel is an Int and the reply is
     * decoded as HotBannerResult; there channel is a String and the reply becomes BannerResult.
     */
    @GET("api/v1/hot_banners.json")
    fun getHotBanner(@Query("channel") channel: Int): Observable<HotBannerResult>

    @GET("api/v1/shows/hot.json")
    fun getHotShows(): Observable<ShowResult>

    @GET("api/v1/hot_banners.json")
    fun getSquareBanner(@Query("channel") channel: String): Observable<BannerResult>

    @GET("api/v1/music_videos/follow.json")
    fun getFollowedMusicVideos(): Observable<MusicVideoResult>

    /**
     * Two query parameters in declaration order, for example page 1 and view "grid" give
     * short_videos/followed.json?page=1&view=grid.
     */
    @GET("api/v1/short_videos/followed.json")
    fun getFollowedShortVideos(@Query("page") page: Int, @Query("view") view: String): Observable<VideoFeedResult>

    @GET("api/v1/video_feeds/follow.json")
    fun getFollowVideoFeeds(@Query("page") page: Int): Observable<VideoFeedResult>

    @GET("api/v1/exchange_strategies.json")
    fun getExchangeStrategies(): Call<ExchangeStrategiesResult>

    /**
     * Same request as getFollowedLiveShowCards below; only the converter's target type differs, so
     * one server reply is read here as LiveShowListResult.
     */
    @GET("api/v1/live_shows/follow.json")
    fun getFollowedLiveShows(): Observable<LiveShowListResult>

    /**
     * Reads the follow.json reply as LiveShowCardListResult; both models must stay compatible with
     * the one server response.
     */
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
     * GET on the chats/{user_id}.json path that the six postChatWith methods POST messages to.
     */
    @GET("api/v1/chats/{user_id}.json")
    fun getChatSenderInfo(@Path("user_id") userId: String): Observable<ChatUserInfoResponse>

    /**
     * Read side of the four PUT methods on chats/{user_id}/switches.json, each of which sends a
     * different single-switch request body.
     */
    @GET("api/v1/chats/{user_id}/switches.json")
    fun getChatSwitches(@Path("user_id") userId: String): Observable<ChatSwitchesResult>

    @GET("api/v1/chats/{user_id}/fast_replies.json")
    fun getChatFastReplies(@Path("user_id") userId: String): Observable<UserFastReplies>

    /**
     * Same followers/friends.json endpoint as getLiveGroupInvitedFriends, which uses a Call and
     * decodes LiveGroupInvitedFriendsResult instead.
     */
    @GET("api/v1/followers/friends.json")
    fun getChatFollowersFriends(@Query("user_id") userId: String, @Query("page") page: Int
    ): Observable<ChatFollowersFriendsResult>

    @GET("api/v1/followers/following.json")
    fun getFollowing(@Query("user_id") userId: String, @Query("page") page: Int
    ): Observable<FollowingResult>

    /**
     * Adds a q search term to the getFollowing request; an empty string is still sent as "q=", not
     * omitted, since only null drops a query parameter.
     */
    @GET("api/v1/followers/following.json")
    fun getFollowingWithQuery(@Query("user_id") userId: String,
                              @Query("page") page: Int,
                              @Query("q") q: String
    ): Observable<FollowingResult>

    /**
     * Same followers.json endpoint as getLiveGroupInvitedFollowers, which omits user_id and
     * decodes a different model through a Call.
     */
    @GET("api/v1/followers.json")
    fun getFollowers(@Query("user_id") userId: String, @Query("page") page: Int
    ): Observable<FollowersResult>

    /**
     * Per-user state under followers/{user_id}.json; the Kotlin String is percent-encoded into the
     * single path segment.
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
     * in_video_feed is a Boolean sent as text, for example page 2 and true give
     * feeds/follow.json?page=2&in_video_feed=true; most feed lists below take the same flag.
     */
    @GET("api/v1/moments/feeds/follow.json")
    fun getFollowFeeds(@Query("page") page: Int,
                       @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    @GET("api/v1/moments/feeds/hot.json")
    fun getHotFeeds(@Query("page") page: Int,
                    @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    /**
     * last_visited_at is passed through as the caller's string and only percent-encoded, so its
     * format is fixed by the caller, not by this declaration.
     */
    @GET("api/v1/moments/feeds/follow/has_new.json")
    fun getFeedsFollowHasNew(@Query("last_visited_at") lastVisitedAt: String): Observable<FeedsHasNewResult>

    @GET("api/v1/moment_features/{id}/feeds.json")
    fun getFeaturedFeeds(@Path("id") featureId: String, @Query("page") page: Int): Observable<FeaturedFeedResult>

    /**
     * name selects the custom list and is sent before page and in_video_feed; any characters in it
     * are percent-encoded.
     */
    @GET("api/v1/moments/feeds/custom.json")
    fun getCustomFeeds(@Query("name") name: String,
                       @Query("page") page: Int,
                       @Query("in_video_feed") inVideoFeed: Boolean): Observable<FeedsInfo>

    /**
     * First of seven lookups that each return a single Feed from a different source id; each nests
     * its id under its own resource and all take in_video_feed.
     */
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

    /**
     * Link ids go under moments/links/, a level deeper than moment ids in getFeedByMomentId.
     */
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

    @Deprecated("")
    @GET("api/v1/tabs/follow.json")
    fun getFollowedTabItems(): Call<FollowedTabResult>

    @GET("api/v1/coteries/created.json")
    fun getCoteriesCreated(@Query("with_moment_feed_info") withMomentFeedInfo: Boolean): Observable<CoterieListResult>

    /**
     * Five query parameters. The Kotlin name per_page is used as is, and both Booleans become
     * "true" or "false". For example, 1, 20, true, false, "x" give
     * page=1&per_page=20&with_created=true&with_moment_feed_info=false&order_by=x.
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

    /**
     * filter_by and order_by are free strings passed through unchanged apart from encoding; valid
     * values are decided by the server.
     */
    @GET("api/v1/coteries/{id}/moment_feeds.json")
    fun getCoteriesMomentFeeds(@Path("id") id: String,
                               @Query("filter_by") filterBy: String,
                               @Query("order_by") orderBy: String,
                               @Query("page") page: Int,
                               @Query("in_video_feed") inVideoFeed: Boolean): Observable<CoterieFeedResult>

    /**
     * role is a nullable Int: null drops the role parameter entirely, so the same method fetches
     * all members or one role, for example role=null gives
     * members.json?with_follow_info=true&page=1.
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

    /**
     * The received likes, comments, forwards and qu coins lists each have a read_all POST
     * counterpart further down; sent comments and inserted qu coins have none in this interface.
     */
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

    /**
     * Looks the club up by user id under users/; the other fans club calls key by club id under
     * fans_clubs/{id}, so callers need that id from the result.
     */
    @GET("api/v1/users/{user_id}/fans_club.json")
    fun getFansClub(@Path("user_id") userId: String): Observable<FansClub>

    @GET("api/v1/fans_clubs/banners.json")
    fun getFansClubsBanners(): Observable<FansClubsBannerResult>

    /**
     * Two path ids: club id then member user id, for example "9" and "77" give
     * fans_clubs/9/members/77/tasks.json.
     */
    @GET("api/v1/fans_clubs/{id}/members/{user_id}/tasks.json")
    fun getFansClubsTasks(@Path("id") id: String, @Path("user_id") userId: String): Observable<FansClubsTasksResult>

    @GET("api/v1/fans_clubs/configs.json")
    fun getFansClubsConfigs(): Observable<FansClubsConfigs>

    @GET("api/v1/fans_clubs/{id}/members/{user_id}.json")
    fun getFansClubsMemberUser(@Path("id") id: String,
                               @Path("user_id") userId: String): Observable<FansClubsMemberUser>

    @GET("api/v1/fans_clubs/{id}/members.json")
    fun getFansClubsMembers(@Path("id") id: String, @Query("page") page: Int): Observable<FansClubsMembersResult>

    /**
     * Returns the same ContributorAnonymousState type that putContributorAnonymousState sends back
     * as its body, so a fetched value can be edited and PUT.
     */
    @GET("api/v1/users/{user_id}/contributors/anonymous_switch.json")
    fun getContributorAnonymousState(@Path("user_id") userId: String): Observable<ContributorAnonymousState>

    /**
     * Read side of putContributorsPublicConfigs, which writes to contributors/configs.json rather
     * than this public_configs.json path.
     */
    @GET("api/v1/users/{user_id}/contributors/public_configs.json")
    fun getContributorsPublicConfigs(@Path("user_id") userId: String): Observable<ContributorsPublicConfigs>

    @GET("api/v1/users/{user_id}/deep_link.json")
    fun getDeepLink(@Path("user_id") userId: String): Observable<DeepLinkResult>

    @GET("api/v1/moments/feeds/{feed_id}/share_info.json")
    fun getFeedShareInfo(@Path("feed_id") feedId: String): Observable<ShareResult>

    /**
     * tab is an Int query value sent as decimal text alongside page.
     */
    @GET("api/v1/moments/daily_excellent_photographies.json")
    fun getDailyPickUpFeeds(@Query("page") page: Int,
                            @Query("tab") tab: Int): Observable<DailyPickUpFeedResult>

    @GET("api/v1/moments/daily_excellent_photographies/configs.json")
    fun getDailyPickUpFeedsConfig(): Observable<DailyPickUpFeedConfig>

    @GET("api/v1/moments/daily_excellent_photographies/share_info.json")
    fun getDailyPickUpFeedsShareInfo(): Observable<ShareResult>

    /**
     * Fetches the current game only; createScoreChallenge and stopLiveGroupScoreChallenge address
     * games in the same sc/games collection.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/sc/games/current.json")
    fun getCurrentScoreChallenge(@Path("room_id") liveGroupId: String): Observable<ScoreChallenge>

    @GET("api/v1/forest/user_entry.json")
    fun getForestUserEntry(@Query("source") source: String,
                           @Query("user_id") userId: String): Observable<ForestUserEntry>

    @GET("api/v1/forest/water_drops/statistic.json")
    fun getForestWaterDropsStatistic(): Observable<ForestWaterDropsStatistic>

    /**
     * Same QueryMap rules as getAudioComments: values are sent via toString(), and a null key or
     * value makes Retrofit throw IllegalArgumentException.
     */
    @GET("api/v1/comments.json")
    fun getComments(@QueryMap queryMap: HashMap<String, Any>): Observable<RootTextCommentWrapperResult>

    @GET("api/v1/comments/{id}.json")
    fun getComment(@Path("id") id: String): Observable<TextCommentSet>

    /**
     * Paged replies under one root comment; postCommentReply POSTs to this same replies.json path.
     */
    @GET("api/v1/comments/{id}/replies.json")
    fun getCommentReplies(@Path("id") id: String,
                          @Query("page") page: Int): Observable<RepliedTextCommentResult>

    @GET("api/v1/comments/{id}/complaint.json")
    fun getCommentComplaint(@Path("id") id: String): Observable<FeedComplaints>

    @GET("api/v1/karaoke_rooms/ftl_main_entry.json")
    fun getFtlLiveGroupMainEntry(): Observable<LiveGroupMainEntry>

    @GET("api/v1/moments/topics/hot.json")
    fun getHotTopics(): Observable<HotTopics>

    @GET("api/v1/video_feeds/hot.json")
    fun getHotVideoFeeds(@Query("page") page: Int): Observable<VideoFeedResult>

    /**
     * channel is a nullable Int. Null omits it, so getHotVideoFeedsWithChannel(2, null) sends
     * video_feeds/hot.json?page=2, the same request as getHotVideoFeeds(2).
     */
    @GET("api/v1/video_feeds/hot.json")
    fun getHotVideoFeedsWithChannel(@Query("page") page: Int, @Query("channel") channel: Int?): Observable<VideoFeedResult>

    /**
     * GET side of the privilege.json endpoint that three PUT methods update with different request
     * body types.
     */
    @GET("api/v1/interaction_requests/privilege.json")
    fun getJointPrivilege(): Observable<JointRequestPrivilege>

    /**
     * Filters by the live show through the live_show_id query key rather than a path segment.
     */
    @GET("api/v1/interaction_requests.json")
    fun getJointAudienceRequestResult(@Query("live_show_id") liveShowId: String): Observable<JointAudienceRequestResult>

    @GET("api/v1/interaction_requests/recommend_users.json")
    fun getJointRecommendUsersResult(): Observable<JointRecommendUsersResult>

    @GET("api/v1/karaoke_rooms/first_show_reward_guide.json")
    fun getKtvGuideLuckyMoneyRewardInfo(
    ): Observable<KtvGuideLuckyMoneyRewardInfo>

    /**
     * GET on coteries/{id}/members/{user_id}.json, the same path that modifyCoterieRole PATCHes
     * and exitCoterie DELETEs.
     */
    @GET("api/v1/coteries/{id}/members/{user_id}.json")
    fun getIsJoinedCoteries(@Path("id") id: String, @Path("user_id") userId: String): Observable<CoterieMember>

    @GET("api/v1/chats/live_chats/{id}.json")
    fun getLiveChatInfo(@Path("id") id: String): Observable<LiveChat>

    @GET("api/v1/live_shows/{live_show_id}.json")
    fun getLiveShowInfo(@Path("live_show_id") liveShowId: String): Observable<LiveShowResult>


    /**
     * Paged members through a Call; the summary, admin and single-member lookups below share the
     * members path prefix.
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
     * Same keep_alive_user.json path as getLiveShowRoomUserInfo; this one adds karaoke_room_id,
     * the other live_show_id, and both decode into LiveRoomUser.
     */
    @GET("api/v1/users/{user_id}/keep_alive_user.json")
    fun getLiveGroupRoomUserInfo(@Path("user_id") userId: String,
                                 @Query("karaoke_room_id") liveGroupId: String): Observable<LiveRoomUser>

    @GET("api/v1/live_shows/{live_show_id}/share_info.json")
    fun getLiveShowShare(@Path("live_show_id") liveShowId: String): Call<ShareResult>

    @GET("api/v1/karaoke_rooms/{room_id}/share_info.json")
    fun getLiveGroupShareInfo(@Path("room_id") mRoomId: String): Call<ShareResult>

    /**
     * Global room configuration with no arguments, fetched through a Call; per-room settings come
     * from getLiveGroupDetailConfig.
     */
    @GET("api/v1/karaoke_rooms/karaoke_room_config.json")
    fun getLiveGroupGlobalConfig(): Call<LiveGroupGlobalConfig>

    @GET("api/v1/live_shows/{live_show_id}/configs.json")
    fun getLiveShowConfigs(@Path("live_show_id") liveShowId: String): Call<LiveShowConfig>

    @GET("api/v1/live_shows/{live_show_id}/contributors.json")
    fun getLiveContributors(@Path("live_show_id") liveShowId: String, @Query("page") page: Int): Observable<LiveContributorResult>

    @GET("api/v1/live_shows/{live_show_id}/gift_stats.json")
    fun getLiveGiftStats(@Path("live_show_id") liveShowId: String, @Query("page") page: Int): Observable<LiveGiftStatsResult>

    /**
     * The user goes in the path and the live show in the query, for example "5" and "8" give
     * users/5/live_show_privilege.json?live_show_id=8.
     */
    @GET("api/v1/users/{user_id}/live_show_privilege.json")
    fun getLiveShowPrivilege(@Path("user_id") userId: String, @Query("live_show_id") liveShowId: String): Call<LiveShowPrivilege>

    @GET("api/v1/karaoke_rooms/{room_id}/geo_position.json")
    fun getLiveGroupLocationInfo(@Path("room_id") roomId: String): Call<LiveGroupLocationInfo>

    @GET("api/v1/karaoke_rooms/summary.json")
    fun getLiveGroupSummary(): Observable<LiveGroupSummary>


    @GET("api/v1/live_shows/{live_show_id}/area_income_rank/summary.json")
    fun getLiveShowAreaIncomeRankSummary(@Path("live_show_id") liveShowId: String): Observable<AreaIncomeRankSummary>

    /**
     * rank_name chooses which area ranking is returned; the string is sent as given.
     */
    @GET("api/v1/live_shows/{live_show_id}/area_income_rank.json")
    fun getLiveShowAreaIncomeRank(@Path("live_show_id") liveShowId: String, @Query("rank_name") rankName: String)
            : Observable<LiveShowIncomeRankItems>

    @GET("api/v1/live_shows/{live_show_id}/hourly_income_rank/summary.json")
    fun getLiveShowHourlyIncomeRankSummary(@Path("live_show_id") liveShowId: String): Observable<HourlyIncomeRankSummary>

    /**
     * past_hour Boolean toggles between two hourly windows, for example true gives
     * hourly_income_rank.json?past_hour=true.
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
     * The whole id list travels as one ids string, so the caller joins the ids and picks the
     * separator. getRecommendLiveShowsStatus sends the same request but decodes a different model.
     */
    @GET("api/v1/live_shows.json")
    fun getLiveShowsStatus(@Query("ids") ids:String): Observable<LiveShowStatusResponse>

    @GET("api/v1/live_shows/{live_show_id}/finance_summary.json")
    fun getLiveFinanceSummary(@Path("live_show_id") liveShowId: String): Observable<LiveShowFinanceSummary>

    /**
     * Paged black list read; postLiveGroupBlack adds, undoLiveGroupBlack removes, and
     * getLiveGroupBlackCount counts entries under the same black_lists path.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/black_lists.json")
    fun getLiveGroupBlackList(@Path("room_id") roomId: String, @Query("page") page: Int): Call<BaseUserListResult>

    @GET("api/v1/live_shows/{live_show_id}/top_audiences.json")
    fun getLiveTopAudiences(@Path("live_show_id") liveShowId: String): Call<RoomTopAudienceResult>

    /**
     * Adds a limit query value to the getLiveTopAudiences request; both decode
     * RoomTopAudienceResult through a Call.
     */
    @GET("api/v1/live_shows/{live_show_id}/top_audiences.json")
    fun getLiveTopAudiencesWithLimit(@Path("live_show_id") liveShowId: String, @Query("limit") limit: Int): Call<RoomTopAudienceResult>

    /**
     * Named as a getter but sent as POST with a JSON LocationCityRequest body, so it is not cached
     * or retried as a GET would be.
     */
    @POST("api/v1/geo/regeo.json")
    fun getLocationCity(@Body body: LocationCityRequest): Observable<SquareLocationResult>

    /**
     * POST with an IdsRequest body. The reply is decoded into a plain map from string keys to
     * booleans, with no model class in between.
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

    /**
     * Fetches a fresh publish URL for one show on each subscription; results are not cached by
     * this interface.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/publish_url.json")
    fun getLiveGroupNewPublishUrl(@Path("room_id") roomId: String, @Path("show_id") showId: String): Observable<LiveGroupPublishUrlResult>

    @GET("api/v1/karaoke_rooms/{room_id}/hot_accompanies.json")
    fun getLiveGroupHotAccompanies(@Path("room_id") roomId: String): Observable<AccompaniesResult>

    /**
     * Read side of postSelectLiveGroupDanmakuThemes, which posts to
     * danmaku_custom_theme_categories/enable.json under the same room.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/danmaku_custom_theme_categories.json")
    fun getLiveGroupDanmakuThemesResult(@Path("room_id") roomId: String): Observable<DanmakuThemesResult>

    @GET("api/v1/live_shows/{live_show_id}/danmaku_custom_theme_categories.json")
    fun getLiveShowDanmakuThemesResult(@Path("live_show_id") liveShowId: String): Observable<DanmakuThemesResult>

    @GET("api/v1/karaoke_rooms/{room_id}/configs.json")
    fun getLiveGroupDetailConfig(@Path("room_id") roomId: String): Observable<LiveGroupDetailConfig>

    /**
     * Paged list of per-room push settings. updateLiveGroupPushSetting and putLiveGroupPushConfig
     * both send a LiveGroupPushRequestBody, the first per room and the second per user.
     */
    @GET("api/v1/karaoke_rooms/push_configs.json")
    fun getLiveGroupPushSettings(@Query("page") page: Int): Observable<LiveGroupPushSettingResult>

    @GET("api/v1/users/{user_id}/karaoke_room_push_config.json")
    fun getLiveGroupPushConfig(@Path("user_id") userId: String): Observable<LiveGroupPushConfig>

    @GET("api/v1/karaoke_rooms/{room_id}/banners.json")
    fun getLiveGroupBanners(@Path("room_id") liveGroupId: String): Observable<LiveBannerResult>

    @GET("api/v1/karaoke_rooms/{room_id}/shows.json")
    fun getLiveGroupShowList(@Path("room_id") roomId: String): Observable<LiveGroupShowResult>

    /**
     * Both ids in the path, for example room "3" and show "11" give karaoke_rooms/3/shows/11.json.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/shows/{show_id}.json")
    fun getLiveGroupShowInfo(@Path("room_id") roomId: String, @Path("show_id") showId:String): Observable<LiveGroupShow>

    /**
     * Same endpoint as getChatFollowersFriends, but through a Call and decoded into
     * LiveGroupInvitedFriendsResult.
     */
    @GET("api/v1/followers/friends.json")
    fun getLiveGroupInvitedFriends(@Query("user_id") userId: String, @Query("page") page: Int): Call<LiveGroupInvitedFriendsResult>

    /**
     * Omits user_id, unlike getFollowers on the same followers.json path, so only page is sent.
     */
    @GET("api/v1/followers.json")
    fun getLiveGroupInvitedFollowers(@Query("page") page: Int): Call<LiveGroupInvitedFollowersResult>

    @GET("api/v1/karaoke_rooms/{room_id}/invitations.json")
    fun getLiveGroupInvitations(@Path("room_id") roomId: String): Call<LiveGroupInvitationResult>

    @GET("api/v1/karaoke_rooms/{room_id}/black_lists/count.json")
    fun getLiveGroupBlackCount(@Path("room_id") roomId: String): Call<LiveGroupBlackCount>

    /**
     * Page and rank_name are both query values; rank_name selects the ranking returned.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/contributors_rank.json")
    fun getLiveGroupContributors(@Path("room_id") roomId: String,
                                 @Query("page") page: Int,
                                 @Query("rank_name") rankName: String): Observable<LiveGroupContributorResult>

    @GET("api/v1/karaoke_rooms/{room_id}/online_users.json")
    fun getLiveGroupOnlineUsers(@Path("room_id") roomId: String, @Query("page") page: Int): Call<LiveGroupOnlineUserResult>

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
     * Decodes into HourlyIncomeRank, while the live show counterpart
     * getLiveShowHourlyIncomeRankSummary decodes HourlyIncomeRankSummary.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/hourly_income_rank/summary.json")
    fun getLiveGroupHourlyIncomeRankSummary(@Path("room_id") roomId: String): Observable<HourlyIncomeRank>

    /**
     * Takes no past_hour flag, unlike getLiveShowHourlyIncomeRank, so only one hourly window can
     * be requested for rooms.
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

    /**
     * Envelope detail by id; grabLuckyMoney POSTs to grab.json and getLuckyMoneyGrabbedDetail
     * reads grabbed_details.json under the same id.
     */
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

    @GET("api/v1/recommend_items.json")
    fun getRecommendShowItems(): Observable<RecommendShowItemsResult>

    /**
     * User's music videos paged through a Call rather than an Observable.
     */
    @GET("api/v1/users/{user_id}/music_videos.json")
    fun getUserMusicVideos(
        @Path("user_id") userId: String,
        @Query("page") page: Int
    ): Call<MusicVideoResult>
    /**
     * Returns the same MusicVideoConfig type that updateMusicVideoConfig PUTs as its body.
     */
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
     * The Float is sent through toString(), for example 12.5f gives offset_second=12.5 and 3f
     * gives offset_second=3.0.
     */
    @GET("api/v1/music_videos/{music_video_id}/keep_alive_responses.json")
    fun getMusicVideoKeepAliveData(
            @Path("music_video_id") mvId: String,
            @Query("offset_second") offset: Float
    ): Call<MusicVideoKeepAliveResult>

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
     * Both Ints are sent as decimal text, for example 1080 and 2340 give
     * splash_screens.json?device_width=1080&device_height=2340.
     */
    @GET("api/v1/splash_screens.json")
    fun getSplashScreen(@Query("device_width") screenWidth: Int, @Query("device_height") screenHeight: Int): Observable<SplashScreenResult>

    /**
     * The token is percent-encoded into one path segment, so a token containing "/" is sent as
     * %2F. The reply is returned as raw bytes for the caller to parse.
     */
    @GET("api/v1/compressed_commands/{token}.json")
    fun getSquareCommand(
        @Path("token") token: String
    ): Observable<ResponseBody>
    @GET("api/v1/gifts/pack.json")
    fun getPackGifts(): Observable<PackGiftResult>
    /**
     * Doubles are sent via toString(), for example longitude 121.47 gives longitude=121.47; radius
     * and page are Ints in the same query.
     */
    @GET("api/v1/geo/poi_around.json")
    fun getPoiAround(
            @Query("longitude") longitude: Double,
            @Query("latitude") latitude: Double,
            @Query("radius") radius: Int,
            @Query("page") page: Int
    ):Observable<LocationPoiNameResult>
    /**
     * region is nullable and dropped from the query when null; q, page and per_page are sent on
     * every call.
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
     * The content string is percent-encoded into the content query value, so spaces and non-ASCII
     * text survive.
     */
    @GET("api/v1/moments/topics/find_by_content.json")
    fun getTopicByContent(@Query("content") content: String): Observable<Topic>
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
     * This path starts with "/", so Retrofit resolves it from the host root and drops any path the
     * base URL has. With a base URL whose path is /app/, the request still goes to
     * /api/v1/playlet/menu/navigation_btn.json. Every other declared path here is relative and
     * keeps /app/.
     */
    @GET("/api/v1/playlet/menu/navigation_btn.json")
    fun getShortPlayNavigationButton(): Observable<ShortPlayNavigationButton>

    /**
     * Decodes into FeedsInfo2, while the other feed lists with in_video_feed decode FeedsInfo.
     */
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

    /**
     * POST with no body, so Retrofit sends an empty request body; the signature comes back decoded
     * as QcloudVodSignature.
     */
    @POST("api/v1/qcloud_vod/signature.json")
    fun getQcloudSignature(): Observable<QcloudVodSignature>

    @GET("api/v1/short_videos/{id}.json")
    fun getShortVideoInfo(@Path("id") id: String): Observable<ShortVideo>

    /**
     * base_version is passed through as given, so the caller supplies the version string compared
     * on the server.
     */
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

    /**
     * Task list, check-in progress and check-in strategies are three independent GETs with no
     * arguments; none depends on another in this interface.
     */
    @GET("api/v1/user_tasks.json")
    fun getTaskCenterUserTasksList(): Observable<TaskCenterUserTasksList>

    @GET("api/v1/check_in_rewards/progress.json")
    fun getTaskCenterCheckInRewardsProgress(): Observable<TaskCenterCheckInRewardsProgress>

    @GET("api/v1/check_in_rewards/strategies.json")
    fun getTaskCenterCheckInRewardsStrategy(): Observable<TaskCenterCheckInRewardsStrategy>

    /**
     * count is sent as a decimal query value, for example 5 gives waiting_live_shows.json?count=5.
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
     * Config is per room; the Kotlin name liveGroupId fills room_id.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/sc/games/configs.json")
    fun getScoreChallengeConfig(@Path("room_id") liveGroupId:String):Observable<ScoreChallengeConfig>

    //获取限时红包详情
    @GET("api/v1/timing_red_envelopes/{id}.json")
    fun getTimingLuckyMoneyInfo(@Path("id") id: String): Observable<TimingLuckyMoneyInfo>

    /**
     * postExchange also decodes into UserFinance, so an exchange reply and this lookup share one
     * model.
     */
    @GET("api/v1/finances/{user_id}.json")
    fun getUserFinance(@Path("user_id") userId: String): Observable<UserFinance>

    /**
     * Timing envelopes reuse LuckyMoneyGrabbedDetail, the same type as getLuckyMoneyGrabbedDetail,
     * though the path differs.
     */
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

    /**
     * user_id is a query value here, unlike getUserFollowedLiveGroups where a nullable userId may
     * be dropped.
     */
    @GET("api/v1/karaoke_rooms/created.json")
    fun getUserCreatedLiveGroups(@Query("user_id") userId: String): Observable<LiveGroupListResult>

    /**
     * Same request as getLiveShowsStatus; only the decoded model differs.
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

    /**
     * Paged order list; deletePurchaseOrders sends DELETE to the same purchase_orders.json
     * collection.
     */
    @GET("api/v1/purchase_orders.json")
    fun getPurchaseOrders(@Query("page") page: Int): Observable<PurchaseOrdersResult>

    /**
     * channel is sent as a query string; postPurchaseByPingxx sends a channel form field, and both
     * calls use the same kind of channel string.
     */
    @GET("api/v1/purchase_strategies.json")
    fun getPurchaseStrategies(
        @Query("channel") channel: String
    ): Observable<PurchaseStrategiesResult>

    /**
     * Sibling of getRecommendedCards on the same recommend_cards.json path; this one sends
     * channel_id where that one sends a nullable session_id.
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

    /**
     * The extract limit comes back through a Call, so the caller runs it and checks isSuccessful
     * on the Response.
     */
    @GET("api/v1/finances/extract_conf.json")
    fun getRmbExtractLimit(): Call<RMBExtractLimit>

    @GET("api/v1/anchor_invite_audience_interaction_requests/received.json")
    fun getReceivedInviteAudienceJointApplyInfo(): Observable<ReceivedInviteAudienceJointApplyInfo>

    @GET("api/v1/user_noble.json")
    fun getUserNoble(): Observable<UserNoble>

    /**
     * Decodes directly into Gift from the db model package.
     */
    @GET("api/v1/karaoke_rooms/{room_id}/sc/games/quick_gift.json")
    fun getScoreChallengeQuickGift(
        @Path("room_id") liveGroupId: String
    ): Observable<Gift>

    /**
     * Three lookups on user data: this one reads profile.json, while getUserProfile and
     * getUserProfileInLiveGroup read users/{user_id}.json with and without a karaoke_room_id
     * query.
     */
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

    /**
     * The PK id goes in the path and the anchor in the query, for example "p1" and "a2" give
     * live_show_pks/p1/top_contributors.json?anchor_id=a2.
     */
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

    /**
     * The only parameter here with a Kotlin default. Calling without perPage passes null, and
     * Retrofit then leaves per_page out, for example ("7", 1, "week") gives
     * users/7/contributors.json?page=1&rank_name=week.
     */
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

    /**
     * Observable over users/{user_id}.json; the same path takes multipart PUTs from
     * completeProfile, updateUserProfile and updateUserSignature.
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
     * Same path as getUserProfile with an added karaoke_room_id query, decoded through a Call into
     * the same UserProfileResult.
     */
    @GET("api/v1/users/{user_id}.json")
    fun getUserProfileInLiveGroup(@Path("user_id") userId: String, @Query("karaoke_room_id") liveGroupId: String): Call<UserProfileResult>

    @GET("api/v1/solos/{solo_id}/video_feed.json")
    fun getVideoFeedBySoloId(@Path("solo_id") soloId: String): Observable<VideoFeed>

    /**
     * Named as a getter but sent as POST with a JSON UserIdsRequestBody. The reply decodes into a
     * plain map from string keys to Ints.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/user_roles.json")
    fun getUserRolesInLiveGroup(@Path("room_id") roomId: String, @Body request: UserIdsRequestBody): Call<Map<String, Int>>

    @GET("api/v1/video_feeds/{video_feed_id}.json")
    fun getVideoFeedInfo(@Path("video_feed_id") videoFeedId: String): Observable<VideoFeed>

    @POST("api/v1/auth/ali_at_auth.json")
    fun postAliAtAuth(@Body body: AliAuthRequestBody): Observable<AuthResult>

    @POST("api/v1/followers/batch_follow.json")
    fun postBatchFollow(@Body userIds: FollowUserIdBody): Call<ResponseBody>

    /**
     * phone is a form field; postAuth later sends the same phone together with the captcha field.
     */
    @FormUrlEncoded
    @POST("api/v1/captchas.json")
    fun postCaptcha(@Field("phone") phone: String): Call<ResponseBody>

    @POST("api/v1/comments.json")
    fun postComment(@Body request: TextCommentContentRequest): Observable<TextComment>

    /**
     * The parent id goes in the path and the text in a TextCommentContentReplyRequest body; the
     * result decodes as RepliedTextComment.
     */
    @POST("api/v1/comments/{id}/replies.json")
    fun postCommentReply(@Path("id") id: String, @Body request: TextCommentContentReplyRequest): Observable<RepliedTextComment>

    @GET("api/v1/video_feeds/{video_feed_id}/complaint.json")
    fun getVideoFeedComplaints(@Path("video_feed_id") videoFeedId: String): Observable<FeedComplaints>

    @GET("api/v1/video_feeds/{video_feed_id}/notification_bar.json")
    fun getVideoFeedNotificationBar(@Path("video_feed_id") videoFeedId: String): Observable<VideoFeedNotificationBar>

    @GET("api/v1/video_feeds/{video_feed_id}/share_info.json")
    fun getVideoFeedShareInfo(@Path("video_feed_id") videoFeedId: String): Observable<ShareResult>

    @POST("api/v1/live_shows/{live_show_id}/leave.json")
    fun leaveLiveShow(@Path("live_show_id") liveShowId: String): Call<ResponseBody>

    @GET("api/v1/user_tasks/banners.json")
    fun getUserTaskBanners(): Observable<UserTaskBannerResult>

    @GET("api/v1/user_tasks/popups.json")
    fun getUserTasksPopupsInfo(): Observable<UserTasksPopupsResult>

    /**
     * The reply is a top-level JSON array decoded into a List, not wrapped in a result object as
     * most endpoints are.
     */
    @GET("api/v1/user_tasks/playlet/daily_watch_durations.json")
    fun getUserTaskDailyWatchDurations(): Observable<List<UserTaskDailyWatchDuration>>

    @POST("api/v1/video_feeds/{video_feed_id}/like.json")
    fun likeVideoFeed(@Path("video_feed_id") videoFeedId: String): Observable<Any>

    @POST("api/v1/karaoke_rooms/{room_id}/log_enter.json")
    fun liveGroupEnterLog(@Path("room_id") roomId: String): Call<ResponseBody>

    /**
     * Deprecated with an empty message: a compile-time warning only, and the POST still goes out
     * when the Call runs.
     */
    @Deprecated("")
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/mix_stream_for_showing.json")
    fun liveGroupShowMixStream(@Path("room_id") roomId: String, @Path("show_id") showId: String): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/stick.json")
    fun liveGroupStickTop(@Path("room_id") roomId: String, @Path("show_id") showId: String): Observable<ResponseBody>

    @GET("api/v1/karaoke_rooms/{room_id}/is_banned_chat.json")
    fun isUserBannedInLiveGroup(@Path("room_id") roomId: String, @Query("user_id") userId: String): Call<LiveGroupBannedResult>

    /**
     * position is an Int path value, for example room "4" and position 2 give
     * karaoke_rooms/4/showing_places/2/lock.json; unLockLiveGroupShowingPlace uses the same shape.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/showing_places/{position}/lock.json")
    fun lockLiveGroupShowingPlace(@Path("room_id") liveGroupId: String, @Path("position") position: Int): Observable<ResponseBody>

    /**
     * Logs one feed with a FeedReadLogSource body; logFeedsListRead logs many at once through a
     * FeedReadLogList body.
     */
    @POST("api/v1/moments/feeds/{moment_feed_id}/log_read.json")
    fun logFeedRead(@Path("moment_feed_id") feedId: String, @Body source: FeedReadLogSource): Observable<ResponseBody>

    @POST("api/v1/moments/feeds/log_read.json")
    fun logFeedsListRead(@Body ids: FeedReadLogList): Observable<ResponseBody>

    @POST("api/v1/music_videos/{music_video_id}/log_read.json")
    fun logMusicVideoRead(@Path("music_video_id") id: String): Observable<ResponseBody>

    /**
     * accompany_id travels as a form field while the live show id is in the path;
     * markLiveGroupAccompanySung follows the same pattern under a room and show.
     */
    @FormUrlEncoded
    @POST("api/v1/live_shows/{live_show_id}/sing.json")
    fun markAccompanySung(@Path("live_show_id") liveShowId: String, @Field("accompany_id") accompanyId: String): Call<ResponseBody>

    /**
     * Start and stop for joint accompany share the AccompanyIdRequest body type and differ only in
     * the final segment, play_accompany versus stop_accompany.
     */
    @POST("api/v1/interaction_requests/{interaction_request_id}/play_accompany.json")
    fun markJointAccompanyPlayStart(@Path("interaction_request_id") jointId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @POST("api/v1/interaction_requests/{interaction_request_id}/stop_accompany.json")
    fun markJointAccompanyPlayStop(@Path("interaction_request_id") jointId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @FormUrlEncoded
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/sing.json")
    fun markLiveGroupAccompanySung(@Path("room_id") roomId: String, @Path("show_id") showId: String, @Field("accompany_id") accompanyId: String): Observable<ResponseBody>

    /**
     * The signature allows a null liveShowId, but Retrofit does not accept null path values and
     * fails the request with IllegalArgumentException instead of sending it.
     */
    @POST("api/v1/live_shows/{live_show_id}/play_accompany.json")
    fun markLiveShowAccompanyPlayStart(@Path("live_show_id") liveShowId: String?, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/stop_accompany.json")
    fun markLiveShowAccompanyPlayStop(@Path("live_show_id") liveShowId: String, @Body request: AccompanyIdRequest): Observable<ResponseBody>

    /**
     * Play and stop for a voice chat both put live show and voice chat ids in the path and send no
     * body.
     */
    @POST("api/v1/live_shows/{live_show_id}/voice_chats/{voice_chat_id}/play.json")
    fun markLiveShowVoiceChatPlay(@Path("live_show_id") liveShowId: String, @Path("voice_chat_id") voiceChatId: String): Observable<ResponseBody>

    @POST("api/v1/live_shows/{live_show_id}/voice_chats/{voice_chat_id}/stop.json")
    fun markLiveShowVoiceChatStop(@Path("live_show_id") liveShowId: String, @Path("voice_chat_id") voiceChatId: String): Observable<ResponseBody>

    @POST("api/v1/interaction_requests/mix_streams.json")
    fun mixJointStreams(@Body request: JointMixStreamsRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/voice_messages/{voice_message_id}/mix_stream.json")
    fun mixStreamVoiceMessage(@Path("room_id") roomId: String, @Path("voice_message_id") voiceMessageId: String): Call<ResponseBody>

    /**
     * PUT with no body, paired with unMuteLiveShowPk on unmute.json.
     */
    @PUT("api/v1/live_show_pks/{id}/mute.json")
    fun muteLiveShowPk(@Path("id") id: String): Observable<Any>

    /**
     * The player's own mic toggle, sent as a LiveGroupShowPublishMuteRequest body;
     * forceMuteLiveGroupShow is the admin variant with a different body type.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/mic_disabled.json")
    fun muteMyLiveGroupShow(@Path("room_id") roomId: String, @Path("show_id") showId: String, @Body body: LiveGroupShowPublishMuteRequest): Observable<ResponseBody>

    /**
     * grab, identifying and accept on one game share the FTLRoundRequest body;
     * sendFTLSongIdentifyResult posts to identify.json with a different body type.
     */
    @POST("api/v1/karaoke_room_ftl_games/{game_id}/grab.json")
    fun grabOthersFTLSong(@Path("game_id") gameId: String, @Body request: FTLRoundRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_room_ftl_games/{game_id}/identifying.json")
    fun identifyingFTLSong(@Path("game_id") gameId: String, @Body request: FTLRoundRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_room_ftl_games/{game_id}/accept.json")
    fun knowFTLSong(@Path("game_id") gameId: String, @Body request: FTLRoundRequest): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/singing_score.json")
    fun postAccompanyScoreInLiveGroup(@Path("room_id") liveGroupId: String, @Path("show_id") showId: String, @Body score: LiveGroupAccompanyScoreRequestBody): Observable<ResponseBody>

    /**
     * Accept, cancel, hang_up and reject on one audience invitation each send no body; play and
     * stop accompany on the same id send AccompanyIdRequest.
     */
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
     * Uses PATCH, the only PATCH in this interface, to change a member's role with a
     * CoterieRoleRequest body.
     */
    @PATCH("api/v1/coteries/{id}/members/{user_id}.json")
    fun modifyCoterieRole(@Path("id") id: String, @Path("user_id") userId: String, @Body request: CoterieRoleRequest):Observable<ResponseBody>

    /**
     * Both values are form fields in one urlencoded body, for example phone=...&captcha=...; the
     * reply decodes into AuthResult through a Call.
     */
    @FormUrlEncoded
    @POST("api/v1/auth.json")
    fun postAuth(@Field("phone") phone: String, @Field("captcha") captcha: String): Call<AuthResult>

    /**
     * POST with no body; Retrofit sends an empty request body.
     */
    @POST("api/v1/auth/complete.json")
    fun postAuthComplete(): Observable<ResponseBody>

    @POST("api/v1/music_videos/{music_video_id}/play.json")
    fun musicVideoPlayStat(@Path("music_video_id") mvId: String): Call<ResponseBody>

    @GET("api/v1/users/switches.json")
    fun getUserSwitches(): Observable<UserSwitchesResult>

    @GET("api/v1/users/{user_id}/sung_accompanies.json")
    fun getUserSungAccompanies(@Path("user_id") userId: String, @Query("page") page: Int): Observable<AccompaniesResult>

    @GET("api/v1/users/{user_id}/sex_changable.json")
    fun getUserSexChangable(@Path("user_id") userId: String): Observable<UserSexChangable>

    /**
     * view comes before page in the signature, unlike getFollowedShortVideos, so positional
     * callers must keep the order.
     */
    @GET("api/v1/users/{user_id}/short_videos.json")
    fun getUserShortVideos(@Path("user_id") userId: String, @Query("view") view: String, @Query("page") page: Int): Observable<VideoFeedResult>

    @GET("api/v1/users/{user_id}/recording_shows.json")
    fun getUserRecordingShows(@Path("user_id") userId: String, @Query("page") page: Int): Call<UserRecordingShowResult>

    @GET("api/v1/short_videos/{short_video_id}/video_feed.json")
    fun getVideoFeedByShortVideoId(@Path("short_video_id") shortVideoId: String): Observable<VideoFeed>

    /**
     * Feed and video feed gifts share the FeedSendGiftRequest body type but go to different
     * resources.
     */
    @POST("api/v1/moments/feeds/{moment_feed_id}/send_gift.json")
    fun postFeedSendGift(@Path("moment_feed_id") feedId: String, @Body request: FeedSendGiftRequest): Observable<Any>

    /**
     * Six methods post multipart messages to chats/{user_id}.json, and each sends a "purpose" part
     * plus one content part. Image, video and voice use nameless parts that must carry their own
     * name and filename; text, gift and pack gift use named RequestBody parts.
     */
    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithImage(@Path("user_id") userId: String, @Part imageBody: MultipartBody.Part, @Part("purpose")purpose: RequestBody): Observable<Any>

    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithVideo(@Path("user_id") userId: String, @Part videoBody: MultipartBody.Part,@Part("purpose")purpose: RequestBody): Observable<Any>

    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithVoice(@Path("user_id") userId: String, @Part audioBody: MultipartBody.Part,@Part("purpose")purpose: RequestBody): Observable<Any>

    /**
     * The text is sent as a named "text" part, so the caller builds it as a RequestBody with a
     * suitable media type.
     */
    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithText(@Path("user_id") userId: String, @Part("text") content: RequestBody,@Part("purpose")purpose: RequestBody): Observable<Any>

    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithGift(@Path("user_id") userId: String, @Part("gift_id") gift: RequestBody,@Part("purpose")purpose: RequestBody): Observable<Any>

    @Multipart
    @POST("api/v1/chats/{user_id}.json")
    fun postChatWithPackGift(@Path("user_id") userId: String, @Part("pack_gift_id") packGift: RequestBody,@Part("purpose")purpose: RequestBody): Observable<Any>

    /**
     * The reply decodes into the same UserFastReply type as the body sent, which makes a round
     * trip visible to the caller.
     */
    @POST("api/v1/chats/{user_id}/fast_replies.json")
    fun postFastReplies(@Path("user_id") userId: String, @Body body: UserFastReply): Observable<UserFastReply>

    /**
     * The four grab calls each POST with no body. Timing gift and gift envelopes decode
     * GiftLuckyMoneyGrabResult, and lucky and timer envelopes decode LuckyMoneyGrabResult.
     */
    @POST("api/v1/timing_gift_red_envelopes/{id}/grab.json")
    fun grabTimingGiftLuckyMoney(@Path("id") id: String): Observable<GiftLuckyMoneyGrabResult>

    @POST("api/v1/gift_red_envelopes/{id}/grab.json")
    fun grabGiftLuckyMoney(@Path("id") id: String): Observable<GiftLuckyMoneyGrabResult>
    @POST("api/v1/lucky_red_envelopes/{id}/grab.json")
    fun grabLuckyMoney(@Path("id") id: String): Observable<LuckyMoneyGrabResult>

    @POST("api/v1/timing_red_envelopes/{id}/grab.json")
    fun grabTimerLuckyMoney(@Path("id") id: String): Observable<LuckyMoneyGrabResult>

    /**
     * Live chat hang-up is a bodiless POST; accept, cancel and reject use the same live_chats/{id}
     * prefix.
     */
    @POST("api/v1/chats/live_chats/{id}/hangup.json")
    fun hangupLiveChatting(@Path("id") id: String): Observable<ResponseBody>

    @POST("api/v1/random_interaction/requests/{id}/hang_up.json")
    fun hangupRandomJoint(@Path("id") id: String): Observable<ResponseBody>

    /**
     * Three form fields: complaint_type is an Int sent as decimal text, for example 4 gives
     * complaint_type=4.
     */
    @FormUrlEncoded
    @POST("api/v1/complaints.json")
    fun postComplaints(@Field("user_id") userId: String, @Field("complaint_type") complaintType: Int, @Field("scene") scene: String): Call<ResponseBody>

    /**
     * Two path ids and no body: coterie id then user id.
     */
    @POST("api/v1/coteries/{id}/members/{user_id}/actived.json")
    fun postCoterieActiveTime(@Path("id") id: String,  @Path("user_id") userId: String): Observable<ResponseBody>

    @POST("api/v1/audio_comments/{id}/dislike.json")
    fun postDislikeAudioComment(@Path("id") id: String): Observable<Any>

    @POST("api/v1/comments/{id}/dislike.json")
    fun postDislikeComment(@Path("id") id: String): Observable<Any>

    @POST("api/v1/moments/feeds/{feed_id}/dislike.json")
    fun postDislikeFeed(@Path("feed_id") feedId: String): Observable<Any>

    /**
     * One form field; the reply decodes into UserFinance, the same model as getUserFinance.
     */
    @FormUrlEncoded
    @POST("api/v1/finances/exchange.json")
    fun postExchange(@Field("exchange_strategy_id") exchangeStrategyId: String): Call<UserFinance>

    /**
     * The body is a StsExtNameRequest and the reply an AliOssStsResult; verifyFeedOssFile on the
     * same moments prefix posts an OssVerifyRequestBody.
     */
    @POST("api/v1/moments/sts.json")
    fun postFeedUploadToken(@Body body: StsExtNameRequest): Observable<AliOssStsResult>

    @POST("api/v1/purchase_rewards/{reward_id}/open.json")
    fun openPurchaseRewards(@Path("reward_id") rewardId: String): Observable<PurchaseRewardDetail>

    /**
     * Video feeds post to insert_qu_coin.json, while moment feeds use postFeedsQuCoins on
     * qu_coins.json.
     */
    @POST("api/v1/video_feeds/{video_feed_id}/insert_qu_coin.json")
    fun postVideoFeedsInsertQuCoins(@Path("video_feed_id") feedId: String): Observable<Any>

    /**
     * The trailing comma after the last parameter is allowed Kotlin syntax and does not change the
     * request.
     */
    @POST("api/v1/lucky_red_envelopes/{id}/share.json")
    fun postLuckyMoneyShareResult(
        @Path("id") id: String,
        @Body body: LuckyMoneyShareResultBody,
    ): Call<ResponseBody>

    /**
     * Two form fields; the raw reply is returned for the caller to parse. syncOrderStatus later
     * posts order_no and result fields to the same finances prefix.
     */
    @FormUrlEncoded
    @POST("api/v1/finances/pingxx_purchase.json")
    fun postPurchaseByPingxx(
        @Field("purchase_strategy_id") strategyId: String,
        @Field("channel") channel: String,
    ): Observable<ResponseBody>

    /**
     * PUT on users/switches.json, the path getUserSwitches reads; the body is an
     * AllowRecommendRequest.
     */
    @PUT("api/v1/users/switches.json")
    fun putSwitchAllowUserRecommend(@Body body: AllowRecommendRequest): Observable<Any>

    @POST("api/v1/check_in_rewards/check_in.json")
    fun postTaskCenterCheckIn(): Observable<TaskCenterCheckInResult>

    /**
     * Forwarding a feed, a video feed or a music video each posts a ContentRequest and decodes
     * ForwardFeed; forwarding an audio comment sends no body and decodes Any.
     */
    @POST("api/v1/moments/feeds/{feed_id}/forwards.json")
    fun postForwardFeed(
        @Path("feed_id") feedId: String,
        @Body content: ContentRequest,
    ): Observable<ForwardFeed>

    /**
     * PUT on moments/user_switch.json, the path getFeedUserSwitches reads.
     */
    @PUT("api/v1/moments/user_switch.json")
    fun putSwitchFeedConfirmInsertQuCoin(@Body body: FeedConfirmInsertQuCoin): Observable<Any>

    @POST("api/v1/moments.json")
    fun postMomentFeed(@Body post: FeedPostRequestBody): Observable<MomentFeed>

    /**
     * PUT on the handpick path that deleteCoteriesHandpick clears; neither sends a body.
     */
    @PUT("api/v1/coteries/{id}/moment_feeds/{moment_feed_id}/handpick.json")
    fun putCoteriesHandpick(@Path("id") coterieId: String, @Path("moment_feed_id") feedId: String): Observable<Any>

    @POST("api/v1/moments/feeds/{moment_feed_id}/qu_coins.json")
    fun postFeedsQuCoins(@Path("moment_feed_id") momentId: String): Observable<Any>

    /**
     * Deprecated with an empty message; the form POST still runs when the Call is executed.
     */
    @FormUrlEncoded
    @POST("api/v1/newbie_share_rewards.json")
    @Deprecated("")
    fun postNewbieShareRewards(@Field("live_show_id") liveShowId: String): Call<NewbieShareResult>

    @POST("api/v1/sts/mv.json")
    fun postMusicVideoUploadToken(): Call<AliOssUploadToken>

    /**
     * Share reports for feeds, audio comments, music videos and video feeds all send
     * ShareRequestBody and decode SentShareResponse. The coterie variant decodes raw bytes
     * instead.
     */
    @POST("api/v1/moments/feeds/{feed_id}/share.json")
    fun postSendFeedShareSuccess(@Path("feed_id") feedId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    @POST("api/v1/audio_comments/{id}/share.json")
    fun postSendAudioCommentShareSuccess(@Path("id") audioCommentId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    @POST("api/v1/music_videos/{id}/share.json")
    fun postSendMVShareSuccess(@Path("id") mvId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    @POST("api/v1/video_feeds/{video_feed_id}/share.json")
    fun postSendVideoFeedShareSuccess(@Path("video_feed_id") videoFeedId: String, @Body result: ShareRequestBody): Observable<SentShareResponse>

    /**
     * Same path as postReportFeed below, without a body. Retrofit sends an empty body here, while
     * that one sends a ComplainRequest.
     */
    @POST("api/v1/moments/feeds/{feed_id}/complaint.json")
    fun postReportFeedNoComplaintType(@Path("feed_id") feedId: String): Observable<Any>

    @POST("api/v1/moments/feeds/{feed_id}/complaint.json")
    fun postReportFeed(@Path("feed_id") feedId: String, @Body request: ComplainRequest): Observable<Any>

    /**
     * Comments, music videos and video feeds follow the same pattern, with one report method per
     * resource that carries a ComplainRequest and one that carries nothing.
     */
    @POST("api/v1/comments/{id}/complaint.json")
    fun postReportComment(@Path("id") commentId: String, @Body request: ComplainRequest): Observable<Any>

    @POST("api/v1/comments/{id}/complaint.json")
    fun postReportCommentNoComplaintType(@Path("id") commentId: String): Observable<Any>

    /**
     * POST on like.json; dislikeMusicVideo removes the like with DELETE on the same path.
     */
    @POST("api/v1/music_videos/{music_video_id}/like.json")
    fun postLikeMusicVideo(@Path("music_video_id") mvId: String): Call<ResponseBody>

    @POST("api/v1/music_videos/{music_video_id}/complaint.json")
    fun postReportMusicVideoNoComplaintType(@Path("music_video_id") mvId: String): Observable<Any>

    @POST("api/v1/karaoke_rooms/{room_id}/danmaku_custom_theme_categories/enable.json")
    fun postSelectLiveGroupDanmakuThemes(@Path(value = "room_id") roomId: String, @Body danmakuThemesEnableRequest: DanmakuThemesEnableRequest): Observable<Any>

    @POST("api/v1/live_shows/{live_show_id}/danmaku_custom_theme_categories/enable.json")
    fun postSelectLiveShowDanmakuTheme(@Path("live_show_id") liveShowId: String, @Body danmakuThemesEnableRequest: DanmakuThemesEnableRequest): Observable<Any>

    @POST("api/v1/video_feeds/{video_feed_id}/send_gift.json")
    fun postVideoFeedSendGift(@Path("video_feed_id") feedId: String, @Body feedSendGiftRequest: FeedSendGiftRequest): Observable<Any>

    /**
     * The body is a LiveGroupMultiShowApply and the reply a LiveGroupShowApplyResult, the same
     * result type as the two apply calls on shows.json.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/assign_position.json")
    fun postLiveGroupShowAssignPosition(@Path(value = "room_id") roomId: String, @Body apply: LiveGroupMultiShowApply): Call<LiveGroupShowApplyResult>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/control.json")
    fun postLiveGroupShowControl(@Path(value = "room_id") roomId: String): Call<LiveGroupPublishControl>

    /**
     * The body is typed Any, so the converter serializes whatever object is passed and the
     * compiler checks nothing about its shape.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/invite_to_show.json")
    fun postLiveGroupShowInvitation(@Path("room_id") roomId: String, @Body request: Any): Observable<ResponseBody>

    /**
     * Starts publishing for one show with a LiveGroupShowPublishStartRequest body;
     * cancelLiveGroupShowPublishStart posts to cancel_to_start.json under the same show.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/start.json")
    fun postLiveGroupShowStart(@Path(value = "room_id") roomId: String, @Path(value = "show_id") showId: String, @Body request: LiveGroupShowPublishStartRequest): Call<LiveGroupShowStartResult>

    /**
     * Same shows.json path as postLiveGroupShowApply; this overload adds an AccompanyIdRequest
     * body, and the other sends an empty body.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows.json")
    fun postLiveGroupShowApplyWithAccompany(
        @Path("room_id") roomId: String,
        @Body request: AccompanyIdRequest
    ): Call<LiveGroupShowApplyResult>

    @POST("api/v1/karaoke_rooms/{room_id}/shows.json")
    fun postLiveGroupShowApply(@Path("room_id") roomId: String): Call<LiveGroupShowApplyResult>

    /**
     * Two form fields, code and app_id, sent together; the reply decodes into AuthResult like
     * postAliAtAuth.
     */
    @FormUrlEncoded
    @POST("api/v1/auth/wechat_oauth.json")
    fun postWxAuth(@Field("code") code: String, @Field("app_id") appId: String): Observable<AuthResult>

    @POST("api/v1/audio_comments/{id}/like.json")
    fun postLikeAudioComment(@Path("id") audioCommentId: String): Observable<Any>

    /**
     * Form field user_id selects whom to block in the room; undoLiveGroupBlack removes the entry
     * by putting the id in the path.
     */
    @FormUrlEncoded
    @POST("api/v1/karaoke_rooms/{room_id}/black_lists.json")
    fun postLiveGroupBlack(@Path("room_id") roomId: String, @Field("user_id") userId: String): Call<ResponseBody>

    /**
     * The field key is black_user_id, not user_id; undoUserBlack deletes by path id on
     * black_lists/{user_id}.json.
     */
    @FormUrlEncoded
    @POST("api/v1/black_lists.json")
    fun postUserBlack(@Field("black_user_id") userId: String): Call<ResponseBody>

    /**
     * Each read_all POST sends no body and marks one message category; the four categories have no
     * shared call.
     */
    @POST("api/v1/moments/messages/received_comments/read_all.json")
    fun postReadAllReceivedComments(): Observable<ResponseBody>

    @POST("api/v1/moments/messages/received_forwards/read_all.json")
    fun postReadAllReceivedForwards(): Observable<ResponseBody>

    @POST("api/v1/moments/messages/received_likes/read_all.json")
    fun postReadAllReceivedLikes(): Observable<ResponseBody>

    @POST("api/v1/moments/messages/received_qu_coins/read_all.json")
    fun postReadAllReceivedQuCoinsMessages(): Observable<ResponseBody>

    /**
     * PUT sends back the ContributorAnonymousState type that getContributorAnonymousState returns.
     */
    @PUT("api/v1/users/{user_id}/contributors/anonymous_switch.json")
    fun putContributorAnonymousState(@Path("user_id") userId: String, @Body body: ContributorAnonymousState): Observable<Any>

    @PUT("api/v1/users/{user_id}/contributors/configs.json")
    fun putContributorsPublicConfigs(@Path("user_id") userId: String, @Body body: ContributorsPublicConfigs): Observable<Any>

    /**
     * The Kotlin name is id but the key is user_id; the body is a BindPhoneAliAuthRequest.
     */
    @PUT("api/v1/users/{user_id}/bind_phone_ali_at_auth.json")
    fun putBindPhoneAliAtAuth(@Path("user_id") id: String, @Body request: BindPhoneAliAuthRequest): Observable<Any>

    @PUT("api/v1/fans_clubs/{id}.json")
    fun putFansClubsMedal(@Path("id") id: String, @Body medalBody: FansClubMedalBody): Observable<Any>

    @POST("api/v1/video_feeds/{video_feed_id}/forwards.json")
    fun postForwardVideoFeed(@Path("video_feed_id") videoFeedId: String, @Body content: ContentRequest): Observable<ForwardFeed>

    @POST("api/v1/music_videos/{music_video_id}/forwards.json")
    fun postForwardMusicVideo(@Path("music_video_id") musicVideoId: String, @Body content: ContentRequest): Observable<ForwardFeed>

    /**
     * No body, so only the id is sent; the reply decodes into Any rather than ForwardFeed as the
     * other forwards do.
     */
    @POST("api/v1/audio_comments/{id}/forwards.json")
    fun postForwardAudioComment(@Path("id") audioCommentId: String): Observable<Any>

    @POST("api/v1/music_videos/{music_video_id}/complaint.json")
    fun postReportMusicVideo(@Path("music_video_id") mvId: String, @Body request: ComplainRequest): Observable<Any>

    /**
     * Playlet unlock sends a ShortPlayUnlockByAdRequest body; watch logs post a
     * ShortPlayWatchLogsRequest to the sibling watch_logs.json path.
     */
    @POST("api/v1/playlet/unlock_by_ad.json")
    fun postUnlockShortVideoByAd(@Body request: ShortPlayUnlockByAdRequest): Observable<ResponseBody>

    @POST("api/v1/playlet/watch_logs.json")
    fun postShortPlayWatchLog(
        @Body request: ShortPlayWatchLogsRequest
    ): Observable<ResponseBody>

    /**
     * Creates an invitation through a Call. The follow-up accept, cancel, hang_up and reject calls
     * use anchor_invite_audience_interaction_requests/{id}.
     */
    @POST("api/v1/anchor_invite_audience_interaction_requests.json")
    fun postInviteAudienceJointRequest(@Body body: JointInviteAudienceRequestBody): Call<JointInviteAudienceResult>

    @POST("api/v1/coteries/{id}/members.json")
    fun postJoinCoterie(@Path("id") id: String): Observable<ResponseBody>

    /**
     * Anchor-side accept and regret are Calls with no body under
     * interaction_requests/{interaction_request_id}.
     */
    @POST("api/v1/interaction_requests/{interaction_request_id}/anchor_accept.json")
    fun postJointAnchorAccept(@Path("interaction_request_id") jointId: String): Call<ResponseBody>

    @POST("api/v1/interaction_requests/{interaction_request_id}/anchor_regret.json")
    fun postJointAnchorRegret(@Path("interaction_request_id") jointId: String): Call<ResponseBody>

    /**
     * Creates the request with a JointAPIRequestBody and decodes MyJointApplyResult; the id used
     * by the audience and anchor calls sits under the same collection.
     */
    @POST("api/v1/interaction_requests.json")
    fun postJointApply(@Body request: JointAPIRequestBody): Observable<MyJointApplyResult>

    /**
     * The only audience response here that decodes a model, EstablishedJointResult; cancel, reject
     * and hang-up return raw bodies.
     */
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

    /**
     * Live show to live show joint calls: accept, cancel, hang_up and reject share
     * live_show_interaction_requests/{id} and send no body.
     */
    @POST("api/v1/live_show_interaction_requests/{id}/accept.json")
    fun postLiveShowJointAccept(@Path("id") jointId: String): Call<ResponseBody>

    @POST("api/v1/live_show_interaction_requests/{id}/cancel.json")
    fun postLiveShowJointCancel(@Path("id") jointId: String): Call<ResponseBody>

    @POST("api/v1/live_show_interaction_requests/{id}/hang_up.json")
    fun postLiveShowJointHangUp(@Path("id") jointId: String): Call<ResponseBody>

    @POST("api/v1/live_show_interaction_requests/{id}/reject.json")
    fun postLiveShowJointReject(@Path("id") jointId: String): Call<ResponseBody>

    /**
     * Creates the live show joint request with a LiveShowJointRequest body and decodes
     * LiveShowJointResult through a Call.
     */
    @POST("api/v1/live_show_interaction_requests.json")
    fun postLiveShowJointRequest(@Body request: LiveShowJointRequest): Call<LiveShowJointResult>

    /**
     * The body is a FansClubsPurchaseBody and the club id is in the path; the reply decodes into
     * Any.
     */
    @POST("api/v1/fans_clubs/{id}/members/purchase.json")
    fun postPurchaseFansClubs(@Path("id") id: String, @Body purchaseBody: FansClubsPurchaseBody): Observable<Any>

    @POST("api/v1/video_feeds/{video_feed_id}/complaint.json")
    fun postReportVideoFeed(@Path("video_feed_id") id: String, @Body request: ComplainRequest): Observable<Any>

    @POST("api/v1/video_feeds/{video_feed_id}/complaint.json")
    fun postReportVideoFeedNoComplaintType(@Path("video_feed_id") id: String): Observable<Any>

    @POST("api/v1/coteries/{id}/share.json")
    fun postSendCoterieShareSuccess(@Path("id") id: String, @Body request: ShareRequestBody): Observable<ResponseBody>

    /**
     * The single nameless part must carry its own name and filename; the reply decodes into
     * UserPhoto from the db model package.
     */
    @Multipart
    @POST("api/v1/users/{user_id}/photos.json")
    fun postUserPhoto(@Path("user_id") userId: String, @Part file: MultipartBody.Part): Observable<UserPhoto>

    /**
     * Sends the same PhoneRequestBody type as rebindPhone and bindPhone. This one POSTs to
     * prepare_for_rebind_phone.json, rebindPhone to rebind_phone.json, and bindPhone PUTs to
     * bind_phone.json.
     */
    @POST("api/v1/users/{user_id}/prepare_for_rebind_phone.json")
    fun prepareForRebindPhone(@Path("user_id") userId: String, @Body requestBody: PhoneRequestBody): Observable<ResponseBody>

    /**
     * One of four PUTs on chats/{user_id}/switches.json; each sends a different request type
     * naming one switch, so Retrofit serializes only that type's fields.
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
     * One of three PUTs on interaction_requests/privilege.json that differ only in body type:
     * anchor, audience and unfollow-anchor requests.
     */
    @PUT("api/v1/interaction_requests/privilege.json")
    fun putAnchorJointPrivilegeRequest(@Body request: AnchorJointPrivilegeRequest): Observable<Any>

    @PUT("api/v1/interaction_requests/privilege.json")
    fun putAudienceJointPrivilegeRequest(@Body request: AudienceJointPrivilegeRequest): Observable<Any>

    @PUT("api/v1/users/{user_id}/karaoke_room_push_config.json")
    fun putLiveGroupPushConfig(@Path("user_id") userId: String, @Body body: LiveGroupPushRequestBody): Observable<Any>

    /**
     * PUT to live_shows/{live_show_id}.json with a LiveShowRecommendTitleRequest; the live show
     * resource itself is not otherwise updated here.
     */
    @PUT("api/v1/live_shows/{live_show_id}.json")
    fun putLiveShowRecommendTitle(@Path("live_show_id") liveShowId: String, @Body body: LiveShowRecommendTitleRequest): Observable<Any>

    @PUT("api/v1/users/{user_id}/sync_push_privilege.json")
    fun putSyncPushPrivilege(@Path("user_id") userId: String, @Body request: PushPrivilegeRequest): Observable<Any>

    @PUT("api/v1/interaction_requests/privilege.json")
    fun putUnfollowAnchorJointPrivilegeRequest(@Body request: UnfollowAnchorJointPrivilegeRequest): Observable<Any>

    @PUT("api/v1/users/{user_id}/photos/select.json")
    fun putUserPhotos(@Path("user_id") userId: String, @Body userPhotoRequest: UserPhotoRequest): Observable<Any>

    /**
     * Lookup sent as POST with a UserIdsRequestBody, so any number of ids fits in the body rather
     * than in the URL.
     */
    @POST("api/v1/chats/users.json")
    fun queryChatUsers(@Body body: UserIdsRequestBody): Observable<ChatUserResult>

    @POST("api/v1/live_show_pks/{id}/quit.json")
    fun quitLiveShowPK(@Path("id") id: String): Observable<ResponseBody>

    /**
     * Same body type as prepareForRebindPhone, posted to rebind_phone.json under the same user.
     */
    @POST("api/v1/users/{user_id}/rebind_phone.json")
    fun rebindPhone(
        @Path("user_id") userId: String,
        @Body request: PhoneRequestBody
    ): Observable<ResponseBody>

    @POST("api/v1/chats/live_chats/{id}/reject.json")
    fun rejectLiveChatting(@Path("id") id: String): Observable<ResponseBody>

    @POST("api/v1/live_show_pks/invitations/{id}/reject.json")
    fun rejectReceivedPKInvitation(@Path("id") invitationId: String): Observable<ResponseBody>

    /**
     * The body is a WXOldRetrieveRequest; the reply decodes into WXBindResult through a Call.
     */
    @POST("api/v1/users/{user_id}/retrieve_old_account.json")
    fun retrieveOldWxAccount(
        @Path("user_id") userId: String,
        @Body request: WXOldRetrieveRequest
    ): Call<WXBindResult>

    /**
     * Global search decodes StateAccompaniesResult, as does searchAccompaniesInLiveShow, while
     * searchAccompaniesInLiveGroup decodes AccompaniesResult.
     */
    @GET("api/v1/accompanies/search.json")
    fun searchAccompanies(
        @Query("q") keyword: String,
        @Query("page") page: Int
    ): Observable<StateAccompaniesResult>

    /**
     * The room id goes in the path, the keyword in q, and page follows, for example "5", "love", 1
     * give karaoke_rooms/5/search_accompanies.json?q=love&page=1.
     */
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

    /**
     * User search through a Call; q and page are both query values, and q is percent-encoded.
     */
    @GET("api/v1/users/search.json")
    fun searchUser(
        @Query("q") q: String,
        @Query("page") page: Int
    ): Call<UserWithFollowInfoResult>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/play_accompany_invitation.json")
    fun sendAccompanyPlayInvitation(
        @Path("room_id") roomId: String,
        @Path("show_id") showId: String
    ): Observable<ResponseBody>

    /**
     * The body is a DurationRequest; the reply decodes into Any.
     */
    @POST("api/v1/audio_comments/{id}/log_play.json")
    fun sendAudioCommentPlayLog(
        @Path("id") id: String,
        @Body request: DurationRequest
    ): Observable<Any>

    /**
     * Posts to identify.json with an FTLSongIdentifyRequest, unlike identifyingFTLSong, which
     * posts an FTLRoundRequest to identifying.json.
     */
    @POST("api/v1/karaoke_room_ftl_games/{game_id}/identify.json")
    fun sendFTLSongIdentifyResult(
        @Path("game_id") gameId: String,
        @Body request: FTLSongIdentifyRequest
    ): Observable<ResponseBody>

    /**
     * All three parts are non-null, so every feedback upload must include a file part along with
     * content and contact_info.
     */
    @Multipart
    @POST("api/v1/feedbacks.json")
    fun sendFeedBacks(
        @Part("content") content: RequestBody,
        @Part("contact_info") contactInfo: RequestBody,
        @Part file: MultipartBody.Part
    ): Observable<ResponseBody>

    /**
     * Plain gift send for a music video; sendMusicVideoDoodleGift posts an MvDoodleGiftRequest to
     * gifts_track.json and decodes the same MusicVideoGiftSendResult.
     */
    @POST("api/v1/music_videos/{music_video_id}/send_gift.json")
    fun sendGiftInMusicVideo(
        @Path("music_video_id") mvId: String,
        @Body request: MusicVideoSendGiftRequest
    ): Observable<MusicVideoGiftSendResult>

    /**
     * Four send calls, for gift, timing gift, lucky and timer envelopes, share the
     * LuckyMoneySendRequest body and LuckyMoneySendResult reply and differ only in collection
     * path.
     */
    @POST("api/v1/gift_red_envelopes.json")
    fun sendGiftLuckyMoney(@Body request: LuckyMoneySendRequest): Observable<LuckyMoneySendResult>

    @POST("api/v1/timing_gift_red_envelopes.json")
    fun sendGiftTimingLuckyMoney(@Body request: LuckyMoneySendRequest): Observable<LuckyMoneySendResult>

    /**
     * Room and show ids in the path plus a DoodleGiftRequest body; sendLiveShowDoodleGift sends
     * the same body type keyed by live show.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/gifts_track.json")
    fun sendLiveGroupDoodleGift(
        @Path("room_id") roomId: String,
        @Path("show_id") showId: String,
        @Body request: DoodleGiftRequest
    ): Observable<ResponseBody>

    /**
     * Invites many users at once with a UserIdsRequestBody; the existing invitations are read by
     * getLiveGroupInvitations on the same path.
     */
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

    /**
     * Show invitations for one room; acceptSingleLiveGroupShowInvitation later accepts one by id
     * under show_invitations/{id}.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/show_invitations.json")
    fun sendSingleLiveGroupShowInvitations(
        @Path("room_id") roomId: String,
        @Body request: SingleLiveGroupShowInvitationRequest
    ): Observable<ResponseBody>

    @POST("api/v1/timing_red_envelopes.json")
    fun sendTimerLuckyMoney(@Body request: LuckyMoneySendRequest): Observable<LuckyMoneySendResult>

    /**
     * The body is a DurationSourceRequest; the reply is returned raw.
     */
    @POST("api/v1/video_feeds/{id}/log_watch.json")
    fun sendVideoFeedWatchLog(
        @Path("id") id: String,
        @Body request: DurationSourceRequest
    ): Observable<ResponseBody>

    /**
     * A single form field user_id; deleteAssistant removes by putting the id in the path.
     */
    @FormUrlEncoded
    @POST("api/v1/assistants.json")
    fun setAssistant(@Field("user_id") userId: String): Call<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/unlimited_to_show.json")
    fun setLiveGroupUnlimitedDuration(
        @Path("room_id") liveGroupId: String,
        @Path("show_id") showId: String
    ): Observable<ResponseBody>

    /**
     * Shares the LiveGroupInfoRequest body type with createLiveGroupFTL; the reply is raw bytes.
     */
    @POST("api/v1/karaoke_room_ftl_games/matches.json")
    fun startFTLMatch(@Body request: LiveGroupInfoRequest): Observable<ResponseBody>

    /**
     * POST with no body; the reply decodes into PKMatchingStartResult.
     */
    @POST("api/v1/live_show_pks/random_matches.json")
    fun startLiveShowPKMatch(): Observable<PKMatchingStartResult>

    /**
     * The Kotlin name liveGroupId fills room_id, and the game id fills game_id.
     */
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

    /**
     * Shares the play_accompany.json name with the live show and joint variants, but this one sits
     * under a room show and sends an AccompanyPlayingStateRequest.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/shows/{show_id}/play_accompany.json")
    fun syncAccompanyPlayState(
        @Path("room_id") roomId: String,
        @Path("show_id") showId: String,
        @Body request: AccompanyPlayingStateRequest
    ): Observable<ResponseBody>

    /**
     * Two form fields, order_no and result, passed as given strings.
     */
    @FormUrlEncoded
    @POST("api/v1/finances/sync_order_status.json")
    fun syncOrderStatus(
        @Field("order_no") orderNo: String,
        @Field("result") result: String
    ): Observable<ResponseBody>

    /**
     * Boolean form fields are sent as "true" or "false", for example receive_live_show_push=false.
     */
    @FormUrlEncoded
    @POST("api/v1/followers/turn_live_show_push.json")
    fun turnLiveShowPushById(
        @Field("follow_user_id") userId: String,
        @Field("receive_live_show_push") isReceivePush: Boolean
    ): Call<ResponseBody>

    /**
     * Same receive_live_show_push field as turnLiveShowPushById, but scoped to the user in the
     * path instead of a followed user named in a field.
     */
    @FormUrlEncoded
    @POST("api/v1/users/{user_id}/turn_following_live_show_push.json")
    fun turnMasterLiveShowPush(
        @Path("user_id") userId: String,
        @Field("receive_live_show_push") isReceivePush: Boolean
    ): Call<ResponseBody>

    /**
     * DELETE with the id as a query parameter, for example "9" gives
     * followers/unfollow.json?follow_user_id=9.
     */
    @DELETE("api/v1/followers/unfollow.json")
    fun unFollowUser(@Query("follow_user_id") userId: String): Observable<ResponseBody>

    @POST("api/v1/karaoke_rooms/{room_id}/showing_places/{position}/unlock.json")
    fun unLockLiveGroupShowingPlace(
        @Path("room_id") liveGroupId: String,
        @Path("position") position: Int
    ): Observable<ResponseBody>

    /**
     * PUT with no body, paired with muteLiveShowPk.
     */
    @PUT("api/v1/live_show_pks/{id}/unmute.json")
    fun unMuteLiveShowPk(@Path("id") id: String): Observable<Any>

    @DELETE("api/v1/karaoke_rooms/{room_id}/black_lists/{user_id}.json")
    fun undoLiveGroupBlack(
        @Path("room_id") roomId: String,
        @Path("user_id") userId: String
    ): Call<ResponseBody>

    @DELETE("api/v1/black_lists/{user_id}.json")
    fun undoUserBlack(@Path("user_id") userId: String): Call<ResponseBody>

    /**
     * DELETE names the user in the path, unlike followLiveGroup, which posts to the members
     * collection without one.
     */
    @DELETE("api/v1/karaoke_rooms/{room_id}/members/{user_id}.json")
    fun unfollowLiveGroup(
        @Path("room_id") roomId: String,
        @Path("user_id") userId: String
    ): Observable<ResponseBody>

    /**
     * The ad id goes in the path and an AdUpdateRequest in the body; the reply decodes into
     * AdUpdateResponse.
     */
    @PUT("api/v1/ads/{id}.json")
    fun updateAdEcpm(
        @Path("id") adTransactionId: String,
        @Body request: AdUpdateRequest
    ): Observable<AdUpdateResponse>

    /**
     * Three multipart PUTs on coteries/{id}.json each send exactly one part (description, icon or
     * name), so only that field is submitted per call.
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
     * Eight multipart PUTs on karaoke_rooms/{room_id}.json each send one part. Int parts are
     * converter-encoded, and all but updateLiveGroupRoomMode return a Call decoding LiveGroup.
     */
    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupCreateShowPrivilege(
        @Path("room_id") roomId: String,
        @Part("create_show_privilege") privilege: Int
    ): Call<LiveGroup>

    /**
     * The Kotlin name is second while the part is max_show_duration, for example 600 is sent as
     * that part's value.
     */
    @Multipart
    @PUT("api/v1/karaoke_rooms/{room_id}.json")
    fun updateLiveGroupDuration(
        @Path("room_id") roomId: String,
        @Part("max_show_duration") second: Int
    ): Call<LiveGroup>

    /**
     * The icon is a nameless part that must carry its own name and filename.
     */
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
     * The Kotlin name is roomIdf, but the key room_id decides the URL; the location travels as a
     * JSON LocationRequestBody to geo_position.json.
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

    /**
     * POST to change_push_config.json with the same LiveGroupPushRequestBody type that
     * putLiveGroupPushConfig PUTs per user.
     */
    @POST("api/v1/karaoke_rooms/{room_id}/change_push_config.json")
    fun updateLiveGroupPushSetting(
        @Path("room_id") roomId: String,
        @Body body: LiveGroupPushRequestBody
    ): Call<ResponseBody>

    /**
     * The only room update here that returns an Observable; the other updates on this path return
     * a Call.
     */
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

    /**
     * Room and live show voice chat configs are separate PUT endpoints with their own request
     * types.
     */
    @PUT("api/v1/karaoke_rooms/voice_chat_configs.json")
    fun updateLiveGroupVoiceChatConfigs(@Body request: LiveGroupVoiceChatConfigUpdateRequest): Observable<ResponseBody>

    @PUT("api/v1/live_shows/voice_chat_configs.json")
    fun updateLiveShowVoiceChatConfigs(@Body request: LiveShowVoiceChatConfigUpdateRequest): Observable<ResponseBody>

    /**
     * PUT body is the same MusicVideoConfig type that getMusicVideoConfig returns, so a fetched
     * config can be changed and sent back.
     */
    @PUT("api/v1/music_videos/config.json")
    fun updateMusicVideoConfig(@Body config: MusicVideoConfig): Call<ResponseBody>

    /**
     * Overloaded with the single-part version below. Each list element is added as its own part,
     * and an empty list leaves the multipart body with no parts, which OkHttp's MultipartBody
     * builder refuses with IllegalStateException.
     */
    @Multipart
    @PUT("api/v1/users/{user_id}.json")
    fun updateUserProfile(
        @Path("user_id") userId: String,
        @Part parts: ArrayList<MultipartBody.Part>
    ): Observable<Any>

    /**
     * Single-part overload on the same path; the part must carry its own name.
     */
    @Multipart
    @PUT("api/v1/users/{user_id}.json")
    fun updateUserProfile(
        @Path("user_id") userId: String,
        @Part part: MultipartBody.Part
    ): Observable<Any>

    /**
     * Sends only the signature part, so other profile fields are left out of the request.
     */
    @Multipart
    @PUT("api/v1/users/{user_id}.json")
    fun updateUserSignature(
        @Path("user_id") userId: String,
        @Part("signature") signature: RequestBody
    ): Observable<Any>

    /**
     * App logs and stream logs go to separate client_logs paths; each takes one nameless file
     * part.
     */
    @Multipart
    @POST("api/v1/client_logs/app.json")
    fun uploadAppLog(@Part file: MultipartBody.Part): Observable<Any>

    /**
     * PUT of the audio file to an existing audio comment id; createAudioComment posts the comment
     * itself to the collection.
     */
    @Multipart
    @PUT("api/v1/audio_comments/{id}/audio.json")
    fun uploadAudioComment(
        @Path("id") id: String,
        @Part audioFile: MultipartBody.Part
    ): Observable<AudioCommentUploadResult>

    @PUT("api/v1/device_info.json")
    fun uploadDeviceInfo(@Body body: DeviceInfoBody): Observable<ResponseBody>

    /**
     * Three push-token uploads use separate endpoints; this one sends the field getui_cid, while
     * uploadUmengDeviceToken and uploadXiaomiRegId send a field named cid.
     */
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
     * city is nullable and dropped from the form when null. The Doubles are sent via toString(),
     * for example 121.47 gives longitude=121.47.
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

    /**
     * Unlike its two siblings, this token upload returns a Call, so it is sent only on execute or
     * enqueue.
     */
    @FormUrlEncoded
    @POST("api/v1/users/{user_id}/upload_xiaomi_cid.json")
    fun uploadXiaomiRegId(
        @Path("user_id") userId: String,
        @Field("cid") regId: String
    ): Call<ResponseBody>

    @POST("api/v1/moments/verify_oss_file.json")
    fun verifyFeedOssFile(@Body body: OssVerifyRequestBody): Observable<OssVerifyResult>

    /**
     * The invitation code travels in a JSON UserInvitationCodeRequest body to invites.json; the
     * reply is returned raw.
     */
    @POST("api/v1/invites.json")
    fun verifyInvitationCode(@Body request: UserInvitationCodeRequest): Observable<ResponseBody>
}
