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
 * Mediator for the default module: each dispatch method maps one of the model classes imported
 * above to its generated proxy and rejects any class outside that set.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every object in the collection by handing it to the generated proxy for its model
     * class, creating new rows or overwriting existing ones through that proxy. The model class is
     * taken from the first element only, and the remaining elements go as one batch to that same
     * proxy. A null collection fails with a NullPointerException at the first line.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both steps: next() consumes the first element here, so the batch
        // call further down receives only the second element onward. Creating a fresh iterator for
        // the batch call would write the first element twice, and dropping the single-object call
        // would skip it.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The same map is passed to the single-object call and to the batch call, so whatever the
        // first call records is visible while the rest are written. The size given is only an
        // initial capacity hint. With ten objects, HashMap rounds the capacity up to 16 buckets
        // and grows again past 12 entries at the default 0.75 load factor. Ending up with more
        // entries than objects therefore causes no failure.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements, neither chain runs, the map stays empty and nothing is written; an
        // empty collection raises no exception.
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            // Objects already managed by a Realm are instances of a generated class that
            // implements RealmObjectProxy and extends the model class. Stepping up one level
            // recovers the model class so it can match one of the equals checks below; without
            // this, a managed object would fall through to the exception. Only one level is
            // climbed, and an unmanaged object is used as its own class.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses equals, so only the exact model classes listed here are accepted. A
            // subclass of a model class that is neither listed itself nor a proxy reaches the
            // exception at the end. Each class appears once, so branch order never changes which
            // branch matches; it only affects how many comparisons run. Each cast below cannot
            // fail because object is an instance of clazz, either directly or through its proxy
            // subclass. A new model class needs a branch in this chain, a matching one in the
            // batch chain, and its import.
            if (clazz.equals(XiaoZhanProfileExtra.class)) {
                // Each proxy name is the fully qualified model name with dots turned into
                // underscores and RealmProxy appended:
                // com.obnetix.app.model.db.XiaoZhanProfileExtra becomes
                // com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.
                com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.insertOrUpdate(realm, (XiaoZhanProfileExtra) object, cache);
            } else if (clazz.equals(VideoFeedPublishCache.class)) {
                com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.insertOrUpdate(realm, (VideoFeedPublishCache) object, cache);
            } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
                com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.insertOrUpdate(realm, (VideoFeedAccompanySelectRecord) object, cache);
            } else if (clazz.equals(UserPhoto.class)) {
                com_obnetix_app_model_db_UserPhotoRealmProxy.insertOrUpdate(realm, (UserPhoto) object, cache);
            } else if (clazz.equals(UserInvitationCodeSetting.class)) {
                com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.insertOrUpdate(realm, (UserInvitationCodeSetting) object, cache);
            } else if (clazz.equals(UserChat.class)) {
                com_obnetix_app_model_db_UserChatRealmProxy.insertOrUpdate(realm, (UserChat) object, cache);
            } else if (clazz.equals(ThemeItem.class)) {
                com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, (ThemeItem) object, cache);
            } else if (clazz.equals(SplashScreen.class)) {
                com_obnetix_app_model_db_SplashScreenRealmProxy.insertOrUpdate(realm, (SplashScreen) object, cache);
            } else if (clazz.equals(SingingScoreConfig.class)) {
                com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insertOrUpdate(realm, (SingingScoreConfig) object, cache);
            } else if (clazz.equals(ShownMainPopup.class)) {
                com_obnetix_app_model_db_ShownMainPopupRealmProxy.insertOrUpdate(realm, (ShownMainPopup) object, cache);
            } else if (clazz.equals(ShowUserTasksPopup.class)) {
                com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.insertOrUpdate(realm, (ShowUserTasksPopup) object, cache);
            } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
                com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.insertOrUpdate(realm, (ShowPrivilegeDialogUser) object, cache);
            } else if (clazz.equals(ShortVideoAppConfig.class)) {
                com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insertOrUpdate(realm, (ShortVideoAppConfig) object, cache);
            } else if (clazz.equals(SendGiftConfigs.class)) {
                com_obnetix_app_model_db_SendGiftConfigsRealmProxy.insertOrUpdate(realm, (SendGiftConfigs) object, cache);
            } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
                com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insertOrUpdate(realm, (SendGiftAvailableConfigs) object, cache);
            } else if (clazz.equals(SavedUser.class)) {
                com_obnetix_app_model_db_SavedUserRealmProxy.insertOrUpdate(realm, (SavedUser) object, cache);
            } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
                com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.insertOrUpdate(realm, (SavedShowNewbieBannerHint) object, cache);
            } else if (clazz.equals(SavedChatMessageObject.class)) {
                com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insertOrUpdate(realm, (SavedChatMessageObject) object, cache);
            } else if (clazz.equals(SavedBytedEffectParam.class)) {
                com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.insertOrUpdate(realm, (SavedBytedEffectParam) object, cache);
            } else if (clazz.equals(ReceivedJointConfig.class)) {
                com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insertOrUpdate(realm, (ReceivedJointConfig) object, cache);
            } else if (clazz.equals(QAPillBannerResult.class)) {
                com_obnetix_app_model_db_QAPillBannerResultRealmProxy.insertOrUpdate(realm, (QAPillBannerResult) object, cache);
            } else if (clazz.equals(QABannerResult.class)) {
                com_obnetix_app_model_db_QABannerResultRealmProxy.insertOrUpdate(realm, (QABannerResult) object, cache);
            } else if (clazz.equals(PushCache.class)) {
                com_obnetix_app_model_db_PushCacheRealmProxy.insertOrUpdate(realm, (PushCache) object, cache);
            } else if (clazz.equals(ProfileFollowStats.class)) {
                com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.insertOrUpdate(realm, (ProfileFollowStats) object, cache);
            } else if (clazz.equals(ProfileFinance.class)) {
                com_obnetix_app_model_db_ProfileFinanceRealmProxy.insertOrUpdate(realm, (ProfileFinance) object, cache);
            } else if (clazz.equals(ProfileAdFlipCard.class)) {
                com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.insertOrUpdate(realm, (ProfileAdFlipCard) object, cache);
            } else if (clazz.equals(ProfileAd.class)) {
                com_obnetix_app_model_db_ProfileAdRealmProxy.insertOrUpdate(realm, (ProfileAd) object, cache);
            } else if (clazz.equals(PackGift.class)) {
                com_obnetix_app_model_db_PackGiftRealmProxy.insertOrUpdate(realm, (PackGift) object, cache);
            } else if (clazz.equals(MyProfile.class)) {
                com_obnetix_app_model_db_MyProfileRealmProxy.insertOrUpdate(realm, (MyProfile) object, cache);
            } else if (clazz.equals(MomentConfig.class)) {
                com_obnetix_app_model_db_MomentConfigRealmProxy.insertOrUpdate(realm, (MomentConfig) object, cache);
            } else if (clazz.equals(MVGiftResult.class)) {
                com_obnetix_app_model_db_MVGiftResultRealmProxy.insertOrUpdate(realm, (MVGiftResult) object, cache);
            } else if (clazz.equals(LiveShowPublishConfig.class)) {
                com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insertOrUpdate(realm, (LiveShowPublishConfig) object, cache);
            } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
                com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insertOrUpdate(realm, (LiveShowGlobalConfigs) object, cache);
            } else if (clazz.equals(LiveShowGiftResult.class)) {
                com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.insertOrUpdate(realm, (LiveShowGiftResult) object, cache);
            } else if (clazz.equals(LiveShowChannelConfig.class)) {
                com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insertOrUpdate(realm, (LiveShowChannelConfig) object, cache);
            } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
                com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insertOrUpdate(realm, (LiveShowBusyWsThreshold) object, cache);
            } else if (clazz.equals(LiveGroupGiftResult.class)) {
                com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.insertOrUpdate(realm, (LiveGroupGiftResult) object, cache);
            } else if (clazz.equals(LaoyouProfileExtra.class)) {
                com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.insertOrUpdate(realm, (LaoyouProfileExtra) object, cache);
            } else if (clazz.equals(KtvSinger.class)) {
                com_obnetix_app_model_db_KtvSingerRealmProxy.insertOrUpdate(realm, (KtvSinger) object, cache);
            } else if (clazz.equals(KtvSearchHistory.class)) {
                com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.insertOrUpdate(realm, (KtvSearchHistory) object, cache);
            } else if (clazz.equals(KtvLyric.class)) {
                com_obnetix_app_model_db_KtvLyricRealmProxy.insertOrUpdate(realm, (KtvLyric) object, cache);
            } else if (clazz.equals(KtvLct.class)) {
                com_obnetix_app_model_db_KtvLctRealmProxy.insertOrUpdate(realm, (KtvLct) object, cache);
            } else if (clazz.equals(KtvAudio.class)) {
                com_obnetix_app_model_db_KtvAudioRealmProxy.insertOrUpdate(realm, (KtvAudio) object, cache);
            } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
                com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.insertOrUpdate(realm, (InviteAudienceJointApplyRecord) object, cache);
            } else if (clazz.equals(InsertQuCoinConfig.class)) {
                com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insertOrUpdate(realm, (InsertQuCoinConfig) object, cache);
            } else if (clazz.equals(HpkpData.class)) {
                com_obnetix_app_model_db_HpkpDataRealmProxy.insertOrUpdate(realm, (HpkpData) object, cache);
            } else if (clazz.equals(HotQA.class)) {
                com_obnetix_app_model_db_HotQARealmProxy.insertOrUpdate(realm, (HotQA) object, cache);
            } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
                com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.insertOrUpdate(realm, (GrabbedTimingLuckyMoneyInfo) object, cache);
            } else if (clazz.equals(GiftTab.class)) {
                com_obnetix_app_model_db_GiftTabRealmProxy.insertOrUpdate(realm, (GiftTab) object, cache);
            } else if (clazz.equals(Gift.class)) {
                com_obnetix_app_model_db_GiftRealmProxy.insertOrUpdate(realm, (Gift) object, cache);
            } else if (clazz.equals(ForwardConfig.class)) {
                com_obnetix_app_model_db_ForwardConfigRealmProxy.insertOrUpdate(realm, (ForwardConfig) object, cache);
            } else if (clazz.equals(ForestConfig.class)) {
                com_obnetix_app_model_db_ForestConfigRealmProxy.insertOrUpdate(realm, (ForestConfig) object, cache);
            } else if (clazz.equals(FixBannerModeConfig.class)) {
                com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insertOrUpdate(realm, (FixBannerModeConfig) object, cache);
            } else if (clazz.equals(EntertainmentTabConfig.class)) {
                com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insertOrUpdate(realm, (EntertainmentTabConfig) object, cache);
            } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
                com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insertOrUpdate(realm, (CreateLiveShowAppConfigs) object, cache);
            } else if (clazz.equals(CoterieAppConfig.class)) {
                com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insertOrUpdate(realm, (CoterieAppConfig) object, cache);
            } else if (clazz.equals(CompleteProfileForm.class)) {
                com_obnetix_app_model_db_CompleteProfileFormRealmProxy.insertOrUpdate(realm, (CompleteProfileForm) object, cache);
            } else if (clazz.equals(ComboGift.class)) {
                com_obnetix_app_model_db_ComboGiftRealmProxy.insertOrUpdate(realm, (ComboGift) object, cache);
            } else if (clazz.equals(ChattingUserProperty.class)) {
                com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insertOrUpdate(realm, (ChattingUserProperty) object, cache);
            } else if (clazz.equals(ChatSession.class)) {
                com_obnetix_app_model_db_ChatSessionRealmProxy.insertOrUpdate(realm, (ChatSession) object, cache);
            } else if (clazz.equals(ChatSender.class)) {
                com_obnetix_app_model_db_ChatSenderRealmProxy.insertOrUpdate(realm, (ChatSender) object, cache);
            } else if (clazz.equals(ChatGiftResult.class)) {
                com_obnetix_app_model_db_ChatGiftResultRealmProxy.insertOrUpdate(realm, (ChatGiftResult) object, cache);
            } else if (clazz.equals(ChatAbility.class)) {
                com_obnetix_app_model_db_ChatAbilityRealmProxy.insertOrUpdate(realm, (ChatAbility) object, cache);
            } else if (clazz.equals(CashInvitationConfig.class)) {
                com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insertOrUpdate(realm, (CashInvitationConfig) object, cache);
            } else if (clazz.equals(BottomTabIcons.class)) {
                com_obnetix_app_model_db_BottomTabIconsRealmProxy.insertOrUpdate(realm, (BottomTabIcons) object, cache);
            } else if (clazz.equals(AppTips.class)) {
                com_obnetix_app_model_db_AppTipsRealmProxy.insertOrUpdate(realm, (AppTips) object, cache);
            } else if (clazz.equals(AppTabConfigs.class)) {
                com_obnetix_app_model_db_AppTabConfigsRealmProxy.insertOrUpdate(realm, (AppTabConfigs) object, cache);
            } else if (clazz.equals(AppLiveShowConfig.class)) {
                com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insertOrUpdate(realm, (AppLiveShowConfig) object, cache);
            } else if (clazz.equals(AppConfigs.class)) {
                com_obnetix_app_model_db_AppConfigsRealmProxy.insertOrUpdate(realm, (AppConfigs) object, cache);
            } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
                com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insertOrUpdate(realm, (AppConfigLiveChatConfig) object, cache);
            } else if (clazz.equals(AppConfigChatConfig.class)) {
                com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insertOrUpdate(realm, (AppConfigChatConfig) object, cache);
            } else if (clazz.equals(Accompany.class)) {
                com_obnetix_app_model_db_AccompanyRealmProxy.insertOrUpdate(realm, (Accompany) object, cache);
            } else if (clazz.equals(AbilityState.class)) {
                com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, (AbilityState) object, cache);
            } else if (clazz.equals(ABTest.class)) {
                com_obnetix_app_model_db_ABTestRealmProxy.insertOrUpdate(realm, (ABTest) object, cache);
            } else if (clazz.equals(Contributor.class)) {
                // From here on the model classes come from the model.data packages rather than
                // model.db. The naming rule is the same, so Contributor in model.data.user maps to
                // com_obnetix_app_model_data_user_ContributorRealmProxy.
                com_obnetix_app_model_data_user_ContributorRealmProxy.insertOrUpdate(realm, (Contributor) object, cache);
            } else if (clazz.equals(TaskCenterEntry.class)) {
                com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.insertOrUpdate(realm, (TaskCenterEntry) object, cache);
            } else if (clazz.equals(ShortPlayNavigationButton.class)) {
                com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.insertOrUpdate(realm, (ShortPlayNavigationButton) object, cache);
            } else if (clazz.equals(LocalSong.class)) {
                com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insertOrUpdate(realm, (LocalSong) object, cache);
            } else if (clazz.equals(ForestUserEntry.class)) {
                com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.insertOrUpdate(realm, (ForestUserEntry) object, cache);
            } else if (clazz.equals(ForestTree.class)) {
                com_obnetix_app_model_data_forest_ForestTreeRealmProxy.insertOrUpdate(realm, (ForestTree) object, cache);
            } else if (clazz.equals(FeedUnreadStatistics.class)) {
                com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.insertOrUpdate(realm, (FeedUnreadStatistics) object, cache);
            } else if (clazz.equals(FeedStatistics.class)) {
                com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.insertOrUpdate(realm, (FeedStatistics) object, cache);
            } else if (clazz.equals(Banner.class)) {
                com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, (Banner) object, cache);
            } else {
                // Reached for any class not registered in this module. It is thrown before any
                // proxy call, so in that case this method has written nothing from the collection.
                throw getMissingProxyClassException(clazz);
            }
            // The batch step runs only when a second element exists, so a one-element collection
            // ends after the single-object call above. It is dispatched on the class found for the
            // first element; the classes of later elements are not checked here. Callers are
            // therefore expected to pass a collection whose elements all share one model class.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the one above and pair each with the
                // same proxy. A class present above but missing here would write the first element
                // and then throw for the rest, leaving the collection partly written.
                if (clazz.equals(XiaoZhanProfileExtra.class)) {
                    com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoFeedPublishCache.class)) {
                    com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
                    com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserPhoto.class)) {
                    com_obnetix_app_model_db_UserPhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserInvitationCodeSetting.class)) {
                    com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserChat.class)) {
                    com_obnetix_app_model_db_UserChatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ThemeItem.class)) {
                    com_obnetix_app_model_db_ThemeItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SplashScreen.class)) {
                    com_obnetix_app_model_db_SplashScreenRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SingingScoreConfig.class)) {
                    com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShownMainPopup.class)) {
                    com_obnetix_app_model_db_ShownMainPopupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShowUserTasksPopup.class)) {
                    com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
                    com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShortVideoAppConfig.class)) {
                    com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendGiftConfigs.class)) {
                    com_obnetix_app_model_db_SendGiftConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
                    com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedUser.class)) {
                    com_obnetix_app_model_db_SavedUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
                    com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedChatMessageObject.class)) {
                    com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SavedBytedEffectParam.class)) {
                    com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ReceivedJointConfig.class)) {
                    com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QAPillBannerResult.class)) {
                    com_obnetix_app_model_db_QAPillBannerResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QABannerResult.class)) {
                    com_obnetix_app_model_db_QABannerResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PushCache.class)) {
                    com_obnetix_app_model_db_PushCacheRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileFollowStats.class)) {
                    com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileFinance.class)) {
                    com_obnetix_app_model_db_ProfileFinanceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileAdFlipCard.class)) {
                    com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ProfileAd.class)) {
                    com_obnetix_app_model_db_ProfileAdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PackGift.class)) {
                    com_obnetix_app_model_db_PackGiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MyProfile.class)) {
                    com_obnetix_app_model_db_MyProfileRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MomentConfig.class)) {
                    com_obnetix_app_model_db_MomentConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MVGiftResult.class)) {
                    com_obnetix_app_model_db_MVGiftResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveShowPublishConfig.class)) {
                    com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
                    com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveShowGiftResult.class)) {
                    com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveShowChannelConfig.class)) {
                    com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
                    com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LiveGroupGiftResult.class)) {
                    com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LaoyouProfileExtra.class)) {
                    com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KtvSinger.class)) {
                    com_obnetix_app_model_db_KtvSingerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KtvSearchHistory.class)) {
                    com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KtvLyric.class)) {
                    com_obnetix_app_model_db_KtvLyricRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KtvLct.class)) {
                    com_obnetix_app_model_db_KtvLctRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(KtvAudio.class)) {
                    com_obnetix_app_model_db_KtvAudioRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
                    com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(InsertQuCoinConfig.class)) {
                    com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HpkpData.class)) {
                    com_obnetix_app_model_db_HpkpDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(HotQA.class)) {
                    com_obnetix_app_model_db_HotQARealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
                    com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GiftTab.class)) {
                    com_obnetix_app_model_db_GiftTabRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gift.class)) {
                    com_obnetix_app_model_db_GiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForwardConfig.class)) {
                    com_obnetix_app_model_db_ForwardConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForestConfig.class)) {
                    com_obnetix_app_model_db_ForestConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FixBannerModeConfig.class)) {
                    com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(EntertainmentTabConfig.class)) {
                    com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
                    com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CoterieAppConfig.class)) {
                    com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CompleteProfileForm.class)) {
                    com_obnetix_app_model_db_CompleteProfileFormRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ComboGift.class)) {
                    com_obnetix_app_model_db_ComboGiftRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChattingUserProperty.class)) {
                    com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatSession.class)) {
                    com_obnetix_app_model_db_ChatSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatSender.class)) {
                    com_obnetix_app_model_db_ChatSenderRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatGiftResult.class)) {
                    com_obnetix_app_model_db_ChatGiftResultRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ChatAbility.class)) {
                    com_obnetix_app_model_db_ChatAbilityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CashInvitationConfig.class)) {
                    com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BottomTabIcons.class)) {
                    com_obnetix_app_model_db_BottomTabIconsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppTips.class)) {
                    com_obnetix_app_model_db_AppTipsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppTabConfigs.class)) {
                    com_obnetix_app_model_db_AppTabConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppLiveShowConfig.class)) {
                    com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppConfigs.class)) {
                    com_obnetix_app_model_db_AppConfigsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
                    com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AppConfigChatConfig.class)) {
                    com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Accompany.class)) {
                    com_obnetix_app_model_db_AccompanyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AbilityState.class)) {
                    com_obnetix_app_model_db_AbilityStateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ABTest.class)) {
                    com_obnetix_app_model_db_ABTestRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Contributor.class)) {
                    com_obnetix_app_model_data_user_ContributorRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TaskCenterEntry.class)) {
                    com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ShortPlayNavigationButton.class)) {
                    com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(LocalSong.class)) {
                    com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForestUserEntry.class)) {
                    com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForestTree.class)) {
                    com_obnetix_app_model_data_forest_ForestTreeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedUnreadStatistics.class)) {
                    com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(FeedStatistics.class)) {
                    com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Banner.class)) {
                    com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Always returns true for this module, so any check the base mediator makes on this flag
     * passes.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
