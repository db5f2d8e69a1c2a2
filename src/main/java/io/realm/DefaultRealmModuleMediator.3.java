package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Realm module annotation on the mediator that maps each stored model class to its proxy. This
 * mediator can only build column info for the classes matched in the branches below.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for one model class by passing the shared schema info to that
     * class's proxy. The lookup is an exact class match, so callers must pass the model class
     * itself. A subclass, including a proxy class, equals none of the branches and ends in the
     * exception at the bottom.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs the base-class argument check before any branch touches clazz.
        checkClass(clazz);

        // This is a linear chain of exact comparisons, with one branch per model, each returning
        // at once. Branch order does not change the result, because no class can equal two
        // different class literals. Order only sets the cost: with 83 branches, a Banner lookup
        // makes 83 equals calls, and an unlisted class makes all 83 before throwing. If a class
        // were listed twice, only its first branch would ever run.
        if (clazz.equals(com.obnetix.app.model.db.XiaoZhanProfileExtra.class)) {
            // Each proxy builds its column info from the same schemaInfo, which is passed on
            // unchanged. The mediator has no fields and adds no state of its own. Each proxy name
            // is the model's fully qualified name with dots turned into underscores, followed by
            // RealmProxy. For example, model.data.user.Contributor pairs with a proxy ending in
            // _model_data_user_ContributorRealmProxy.
            return com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.VideoFeedPublishCache.class)) {
            return com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.VideoFeedAccompanySelectRecord.class)) {
            return com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.UserPhoto.class)) {
            return com_obnetix_app_model_db_UserPhotoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.UserInvitationCodeSetting.class)) {
            return com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.UserChat.class)) {
            return com_obnetix_app_model_db_UserChatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ThemeItem.class)) {
            return com_obnetix_app_model_db_ThemeItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SplashScreen.class)) {
            return com_obnetix_app_model_db_SplashScreenRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SingingScoreConfig.class)) {
            return com_obnetix_app_model_db_SingingScoreConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ShownMainPopup.class)) {
            return com_obnetix_app_model_db_ShownMainPopupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ShowUserTasksPopup.class)) {
            return com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ShowPrivilegeDialogUser.class)) {
            return com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ShortVideoAppConfig.class)) {
            return com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SendGiftConfigs.class)) {
            return com_obnetix_app_model_db_SendGiftConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SendGiftAvailableConfigs.class)) {
            return com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedUser.class)) {
            return com_obnetix_app_model_db_SavedUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedShowNewbieBannerHint.class)) {
            return com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedChatMessageObject.class)) {
            return com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedBytedEffectParam.class)) {
            return com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ReceivedJointConfig.class)) {
            return com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.QAPillBannerResult.class)) {
            return com_obnetix_app_model_db_QAPillBannerResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.QABannerResult.class)) {
            return com_obnetix_app_model_db_QABannerResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.PushCache.class)) {
            return com_obnetix_app_model_db_PushCacheRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileFollowStats.class)) {
            return com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileFinance.class)) {
            return com_obnetix_app_model_db_ProfileFinanceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileAdFlipCard.class)) {
            return com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileAd.class)) {
            return com_obnetix_app_model_db_ProfileAdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.PackGift.class)) {
            return com_obnetix_app_model_db_PackGiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.MyProfile.class)) {
            return com_obnetix_app_model_db_MyProfileRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.MomentConfig.class)) {
            return com_obnetix_app_model_db_MomentConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.MVGiftResult.class)) {
            return com_obnetix_app_model_db_MVGiftResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowPublishConfig.class)) {
            return com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowGlobalConfigs.class)) {
            return com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowGiftResult.class)) {
            return com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowChannelConfig.class)) {
            return com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowBusyWsThreshold.class)) {
            return com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveGroupGiftResult.class)) {
            return com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.LaoyouProfileExtra.class)) {
            return com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvSinger.class)) {
            return com_obnetix_app_model_db_KtvSingerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvSearchHistory.class)) {
            return com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvLyric.class)) {
            return com_obnetix_app_model_db_KtvLyricRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvLct.class)) {
            return com_obnetix_app_model_db_KtvLctRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvAudio.class)) {
            return com_obnetix_app_model_db_KtvAudioRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.InviteAudienceJointApplyRecord.class)) {
            return com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.InsertQuCoinConfig.class)) {
            return com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.HpkpData.class)) {
            return com_obnetix_app_model_db_HpkpDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.HotQA.class)) {
            return com_obnetix_app_model_db_HotQARealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.GrabbedTimingLuckyMoneyInfo.class)) {
            return com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.GiftTab.class)) {
            return com_obnetix_app_model_db_GiftTabRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.Gift.class)) {
            return com_obnetix_app_model_db_GiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ForwardConfig.class)) {
            return com_obnetix_app_model_db_ForwardConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ForestConfig.class)) {
            return com_obnetix_app_model_db_ForestConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.FixBannerModeConfig.class)) {
            return com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.EntertainmentTabConfig.class)) {
            return com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.CreateLiveShowAppConfigs.class)) {
            return com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.CoterieAppConfig.class)) {
            return com_obnetix_app_model_db_CoterieAppConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.CompleteProfileForm.class)) {
            return com_obnetix_app_model_db_CompleteProfileFormRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ComboGift.class)) {
            return com_obnetix_app_model_db_ComboGiftRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ChattingUserProperty.class)) {
            return com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatSession.class)) {
            return com_obnetix_app_model_db_ChatSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatSender.class)) {
            return com_obnetix_app_model_db_ChatSenderRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatGiftResult.class)) {
            return com_obnetix_app_model_db_ChatGiftResultRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatAbility.class)) {
            return com_obnetix_app_model_db_ChatAbilityRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.CashInvitationConfig.class)) {
            return com_obnetix_app_model_db_CashInvitationConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.BottomTabIcons.class)) {
            return com_obnetix_app_model_db_BottomTabIconsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.AppTips.class)) {
            return com_obnetix_app_model_db_AppTipsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.AppTabConfigs.class)) {
            return com_obnetix_app_model_db_AppTabConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.AppLiveShowConfig.class)) {
            return com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.AppConfigs.class)) {
            return com_obnetix_app_model_db_AppConfigsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.AppConfigLiveChatConfig.class)) {
            return com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.AppConfigChatConfig.class)) {
            return com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.Accompany.class)) {
            return com_obnetix_app_model_db_AccompanyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.AbilityState.class)) {
            return com_obnetix_app_model_db_AbilityStateRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.db.ABTest.class)) {
            return com_obnetix_app_model_db_ABTestRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.user.Contributor.class)) {
            return com_obnetix_app_model_data_user_ContributorRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.taskcenter.TaskCenterEntry.class)) {
            return com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton.class)) {
            return com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.ktv.LocalSong.class)) {
            return com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.forest.ForestUserEntry.class)) {
            return com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.forest.ForestTree.class)) {
            return com_obnetix_app_model_data_forest_ForestTreeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.feed.FeedUnreadStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.feed.FeedStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.banner.Banner.class)) {
            return com_obnetix_app_model_data_banner_BannerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by any class without a branch above, such as a model class whose branch has
            // not been added here. No column info is returned in that case; the exception from
            // getMissingProxyClassException is thrown to the caller. Adding a model therefore
            // needs a new branch that calls that model's proxy.
            throw getMissingProxyClassException(clazz);
        }
    }
}
