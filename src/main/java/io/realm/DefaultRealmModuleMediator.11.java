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
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Every model class that may be written through insertOrUpdate needs its own branch below. A class
 * left out still compiles but fails at run time in the final else.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Routes each model object to the proxy class for its type.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel,Long> cache) {
        // A managed object arrives as its generated proxy, and the proxy's own class matches none
        // of the branches below. The proxy's superclass is the model class, so that class is used
        // instead. An unmanaged object is matched by its own class. A null object throws
        // NullPointerException at getClass() before any branch is tried.
        Class<RealmModel> clazz = (Class<RealmModel>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());
        // Matching uses equals on exact classes, so no branch can catch another type's subclass.
        // The order of the chain therefore never changes which proxy runs. It only sets how many
        // comparisons a type costs: 1 for XiaoZhanProfileExtra, and 83 for Banner, the last of the
        // 83 branches.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // This cast cannot fail, because clazz equals XiaoZhanProfileExtra only when the
            // object is that class or a proxy extending it. The same holds for every branch. Each
            // branch passes realm and the same cache map on unchanged and returns the proxy's long
            // result as it is. Sharing one cache across the whole call lets a proxy find objects
            // already handled earlier in the same write.
            return com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.insertOrUpdate(realm, (XiaoZhanProfileExtra) realmObject, cache);
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
            return com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.insertOrUpdate(realm, (VideoFeedPublishCache) realmObject, cache);
        } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            return com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.insertOrUpdate(realm, (VideoFeedAccompanySelectRecord) realmObject, cache);
        } else if (clazz.equals(UserPhoto.class)) {
            return com_obnetix_app_model_db_UserPhotoRealmProxy.insertOrUpdate(realm, (UserPhoto) realmObject, cache);
        } else if (clazz.equals(UserInvitationCodeSetting.class)) {
            return com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.insertOrUpdate(realm, (UserInvitationCodeSetting) realmObject, cache);
        } else if (clazz.equals(UserChat.class)) {
            return com_obnetix_app_model_db_UserChatRealmProxy.insertOrUpdate(realm, (UserChat) realmObject, cache);
        } else if (clazz.equals(ThemeItem.class)) {
            return com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, (ThemeItem) realmObject, cache);
        } else if (clazz.equals(SplashScreen.class)) {
            return com_obnetix_app_model_db_SplashScreenRealmProxy.insertOrUpdate(realm, (SplashScreen) realmObject, cache);
        } else if (clazz.equals(SingingScoreConfig.class)) {
            return com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insertOrUpdate(realm, (SingingScoreConfig) realmObject, cache);
        } else if (clazz.equals(ShownMainPopup.class)) {
            return com_obnetix_app_model_db_ShownMainPopupRealmProxy.insertOrUpdate(realm, (ShownMainPopup) realmObject, cache);
        } else if (clazz.equals(ShowUserTasksPopup.class)) {
            return com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.insertOrUpdate(realm, (ShowUserTasksPopup) realmObject, cache);
        } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            return com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.insertOrUpdate(realm, (ShowPrivilegeDialogUser) realmObject, cache);
        } else if (clazz.equals(ShortVideoAppConfig.class)) {
            return com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insertOrUpdate(realm, (ShortVideoAppConfig) realmObject, cache);
        } else if (clazz.equals(SendGiftConfigs.class)) {
            return com_obnetix_app_model_db_SendGiftConfigsRealmProxy.insertOrUpdate(realm, (SendGiftConfigs) realmObject, cache);
        } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
            return com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insertOrUpdate(realm, (SendGiftAvailableConfigs) realmObject, cache);
        } else if (clazz.equals(SavedUser.class)) {
            return com_obnetix_app_model_db_SavedUserRealmProxy.insertOrUpdate(realm, (SavedUser) realmObject, cache);
        } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
            return com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.insertOrUpdate(realm, (SavedShowNewbieBannerHint) realmObject, cache);
        } else if (clazz.equals(SavedChatMessageObject.class)) {
            return com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insertOrUpdate(realm, (SavedChatMessageObject) realmObject, cache);
        } else if (clazz.equals(SavedBytedEffectParam.class)) {
            return com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.insertOrUpdate(realm, (SavedBytedEffectParam) realmObject, cache);
        } else if (clazz.equals(ReceivedJointConfig.class)) {
            return com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insertOrUpdate(realm, (ReceivedJointConfig) realmObject, cache);
        } else if (clazz.equals(QAPillBannerResult.class)) {
            return com_obnetix_app_model_db_QAPillBannerResultRealmProxy.insertOrUpdate(realm, (QAPillBannerResult) realmObject, cache);
        } else if (clazz.equals(QABannerResult.class)) {
            return com_obnetix_app_model_db_QABannerResultRealmProxy.insertOrUpdate(realm, (QABannerResult) realmObject, cache);
        } else if (clazz.equals(PushCache.class)) {
            return com_obnetix_app_model_db_PushCacheRealmProxy.insertOrUpdate(realm, (PushCache) realmObject, cache);
        } else if (clazz.equals(ProfileFollowStats.class)) {
            return com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.insertOrUpdate(realm, (ProfileFollowStats) realmObject, cache);
        } else if (clazz.equals(ProfileFinance.class)) {
            return com_obnetix_app_model_db_ProfileFinanceRealmProxy.insertOrUpdate(realm, (ProfileFinance) realmObject, cache);
        } else if (clazz.equals(ProfileAdFlipCard.class)) {
            return com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.insertOrUpdate(realm, (ProfileAdFlipCard) realmObject, cache);
        } else if (clazz.equals(ProfileAd.class)) {
            // ProfileAd and ProfileAdFlipCard each have their own branch. The shared name prefix
            // plays no part, because the comparison is by exact class, not by name.
            return com_obnetix_app_model_db_ProfileAdRealmProxy.insertOrUpdate(realm, (ProfileAd) realmObject, cache);
        } else if (clazz.equals(PackGift.class)) {
            return com_obnetix_app_model_db_PackGiftRealmProxy.insertOrUpdate(realm, (PackGift) realmObject, cache);
        } else if (clazz.equals(MyProfile.class)) {
            return com_obnetix_app_model_db_MyProfileRealmProxy.insertOrUpdate(realm, (MyProfile) realmObject, cache);
        } else if (clazz.equals(MomentConfig.class)) {
            return com_obnetix_app_model_db_MomentConfigRealmProxy.insertOrUpdate(realm, (MomentConfig) realmObject, cache);
        } else if (clazz.equals(MVGiftResult.class)) {
            return com_obnetix_app_model_db_MVGiftResultRealmProxy.insertOrUpdate(realm, (MVGiftResult) realmObject, cache);
        } else if (clazz.equals(LiveShowPublishConfig.class)) {
            return com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insertOrUpdate(realm, (LiveShowPublishConfig) realmObject, cache);
        } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
            return com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insertOrUpdate(realm, (LiveShowGlobalConfigs) realmObject, cache);
        } else if (clazz.equals(LiveShowGiftResult.class)) {
            return com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.insertOrUpdate(realm, (LiveShowGiftResult) realmObject, cache);
        } else if (clazz.equals(LiveShowChannelConfig.class)) {
            return com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insertOrUpdate(realm, (LiveShowChannelConfig) realmObject, cache);
        } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
            return com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insertOrUpdate(realm, (LiveShowBusyWsThreshold) realmObject, cache);
        } else if (clazz.equals(LiveGroupGiftResult.class)) {
            return com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.insertOrUpdate(realm, (LiveGroupGiftResult) realmObject, cache);
        } else if (clazz.equals(LaoyouProfileExtra.class)) {
            return com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.insertOrUpdate(realm, (LaoyouProfileExtra) realmObject, cache);
        } else if (clazz.equals(KtvSinger.class)) {
            return com_obnetix_app_model_db_KtvSingerRealmProxy.insertOrUpdate(realm, (KtvSinger) realmObject, cache);
        } else if (clazz.equals(KtvSearchHistory.class)) {
            return com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.insertOrUpdate(realm, (KtvSearchHistory) realmObject, cache);
        } else if (clazz.equals(KtvLyric.class)) {
            return com_obnetix_app_model_db_KtvLyricRealmProxy.insertOrUpdate(realm, (KtvLyric) realmObject, cache);
        } else if (clazz.equals(KtvLct.class)) {
            return com_obnetix_app_model_db_KtvLctRealmProxy.insertOrUpdate(realm, (KtvLct) realmObject, cache);
        } else if (clazz.equals(KtvAudio.class)) {
            return com_obnetix_app_model_db_KtvAudioRealmProxy.insertOrUpdate(realm, (KtvAudio) realmObject, cache);
        } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
            return com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.insertOrUpdate(realm, (InviteAudienceJointApplyRecord) realmObject, cache);
        } else if (clazz.equals(InsertQuCoinConfig.class)) {
            return com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insertOrUpdate(realm, (InsertQuCoinConfig) realmObject, cache);
        } else if (clazz.equals(HpkpData.class)) {
            return com_obnetix_app_model_db_HpkpDataRealmProxy.insertOrUpdate(realm, (HpkpData) realmObject, cache);
        } else if (clazz.equals(HotQA.class)) {
            return com_obnetix_app_model_db_HotQARealmProxy.insertOrUpdate(realm, (HotQA) realmObject, cache);
        } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            return com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.insertOrUpdate(realm, (GrabbedTimingLuckyMoneyInfo) realmObject, cache);
        } else if (clazz.equals(GiftTab.class)) {
            return com_obnetix_app_model_db_GiftTabRealmProxy.insertOrUpdate(realm, (GiftTab) realmObject, cache);
        } else if (clazz.equals(Gift.class)) {
            return com_obnetix_app_model_db_GiftRealmProxy.insertOrUpdate(realm, (Gift) realmObject, cache);
        } else if (clazz.equals(ForwardConfig.class)) {
            return com_obnetix_app_model_db_ForwardConfigRealmProxy.insertOrUpdate(realm, (ForwardConfig) realmObject, cache);
        } else if (clazz.equals(ForestConfig.class)) {
            return com_obnetix_app_model_db_ForestConfigRealmProxy.insertOrUpdate(realm, (ForestConfig) realmObject, cache);
        } else if (clazz.equals(FixBannerModeConfig.class)) {
            return com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insertOrUpdate(realm, (FixBannerModeConfig) realmObject, cache);
        } else if (clazz.equals(EntertainmentTabConfig.class)) {
            return com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insertOrUpdate(realm, (EntertainmentTabConfig) realmObject, cache);
        } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            return com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insertOrUpdate(realm, (CreateLiveShowAppConfigs) realmObject, cache);
        } else if (clazz.equals(CoterieAppConfig.class)) {
            return com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insertOrUpdate(realm, (CoterieAppConfig) realmObject, cache);
        } else if (clazz.equals(CompleteProfileForm.class)) {
            return com_obnetix_app_model_db_CompleteProfileFormRealmProxy.insertOrUpdate(realm, (CompleteProfileForm) realmObject, cache);
        } else if (clazz.equals(ComboGift.class)) {
            return com_obnetix_app_model_db_ComboGiftRealmProxy.insertOrUpdate(realm, (ComboGift) realmObject, cache);
        } else if (clazz.equals(ChattingUserProperty.class)) {
            return com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insertOrUpdate(realm, (ChattingUserProperty) realmObject, cache);
        } else if (clazz.equals(ChatSession.class)) {
            return com_obnetix_app_model_db_ChatSessionRealmProxy.insertOrUpdate(realm, (ChatSession) realmObject, cache);
        } else if (clazz.equals(ChatSender.class)) {
            return com_obnetix_app_model_db_ChatSenderRealmProxy.insertOrUpdate(realm, (ChatSender) realmObject, cache);
        } else if (clazz.equals(ChatGiftResult.class)) {
            return com_obnetix_app_model_db_ChatGiftResultRealmProxy.insertOrUpdate(realm, (ChatGiftResult) realmObject, cache);
        } else if (clazz.equals(ChatAbility.class)) {
            return com_obnetix_app_model_db_ChatAbilityRealmProxy.insertOrUpdate(realm, (ChatAbility) realmObject, cache);
        } else if (clazz.equals(CashInvitationConfig.class)) {
            return com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insertOrUpdate(realm, (CashInvitationConfig) realmObject, cache);
        } else if (clazz.equals(BottomTabIcons.class)) {
            return com_obnetix_app_model_db_BottomTabIconsRealmProxy.insertOrUpdate(realm, (BottomTabIcons) realmObject, cache);
        } else if (clazz.equals(AppTips.class)) {
            return com_obnetix_app_model_db_AppTipsRealmProxy.insertOrUpdate(realm, (AppTips) realmObject, cache);
        } else if (clazz.equals(AppTabConfigs.class)) {
            return com_obnetix_app_model_db_AppTabConfigsRealmProxy.insertOrUpdate(realm, (AppTabConfigs) realmObject, cache);
        } else if (clazz.equals(AppLiveShowConfig.class)) {
            return com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insertOrUpdate(realm, (AppLiveShowConfig) realmObject, cache);
        } else if (clazz.equals(AppConfigs.class)) {
            return com_obnetix_app_model_db_AppConfigsRealmProxy.insertOrUpdate(realm, (AppConfigs) realmObject, cache);
        } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
            return com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insertOrUpdate(realm, (AppConfigLiveChatConfig) realmObject, cache);
        } else if (clazz.equals(AppConfigChatConfig.class)) {
            return com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insertOrUpdate(realm, (AppConfigChatConfig) realmObject, cache);
        } else if (clazz.equals(Accompany.class)) {
            return com_obnetix_app_model_db_AccompanyRealmProxy.insertOrUpdate(realm, (Accompany) realmObject, cache);
        } else if (clazz.equals(AbilityState.class)) {
            return com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, (AbilityState) realmObject, cache);
        } else if (clazz.equals(ABTest.class)) {
            return com_obnetix_app_model_db_ABTestRealmProxy.insertOrUpdate(realm, (ABTest) realmObject, cache);
        } else if (clazz.equals(Contributor.class)) {
            // Classes outside model.db are matched the same way. Their proxy names carry the full
            // package path with dots turned into underscores, so data.user.Contributor maps to
            // com_obnetix_app_model_data_user_ContributorRealmProxy. Moving a model class to
            // another package changes the proxy name its branch must call.
            return com_obnetix_app_model_data_user_ContributorRealmProxy.insertOrUpdate(realm, (Contributor) realmObject, cache);
        } else if (clazz.equals(TaskCenterEntry.class)) {
            return com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.insertOrUpdate(realm, (TaskCenterEntry) realmObject, cache);
        } else if (clazz.equals(ShortPlayNavigationButton.class)) {
            return com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.insertOrUpdate(realm, (ShortPlayNavigationButton) realmObject, cache);
        } else if (clazz.equals(LocalSong.class)) {
            return com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insertOrUpdate(realm, (LocalSong) realmObject, cache);
        } else if (clazz.equals(ForestUserEntry.class)) {
            // ForestUserEntry and ForestTree come from model.data.forest and are distinct from
            // model.db.ForestConfig above. Each resolves only through its own branch and its own
            // package-named proxy.
            return com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.insertOrUpdate(realm, (ForestUserEntry) realmObject, cache);
        } else if (clazz.equals(ForestTree.class)) {
            return com_obnetix_app_model_data_forest_ForestTreeRealmProxy.insertOrUpdate(realm, (ForestTree) realmObject, cache);
        } else if (clazz.equals(FeedUnreadStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.insertOrUpdate(realm, (FeedUnreadStatistics) realmObject, cache);
        } else if (clazz.equals(FeedStatistics.class)) {
            // FeedStatistics and FeedUnreadStatistics are separate classes with separate proxies.
            // An object of one is never routed to the other's proxy, whatever their fields have in
            // common.
            return com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.insertOrUpdate(realm, (FeedStatistics) realmObject, cache);
        } else if (clazz.equals(Banner.class)) {
            return com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, (Banner) realmObject, cache);
        } else {
            // Reached for any class that has no branch here. That includes an unmanaged instance
            // of a subclass of a model class, and a model class with no branch in this chain. The
            // helper only builds the exception; this line throws it, so no proxy is called for
            // such an object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
