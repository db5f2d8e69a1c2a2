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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the map from each model class to its expected Realm object schema information.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns a new, mutable map on every call, with one entry per model class this mediator
     * covers. Each value comes from the static getExpectedObjectSchemaInfo of that class's
     * generated proxy. A class with no entry here gets no schema information from this method, so
     * any new model class needs both its import and a put line below. Keys are Class objects, so
     * two entries for the same class would leave only the last one. The map is a HashMap, so
     * iteration order is unrelated to the order of the put calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The initial capacity 83 equals the number of put calls below. HashMap rounds it up to a
        // 128-slot table, and with the default 0.75 load factor it resizes only past 96 entries,
        // so all 83 fit without rehashing. When a model class is added or removed, change this
        // number along with the put lines. A stale value still works, but past 96 entries the map
        // grows once while being filled.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(83);
        // Each proxy name is the model class's fully qualified name with dots turned into
        // underscores, followed by RealmProxy. For example,
        // com.obnetix.app.model.db.XiaoZhanProfileExtra becomes
        // com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy. Because the package is part
        // of the name, classes with the same simple name in different packages would still get
        // different proxies. The entries for the model.db package run in reverse alphabetical
        // order by simple name. Keeping that order makes a missing or doubled class easy to spot,
        // but the resulting map does not depend on it.
        map.put(XiaoZhanProfileExtra.class, com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoFeedPublishCache.class, com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VideoFeedAccompanySelectRecord.class, com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserPhoto.class, com_obnetix_app_model_db_UserPhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserInvitationCodeSetting.class, com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserChat.class, com_obnetix_app_model_db_UserChatRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ThemeItem.class, com_obnetix_app_model_db_ThemeItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SplashScreen.class, com_obnetix_app_model_db_SplashScreenRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SingingScoreConfig.class, com_obnetix_app_model_db_SingingScoreConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShownMainPopup.class, com_obnetix_app_model_db_ShownMainPopupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShowUserTasksPopup.class, com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShowPrivilegeDialogUser.class, com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShortVideoAppConfig.class, com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SendGiftConfigs.class, com_obnetix_app_model_db_SendGiftConfigsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SendGiftAvailableConfigs.class, com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SavedUser.class, com_obnetix_app_model_db_SavedUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SavedShowNewbieBannerHint.class, com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SavedChatMessageObject.class, com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SavedBytedEffectParam.class, com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReceivedJointConfig.class, com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QAPillBannerResult.class, com_obnetix_app_model_db_QAPillBannerResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(QABannerResult.class, com_obnetix_app_model_db_QABannerResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PushCache.class, com_obnetix_app_model_db_PushCacheRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileFollowStats.class, com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileFinance.class, com_obnetix_app_model_db_ProfileFinanceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileAdFlipCard.class, com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ProfileAd.class, com_obnetix_app_model_db_ProfileAdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PackGift.class, com_obnetix_app_model_db_PackGiftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MyProfile.class, com_obnetix_app_model_db_MyProfileRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MomentConfig.class, com_obnetix_app_model_db_MomentConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MVGiftResult.class, com_obnetix_app_model_db_MVGiftResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveShowPublishConfig.class, com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveShowGlobalConfigs.class, com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveShowGiftResult.class, com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveShowChannelConfig.class, com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveShowBusyWsThreshold.class, com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LiveGroupGiftResult.class, com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LaoyouProfileExtra.class, com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KtvSinger.class, com_obnetix_app_model_db_KtvSingerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KtvSearchHistory.class, com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KtvLyric.class, com_obnetix_app_model_db_KtvLyricRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KtvLct.class, com_obnetix_app_model_db_KtvLctRealmProxy.getExpectedObjectSchemaInfo());
        map.put(KtvAudio.class, com_obnetix_app_model_db_KtvAudioRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InviteAudienceJointApplyRecord.class, com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(InsertQuCoinConfig.class, com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HpkpData.class, com_obnetix_app_model_db_HpkpDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(HotQA.class, com_obnetix_app_model_db_HotQARealmProxy.getExpectedObjectSchemaInfo());
        map.put(GrabbedTimingLuckyMoneyInfo.class, com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GiftTab.class, com_obnetix_app_model_db_GiftTabRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Gift.class, com_obnetix_app_model_db_GiftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForwardConfig.class, com_obnetix_app_model_db_ForwardConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForestConfig.class, com_obnetix_app_model_db_ForestConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FixBannerModeConfig.class, com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EntertainmentTabConfig.class, com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CreateLiveShowAppConfigs.class, com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CoterieAppConfig.class, com_obnetix_app_model_db_CoterieAppConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CompleteProfileForm.class, com_obnetix_app_model_db_CompleteProfileFormRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ComboGift.class, com_obnetix_app_model_db_ComboGiftRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChattingUserProperty.class, com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatSession.class, com_obnetix_app_model_db_ChatSessionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatSender.class, com_obnetix_app_model_db_ChatSenderRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatGiftResult.class, com_obnetix_app_model_db_ChatGiftResultRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatAbility.class, com_obnetix_app_model_db_ChatAbilityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CashInvitationConfig.class, com_obnetix_app_model_db_CashInvitationConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BottomTabIcons.class, com_obnetix_app_model_db_BottomTabIconsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppTips.class, com_obnetix_app_model_db_AppTipsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppTabConfigs.class, com_obnetix_app_model_db_AppTabConfigsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppLiveShowConfig.class, com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppConfigs.class, com_obnetix_app_model_db_AppConfigsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppConfigLiveChatConfig.class, com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AppConfigChatConfig.class, com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Accompany.class, com_obnetix_app_model_db_AccompanyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AbilityState.class, com_obnetix_app_model_db_AbilityStateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ABTest.class, com_obnetix_app_model_db_ABTestRealmProxy.getExpectedObjectSchemaInfo());
        // From here on the classes come from the model.data subpackages instead of model.db. Their
        // proxy names carry the longer package path, as in
        // com_obnetix_app_model_data_user_ContributorRealmProxy. The block is ordered by
        // subpackage in reverse alphabetical order: user, taskcenter, shortplay, ktv, forest,
        // feed, banner. Within the forest and feed subpackages, the classes also run in reverse
        // alphabetical order.
        map.put(Contributor.class, com_obnetix_app_model_data_user_ContributorRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TaskCenterEntry.class, com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ShortPlayNavigationButton.class, com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocalSong.class, com_obnetix_app_model_data_ktv_LocalSongRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForestUserEntry.class, com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForestTree.class, com_obnetix_app_model_data_forest_ForestTreeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedUnreadStatistics.class, com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FeedStatistics.class, com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.getExpectedObjectSchemaInfo());
        // This is the last of the 83 entries: 74 from model.db and 9 from the model.data
        // subpackages. That total is the figure passed as the initial capacity when the map is
        // created.
        map.put(Banner.class, com_obnetix_app_model_data_banner_BannerRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

}
