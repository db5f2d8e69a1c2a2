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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

/**
 * Mediator for the default Realm module, mapping each model class in this file's imports to its
 * generated proxy class. Adding, removing or renaming a model class means changing the branch list
 * in newInstance, or that class has no proxy here.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds the managed proxy object for one row of the given model class. The proxy constructors
     * take no arguments, so the realm, row, column info, default-value flag and excluded fields
     * reach the new object only through the current thread's object context. That context is
     * filled before construction and emptied afterwards. The method returns the proxy typed as the
     * requested model class, or throws if the class has no branch below.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once and reused in the finally block, so the clear call always
        // empties the same instance that set filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Everything after set runs inside the try. A failure from the cast, the class check, a
        // proxy constructor or the missing-proxy throw still reaches the finally block and clears
        // the context.
        try {
            // This must come before any proxy is constructed, because each constructor reads this
            // context. baseRealm arrives as Object and is cast here. A value that is not a
            // BaseRealm throws ClassCastException inside the try, so the context is still cleared.
            // acceptDefaultValue and excludeFields are not read in this method; they only pass
            // through to the proxy.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class argument is checked after the context is set but before any branch
            // compares it. If it fails, the finally block still clears what set stored.
            checkClass(clazz);

            // Matching uses exact class equality, not assignability. A subclass of a model class,
            // or a proxy class passed in directly, matches no branch and ends at the missing-proxy
            // exception. Because at most one branch can match, the order of branches does not
            // affect the result, only how many comparisons run first. Each clazz.cast returns the
            // proxy as E without an unchecked cast, and each proxy is created fresh per call.
            if (clazz.equals(XiaoZhanProfileExtra.class)) {
                return clazz.cast(new com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy());
            } else if (clazz.equals(VideoFeedPublishCache.class)) {
                return clazz.cast(new com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy());
            } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
                return clazz.cast(new com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy());
            } else if (clazz.equals(UserPhoto.class)) {
                return clazz.cast(new com_obnetix_app_model_db_UserPhotoRealmProxy());
            } else if (clazz.equals(UserInvitationCodeSetting.class)) {
                return clazz.cast(new com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy());
            } else if (clazz.equals(UserChat.class)) {
                return clazz.cast(new com_obnetix_app_model_db_UserChatRealmProxy());
            } else if (clazz.equals(ThemeItem.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ThemeItemRealmProxy());
            } else if (clazz.equals(SplashScreen.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SplashScreenRealmProxy());
            } else if (clazz.equals(SingingScoreConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SingingScoreConfigRealmProxy());
            } else if (clazz.equals(ShownMainPopup.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ShownMainPopupRealmProxy());
            } else if (clazz.equals(ShowUserTasksPopup.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy());
            } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy());
            } else if (clazz.equals(ShortVideoAppConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy());
            } else if (clazz.equals(SendGiftConfigs.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SendGiftConfigsRealmProxy());
            } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy());
            } else if (clazz.equals(SavedUser.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SavedUserRealmProxy());
            } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy());
            } else if (clazz.equals(SavedChatMessageObject.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy());
            } else if (clazz.equals(SavedBytedEffectParam.class)) {
                return clazz.cast(new com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy());
            } else if (clazz.equals(ReceivedJointConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ReceivedJointConfigRealmProxy());
            } else if (clazz.equals(QAPillBannerResult.class)) {
                return clazz.cast(new com_obnetix_app_model_db_QAPillBannerResultRealmProxy());
            } else if (clazz.equals(QABannerResult.class)) {
                return clazz.cast(new com_obnetix_app_model_db_QABannerResultRealmProxy());
            } else if (clazz.equals(PushCache.class)) {
                return clazz.cast(new com_obnetix_app_model_db_PushCacheRealmProxy());
            } else if (clazz.equals(ProfileFollowStats.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ProfileFollowStatsRealmProxy());
            } else if (clazz.equals(ProfileFinance.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ProfileFinanceRealmProxy());
            } else if (clazz.equals(ProfileAdFlipCard.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy());
            } else if (clazz.equals(ProfileAd.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ProfileAdRealmProxy());
            } else if (clazz.equals(PackGift.class)) {
                return clazz.cast(new com_obnetix_app_model_db_PackGiftRealmProxy());
            } else if (clazz.equals(MyProfile.class)) {
                return clazz.cast(new com_obnetix_app_model_db_MyProfileRealmProxy());
            } else if (clazz.equals(MomentConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_MomentConfigRealmProxy());
            } else if (clazz.equals(MVGiftResult.class)) {
                return clazz.cast(new com_obnetix_app_model_db_MVGiftResultRealmProxy());
            } else if (clazz.equals(LiveShowPublishConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy());
            } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
                return clazz.cast(new com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy());
            } else if (clazz.equals(LiveShowGiftResult.class)) {
                return clazz.cast(new com_obnetix_app_model_db_LiveShowGiftResultRealmProxy());
            } else if (clazz.equals(LiveShowChannelConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy());
            } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
                return clazz.cast(new com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy());
            } else if (clazz.equals(LiveGroupGiftResult.class)) {
                return clazz.cast(new com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy());
            } else if (clazz.equals(LaoyouProfileExtra.class)) {
                return clazz.cast(new com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy());
            } else if (clazz.equals(KtvSinger.class)) {
                return clazz.cast(new com_obnetix_app_model_db_KtvSingerRealmProxy());
            } else if (clazz.equals(KtvSearchHistory.class)) {
                return clazz.cast(new com_obnetix_app_model_db_KtvSearchHistoryRealmProxy());
            } else if (clazz.equals(KtvLyric.class)) {
                return clazz.cast(new com_obnetix_app_model_db_KtvLyricRealmProxy());
            } else if (clazz.equals(KtvLct.class)) {
                return clazz.cast(new com_obnetix_app_model_db_KtvLctRealmProxy());
            } else if (clazz.equals(KtvAudio.class)) {
                return clazz.cast(new com_obnetix_app_model_db_KtvAudioRealmProxy());
            } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
                return clazz.cast(new com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy());
            } else if (clazz.equals(InsertQuCoinConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy());
            } else if (clazz.equals(HpkpData.class)) {
                return clazz.cast(new com_obnetix_app_model_db_HpkpDataRealmProxy());
            } else if (clazz.equals(HotQA.class)) {
                return clazz.cast(new com_obnetix_app_model_db_HotQARealmProxy());
            } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
                return clazz.cast(new com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy());
            } else if (clazz.equals(GiftTab.class)) {
                return clazz.cast(new com_obnetix_app_model_db_GiftTabRealmProxy());
            } else if (clazz.equals(Gift.class)) {
                return clazz.cast(new com_obnetix_app_model_db_GiftRealmProxy());
            } else if (clazz.equals(ForwardConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ForwardConfigRealmProxy());
            } else if (clazz.equals(ForestConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ForestConfigRealmProxy());
            } else if (clazz.equals(FixBannerModeConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_FixBannerModeConfigRealmProxy());
            } else if (clazz.equals(EntertainmentTabConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy());
            } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
                return clazz.cast(new com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy());
            } else if (clazz.equals(CoterieAppConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_CoterieAppConfigRealmProxy());
            } else if (clazz.equals(CompleteProfileForm.class)) {
                return clazz.cast(new com_obnetix_app_model_db_CompleteProfileFormRealmProxy());
            } else if (clazz.equals(ComboGift.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ComboGiftRealmProxy());
            } else if (clazz.equals(ChattingUserProperty.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ChattingUserPropertyRealmProxy());
            } else if (clazz.equals(ChatSession.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ChatSessionRealmProxy());
            } else if (clazz.equals(ChatSender.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ChatSenderRealmProxy());
            } else if (clazz.equals(ChatGiftResult.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ChatGiftResultRealmProxy());
            } else if (clazz.equals(ChatAbility.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ChatAbilityRealmProxy());
            } else if (clazz.equals(CashInvitationConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_CashInvitationConfigRealmProxy());
            } else if (clazz.equals(BottomTabIcons.class)) {
                return clazz.cast(new com_obnetix_app_model_db_BottomTabIconsRealmProxy());
            } else if (clazz.equals(AppTips.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AppTipsRealmProxy());
            } else if (clazz.equals(AppTabConfigs.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AppTabConfigsRealmProxy());
            } else if (clazz.equals(AppLiveShowConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AppLiveShowConfigRealmProxy());
            } else if (clazz.equals(AppConfigs.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AppConfigsRealmProxy());
            } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy());
            } else if (clazz.equals(AppConfigChatConfig.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AppConfigChatConfigRealmProxy());
            } else if (clazz.equals(Accompany.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AccompanyRealmProxy());
            } else if (clazz.equals(AbilityState.class)) {
                return clazz.cast(new com_obnetix_app_model_db_AbilityStateRealmProxy());
            } else if (clazz.equals(ABTest.class)) {
                return clazz.cast(new com_obnetix_app_model_db_ABTestRealmProxy());
            } else if (clazz.equals(Contributor.class)) {
                // The remaining branches cover model classes from the data subpackages rather than
                // the db package. Their proxy names encode the full package path, so moving a
                // model class to another package changes which proxy name it pairs with.
                return clazz.cast(new com_obnetix_app_model_data_user_ContributorRealmProxy());
            } else if (clazz.equals(TaskCenterEntry.class)) {
                return clazz.cast(new com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy());
            } else if (clazz.equals(ShortPlayNavigationButton.class)) {
                return clazz.cast(new com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy());
            } else if (clazz.equals(LocalSong.class)) {
                return clazz.cast(new com_obnetix_app_model_data_ktv_LocalSongRealmProxy());
            } else if (clazz.equals(ForestUserEntry.class)) {
                return clazz.cast(new com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy());
            } else if (clazz.equals(ForestTree.class)) {
                return clazz.cast(new com_obnetix_app_model_data_forest_ForestTreeRealmProxy());
            } else if (clazz.equals(FeedUnreadStatistics.class)) {
                return clazz.cast(new com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy());
            } else if (clazz.equals(FeedStatistics.class)) {
                return clazz.cast(new com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy());
            } else if (clazz.equals(Banner.class)) {
                return clazz.cast(new com_obnetix_app_model_data_banner_BannerRealmProxy());
            } else {
                // Reached for any class not listed above, including model classes that belong to
                // other modules. The exception is thrown inside the try, so the context set above
                // is still cleared.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing runs on every exit path, whether a proxy was returned or an exception was
            // thrown. Without it, the realm, row and column info from this call would stay
            // attached to the thread. A later construction on the same thread could then bind to a
            // stale row, and the Realm would stay referenced after it is no longer used.
            objectContext.clear();
        }
    }
}
