package io.realm;

import android.util.JsonReader;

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

import java.io.IOException;

/**
 * Each model class imported above maps to exactly one branch below: 74 from model.db and 9 from
 * model.data subpackages, 83 in all. Each proxy name is the model's fully qualified name with dots
 * replaced by underscores, plus RealmProxy. For example, com.obnetix.app.model.db.Gift maps to
 * com_obnetix_app_model_db_GiftRealmProxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Creates a model object from a JSON stream by dispatching on the requested class to that model's proxy.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // The class argument is checked before the chain starts. The chain's first step calls
        // clazz.equals, so a null clazz would fail there at the latest.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class selects a branch. A subclass
        // does not match, nor does a generated proxy class such as
        // com_obnetix_app_model_db_GiftRealmProxy. Either one falls through every branch to
        // the exception at the end. Callers must pass the declared model type, not the runtime
        // class of a managed object.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // clazz.cast checks at runtime that the proxy's result is an instance of the requested
            // type, and it gives back E without an unchecked cast. If a branch named the wrong
            // proxy, the mismatch would surface as a ClassCastException here rather than later at
            // the caller.
            return clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
            // Each branch returns at once, so at most one proxy is called per request. An
            // IOException raised by the reader inside a proxy is not caught here; it propagates to
            // the caller unchanged, with the reader left wherever reading stopped.
            return clazz.cast(com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            return clazz.cast(com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserPhoto.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserPhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserInvitationCodeSetting.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserChat.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserChatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ThemeItem.class)) {
            return clazz.cast(com_obnetix_app_model_db_ThemeItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SplashScreen.class)) {
            return clazz.cast(com_obnetix_app_model_db_SplashScreenRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SingingScoreConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_SingingScoreConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShownMainPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShownMainPopupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowUserTasksPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShortVideoAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendGiftConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_SendGiftConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedUser.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedChatMessageObject.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedBytedEffectParam.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ReceivedJointConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QAPillBannerResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_QAPillBannerResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QABannerResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_QABannerResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PushCache.class)) {
            return clazz.cast(com_obnetix_app_model_db_PushCacheRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileFollowStats.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileFinance.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFinanceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileAdFlipCard.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ProfileAd.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileAdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PackGift.class)) {
            return clazz.cast(com_obnetix_app_model_db_PackGiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MyProfile.class)) {
            return clazz.cast(com_obnetix_app_model_db_MyProfileRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MomentConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_MomentConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MVGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_MVGiftResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveShowPublishConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveShowGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveShowChannelConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LiveGroupGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LaoyouProfileExtra.class)) {
            return clazz.cast(com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KtvSinger.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvSingerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KtvSearchHistory.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KtvLyric.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvLyricRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KtvLct.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvLctRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(KtvAudio.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvAudioRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
            return clazz.cast(com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(InsertQuCoinConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HpkpData.class)) {
            return clazz.cast(com_obnetix_app_model_db_HpkpDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(HotQA.class)) {
            return clazz.cast(com_obnetix_app_model_db_HotQARealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            return clazz.cast(com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GiftTab.class)) {
            return clazz.cast(com_obnetix_app_model_db_GiftTabRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gift.class)) {
            return clazz.cast(com_obnetix_app_model_db_GiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForwardConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForwardConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForestConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForestConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FixBannerModeConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EntertainmentTabConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CoterieAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_CoterieAppConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CompleteProfileForm.class)) {
            return clazz.cast(com_obnetix_app_model_db_CompleteProfileFormRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ComboGift.class)) {
            return clazz.cast(com_obnetix_app_model_db_ComboGiftRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChattingUserProperty.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatSession.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatSessionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatSender.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatSenderRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatGiftResultRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ChatAbility.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatAbilityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CashInvitationConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_CashInvitationConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BottomTabIcons.class)) {
            return clazz.cast(com_obnetix_app_model_db_BottomTabIconsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppTips.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppTipsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppTabConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppTabConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppLiveShowConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AppConfigChatConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Accompany.class)) {
            return clazz.cast(com_obnetix_app_model_db_AccompanyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AbilityState.class)) {
            return clazz.cast(com_obnetix_app_model_db_AbilityStateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ABTest.class)) {
            return clazz.cast(com_obnetix_app_model_db_ABTestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Contributor.class)) {
            // From here on the branches cover the model.data subpackages, which sort below
            // model.db by name. The whole chain runs in descending, case-sensitive order of fully
            // qualified class name. That is why ShownMainPopup comes before ShowUserTasksPopup and
            // MomentConfig before MVGiftResult. Since every branch tests a distinct class, the
            // order never changes which proxy is chosen; it only sets how many comparisons a
            // lookup costs.
            return clazz.cast(com_obnetix_app_model_data_user_ContributorRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TaskCenterEntry.class)) {
            return clazz.cast(com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ShortPlayNavigationButton.class)) {
            return clazz.cast(com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LocalSong.class)) {
            return clazz.cast(com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForestUserEntry.class)) {
            return clazz.cast(com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForestTree.class)) {
            return clazz.cast(com_obnetix_app_model_data_forest_ForestTreeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedUnreadStatistics.class)) {
            return clazz.cast(com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FeedStatistics.class)) {
            return clazz.cast(com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Banner.class)) {
            // Banner is the last of 83 comparisons, so it pays the longest walk through the chain.
            // XiaoZhanProfileExtra matches on the first comparison. An unknown class costs all 83
            // comparisons before it reaches the exception.
            return clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Any class without a branch ends here as a thrown exception. The method therefore
            // never returns null: a result is either an instance of clazz or nothing at all. A new
            // model class added to the schema needs its own branch pairing it with its proxy, or
            // JSON creation for it fails at this line.
            throw getMissingProxyClassException(clazz);
        }
    }

}
