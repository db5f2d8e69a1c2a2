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
import java.util.Set;

// Dispatches copying or updating of a Realm model object to the proxy class
// registered for its concrete type, and throws when no proxy is registered for that type.
@RealmModule
@SuppressWarnings("all")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the managed counterpart of obj in the given Realm. The object's model class picks
     * the proxy that does the work. The update, cache and flags arguments go unchanged to that
     * proxy, so this method never decides by itself between inserting and updating. Every type
     * reached in one call shares the same cache map. A null obj fails before any branch is tried,
     * when its class is read.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Matching uses equals on the exact Class object, not isAssignableFrom, so a subclass of a
        // listed model matches no branch and falls through to the throw. Because each test is
        // exact, the order of the branches never changes which branch runs. It only sets how many
        // comparisons run before a match: XiaoZhanProfileExtra takes one test and Banner takes all
        // eighty-three. Every persistable model class needs its own branch here, or copying it
        // throws.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The column info comes from this realm's schema on every call rather than being held
            // here. The cast to the ColumnInfo type and the class passed to getColumnInfo must
            // name the same model. If they differ, the cast fails with a ClassCastException at run
            // time, not at compile time.
            return clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.XiaoZhanProfileExtraColumnInfo) realm.getSchema().getColumnInfo(XiaoZhanProfileExtra.class), (XiaoZhanProfileExtra) obj, update, cache, flags));
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
            // The model cast on obj cannot fail inside this branch, because clazz equal to
            // VideoFeedPublishCache means obj is that class or its proxy subclass.
            return clazz.cast(com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.VideoFeedPublishCacheColumnInfo) realm.getSchema().getColumnInfo(VideoFeedPublishCache.class), (VideoFeedPublishCache) obj, update, cache, flags));
        } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            // clazz.cast checks the proxy's result at run time and gives it back typed as E. A
            // result of any other class would throw here instead of reaching the caller under the
            // wrong type.
            return clazz.cast(com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.VideoFeedAccompanySelectRecordColumnInfo) realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class), (VideoFeedAccompanySelectRecord) obj, update, cache, flags));
        } else if (clazz.equals(UserPhoto.class)) {
            // Each branch names its model class in three places: the equals test, getColumnInfo
            // and the obj cast. All three must change together when a model is renamed.
            return clazz.cast(com_obnetix_app_model_db_UserPhotoRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_UserPhotoRealmProxy.UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class), (UserPhoto) obj, update, cache, flags));
        } else if (clazz.equals(UserInvitationCodeSetting.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.UserInvitationCodeSettingColumnInfo) realm.getSchema().getColumnInfo(UserInvitationCodeSetting.class), (UserInvitationCodeSetting) obj, update, cache, flags));
        } else if (clazz.equals(UserChat.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserChatRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_UserChatRealmProxy.UserChatColumnInfo) realm.getSchema().getColumnInfo(UserChat.class), (UserChat) obj, update, cache, flags));
        } else if (clazz.equals(ThemeItem.class)) {
            return clazz.cast(com_obnetix_app_model_db_ThemeItemRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class), (ThemeItem) obj, update, cache, flags));
        } else if (clazz.equals(SplashScreen.class)) {
            return clazz.cast(com_obnetix_app_model_db_SplashScreenRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SplashScreenRealmProxy.SplashScreenColumnInfo) realm.getSchema().getColumnInfo(SplashScreen.class), (SplashScreen) obj, update, cache, flags));
        } else if (clazz.equals(SingingScoreConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_SingingScoreConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SingingScoreConfigRealmProxy.SingingScoreConfigColumnInfo) realm.getSchema().getColumnInfo(SingingScoreConfig.class), (SingingScoreConfig) obj, update, cache, flags));
        } else if (clazz.equals(ShownMainPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShownMainPopupRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShownMainPopupRealmProxy.ShownMainPopupColumnInfo) realm.getSchema().getColumnInfo(ShownMainPopup.class), (ShownMainPopup) obj, update, cache, flags));
        } else if (clazz.equals(ShowUserTasksPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.ShowUserTasksPopupColumnInfo) realm.getSchema().getColumnInfo(ShowUserTasksPopup.class), (ShowUserTasksPopup) obj, update, cache, flags));
        } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.ShowPrivilegeDialogUserColumnInfo) realm.getSchema().getColumnInfo(ShowPrivilegeDialogUser.class), (ShowPrivilegeDialogUser) obj, update, cache, flags));
        } else if (clazz.equals(ShortVideoAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.ShortVideoAppConfigColumnInfo) realm.getSchema().getColumnInfo(ShortVideoAppConfig.class), (ShortVideoAppConfig) obj, update, cache, flags));
        } else if (clazz.equals(SendGiftConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_SendGiftConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SendGiftConfigsRealmProxy.SendGiftConfigsColumnInfo) realm.getSchema().getColumnInfo(SendGiftConfigs.class), (SendGiftConfigs) obj, update, cache, flags));
        } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.SendGiftAvailableConfigsColumnInfo) realm.getSchema().getColumnInfo(SendGiftAvailableConfigs.class), (SendGiftAvailableConfigs) obj, update, cache, flags));
        } else if (clazz.equals(SavedUser.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedUserRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedUserRealmProxy.SavedUserColumnInfo) realm.getSchema().getColumnInfo(SavedUser.class), (SavedUser) obj, update, cache, flags));
        } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.SavedShowNewbieBannerHintColumnInfo) realm.getSchema().getColumnInfo(SavedShowNewbieBannerHint.class), (SavedShowNewbieBannerHint) obj, update, cache, flags));
        } else if (clazz.equals(SavedChatMessageObject.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.SavedChatMessageObjectColumnInfo) realm.getSchema().getColumnInfo(SavedChatMessageObject.class), (SavedChatMessageObject) obj, update, cache, flags));
        } else if (clazz.equals(SavedBytedEffectParam.class)) {
            return clazz.cast(com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.SavedBytedEffectParamColumnInfo) realm.getSchema().getColumnInfo(SavedBytedEffectParam.class), (SavedBytedEffectParam) obj, update, cache, flags));
        } else if (clazz.equals(ReceivedJointConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.ReceivedJointConfigColumnInfo) realm.getSchema().getColumnInfo(ReceivedJointConfig.class), (ReceivedJointConfig) obj, update, cache, flags));
        } else if (clazz.equals(QAPillBannerResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_QAPillBannerResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_QAPillBannerResultRealmProxy.QAPillBannerResultColumnInfo) realm.getSchema().getColumnInfo(QAPillBannerResult.class), (QAPillBannerResult) obj, update, cache, flags));
        } else if (clazz.equals(QABannerResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_QABannerResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_QABannerResultRealmProxy.QABannerResultColumnInfo) realm.getSchema().getColumnInfo(QABannerResult.class), (QABannerResult) obj, update, cache, flags));
        } else if (clazz.equals(PushCache.class)) {
            return clazz.cast(com_obnetix_app_model_db_PushCacheRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_PushCacheRealmProxy.PushCacheColumnInfo) realm.getSchema().getColumnInfo(PushCache.class), (PushCache) obj, update, cache, flags));
        } else if (clazz.equals(ProfileFollowStats.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.ProfileFollowStatsColumnInfo) realm.getSchema().getColumnInfo(ProfileFollowStats.class), (ProfileFollowStats) obj, update, cache, flags));
        } else if (clazz.equals(ProfileFinance.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFinanceRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ProfileFinanceRealmProxy.ProfileFinanceColumnInfo) realm.getSchema().getColumnInfo(ProfileFinance.class), (ProfileFinance) obj, update, cache, flags));
        } else if (clazz.equals(ProfileAdFlipCard.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.ProfileAdFlipCardColumnInfo) realm.getSchema().getColumnInfo(ProfileAdFlipCard.class), (ProfileAdFlipCard) obj, update, cache, flags));
        } else if (clazz.equals(ProfileAd.class)) {
            // ProfileAd comes after ProfileAdFlipCard, but the shared name prefix does not matter.
            // equals tells the two classes apart whatever their order.
            return clazz.cast(com_obnetix_app_model_db_ProfileAdRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ProfileAdRealmProxy.ProfileAdColumnInfo) realm.getSchema().getColumnInfo(ProfileAd.class), (ProfileAd) obj, update, cache, flags));
        } else if (clazz.equals(PackGift.class)) {
            return clazz.cast(com_obnetix_app_model_db_PackGiftRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_PackGiftRealmProxy.PackGiftColumnInfo) realm.getSchema().getColumnInfo(PackGift.class), (PackGift) obj, update, cache, flags));
        } else if (clazz.equals(MyProfile.class)) {
            return clazz.cast(com_obnetix_app_model_db_MyProfileRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_MyProfileRealmProxy.MyProfileColumnInfo) realm.getSchema().getColumnInfo(MyProfile.class), (MyProfile) obj, update, cache, flags));
        } else if (clazz.equals(MomentConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_MomentConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_MomentConfigRealmProxy.MomentConfigColumnInfo) realm.getSchema().getColumnInfo(MomentConfig.class), (MomentConfig) obj, update, cache, flags));
        } else if (clazz.equals(MVGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_MVGiftResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_MVGiftResultRealmProxy.MVGiftResultColumnInfo) realm.getSchema().getColumnInfo(MVGiftResult.class), (MVGiftResult) obj, update, cache, flags));
        } else if (clazz.equals(LiveShowPublishConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.LiveShowPublishConfigColumnInfo) realm.getSchema().getColumnInfo(LiveShowPublishConfig.class), (LiveShowPublishConfig) obj, update, cache, flags));
        } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.LiveShowGlobalConfigsColumnInfo) realm.getSchema().getColumnInfo(LiveShowGlobalConfigs.class), (LiveShowGlobalConfigs) obj, update, cache, flags));
        } else if (clazz.equals(LiveShowGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.LiveShowGiftResultColumnInfo) realm.getSchema().getColumnInfo(LiveShowGiftResult.class), (LiveShowGiftResult) obj, update, cache, flags));
        } else if (clazz.equals(LiveShowChannelConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.LiveShowChannelConfigColumnInfo) realm.getSchema().getColumnInfo(LiveShowChannelConfig.class), (LiveShowChannelConfig) obj, update, cache, flags));
        } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.LiveShowBusyWsThresholdColumnInfo) realm.getSchema().getColumnInfo(LiveShowBusyWsThreshold.class), (LiveShowBusyWsThreshold) obj, update, cache, flags));
        } else if (clazz.equals(LiveGroupGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.LiveGroupGiftResultColumnInfo) realm.getSchema().getColumnInfo(LiveGroupGiftResult.class), (LiveGroupGiftResult) obj, update, cache, flags));
        } else if (clazz.equals(LaoyouProfileExtra.class)) {
            return clazz.cast(com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.LaoyouProfileExtraColumnInfo) realm.getSchema().getColumnInfo(LaoyouProfileExtra.class), (LaoyouProfileExtra) obj, update, cache, flags));
        } else if (clazz.equals(KtvSinger.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvSingerRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvSingerRealmProxy.KtvSingerColumnInfo) realm.getSchema().getColumnInfo(KtvSinger.class), (KtvSinger) obj, update, cache, flags));
        } else if (clazz.equals(KtvSearchHistory.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.KtvSearchHistoryColumnInfo) realm.getSchema().getColumnInfo(KtvSearchHistory.class), (KtvSearchHistory) obj, update, cache, flags));
        } else if (clazz.equals(KtvLyric.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvLyricRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvLyricRealmProxy.KtvLyricColumnInfo) realm.getSchema().getColumnInfo(KtvLyric.class), (KtvLyric) obj, update, cache, flags));
        } else if (clazz.equals(KtvLct.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvLctRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvLctRealmProxy.KtvLctColumnInfo) realm.getSchema().getColumnInfo(KtvLct.class), (KtvLct) obj, update, cache, flags));
        } else if (clazz.equals(KtvAudio.class)) {
            return clazz.cast(com_obnetix_app_model_db_KtvAudioRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_KtvAudioRealmProxy.KtvAudioColumnInfo) realm.getSchema().getColumnInfo(KtvAudio.class), (KtvAudio) obj, update, cache, flags));
        } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
            return clazz.cast(com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.InviteAudienceJointApplyRecordColumnInfo) realm.getSchema().getColumnInfo(InviteAudienceJointApplyRecord.class), (InviteAudienceJointApplyRecord) obj, update, cache, flags));
        } else if (clazz.equals(InsertQuCoinConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.InsertQuCoinConfigColumnInfo) realm.getSchema().getColumnInfo(InsertQuCoinConfig.class), (InsertQuCoinConfig) obj, update, cache, flags));
        } else if (clazz.equals(HpkpData.class)) {
            return clazz.cast(com_obnetix_app_model_db_HpkpDataRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_HpkpDataRealmProxy.HpkpDataColumnInfo) realm.getSchema().getColumnInfo(HpkpData.class), (HpkpData) obj, update, cache, flags));
        } else if (clazz.equals(HotQA.class)) {
            return clazz.cast(com_obnetix_app_model_db_HotQARealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_HotQARealmProxy.HotQAColumnInfo) realm.getSchema().getColumnInfo(HotQA.class), (HotQA) obj, update, cache, flags));
        } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            return clazz.cast(com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.GrabbedTimingLuckyMoneyInfoColumnInfo) realm.getSchema().getColumnInfo(GrabbedTimingLuckyMoneyInfo.class), (GrabbedTimingLuckyMoneyInfo) obj, update, cache, flags));
        } else if (clazz.equals(GiftTab.class)) {
            return clazz.cast(com_obnetix_app_model_db_GiftTabRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_GiftTabRealmProxy.GiftTabColumnInfo) realm.getSchema().getColumnInfo(GiftTab.class), (GiftTab) obj, update, cache, flags));
        } else if (clazz.equals(Gift.class)) {
            // Gift shares part of its name with GiftTab, PackGift and ComboGift, yet only
            // Gift.class itself selects this branch.
            return clazz.cast(com_obnetix_app_model_db_GiftRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_GiftRealmProxy.GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class), (Gift) obj, update, cache, flags));
        } else if (clazz.equals(ForwardConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForwardConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ForwardConfigRealmProxy.ForwardConfigColumnInfo) realm.getSchema().getColumnInfo(ForwardConfig.class), (ForwardConfig) obj, update, cache, flags));
        } else if (clazz.equals(ForestConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForestConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ForestConfigRealmProxy.ForestConfigColumnInfo) realm.getSchema().getColumnInfo(ForestConfig.class), (ForestConfig) obj, update, cache, flags));
        } else if (clazz.equals(FixBannerModeConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.FixBannerModeConfigColumnInfo) realm.getSchema().getColumnInfo(FixBannerModeConfig.class), (FixBannerModeConfig) obj, update, cache, flags));
        } else if (clazz.equals(EntertainmentTabConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.EntertainmentTabConfigColumnInfo) realm.getSchema().getColumnInfo(EntertainmentTabConfig.class), (EntertainmentTabConfig) obj, update, cache, flags));
        } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.CreateLiveShowAppConfigsColumnInfo) realm.getSchema().getColumnInfo(CreateLiveShowAppConfigs.class), (CreateLiveShowAppConfigs) obj, update, cache, flags));
        } else if (clazz.equals(CoterieAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_CoterieAppConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CoterieAppConfigRealmProxy.CoterieAppConfigColumnInfo) realm.getSchema().getColumnInfo(CoterieAppConfig.class), (CoterieAppConfig) obj, update, cache, flags));
        } else if (clazz.equals(CompleteProfileForm.class)) {
            return clazz.cast(com_obnetix_app_model_db_CompleteProfileFormRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CompleteProfileFormRealmProxy.CompleteProfileFormColumnInfo) realm.getSchema().getColumnInfo(CompleteProfileForm.class), (CompleteProfileForm) obj, update, cache, flags));
        } else if (clazz.equals(ComboGift.class)) {
            return clazz.cast(com_obnetix_app_model_db_ComboGiftRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ComboGiftRealmProxy.ComboGiftColumnInfo) realm.getSchema().getColumnInfo(ComboGift.class), (ComboGift) obj, update, cache, flags));
        } else if (clazz.equals(ChattingUserProperty.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.ChattingUserPropertyColumnInfo) realm.getSchema().getColumnInfo(ChattingUserProperty.class), (ChattingUserProperty) obj, update, cache, flags));
        } else if (clazz.equals(ChatSession.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatSessionRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChatSessionRealmProxy.ChatSessionColumnInfo) realm.getSchema().getColumnInfo(ChatSession.class), (ChatSession) obj, update, cache, flags));
        } else if (clazz.equals(ChatSender.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatSenderRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChatSenderRealmProxy.ChatSenderColumnInfo) realm.getSchema().getColumnInfo(ChatSender.class), (ChatSender) obj, update, cache, flags));
        } else if (clazz.equals(ChatGiftResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatGiftResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChatGiftResultRealmProxy.ChatGiftResultColumnInfo) realm.getSchema().getColumnInfo(ChatGiftResult.class), (ChatGiftResult) obj, update, cache, flags));
        } else if (clazz.equals(ChatAbility.class)) {
            return clazz.cast(com_obnetix_app_model_db_ChatAbilityRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ChatAbilityRealmProxy.ChatAbilityColumnInfo) realm.getSchema().getColumnInfo(ChatAbility.class), (ChatAbility) obj, update, cache, flags));
        } else if (clazz.equals(CashInvitationConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_CashInvitationConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CashInvitationConfigRealmProxy.CashInvitationConfigColumnInfo) realm.getSchema().getColumnInfo(CashInvitationConfig.class), (CashInvitationConfig) obj, update, cache, flags));
        } else if (clazz.equals(BottomTabIcons.class)) {
            return clazz.cast(com_obnetix_app_model_db_BottomTabIconsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_BottomTabIconsRealmProxy.BottomTabIconsColumnInfo) realm.getSchema().getColumnInfo(BottomTabIcons.class), (BottomTabIcons) obj, update, cache, flags));
        } else if (clazz.equals(AppTips.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppTipsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppTipsRealmProxy.AppTipsColumnInfo) realm.getSchema().getColumnInfo(AppTips.class), (AppTips) obj, update, cache, flags));
        } else if (clazz.equals(AppTabConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppTabConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppTabConfigsRealmProxy.AppTabConfigsColumnInfo) realm.getSchema().getColumnInfo(AppTabConfigs.class), (AppTabConfigs) obj, update, cache, flags));
        } else if (clazz.equals(AppLiveShowConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.AppLiveShowConfigColumnInfo) realm.getSchema().getColumnInfo(AppLiveShowConfig.class), (AppLiveShowConfig) obj, update, cache, flags));
        } else if (clazz.equals(AppConfigs.class)) {
            // AppConfigs and the AppConfig*Config classes near it are separate models, each with
            // its own proxy and column info. Copying one here does not pass through the others'
            // branches.
            return clazz.cast(com_obnetix_app_model_db_AppConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppConfigsRealmProxy.AppConfigsColumnInfo) realm.getSchema().getColumnInfo(AppConfigs.class), (AppConfigs) obj, update, cache, flags));
        } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.AppConfigLiveChatConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfigLiveChatConfig.class), (AppConfigLiveChatConfig) obj, update, cache, flags));
        } else if (clazz.equals(AppConfigChatConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.AppConfigChatConfigColumnInfo) realm.getSchema().getColumnInfo(AppConfigChatConfig.class), (AppConfigChatConfig) obj, update, cache, flags));
        } else if (clazz.equals(Accompany.class)) {
            return clazz.cast(com_obnetix_app_model_db_AccompanyRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AccompanyRealmProxy.AccompanyColumnInfo) realm.getSchema().getColumnInfo(Accompany.class), (Accompany) obj, update, cache, flags));
        } else if (clazz.equals(AbilityState.class)) {
            return clazz.cast(com_obnetix_app_model_db_AbilityStateRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_AbilityStateRealmProxy.AbilityStateColumnInfo) realm.getSchema().getColumnInfo(AbilityState.class), (AbilityState) obj, update, cache, flags));
        } else if (clazz.equals(ABTest.class)) {
            // Up to here every model comes from the model.db package, listed in reverse
            // alphabetical order. Keeping that order when adding a class makes a missing branch
            // easy to spot.
            return clazz.cast(com_obnetix_app_model_db_ABTestRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ABTestRealmProxy.ABTestColumnInfo) realm.getSchema().getColumnInfo(ABTest.class), (ABTest) obj, update, cache, flags));
        } else if (clazz.equals(Contributor.class)) {
            // From here on the models come from the model.data subpackages, again in reverse
            // alphabetical order. The proxy class name is the model's fully qualified name with
            // dots replaced by underscores and "RealmProxy" added. For example,
            // com.obnetix.app.model.data.user.Contributor becomes
            // com_obnetix_app_model_data_user_ContributorRealmProxy. Moving a model to another
            // package therefore changes the proxy name used in its branch.
            return clazz.cast(com_obnetix_app_model_data_user_ContributorRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_user_ContributorRealmProxy.ContributorColumnInfo) realm.getSchema().getColumnInfo(Contributor.class), (Contributor) obj, update, cache, flags));
        } else if (clazz.equals(TaskCenterEntry.class)) {
            return clazz.cast(com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.TaskCenterEntryColumnInfo) realm.getSchema().getColumnInfo(TaskCenterEntry.class), (TaskCenterEntry) obj, update, cache, flags));
        } else if (clazz.equals(ShortPlayNavigationButton.class)) {
            return clazz.cast(com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.ShortPlayNavigationButtonColumnInfo) realm.getSchema().getColumnInfo(ShortPlayNavigationButton.class), (ShortPlayNavigationButton) obj, update, cache, flags));
        } else if (clazz.equals(LocalSong.class)) {
            // LocalSong sits in the ktv data subpackage. The Ktv* models handled above are
            // separate classes in model.db, so their proxies are separate too.
            return clazz.cast(com_obnetix_app_model_data_ktv_LocalSongRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_ktv_LocalSongRealmProxy.LocalSongColumnInfo) realm.getSchema().getColumnInfo(LocalSong.class), (LocalSong) obj, update, cache, flags));
        } else if (clazz.equals(ForestUserEntry.class)) {
            return clazz.cast(com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.ForestUserEntryColumnInfo) realm.getSchema().getColumnInfo(ForestUserEntry.class), (ForestUserEntry) obj, update, cache, flags));
        } else if (clazz.equals(ForestTree.class)) {
            return clazz.cast(com_obnetix_app_model_data_forest_ForestTreeRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_forest_ForestTreeRealmProxy.ForestTreeColumnInfo) realm.getSchema().getColumnInfo(ForestTree.class), (ForestTree) obj, update, cache, flags));
        } else if (clazz.equals(FeedUnreadStatistics.class)) {
            return clazz.cast(com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.FeedUnreadStatisticsColumnInfo) realm.getSchema().getColumnInfo(FeedUnreadStatistics.class), (FeedUnreadStatistics) obj, update, cache, flags));
        } else if (clazz.equals(FeedStatistics.class)) {
            return clazz.cast(com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.FeedStatisticsColumnInfo) realm.getSchema().getColumnInfo(FeedStatistics.class), (FeedStatistics) obj, update, cache, flags));
        } else if (clazz.equals(Banner.class)) {
            // Banner is the last branch tested, so it pays the most comparisons before it matches.
            // Adding new branches above it makes that cost larger.
            return clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_banner_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(Banner.class), (Banner) obj, update, cache, flags));
        } else {
            // This is reached by any class with no branch above: a model this module does not
            // register, or a subclass of a registered model. The method throws rather than
            // returning obj or null, so a caller never gets back an object that was not copied
            // into the Realm.
            throw getMissingProxyClassException(clazz);
        }
    }

}
