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
 * Routes detached copying to the generated proxy class of each of the 83 model classes imported
 * above. A new model needs its own branch here, or copying it ends in the exception at the bottom.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Picks the proxy matching the model class (the proxy's superclass) and returns a
     * detached copy of the object, or throws when no proxy exists for the class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed object is an instance of a generated proxy class that extends the model, so
        // the model class is one level up. If an instance of the model class itself is passed,
        // this yields the model's parent class instead. That matches no branch unless the parent
        // is itself listed, so the call ends at the throw. A null realmObject fails here with a
        // NullPointerException before any branch is tried.
        Class clazz = realmObject.getClass().getSuperclass();
        // Matching uses equals rather than isAssignableFrom, so each class satisfies exactly one
        // branch. The order of the branches changes only how many comparisons run:
        // XiaoZhanProfileExtra is found on the first check, Banner only on the 83rd.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The cast of realmObject to the model type cannot fail, because the object's own
            // class extends clazz. The cast is still needed to select the proxy's typed
            // createDetachedCopy. The 0 is the depth of the root object; maxDepth and the cache
            // map are handed on unchanged. clazz.cast checks the result at runtime, while the (E)
            // cast is unchecked and erased, so it checks nothing.
            return (E) clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.createDetachedCopy((XiaoZhanProfileExtra) realmObject, 0, maxDepth, cache));
        }
        // Every later branch repeats the same three steps with its own model and proxy: exact
        // class match, typed call into the proxy, checked cast back. A change to the call shape
        // must be made in all of them.
        if (clazz.equals(VideoFeedPublishCache.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.createDetachedCopy((VideoFeedPublishCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.createDetachedCopy((VideoFeedAccompanySelectRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserPhoto.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_UserPhotoRealmProxy.createDetachedCopy((UserPhoto) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserInvitationCodeSetting.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.createDetachedCopy((UserInvitationCodeSetting) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(UserChat.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_UserChatRealmProxy.createDetachedCopy((UserChat) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ThemeItem.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ThemeItemRealmProxy.createDetachedCopy((ThemeItem) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SplashScreen.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SplashScreenRealmProxy.createDetachedCopy((SplashScreen) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SingingScoreConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SingingScoreConfigRealmProxy.createDetachedCopy((SingingScoreConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShownMainPopup.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ShownMainPopupRealmProxy.createDetachedCopy((ShownMainPopup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShowUserTasksPopup.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.createDetachedCopy((ShowUserTasksPopup) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.createDetachedCopy((ShowPrivilegeDialogUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShortVideoAppConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.createDetachedCopy((ShortVideoAppConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SendGiftConfigs.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SendGiftConfigsRealmProxy.createDetachedCopy((SendGiftConfigs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SendGiftAvailableConfigs.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.createDetachedCopy((SendGiftAvailableConfigs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SavedUser.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SavedUserRealmProxy.createDetachedCopy((SavedUser) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SavedShowNewbieBannerHint.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.createDetachedCopy((SavedShowNewbieBannerHint) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SavedChatMessageObject.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.createDetachedCopy((SavedChatMessageObject) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(SavedBytedEffectParam.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.createDetachedCopy((SavedBytedEffectParam) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ReceivedJointConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.createDetachedCopy((ReceivedJointConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QAPillBannerResult.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_QAPillBannerResultRealmProxy.createDetachedCopy((QAPillBannerResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(QABannerResult.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_QABannerResultRealmProxy.createDetachedCopy((QABannerResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PushCache.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_PushCacheRealmProxy.createDetachedCopy((PushCache) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProfileFollowStats.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.createDetachedCopy((ProfileFollowStats) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProfileFinance.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ProfileFinanceRealmProxy.createDetachedCopy((ProfileFinance) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProfileAdFlipCard.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.createDetachedCopy((ProfileAdFlipCard) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ProfileAd.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ProfileAdRealmProxy.createDetachedCopy((ProfileAd) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(PackGift.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_PackGiftRealmProxy.createDetachedCopy((PackGift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MyProfile.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_MyProfileRealmProxy.createDetachedCopy((MyProfile) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MomentConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_MomentConfigRealmProxy.createDetachedCopy((MomentConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(MVGiftResult.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_MVGiftResultRealmProxy.createDetachedCopy((MVGiftResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveShowPublishConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.createDetachedCopy((LiveShowPublishConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveShowGlobalConfigs.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.createDetachedCopy((LiveShowGlobalConfigs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveShowGiftResult.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.createDetachedCopy((LiveShowGiftResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveShowChannelConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.createDetachedCopy((LiveShowChannelConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveShowBusyWsThreshold.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.createDetachedCopy((LiveShowBusyWsThreshold) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LiveGroupGiftResult.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.createDetachedCopy((LiveGroupGiftResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LaoyouProfileExtra.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.createDetachedCopy((LaoyouProfileExtra) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KtvSinger.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_KtvSingerRealmProxy.createDetachedCopy((KtvSinger) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KtvSearchHistory.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.createDetachedCopy((KtvSearchHistory) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KtvLyric.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_KtvLyricRealmProxy.createDetachedCopy((KtvLyric) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KtvLct.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_KtvLctRealmProxy.createDetachedCopy((KtvLct) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(KtvAudio.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_KtvAudioRealmProxy.createDetachedCopy((KtvAudio) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.createDetachedCopy((InviteAudienceJointApplyRecord) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(InsertQuCoinConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.createDetachedCopy((InsertQuCoinConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HpkpData.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_HpkpDataRealmProxy.createDetachedCopy((HpkpData) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(HotQA.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_HotQARealmProxy.createDetachedCopy((HotQA) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.createDetachedCopy((GrabbedTimingLuckyMoneyInfo) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(GiftTab.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_GiftTabRealmProxy.createDetachedCopy((GiftTab) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Gift.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_GiftRealmProxy.createDetachedCopy((Gift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ForwardConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ForwardConfigRealmProxy.createDetachedCopy((ForwardConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ForestConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ForestConfigRealmProxy.createDetachedCopy((ForestConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FixBannerModeConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.createDetachedCopy((FixBannerModeConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(EntertainmentTabConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.createDetachedCopy((EntertainmentTabConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.createDetachedCopy((CreateLiveShowAppConfigs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CoterieAppConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_CoterieAppConfigRealmProxy.createDetachedCopy((CoterieAppConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CompleteProfileForm.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_CompleteProfileFormRealmProxy.createDetachedCopy((CompleteProfileForm) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ComboGift.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ComboGiftRealmProxy.createDetachedCopy((ComboGift) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChattingUserProperty.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.createDetachedCopy((ChattingUserProperty) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChatSession.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ChatSessionRealmProxy.createDetachedCopy((ChatSession) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChatSender.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ChatSenderRealmProxy.createDetachedCopy((ChatSender) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChatGiftResult.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ChatGiftResultRealmProxy.createDetachedCopy((ChatGiftResult) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ChatAbility.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ChatAbilityRealmProxy.createDetachedCopy((ChatAbility) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(CashInvitationConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_CashInvitationConfigRealmProxy.createDetachedCopy((CashInvitationConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(BottomTabIcons.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_BottomTabIconsRealmProxy.createDetachedCopy((BottomTabIcons) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppTips.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AppTipsRealmProxy.createDetachedCopy((AppTips) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppTabConfigs.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AppTabConfigsRealmProxy.createDetachedCopy((AppTabConfigs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppLiveShowConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.createDetachedCopy((AppLiveShowConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppConfigs.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AppConfigsRealmProxy.createDetachedCopy((AppConfigs) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppConfigLiveChatConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.createDetachedCopy((AppConfigLiveChatConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AppConfigChatConfig.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.createDetachedCopy((AppConfigChatConfig) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(Accompany.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AccompanyRealmProxy.createDetachedCopy((Accompany) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(AbilityState.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_AbilityStateRealmProxy.createDetachedCopy((AbilityState) realmObject, 0, maxDepth, cache));
        }
        // ABTest is the last model from the db package. The db branches run in reverse
        // alphabetical order of the class name, but given the exact match above, that order
        // carries no meaning.
        if (clazz.equals(ABTest.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_ABTestRealmProxy.createDetachedCopy((ABTest) realmObject, 0, maxDepth, cache));
        }
        // From here on the models come from the data subpackages. Each proxy name is the model's
        // full class name with dots replaced by underscores, followed by RealmProxy. For example,
        // com.obnetix.app.model.data.user.Contributor maps to
        // com_obnetix_app_model_data_user_ContributorRealmProxy. A model moved to another
        // package therefore needs the proxy name in its branch updated as well.
        if (clazz.equals(Contributor.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_user_ContributorRealmProxy.createDetachedCopy((Contributor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TaskCenterEntry.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.createDetachedCopy((TaskCenterEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShortPlayNavigationButton.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.createDetachedCopy((ShortPlayNavigationButton) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LocalSong.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createDetachedCopy((LocalSong) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ForestUserEntry.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.createDetachedCopy((ForestUserEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ForestTree.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_forest_ForestTreeRealmProxy.createDetachedCopy((ForestTree) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FeedUnreadStatistics.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.createDetachedCopy((FeedUnreadStatistics) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(FeedStatistics.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.createDetachedCopy((FeedStatistics) realmObject, 0, maxDepth, cache));
        }
        // Banner is the final check. Anything that gets past it has no proxy known to this
        // mediator.
        if (clazz.equals(Banner.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.createDetachedCopy((Banner) realmObject, 0, maxDepth, cache));
        }
        // The exception comes from the base mediator and is thrown here. The method therefore
        // never returns null: it either returns a copy made by one of the proxies or throws.
        throw getMissingProxyClassException(clazz);
    }
}
