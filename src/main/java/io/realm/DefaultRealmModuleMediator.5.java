package io.realm;

import com.obnetix.app.model.data.banner.Banner;
import com.obnetix.app.model.data.feed.FeedStatistics;
import com.obnetix.app.model.data.feed.FeedUnreadStatistics;
import com.obnetix.app.model.data.forest.ForestTree;
import com.obnetix.app.model.data.forest.ForestUserEntry;
import com.obnetix.app.model.data.ktv.LocalSong;
import com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton;
import com.obnetix.app.model.data.taskcenter.TaskCenterEntry;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.db.ABTest;
import com.obnetix.app.model.db.AbilityState;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.AppConfigChatConfig;
import com.obnetix.app.model.db.AppConfigLiveChatConfig;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.AppLiveShowConfig;
import com.obnetix.app.model.db.AppTabConfigs;
import com.obnetix.app.model.db.AppTips;
import com.obnetix.app.model.db.BottomTabIcons;
import com.obnetix.app.model.db.CashInvitationConfig;
import com.obnetix.app.model.db.ChatAbility;
import com.obnetix.app.model.db.ChatGiftResult;
import com.obnetix.app.model.db.ChatSender;
import com.obnetix.app.model.db.ChatSession;
import com.obnetix.app.model.db.ChattingUserProperty;
import com.obnetix.app.model.db.ComboGift;
import com.obnetix.app.model.db.CompleteProfileForm;
import com.obnetix.app.model.db.CoterieAppConfig;
import com.obnetix.app.model.db.CreateLiveShowAppConfigs;
import com.obnetix.app.model.db.EntertainmentTabConfig;
import com.obnetix.app.model.db.FixBannerModeConfig;
import com.obnetix.app.model.db.ForestConfig;
import com.obnetix.app.model.db.ForwardConfig;
import com.obnetix.app.model.db.Gift;
import com.obnetix.app.model.db.GiftTab;
import com.obnetix.app.model.db.GrabbedTimingLuckyMoneyInfo;
import com.obnetix.app.model.db.HotQA;
import com.obnetix.app.model.db.HpkpData;
import com.obnetix.app.model.db.InsertQuCoinConfig;
import com.obnetix.app.model.db.InviteAudienceJointApplyRecord;
import com.obnetix.app.model.db.KtvAudio;
import com.obnetix.app.model.db.KtvLct;
import com.obnetix.app.model.db.KtvLyric;
import com.obnetix.app.model.db.KtvSearchHistory;
import com.obnetix.app.model.db.KtvSinger;
import com.obnetix.app.model.db.LaoyouProfileExtra;
import com.obnetix.app.model.db.LiveGroupGiftResult;
import com.obnetix.app.model.db.LiveShowBusyWsThreshold;
import com.obnetix.app.model.db.LiveShowChannelConfig;
import com.obnetix.app.model.db.LiveShowGiftResult;
import com.obnetix.app.model.db.LiveShowGlobalConfigs;
import com.obnetix.app.model.db.LiveShowPublishConfig;
import com.obnetix.app.model.db.MVGiftResult;
import com.obnetix.app.model.db.MomentConfig;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.PackGift;
import com.obnetix.app.model.db.ProfileAd;
import com.obnetix.app.model.db.ProfileAdFlipCard;
import com.obnetix.app.model.db.ProfileFinance;
import com.obnetix.app.model.db.ProfileFollowStats;
import com.obnetix.app.model.db.PushCache;
import com.obnetix.app.model.db.QABannerResult;
import com.obnetix.app.model.db.QAPillBannerResult;
import com.obnetix.app.model.db.ReceivedJointConfig;
import com.obnetix.app.model.db.SavedBytedEffectParam;
import com.obnetix.app.model.db.SavedChatMessageObject;
import com.obnetix.app.model.db.SavedShowNewbieBannerHint;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.model.db.SendGiftAvailableConfigs;
import com.obnetix.app.model.db.SendGiftConfigs;
import com.obnetix.app.model.db.ShortVideoAppConfig;
import com.obnetix.app.model.db.ShowPrivilegeDialogUser;
import com.obnetix.app.model.db.ShowUserTasksPopup;
import com.obnetix.app.model.db.ShownMainPopup;
import com.obnetix.app.model.db.SingingScoreConfig;
import com.obnetix.app.model.db.SplashScreen;
import com.obnetix.app.model.db.ThemeItem;
import com.obnetix.app.model.db.UserChat;
import com.obnetix.app.model.db.UserInvitationCodeSetting;
import com.obnetix.app.model.db.UserPhoto;
import com.obnetix.app.model.db.VideoFeedAccompanySelectRecord;
import com.obnetix.app.model.db.VideoFeedPublishCache;
import com.obnetix.app.model.db.XiaoZhanProfileExtra;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm module mediator. Maps model classes to their proxy classes and creates or updates them
 * from a JSON object.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Creates or updates a managed object of the model type clazz from json, by handing off to
     * that type's generated proxy. The update flag and the realm go unchanged to the proxy, which
     * decides what the flag means. A JSONException raised by a proxy reaches the caller as it is.
     * The caller gets back whatever the proxy returns, cast to E.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Checks the argument before any equals call, so a null clazz fails inside checkClass
        // rather than in the first clazz.equals below.
        checkClass(clazz);
        // Each branch tests exact Class equality, not isAssignableFrom. A subclass of a listed
        // model, including a generated proxy class, matches no branch and reaches the exception at
        // the end. Every model class appears in exactly one branch, so the order of branches does
        // not change which proxy runs. A second branch for the same class would never be reached.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The proxy name is the model's fully qualified name with dots turned into
            // underscores, followed by RealmProxy. For example,
            // com.obnetix.app.model.db.XiaoZhanProfileExtra becomes
            // com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy. clazz.cast cannot throw
            // here, because clazz equals the model type the proxy returns. It also passes a null
            // result through as null.
            return clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
            return clazz.cast(com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            return clazz.cast(com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserPhoto.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserPhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserInvitationCodeSetting.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserChat.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserChatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ThemeItem.class)) {
            return clazz.cast(com_obnetix_app_model_db_ThemeItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SplashScreen.class)) {
            return clazz.cast(com_obnetix_app_model_db_SplashScreenRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SingingScoreConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_SingingScoreConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShownMainPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShownMainPopupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShowUserTasksPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShortVideoAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendGiftConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_SendGiftConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedUser.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedChatMessageObject.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedBytedEffectParam.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ReceivedJointConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QAPillBannerResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_QAPillBannerResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QABannerResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_QABannerResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PushCache.class)) {
            return clazz.cast(com_obnetix_app_model_db_PushCacheRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileFollowStats.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileFinance.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFinanceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileAdFlipCard.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ProfileAd.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileAdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PackGift.class)) {
            return clazz.cast(com_obnetix_app_model_db_PackGiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MyProfile.class)) {
            return clazz.cast(com_obnetix_app_model_db_MyProfileRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MomentConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_MomentConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MVGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_MVGiftResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveShowPublishConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveShowGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveShowChannelConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LiveGroupGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LaoyouProfileExtra.class)) {
            return clazz.cast(com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KtvSinger.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvSingerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KtvSearchHistory.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KtvLyric.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvLyricRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KtvLct.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvLctRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(KtvAudio.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvAudioRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
            return clazz.cast(com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(InsertQuCoinConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HpkpData.class)) {
            return clazz.cast(com_obnetix_app_model_db_HpkpDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(HotQA.class)) {
            return clazz.cast(com_obnetix_app_model_db_HotQARealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            return clazz.cast(com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(GiftTab.class)) {
            return clazz.cast(com_obnetix_app_model_db_GiftTabRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(com_obnetix_app_model_db_GiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ForwardConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForwardConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ForestConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForestConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FixBannerModeConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EntertainmentTabConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CoterieAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_CoterieAppConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CompleteProfileForm.class)) {
            return clazz.cast(com_obnetix_app_model_db_CompleteProfileFormRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ComboGift.class)) {
            return clazz.cast(com_obnetix_app_model_db_ComboGiftRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChattingUserProperty.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatSession.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatSessionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatSender.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatSenderRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatGiftResultRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ChatAbility.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatAbilityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CashInvitationConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_CashInvitationConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BottomTabIcons.class)) {
            return clazz.cast(com_obnetix_app_model_db_BottomTabIconsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppTips.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppTipsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppTabConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppTabConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppLiveShowConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AppConfigChatConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Accompany.class)) {
            return clazz.cast(com_obnetix_app_model_db_AccompanyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AbilityState.class)) {
            return clazz.cast(com_obnetix_app_model_db_AbilityStateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ABTest.class)) {
            return clazz.cast(com_obnetix_app_model_db_ABTestRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Contributor.class)) {
            return clazz.cast(com_obnetix_app_model_data_user_ContributorRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TaskCenterEntry.class)) {
            return clazz.cast(com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ShortPlayNavigationButton.class)) {
            return clazz.cast(com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LocalSong.class)) {
            return clazz.cast(com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ForestUserEntry.class)) {
            return clazz.cast(com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ForestTree.class)) {
            return clazz.cast(com_obnetix_app_model_data_forest_ForestTreeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedUnreadStatistics.class)) {
            return clazz.cast(com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FeedStatistics.class)) {
            return clazz.cast(com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(Banner.class)) {
            return clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // The method throws the exception that getMissingProxyClassException returns. Nothing
            // is created or changed in the realm before this point, because no proxy was called.
            throw getMissingProxyClassException(clazz);
        }
    }

}
