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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Default module mediator. It routes a generic bulk insert to the generated proxy class for each
 * model in this module. Every model class listed in the imports needs a branch in both dispatch
 * chains below, or inserting it throws. The order of the branches does not change the result,
 * because each test is an exact class equality and at most one can match.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Inserts every object in the collection, dispatching on the class of the first element only.
     * Callers therefore pass objects of a single model class. An empty collection does nothing and
     * throws nothing. A null collection fails on the iterator call, and a null first element fails
     * on its getClass call with a NullPointerException.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator is shared by both dispatch steps. The first element is taken off it here,
        // and the bulk step continues from the second element. Dropping either step would leave
        // objects out.
        Iterator<? extends RealmModel> it = objects.iterator();
        // Assigned on both branches of the proxy check before any use, so the dispatch chains
        // always see a non-null class.
        Class<? extends RealmModel> clazz;
        // One map is handed to the single-object insert and then to the bulk insert. Objects
        // recorded while inserting the first element are still known when the rest are processed.
        // The initial capacity is the collection size; this only sizes the table and sets no limit
        // on entries.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel,Long>(objects.size());

        // Guards the empty case. Without it, next() would throw NoSuchElementException on an empty
        // collection.
        if (it.hasNext()) {
            // This is the only element whose class is inspected. The remaining elements go to the
            // matched proxy untested here.
            RealmModel first = it.next();

            // Managed objects are proxies; the model class is their superclass
            if (first instanceof RealmObjectProxy) {
                // Exactly one getSuperclass step is taken. This expects the proxy type to extend
                // the model class directly.
                clazz = (Class<? extends RealmModel>) first.getClass().getSuperclass();
            } else {
                // Unmanaged instances are plain model objects, so their runtime class is the model
                // class itself.
                clazz = (Class<? extends RealmModel>) first.getClass();
            }
            // Exact equality, not isAssignableFrom. Only the model class itself matches, so the
            // cast in each branch cannot fail for the element that selected it. Each proxy name is
            // the model's package with dots turned into underscores, followed by the simple name
            // and RealmProxy. For example, com.obnetix.app.model.db.Gift maps to
            // com_obnetix_app_model_db_GiftRealmProxy.
            if (clazz.equals(XiaoZhanProfileExtra.class)) {
                // This is the single-object overload. The later call for the same class passes the
                // iterator instead, so the first element is written exactly once.
                com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.insert(realm, (XiaoZhanProfileExtra) first, cache);
            } else if (clazz.equals(VideoFeedPublishCache.class)) {
                com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.insert(realm, (VideoFeedPublishCache) first, cache);
            } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
                com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.insert(realm, (VideoFeedAccompanySelectRecord) first, cache);
            } else if (clazz.equals(UserPhoto.class)) {
                com_obnetix_app_model_db_UserPhotoRealmProxy.insert(realm, (UserPhoto) first, cache);
            } else if (clazz.equals(UserInvitationCodeSetting.class)) {
                com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.insert(realm, (UserInvitationCodeSetting) first, cache);
            } else if (clazz.equals(UserChat.class)) {
                com_obnetix_app_model_db_UserChatRealmProxy.insert(realm, (UserChat) first, cache);
            } else if (clazz.equals(ThemeItem.class)) {
                com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, (ThemeItem) first, cache);
            } else if (clazz.equals(SplashScreen.class)) {
                com_obnetix_app_model_db_SplashScreenRealmProxy.insert(realm, (SplashScreen) first, cache);
            } else if (clazz.equals(SingingScoreConfig.class)) {
                com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insert(realm, (SingingScoreConfig) first, cache);
            } else if (clazz.equals(ShownMainPopup.class)) {
                com_obnetix_app_model_db_ShownMainPopupRealmProxy.insert(realm, (ShownMainPopup) first, cache);
            } else if (clazz.equals(ShowUserTasksPopup.class)) {
                com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.insert(realm, (ShowUserTasksPopup) first, cache);
            } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
                com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.insert(realm, (ShowPrivilegeDialogUser) first, cache);
            } else if (clazz.equals(ShortVideoAppConfig.class)) {
                com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insert(realm, (ShortVideoAppConfig) first, cache);
            } else if (clazz.equals(SendGiftConfigs.class)) {
                com_obnetix_app_model_db_SendGiftConfigsRealmProxy.insert(realm, (SendGiftConfigs) first, cache);
            } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
                com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insert(realm, (SendGiftAvailableConfigs) first, cache);
            } else if (clazz.equals(SavedUser.class)) {
                com_obnetix_app_model_db_SavedUserRealmProxy.insert(realm, (SavedUser) first, cache);
            } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
                com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.insert(realm, (SavedShowNewbieBannerHint) first, cache);
            } else if (clazz.equals(SavedChatMessageObject.class)) {
                com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insert(realm, (SavedChatMessageObject) first, cache);
            } else if (clazz.equals(SavedBytedEffectParam.class)) {
                com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.insert(realm, (SavedBytedEffectParam) first, cache);
            } else if (clazz.equals(ReceivedJointConfig.class)) {
                com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insert(realm, (ReceivedJointConfig) first, cache);
            } else if (clazz.equals(QAPillBannerResult.class)) {
                com_obnetix_app_model_db_QAPillBannerResultRealmProxy.insert(realm, (QAPillBannerResult) first, cache);
            } else if (clazz.equals(QABannerResult.class)) {
                com_obnetix_app_model_db_QABannerResultRealmProxy.insert(realm, (QABannerResult) first, cache);
            } else if (clazz.equals(PushCache.class)) {
                com_obnetix_app_model_db_PushCacheRealmProxy.insert(realm, (PushCache) first, cache);
            } else if (clazz.equals(ProfileFollowStats.class)) {
                com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.insert(realm, (ProfileFollowStats) first, cache);
            } else if (clazz.equals(ProfileFinance.class)) {
                com_obnetix_app_model_db_ProfileFinanceRealmProxy.insert(realm, (ProfileFinance) first, cache);
            } else if (clazz.equals(ProfileAdFlipCard.class)) {
                com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.insert(realm, (ProfileAdFlipCard) first, cache);
            } else if (clazz.equals(ProfileAd.class)) {
                com_obnetix_app_model_db_ProfileAdRealmProxy.insert(realm, (ProfileAd) first, cache);
            } else if (clazz.equals(PackGift.class)) {
                com_obnetix_app_model_db_PackGiftRealmProxy.insert(realm, (PackGift) first, cache);
            } else if (clazz.equals(MyProfile.class)) {
                com_obnetix_app_model_db_MyProfileRealmProxy.insert(realm, (MyProfile) first, cache);
            } else if (clazz.equals(MomentConfig.class)) {
                com_obnetix_app_model_db_MomentConfigRealmProxy.insert(realm, (MomentConfig) first, cache);
            } else if (clazz.equals(MVGiftResult.class)) {
                com_obnetix_app_model_db_MVGiftResultRealmProxy.insert(realm, (MVGiftResult) first, cache);
            } else if (clazz.equals(LiveShowPublishConfig.class)) {
                com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insert(realm, (LiveShowPublishConfig) first, cache);
            } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
                com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insert(realm, (LiveShowGlobalConfigs) first, cache);
            } else if (clazz.equals(LiveShowGiftResult.class)) {
                com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.insert(realm, (LiveShowGiftResult) first, cache);
            } else if (clazz.equals(LiveShowChannelConfig.class)) {
                com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insert(realm, (LiveShowChannelConfig) first, cache);
            } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
                com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insert(realm, (LiveShowBusyWsThreshold) first, cache);
            } else if (clazz.equals(LiveGroupGiftResult.class)) {
                com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.insert(realm, (LiveGroupGiftResult) first, cache);
            } else if (clazz.equals(LaoyouProfileExtra.class)) {
                com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.insert(realm, (LaoyouProfileExtra) first, cache);
            } else if (clazz.equals(KtvSinger.class)) {
                com_obnetix_app_model_db_KtvSingerRealmProxy.insert(realm, (KtvSinger) first, cache);
            } else if (clazz.equals(KtvSearchHistory.class)) {
                com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.insert(realm, (KtvSearchHistory) first, cache);
            } else if (clazz.equals(KtvLyric.class)) {
                com_obnetix_app_model_db_KtvLyricRealmProxy.insert(realm, (KtvLyric) first, cache);
            } else if (clazz.equals(KtvLct.class)) {
                com_obnetix_app_model_db_KtvLctRealmProxy.insert(realm, (KtvLct) first, cache);
            } else if (clazz.equals(KtvAudio.class)) {
                com_obnetix_app_model_db_KtvAudioRealmProxy.insert(realm, (KtvAudio) first, cache);
            } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
                com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.insert(realm, (InviteAudienceJointApplyRecord) first, cache);
            } else if (clazz.equals(InsertQuCoinConfig.class)) {
                com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insert(realm, (InsertQuCoinConfig) first, cache);
            } else if (clazz.equals(HpkpData.class)) {
                com_obnetix_app_model_db_HpkpDataRealmProxy.insert(realm, (HpkpData) first, cache);
            } else if (clazz.equals(HotQA.class)) {
                com_obnetix_app_model_db_HotQARealmProxy.insert(realm, (HotQA) first, cache);
            } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
                com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.insert(realm, (GrabbedTimingLuckyMoneyInfo) first, cache);
            } else if (clazz.equals(GiftTab.class)) {
                com_obnetix_app_model_db_GiftTabRealmProxy.insert(realm, (GiftTab) first, cache);
            } else if (clazz.equals(Gift.class)) {
                com_obnetix_app_model_db_GiftRealmProxy.insert(realm, (Gift) first, cache);
            } else if (clazz.equals(ForwardConfig.class)) {
                com_obnetix_app_model_db_ForwardConfigRealmProxy.insert(realm, (ForwardConfig) first, cache);
            } else if (clazz.equals(ForestConfig.class)) {
                com_obnetix_app_model_db_ForestConfigRealmProxy.insert(realm, (ForestConfig) first, cache);
            } else if (clazz.equals(FixBannerModeConfig.class)) {
                com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insert(realm, (FixBannerModeConfig) first, cache);
            } else if (clazz.equals(EntertainmentTabConfig.class)) {
                com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insert(realm, (EntertainmentTabConfig) first, cache);
            } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
                com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insert(realm, (CreateLiveShowAppConfigs) first, cache);
            } else if (clazz.equals(CoterieAppConfig.class)) {
                com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insert(realm, (CoterieAppConfig) first, cache);
            } else if (clazz.equals(CompleteProfileForm.class)) {
                com_obnetix_app_model_db_CompleteProfileFormRealmProxy.insert(realm, (CompleteProfileForm) first, cache);
            } else if (clazz.equals(ComboGift.class)) {
                com_obnetix_app_model_db_ComboGiftRealmProxy.insert(realm, (ComboGift) first, cache);
            } else if (clazz.equals(ChattingUserProperty.class)) {
                com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insert(realm, (ChattingUserProperty) first, cache);
            } else if (clazz.equals(ChatSession.class)) {
                com_obnetix_app_model_db_ChatSessionRealmProxy.insert(realm, (ChatSession) first, cache);
            } else if (clazz.equals(ChatSender.class)) {
                com_obnetix_app_model_db_ChatSenderRealmProxy.insert(realm, (ChatSender) first, cache);
            } else if (clazz.equals(ChatGiftResult.class)) {
                com_obnetix_app_model_db_ChatGiftResultRealmProxy.insert(realm, (ChatGiftResult) first, cache);
            } else if (clazz.equals(ChatAbility.class)) {
                com_obnetix_app_model_db_ChatAbilityRealmProxy.insert(realm, (ChatAbility) first, cache);
            } else if (clazz.equals(CashInvitationConfig.class)) {
                com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insert(realm, (CashInvitationConfig) first, cache);
            } else if (clazz.equals(BottomTabIcons.class)) {
                com_obnetix_app_model_db_BottomTabIconsRealmProxy.insert(realm, (BottomTabIcons) first, cache);
            } else if (clazz.equals(AppTips.class)) {
                com_obnetix_app_model_db_AppTipsRealmProxy.insert(realm, (AppTips) first, cache);
            } else if (clazz.equals(AppTabConfigs.class)) {
                com_obnetix_app_model_db_AppTabConfigsRealmProxy.insert(realm, (AppTabConfigs) first, cache);
            } else if (clazz.equals(AppLiveShowConfig.class)) {
                com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insert(realm, (AppLiveShowConfig) first, cache);
            } else if (clazz.equals(AppConfigs.class)) {
                com_obnetix_app_model_db_AppConfigsRealmProxy.insert(realm, (AppConfigs) first, cache);
            } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
                com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insert(realm, (AppConfigLiveChatConfig) first, cache);
            } else if (clazz.equals(AppConfigChatConfig.class)) {
                com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insert(realm, (AppConfigChatConfig) first, cache);
            } else if (clazz.equals(Accompany.class)) {
                com_obnetix_app_model_db_AccompanyRealmProxy.insert(realm, (Accompany) first, cache);
            } else if (clazz.equals(AbilityState.class)) {
                com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, (AbilityState) first, cache);
            } else if (clazz.equals(ABTest.class)) {
                com_obnetix_app_model_db_ABTestRealmProxy.insert(realm, (ABTest) first, cache);
            } else if (clazz.equals(Contributor.class)) {
                // From this branch on, the models come from the model.data subpackages rather than
                // model.db. The proxy name carries the longer package path, as in
                // com_obnetix_app_model_data_user_ContributorRealmProxy.
                com_obnetix_app_model_data_user_ContributorRealmProxy.insert(realm, (Contributor) first, cache);
            } else if (clazz.equals(TaskCenterEntry.class)) {
                com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.insert(realm, (TaskCenterEntry) first, cache);
            } else if (clazz.equals(ShortPlayNavigationButton.class)) {
                com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.insert(realm, (ShortPlayNavigationButton) first, cache);
            } else if (clazz.equals(LocalSong.class)) {
                com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insert(realm, (LocalSong) first, cache);
            } else if (clazz.equals(ForestUserEntry.class)) {
                com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.insert(realm, (ForestUserEntry) first, cache);
            } else if (clazz.equals(ForestTree.class)) {
                com_obnetix_app_model_data_forest_ForestTreeRealmProxy.insert(realm, (ForestTree) first, cache);
            } else if (clazz.equals(FeedUnreadStatistics.class)) {
                com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.insert(realm, (FeedUnreadStatistics) first, cache);
            } else if (clazz.equals(FeedStatistics.class)) {
                com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.insert(realm, (FeedStatistics) first, cache);
            } else if (clazz.equals(Banner.class)) {
                com_obnetix_app_model_data_banner_BannerRealmProxy.insert(realm, (Banner) first, cache);
            } else {
                // A class with no branch here is not part of this module. The exception is thrown
                // before anything from the collection has been passed to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // With a single-element collection the iterator is now exhausted and the bulk step is
            // skipped. The method then ends after one insert.
            if (it.hasNext()) {
                // This chain must list the same classes as the chain above, with each class mapped
                // to the same proxy. Otherwise the first element and the rest of the collection
                // would be written by different proxies.
                if (clazz.equals(XiaoZhanProfileExtra.class)) {
                    // This is the iterator overload. It consumes the remaining elements from the
                    // shared iterator and reuses the same map as the first insert.
                    com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(VideoFeedPublishCache.class)) {
                    com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
                    com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserPhoto.class)) {
                    com_obnetix_app_model_db_UserPhotoRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserInvitationCodeSetting.class)) {
                    com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(UserChat.class)) {
                    com_obnetix_app_model_db_UserChatRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ThemeItem.class)) {
                    com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SplashScreen.class)) {
                    com_obnetix_app_model_db_SplashScreenRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SingingScoreConfig.class)) {
                    com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ShownMainPopup.class)) {
                    com_obnetix_app_model_db_ShownMainPopupRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ShowUserTasksPopup.class)) {
                    com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
                    com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ShortVideoAppConfig.class)) {
                    com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SendGiftConfigs.class)) {
                    com_obnetix_app_model_db_SendGiftConfigsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
                    com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SavedUser.class)) {
                    com_obnetix_app_model_db_SavedUserRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
                    com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SavedChatMessageObject.class)) {
                    com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(SavedBytedEffectParam.class)) {
                    com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ReceivedJointConfig.class)) {
                    com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QAPillBannerResult.class)) {
                    com_obnetix_app_model_db_QAPillBannerResultRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(QABannerResult.class)) {
                    com_obnetix_app_model_db_QABannerResultRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(PushCache.class)) {
                    com_obnetix_app_model_db_PushCacheRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ProfileFollowStats.class)) {
                    com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ProfileFinance.class)) {
                    com_obnetix_app_model_db_ProfileFinanceRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ProfileAdFlipCard.class)) {
                    com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ProfileAd.class)) {
                    com_obnetix_app_model_db_ProfileAdRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(PackGift.class)) {
                    com_obnetix_app_model_db_PackGiftRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(MyProfile.class)) {
                    com_obnetix_app_model_db_MyProfileRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(MomentConfig.class)) {
                    com_obnetix_app_model_db_MomentConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(MVGiftResult.class)) {
                    com_obnetix_app_model_db_MVGiftResultRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LiveShowPublishConfig.class)) {
                    com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
                    com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LiveShowGiftResult.class)) {
                    com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LiveShowChannelConfig.class)) {
                    com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
                    com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LiveGroupGiftResult.class)) {
                    com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LaoyouProfileExtra.class)) {
                    com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(KtvSinger.class)) {
                    com_obnetix_app_model_db_KtvSingerRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(KtvSearchHistory.class)) {
                    com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(KtvLyric.class)) {
                    com_obnetix_app_model_db_KtvLyricRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(KtvLct.class)) {
                    com_obnetix_app_model_db_KtvLctRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(KtvAudio.class)) {
                    com_obnetix_app_model_db_KtvAudioRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
                    com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(InsertQuCoinConfig.class)) {
                    com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(HpkpData.class)) {
                    com_obnetix_app_model_db_HpkpDataRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(HotQA.class)) {
                    com_obnetix_app_model_db_HotQARealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
                    com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(GiftTab.class)) {
                    com_obnetix_app_model_db_GiftTabRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Gift.class)) {
                    com_obnetix_app_model_db_GiftRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ForwardConfig.class)) {
                    com_obnetix_app_model_db_ForwardConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ForestConfig.class)) {
                    com_obnetix_app_model_db_ForestConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(FixBannerModeConfig.class)) {
                    com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(EntertainmentTabConfig.class)) {
                    com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
                    com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CoterieAppConfig.class)) {
                    com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CompleteProfileForm.class)) {
                    com_obnetix_app_model_db_CompleteProfileFormRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ComboGift.class)) {
                    com_obnetix_app_model_db_ComboGiftRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ChattingUserProperty.class)) {
                    com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ChatSession.class)) {
                    com_obnetix_app_model_db_ChatSessionRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ChatSender.class)) {
                    com_obnetix_app_model_db_ChatSenderRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ChatGiftResult.class)) {
                    com_obnetix_app_model_db_ChatGiftResultRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ChatAbility.class)) {
                    com_obnetix_app_model_db_ChatAbilityRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(CashInvitationConfig.class)) {
                    com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(BottomTabIcons.class)) {
                    com_obnetix_app_model_db_BottomTabIconsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AppTips.class)) {
                    com_obnetix_app_model_db_AppTipsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AppTabConfigs.class)) {
                    com_obnetix_app_model_db_AppTabConfigsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AppLiveShowConfig.class)) {
                    com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AppConfigs.class)) {
                    com_obnetix_app_model_db_AppConfigsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
                    com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AppConfigChatConfig.class)) {
                    com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Accompany.class)) {
                    com_obnetix_app_model_db_AccompanyRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(AbilityState.class)) {
                    com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ABTest.class)) {
                    com_obnetix_app_model_db_ABTestRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Contributor.class)) {
                    com_obnetix_app_model_data_user_ContributorRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(TaskCenterEntry.class)) {
                    com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ShortPlayNavigationButton.class)) {
                    com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(LocalSong.class)) {
                    com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ForestUserEntry.class)) {
                    com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(ForestTree.class)) {
                    com_obnetix_app_model_data_forest_ForestTreeRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(FeedUnreadStatistics.class)) {
                    com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(FeedStatistics.class)) {
                    com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.insert(realm, it, cache);
                } else if (clazz.equals(Banner.class)) {
                    com_obnetix_app_model_data_banner_BannerRealmProxy.insert(realm, it, cache);
                } else {
                    // Throws the same exception as the first chain for a class without a branch.
                    // Both chains key on the same clazz value computed once above.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
