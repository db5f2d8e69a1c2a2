/*
 * Routes Realm operations keyed by a model class, a model object or a schema name to the per-model
 * proxy class that does the work, for 83 models: 74 from the model.db package and 9 from the
 * model.data subpackages. Most methods run one exact-match if/else chain over those classes, call
 * the matching proxy, and throw the missing-proxy exception when nothing matches. Methods given an
 * object first map a proxy instance to its model class through getSuperclass. The only stored
 * state is the immutable MODEL_CLASSES set, while newInstance fills and clears an outside object
 * context around each call. Adding or moving a model means changing that set and every chain
 * together.
 */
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
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import io.realm.internal.RealmObjectProxy;
import java.util.Map;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import java.io.IOException;
import io.realm.internal.OsObjectSchemaInfo;
import java.util.HashMap;
import io.realm.internal.Row;
import java.util.List;
import java.util.Collection;
import java.util.Iterator;

/**
 * Package-private, so only code in the io.realm package can refer to it. It extends
 * RealmProxyMediator and uses that base class's helpers without redefining them: checkClass,
 * checkClassName, getMissingProxyClassException and getNotEmbeddedClassException. It has no
 * instance fields, so every instance behaves alike. Each result depends only on the arguments, the
 * static class set and, in newInstance, the object context that method fills.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the 83 model classes this mediator serves, which getModelClasses hands out. The
     * HashSet is created with capacity 83, which Java rounds up to a 128-slot table with a resize
     * threshold of 96 (128 × 0.75), so the 83 adds fit without rehashing. After the unmodifiable
     * wrap, add or remove through this field throws UnsupportedOperationException. The backing set
     * is reachable only inside the static block, so the contents are fixed once the class is
     * initialized. Each class here also needs a branch in every dispatch chain below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // A HashSet keeps no insertion order, so iterating the finished set does not follow the
        // sequence written here, and code reading getModelClasses cannot rely on it. A class added
        // twice would be stored once, leaving the set smaller than the 83 that the capacity and
        // the chains assume.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(83);
        // The first 74 adds, down to ABTest, are model.db classes in descending case-sensitive
        // character order of their simple names. That is why ShownMainPopup precedes
        // ShowUserTasksPopup: at the fifth character 'n' is 110 and 'U' is 85. Likewise
        // MomentConfig precedes MVGiftResult because 'o' (111) outranks 'V' (86). The order helps
        // a reader line this list up against the chains; set membership does not depend on it.
        modelClasses.add(XiaoZhanProfileExtra.class);
        modelClasses.add(VideoFeedPublishCache.class);
        modelClasses.add(VideoFeedAccompanySelectRecord.class);
        modelClasses.add(UserPhoto.class);
        modelClasses.add(UserInvitationCodeSetting.class);
        modelClasses.add(UserChat.class);
        modelClasses.add(ThemeItem.class);
        modelClasses.add(SplashScreen.class);
        modelClasses.add(SingingScoreConfig.class);
        modelClasses.add(ShownMainPopup.class);
        modelClasses.add(ShowUserTasksPopup.class);
        modelClasses.add(ShowPrivilegeDialogUser.class);
        modelClasses.add(ShortVideoAppConfig.class);
        modelClasses.add(SendGiftConfigs.class);
        modelClasses.add(SendGiftAvailableConfigs.class);
        modelClasses.add(SavedUser.class);
        modelClasses.add(SavedShowNewbieBannerHint.class);
        modelClasses.add(SavedChatMessageObject.class);
        modelClasses.add(SavedBytedEffectParam.class);
        modelClasses.add(ReceivedJointConfig.class);
        modelClasses.add(QAPillBannerResult.class);
        modelClasses.add(QABannerResult.class);
        modelClasses.add(PushCache.class);
        modelClasses.add(ProfileFollowStats.class);
        modelClasses.add(ProfileFinance.class);
        modelClasses.add(ProfileAdFlipCard.class);
        modelClasses.add(ProfileAd.class);
        modelClasses.add(PackGift.class);
        modelClasses.add(MyProfile.class);
        modelClasses.add(MomentConfig.class);
        modelClasses.add(MVGiftResult.class);
        modelClasses.add(LiveShowPublishConfig.class);
        modelClasses.add(LiveShowGlobalConfigs.class);
        modelClasses.add(LiveShowGiftResult.class);
        modelClasses.add(LiveShowChannelConfig.class);
        modelClasses.add(LiveShowBusyWsThreshold.class);
        modelClasses.add(LiveGroupGiftResult.class);
        modelClasses.add(LaoyouProfileExtra.class);
        modelClasses.add(KtvSinger.class);
        modelClasses.add(KtvSearchHistory.class);
        modelClasses.add(KtvLyric.class);
        modelClasses.add(KtvLct.class);
        modelClasses.add(KtvAudio.class);
        modelClasses.add(InviteAudienceJointApplyRecord.class);
        modelClasses.add(InsertQuCoinConfig.class);
        modelClasses.add(HpkpData.class);
        modelClasses.add(HotQA.class);
        modelClasses.add(GrabbedTimingLuckyMoneyInfo.class);
        modelClasses.add(GiftTab.class);
        modelClasses.add(Gift.class);
        modelClasses.add(ForwardConfig.class);
        modelClasses.add(ForestConfig.class);
        modelClasses.add(FixBannerModeConfig.class);
        modelClasses.add(EntertainmentTabConfig.class);
        modelClasses.add(CreateLiveShowAppConfigs.class);
        modelClasses.add(CoterieAppConfig.class);
        modelClasses.add(CompleteProfileForm.class);
        modelClasses.add(ComboGift.class);
        modelClasses.add(ChattingUserProperty.class);
        modelClasses.add(ChatSession.class);
        modelClasses.add(ChatSender.class);
        modelClasses.add(ChatGiftResult.class);
        modelClasses.add(ChatAbility.class);
        modelClasses.add(CashInvitationConfig.class);
        modelClasses.add(BottomTabIcons.class);
        modelClasses.add(AppTips.class);
        modelClasses.add(AppTabConfigs.class);
        modelClasses.add(AppLiveShowConfig.class);
        modelClasses.add(AppConfigs.class);
        modelClasses.add(AppConfigLiveChatConfig.class);
        modelClasses.add(AppConfigChatConfig.class);
        modelClasses.add(Accompany.class);
        modelClasses.add(AbilityState.class);
        modelClasses.add(ABTest.class);
        // The last nine adds, Contributor through Banner, are model.data classes, bringing the
        // count to 74 + 9 = 83. None of their simple names repeats a model.db name. That matters
        // because getClazzImpl and getSimpleClassNameImpl identify a model by its simple name
        // alone.
        modelClasses.add(Contributor.class);
        modelClasses.add(TaskCenterEntry.class);
        modelClasses.add(ShortPlayNavigationButton.class);
        modelClasses.add(LocalSong.class);
        modelClasses.add(ForestUserEntry.class);
        modelClasses.add(ForestTree.class);
        modelClasses.add(FeedUnreadStatistics.class);
        modelClasses.add(FeedStatistics.class);
        modelClasses.add(Banner.class);
        // The static final field is assigned as the last step of class initialization. The JVM
        // finishes that initialization before any instance can be created or the field read from
        // another thread, so every caller of getModelClasses sees the complete set.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Takes no arguments and sets nothing up. The dispatch data is the static set plus the
     * hard-coded chains, so creating an instance has no side effects and any number of instances
     * behave the same.
     */
    public DefaultRealmModuleMediator() {}


    /**
     * Dispatches copyOrUpdate for one object to the proxy of its model class, passing along that
     * class's column info, which is fetched from realm.getSchema() on every call. The update flag,
     * the cache and the import flags go to the proxy unchanged; this method reads none of them.
     * Example: a managed Gift, whose runtime class is the Gift proxy, resolves to Gift.class and
     * takes the same branch as an unmanaged Gift. A plain subclass of Gift resolves to itself,
     * matches no branch and throws.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Three casts meet in each branch. The schema's column info for the class is narrowed to
        // the proxy's nested XiaoZhanProfileExtraColumnInfo type. obj is narrowed to the model
        // type, which cannot fail once equals has matched. clazz.cast then turns the proxy's
        // model-typed result into E and lets a null result through. XiaoZhanProfileExtra is the
        // first test, so it costs a single comparison.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            return clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.XiaoZhanProfileExtraColumnInfo) realm.getSchema().getColumnInfo(XiaoZhanProfileExtra.class), (XiaoZhanProfileExtra) obj, update, cache, flags));
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
            // Second test, so a VideoFeedPublishCache object costs two equals calls before its
            // proxy runs. VideoFeedPublishCache precedes VideoFeedAccompanySelectRecord because at
            // the tenth character 'P' (80) outranks 'A' (65). It is one of the 34 classes
            // hasPrimaryKeyImpl reports as keyed. The update flag still reaches the proxy exactly
            // as the caller gave it, and any use of the key is decided inside the proxy, not here.
            return clazz.cast(com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.VideoFeedPublishCacheColumnInfo) realm.getSchema().getColumnInfo(VideoFeedPublishCache.class), (VideoFeedPublishCache) obj, update, cache, flags));
        } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            return clazz.cast(com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.VideoFeedAccompanySelectRecordColumnInfo) realm.getSchema().getColumnInfo(VideoFeedAccompanySelectRecord.class), (VideoFeedAccompanySelectRecord) obj, update, cache, flags));
        } else if (clazz.equals(UserPhoto.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserPhotoRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_UserPhotoRealmProxy.UserPhotoColumnInfo) realm.getSchema().getColumnInfo(UserPhoto.class), (UserPhoto) obj, update, cache, flags));
        } else if (clazz.equals(UserInvitationCodeSetting.class)) {
            // UserInvitationCodeSetting, fifth in the chain, is among the 49 classes
            // hasPrimaryKeyImpl answers false for, while its neighbours UserPhoto and UserChat
            // answer true. The three are ordered by their fifth characters: 'P' (80), 'I' (73) and
            // 'C' (67). The branch is written the same way for keyed and unkeyed models; this
            // method never looks at keys.
            return clazz.cast(com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.UserInvitationCodeSettingColumnInfo) realm.getSchema().getColumnInfo(UserInvitationCodeSetting.class), (UserInvitationCodeSetting) obj, update, cache, flags));
        } else if (clazz.equals(UserChat.class)) {
            return clazz.cast(com_obnetix_app_model_db_UserChatRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_UserChatRealmProxy.UserChatColumnInfo) realm.getSchema().getColumnInfo(UserChat.class), (UserChat) obj, update, cache, flags));
        } else if (clazz.equals(ThemeItem.class)) {
            return clazz.cast(com_obnetix_app_model_db_ThemeItemRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ThemeItemRealmProxy.ThemeItemColumnInfo) realm.getSchema().getColumnInfo(ThemeItem.class), (ThemeItem) obj, update, cache, flags));
        } else if (clazz.equals(SplashScreen.class)) {
            // SplashScreen, 8th, precedes SingingScoreConfig because at the second character 'p'
            // (112) outranks 'i' (105). It follows ThemeItem since 'T' (84) outranks 'S' (83).
            // SplashScreen is keyed and SingingScoreConfig is not, yet both branches pass the same
            // update flag and cache, leaving any difference to the proxies.
            return clazz.cast(com_obnetix_app_model_db_SplashScreenRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SplashScreenRealmProxy.SplashScreenColumnInfo) realm.getSchema().getColumnInfo(SplashScreen.class), (SplashScreen) obj, update, cache, flags));
        } else if (clazz.equals(SingingScoreConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_SingingScoreConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SingingScoreConfigRealmProxy.SingingScoreConfigColumnInfo) realm.getSchema().getColumnInfo(SingingScoreConfig.class), (SingingScoreConfig) obj, update, cache, flags));
        } else if (clazz.equals(ShownMainPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShownMainPopupRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShownMainPopupRealmProxy.ShownMainPopupColumnInfo) realm.getSchema().getColumnInfo(ShownMainPopup.class), (ShownMainPopup) obj, update, cache, flags));
        } else if (clazz.equals(ShowUserTasksPopup.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.ShowUserTasksPopupColumnInfo) realm.getSchema().getColumnInfo(ShowUserTasksPopup.class), (ShowUserTasksPopup) obj, update, cache, flags));
        } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            // ShownMainPopup, ShowUserTasksPopup and ShowPrivilegeDialogUser share a prefix but
            // are told apart by Class identity, never by name, so the shared prefix cannot select
            // a wrong branch. They are tested tenth to twelfth in that order because at the fifth
            // character 'n' (110) outranks 'U' (85), which outranks 'P' (80). All three are keyed
            // per hasPrimaryKeyImpl.
            return clazz.cast(com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.ShowPrivilegeDialogUserColumnInfo) realm.getSchema().getColumnInfo(ShowPrivilegeDialogUser.class), (ShowPrivilegeDialogUser) obj, update, cache, flags));
        } else if (clazz.equals(ShortVideoAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.ShortVideoAppConfigColumnInfo) realm.getSchema().getColumnInfo(ShortVideoAppConfig.class), (ShortVideoAppConfig) obj, update, cache, flags));
        } else if (clazz.equals(SendGiftConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_SendGiftConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_SendGiftConfigsRealmProxy.SendGiftConfigsColumnInfo) realm.getSchema().getColumnInfo(SendGiftConfigs.class), (SendGiftConfigs) obj, update, cache, flags));
        } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
            // SendGiftConfigs (14th) precedes SendGiftAvailableConfigs (15th) because at the ninth
            // character 'C' (67) outranks 'A' (65). Both are unkeyed per hasPrimaryKeyImpl. Each
            // pairs with its own nested ColumnInfo type, SendGiftAvailableConfigsColumnInfo here,
            // so the similar names never share column info.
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
            // QAPillBannerResult comes before QABannerResult because at the third character 'P'
            // (80) outranks 'B' (66). Neither is keyed per hasPrimaryKeyImpl. Since equals on
            // Class compares identity, swapping these two branches would change only the
            // comparison counts, 21 and 22 here, not which proxy an object reaches.
            return clazz.cast(com_obnetix_app_model_db_QAPillBannerResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_QAPillBannerResultRealmProxy.QAPillBannerResultColumnInfo) realm.getSchema().getColumnInfo(QAPillBannerResult.class), (QAPillBannerResult) obj, update, cache, flags));
        } else if (clazz.equals(QABannerResult.class)) {
            return clazz.cast(com_obnetix_app_model_db_QABannerResultRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_QABannerResultRealmProxy.QABannerResultColumnInfo) realm.getSchema().getColumnInfo(QABannerResult.class), (QABannerResult) obj, update, cache, flags));
        } else if (clazz.equals(PushCache.class)) {
            // PushCache, 23rd, comes before ProfileFollowStats because at the second character 'u'
            // (117) outranks 'r' (114). It is keyed per hasPrimaryKeyImpl. The branch hands the
            // proxy the same cache object the caller supplied, so any entries the proxy adds
            // during this copy stay visible to the caller.
            return clazz.cast(com_obnetix_app_model_db_PushCacheRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_PushCacheRealmProxy.PushCacheColumnInfo) realm.getSchema().getColumnInfo(PushCache.class), (PushCache) obj, update, cache, flags));
        } else if (clazz.equals(ProfileFollowStats.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.ProfileFollowStatsColumnInfo) realm.getSchema().getColumnInfo(ProfileFollowStats.class), (ProfileFollowStats) obj, update, cache, flags));
        } else if (clazz.equals(ProfileFinance.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileFinanceRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ProfileFinanceRealmProxy.ProfileFinanceColumnInfo) realm.getSchema().getColumnInfo(ProfileFinance.class), (ProfileFinance) obj, update, cache, flags));
        } else if (clazz.equals(ProfileAdFlipCard.class)) {
            return clazz.cast(com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.ProfileAdFlipCardColumnInfo) realm.getSchema().getColumnInfo(ProfileAdFlipCard.class), (ProfileAdFlipCard) obj, update, cache, flags));
        } else if (clazz.equals(ProfileAd.class)) {
            // ProfileAd follows ProfileAdFlipCard because a name that is a prefix of a longer one
            // sorts lower, and the chain descends. A ProfileAdFlipCard object never reaches this
            // branch despite the shared prefix. ProfileAd is keyed per hasPrimaryKeyImpl while
            // ProfileAdFlipCard is not, yet the two branches have exactly the same shape.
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
            // Five LiveShow models run from 32 to 36, ordered by the ninth character: 'P' (80) for
            // Publish first. GlobalConfigs comes before GiftResult because 'l' (108) outranks 'i'
            // (105) at the tenth, followed by 'C' (67) and 'B' (66). LiveGroupGiftResult follows
            // at 37 since 'S' (83) outranks 'G' (71) at the fifth character. None of these six is
            // keyed.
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
            // LaoyouProfileExtra, 38th, and XiaoZhanProfileExtra, 1st, are separate model types
            // that both end in ProfileExtra and are both keyed per hasPrimaryKeyImpl. Each branch
            // narrows the column info to its own proxy's nested type, LaoyouProfileExtraColumnInfo
            // here. The class test and the casts name the same model, so one type's column info
            // never reaches the other's proxy.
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
            // HpkpData, 46th, is unkeyed per hasPrimaryKeyImpl. It precedes HotQA because at the
            // second character 'p' (112) outranks 'o' (111). The lookup
            // realm.getSchema().getColumnInfo(HpkpData.class) runs each time this branch is taken.
            // The mediator keeps no copy of column info between calls, so the proxy gets whatever
            // the schema returns at call time.
            return clazz.cast(com_obnetix_app_model_db_HpkpDataRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_HpkpDataRealmProxy.HpkpDataColumnInfo) realm.getSchema().getColumnInfo(HpkpData.class), (HpkpData) obj, update, cache, flags));
        } else if (clazz.equals(HotQA.class)) {
            return clazz.cast(com_obnetix_app_model_db_HotQARealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_HotQARealmProxy.HotQAColumnInfo) realm.getSchema().getColumnInfo(HotQA.class), (HotQA) obj, update, cache, flags));
        } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            // GrabbedTimingLuckyMoneyInfo, 48th, is keyed. It precedes GiftTab because at the
            // second character 'r' (114) outranks 'i' (105). Its branch narrows the column info to
            // GrabbedTimingLuckyMoneyInfoColumnInfo and obj to the model type before the proxy
            // call.
            return clazz.cast(com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.GrabbedTimingLuckyMoneyInfoColumnInfo) realm.getSchema().getColumnInfo(GrabbedTimingLuckyMoneyInfo.class), (GrabbedTimingLuckyMoneyInfo) obj, update, cache, flags));
        } else if (clazz.equals(GiftTab.class)) {
            return clazz.cast(com_obnetix_app_model_db_GiftTabRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_GiftTabRealmProxy.GiftTabColumnInfo) realm.getSchema().getColumnInfo(GiftTab.class), (GiftTab) obj, update, cache, flags));
        } else if (clazz.equals(Gift.class)) {
            // Gift is the 50th test, so a Gift object first fails 49 comparisons, GiftTab's among
            // them. Whatever the type relation between Gift and GiftTab, equals is exact. Each
            // therefore reaches only its own proxy and is paired only with its own nested
            // ColumnInfo type, GiftColumnInfo here.
            return clazz.cast(com_obnetix_app_model_db_GiftRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_GiftRealmProxy.GiftColumnInfo) realm.getSchema().getColumnInfo(Gift.class), (Gift) obj, update, cache, flags));
        } else if (clazz.equals(ForwardConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForwardConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ForwardConfigRealmProxy.ForwardConfigColumnInfo) realm.getSchema().getColumnInfo(ForwardConfig.class), (ForwardConfig) obj, update, cache, flags));
        } else if (clazz.equals(ForestConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_ForestConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_ForestConfigRealmProxy.ForestConfigColumnInfo) realm.getSchema().getColumnInfo(ForestConfig.class), (ForestConfig) obj, update, cache, flags));
        } else if (clazz.equals(FixBannerModeConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.FixBannerModeConfigColumnInfo) realm.getSchema().getColumnInfo(FixBannerModeConfig.class), (FixBannerModeConfig) obj, update, cache, flags));
        } else if (clazz.equals(EntertainmentTabConfig.class)) {
            // EntertainmentTabConfig, 54th, is the only model whose name starts with E. It follows
            // FixBannerModeConfig because 'F' (70) outranks 'E' (69), and precedes
            // CreateLiveShowAppConfigs since 'E' outranks 'C' (67). It is unkeyed per
            // hasPrimaryKeyImpl.
            return clazz.cast(com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.EntertainmentTabConfigColumnInfo) realm.getSchema().getColumnInfo(EntertainmentTabConfig.class), (EntertainmentTabConfig) obj, update, cache, flags));
        } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            return clazz.cast(com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.CreateLiveShowAppConfigsColumnInfo) realm.getSchema().getColumnInfo(CreateLiveShowAppConfigs.class), (CreateLiveShowAppConfigs) obj, update, cache, flags));
        } else if (clazz.equals(CoterieAppConfig.class)) {
            return clazz.cast(com_obnetix_app_model_db_CoterieAppConfigRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_db_CoterieAppConfigRealmProxy.CoterieAppConfigColumnInfo) realm.getSchema().getColumnInfo(CoterieAppConfig.class), (CoterieAppConfig) obj, update, cache, flags));
        } else if (clazz.equals(CompleteProfileForm.class)) {
            // Four C-models sit at 55 to 58. CreateLiveShowAppConfigs leads on 'r' (114) at the
            // second character. CoterieAppConfig is next on 't' (116) at the third.
            // CompleteProfileForm and ComboGift follow, split at the fourth character by 'p' (112)
            // over 'b' (98). CompleteProfileForm and ComboGift are keyed; the other two are not.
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
            // Six App-prefixed models occupy positions 66 to 71. AppConfigs, 69th, precedes
            // AppConfigLiveChatConfig because at the tenth character 's' (115) outranks 'L' (76).
            // That one precedes AppConfigChatConfig since 'L' outranks 'C' (67). None of the six
            // is keyed per hasPrimaryKeyImpl, and Class identity alone picks the branch.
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
            // ABTest is the 74th and last model.db test. It sits after AbilityState because 'B'
            // (66) is below 'b' (98) at the second character. A case-insensitive sort would have
            // put ABTest first, since after the shared "ab" 't' outranks 'i'. Only comparison
            // counts depend on this placement.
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
            // TaskCenterEntry, 76th, is one of the seven model.data classes that hasPrimaryKeyImpl
            // answers false for; among the nine, only LocalSong and Banner answer true. Its column
            // info type is the nested TaskCenterEntryColumnInfo of its own proxy.
            return clazz.cast(com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.TaskCenterEntryColumnInfo) realm.getSchema().getColumnInfo(TaskCenterEntry.class), (TaskCenterEntry) obj, update, cache, flags));
        } else if (clazz.equals(ShortPlayNavigationButton.class)) {
            return clazz.cast(com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.ShortPlayNavigationButtonColumnInfo) realm.getSchema().getColumnInfo(ShortPlayNavigationButton.class), (ShortPlayNavigationButton) obj, update, cache, flags));
        } else if (clazz.equals(LocalSong.class)) {
            // LocalSong, 78th, lives in the model.data ktv subpackage, while five Ktv-prefixed
            // classes such as KtvAudio and KtvSinger live in model.db. They are distinct types
            // with distinct proxies and column info types, so a LocalSong object never takes a Ktv
            // branch, however the names group.
            return clazz.cast(com_obnetix_app_model_data_ktv_LocalSongRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_ktv_LocalSongRealmProxy.LocalSongColumnInfo) realm.getSchema().getColumnInfo(LocalSong.class), (LocalSong) obj, update, cache, flags));
        } else if (clazz.equals(ForestUserEntry.class)) {
            return clazz.cast(com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.ForestUserEntryColumnInfo) realm.getSchema().getColumnInfo(ForestUserEntry.class), (ForestUserEntry) obj, update, cache, flags));
        } else if (clazz.equals(ForestTree.class)) {
            // ForestUserEntry (79th) and ForestTree (80th) come from the model.data forest
            // subpackage, whereas ForestConfig, tested 52nd, is a model.db class. The three share
            // the Forest prefix but have unrelated proxies. A ForestConfig object is matched 27
            // comparisons before ForestUserEntry would be.
            return clazz.cast(com_obnetix_app_model_data_forest_ForestTreeRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_forest_ForestTreeRealmProxy.ForestTreeColumnInfo) realm.getSchema().getColumnInfo(ForestTree.class), (ForestTree) obj, update, cache, flags));
        } else if (clazz.equals(FeedUnreadStatistics.class)) {
            return clazz.cast(com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.FeedUnreadStatisticsColumnInfo) realm.getSchema().getColumnInfo(FeedUnreadStatistics.class), (FeedUnreadStatistics) obj, update, cache, flags));
        } else if (clazz.equals(FeedStatistics.class)) {
            // FeedUnreadStatistics (81st) precedes FeedStatistics (82nd) because at the fifth
            // character 'U' (85) outranks 'S' (83). Both are unkeyed model.data classes, and each
            // pairs with its own nested ColumnInfo type.
            return clazz.cast(com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.FeedStatisticsColumnInfo) realm.getSchema().getColumnInfo(FeedStatistics.class), (FeedStatistics) obj, update, cache, flags));
        } else if (clazz.equals(Banner.class)) {
            // Banner is the 83rd test, reached after 82 failed comparisons. It holds that last
            // place in every chain of this class, so it is always the most expensive model to
            // dispatch. It is keyed per hasPrimaryKeyImpl.
            return clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.copyOrUpdate(realm, (com_obnetix_app_model_data_banner_BannerRealmProxy.BannerColumnInfo) realm.getSchema().getColumnInfo(Banner.class), (Banner) obj, update, cache, flags));
        } else {
            // Reached for any class outside the 83, such as a model from another module or a
            // non-proxy subclass of a model. No proxy has run on this path, so nothing has been
            // written to the Realm when the exception built by getMissingProxyClassException is
            // thrown.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Builds the column metadata for one model class from the schema description in schemaInfo by
     * calling the matching proxy's static createColumnInfo. It takes a class, not an object, so
     * there is no getSuperclass step: passing a proxy class itself, such as the Gift proxy,
     * matches no branch and throws. The fully qualified names in these tests denote the same
     * classes as the short imported names used elsewhere.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass from RealmProxyMediator runs before any comparison, so whatever it rejects is
        // rejected before the 83 tests and before the missing-proxy exception at the end.
        checkClass(clazz);

        if (clazz.equals(com.obnetix.app.model.db.XiaoZhanProfileExtra.class)) {
            // copyOrUpdate fetches the column info for XiaoZhanProfileExtra from realm.getSchema()
            // and narrows it to XiaoZhanProfileExtraColumnInfo. Keep this branch and that cast
            // naming the same proxy for each class. schemaInfo is passed on without being read
            // here.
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
            // ThemeItem, 7th, is unkeyed while UserChat just above is keyed, yet both branches
            // look the same. This method does not consult hasPrimaryKeyImpl, and each proxy
            // describes its own columns from schemaInfo.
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
            // ShowPrivilegeDialogUser, 12th, precedes ShortVideoAppConfig because at the fourth
            // character 'w' (119) outranks 'r' (114). ShortVideoAppConfig in turn precedes
            // SendGiftConfigs since 'h' (104) outranks 'e' (101) at the second. Each call gets the
            // same schemaInfo; the proxy picks out its own class.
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
            // PushCache, 23rd, is keyed per hasPrimaryKeyImpl. The branch has the same form for
            // keyed and unkeyed models. Anything about the key in the resulting column info comes
            // from the proxy's createColumnInfo, not from a choice made in this method.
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
            // MVGiftResult, 31st, follows MomentConfig because 'V' (86) is below 'o' (111) at the
            // second character. A misplaced branch would still match correctly, since the test is
            // Class identity. It would, however, break the shared order that lets this chain be
            // lined up against MODEL_CLASSES and the other chains.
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
            // KtvSearchHistory, 40th, is the one keyed Ktv model in model.db. Its branch still
            // looks like its neighbours', since the proxy builds column info per class without
            // this method knowing about keys.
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
            // Gift sits 50th, right after GiftTab. Class equality keeps the two apart, so each
            // model's column info always comes from its own proxy.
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
            // CashInvitationConfig, 64th, sits after the Chat-prefixed models because at the
            // second character 'a' (97) is below 'h' (104). It precedes BottomTabIcons since 'C'
            // (67) outranks 'B' (66). Both are unkeyed.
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
            // LocalSong's qualified name carries the data.ktv subpackage, unlike the model.db
            // classes KtvLyric and KtvLct tested 41st and 42nd. The two families never share
            // column info, because each branch calls the proxy named for its own package path.
            return com_obnetix_app_model_data_ktv_LocalSongRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.forest.ForestUserEntry.class)) {
            return com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.forest.ForestTree.class)) {
            // ForestUserEntry precedes ForestTree because at the seventh character 'U' (85)
            // outranks 'T' (84). All three Forest models, these two and ForestConfig in model.db,
            // are unkeyed, and each has its own proxy.
            return com_obnetix_app_model_data_forest_ForestTreeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.feed.FeedUnreadStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.feed.FeedStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.obnetix.app.model.data.banner.Banner.class)) {
            // Banner closes the chain at 83 tests. A model added to MODEL_CLASSES without a branch
            // here would reach the exception below whenever its column info is requested.
            return com_obnetix_app_model_data_banner_BannerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Thrown after all 83 comparisons fail. No proxy runs, so no column info object is
            // created for the class.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Picks the proxy matching the model class (the proxy's superclass) and returns a
     * detached copy of the object, or throws when no proxy exists for the class.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is applied without an instanceof check, so this method expects a managed
        // proxy instance. For a Gift proxy object the superclass is Gift, and the Gift branch
        // runs. An unmanaged model object resolves to its own superclass instead and falls through
        // to the exception unless that class is one of the 83 models. The raw Class type lets
        // clazz hold that result without a cast.
        Class clazz = realmObject.getClass().getSuperclass();
        // Each branch starts the copy at depth 0 and hands maxDepth and cache to the proxy
        // unchanged; the depth counting and the use of cache live in the proxy's
        // createDetachedCopy. Because clazz is a raw Class, clazz.cast returns Object and the (E)
        // cast is unchecked. At runtime it is clazz.cast that verifies the proxy's result really
        // is a XiaoZhanProfileExtra.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            return (E) clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.createDetachedCopy((XiaoZhanProfileExtra) realmObject, 0, maxDepth, cache));
        }
        // These are separate if statements rather than else-if, but each branch returns, so at
        // most one runs and the behaviour equals an else-if chain. A later branch is reached only
        // after every earlier equals has failed: 2 tests for VideoFeedPublishCache and 83 for
        // Banner.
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
            // UserPhoto, UserInvitationCodeSetting and UserChat run 4th to 6th, after
            // XiaoZhanProfileExtra and the two Video models, because 'X' (88) outranks 'V' (86),
            // which outranks 'U' (85). Detached copying treats keyed UserPhoto and UserChat
            // exactly like unkeyed UserInvitationCodeSetting.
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
            // Four Saved-prefixed models sit at 16 to 19: SavedUser, SavedShowNewbieBannerHint,
            // SavedChatMessageObject and SavedBytedEffectParam. They are ordered by their sixth
            // characters, 'U' (85), 'S' (83), 'C' (67) and 'B' (66). All four are keyed per
            // hasPrimaryKeyImpl, and the copy call is the same for each.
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
            // MyProfile, 29th, comes back through clazz.cast and the unchecked (E) cast. If the
            // proxy returned something that is not a MyProfile, clazz.cast would throw
            // ClassCastException here, before the caller ever sees the object.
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
            // InviteAudienceJointApplyRecord, 44th, precedes InsertQuCoinConfig because at the
            // third character 'v' (118) outranks 's' (115). It is keyed per hasPrimaryKeyImpl and
            // InsertQuCoinConfig is not, yet both copies start at depth 0 with the caller's
            // maxDepth.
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
            // Trace for a managed Gift: its runtime class is the Gift proxy, getSuperclass gives
            // Gift.class, 49 tests fail and this one matches. The proxy's createDetachedCopy then
            // receives depth 0, the caller's maxDepth and the shared cache. The result is checked
            // as a Gift and returned as E.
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
        if (clazz.equals(ABTest.class)) {
            // ABTest ends the model.db branches. An object of any model.data class has failed 74
            // tests by the time the first of those branches, Contributor, is tried.
            return (E) clazz.cast(com_obnetix_app_model_db_ABTestRealmProxy.createDetachedCopy((ABTest) realmObject, 0, maxDepth, cache));
        }
        // From here on the models come from the data subpackages. Each proxy name is the model's
        // full class name with dots replaced by underscores, followed by RealmProxy. For example,
        // com.obnetix.app.model.data.user.Contributor maps to
        // com_obnetix_app_model_data_user_ContributorRealmProxy. A model moved to another
        // package therefore needs the proxy name in its branch updated as well.
        if (clazz.equals(Contributor.class)) {
            // Contributor is unkeyed per hasPrimaryKeyImpl, yet its copy goes through the same
            // call shape as the keyed models. Detached copying takes no update flag and never
            // consults the key list.
            return (E) clazz.cast(com_obnetix_app_model_data_user_ContributorRealmProxy.createDetachedCopy((Contributor) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(TaskCenterEntry.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.createDetachedCopy((TaskCenterEntry) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(ShortPlayNavigationButton.class)) {
            return (E) clazz.cast(com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.createDetachedCopy((ShortPlayNavigationButton) realmObject, 0, maxDepth, cache));
        }
        if (clazz.equals(LocalSong.class)) {
            // LocalSong is one of the two keyed model.data classes. Its detached copy is requested
            // exactly like an unkeyed one, because this method never reads the key list.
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
        if (clazz.equals(Banner.class)) {
            // Banner is the last test; a detached copy of a Banner proxy object begins only after
            // 82 failed comparisons.
            return (E) clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.createDetachedCopy((Banner) realmObject, 0, maxDepth, cache));
        }
        // Thrown for any object whose superclass is none of the 83 models. No proxy is called, so
        // the cache map is left as the caller passed it.
        throw getMissingProxyClassException(clazz);
    }


    /**
     * Creates or updates an object of the requested class from an org.json JSONObject, leaving
     * parsing, field mapping and the use of the update flag to the model's proxy. clazz is the
     * caller's requested type rather than something taken from an object, so it must be the exact
     * model class. A JSONException from the proxy propagates unchanged, as the throws clause
     * allows.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any test, so its rejection of an argument comes before the JSON
        // is handed to any proxy. This method never reads the json object itself.
        checkClass(clazz);
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The proxy name is the model's fully qualified name with dots turned into
            // underscores, followed by RealmProxy. For example,
            // com.obnetix.app.model.db.XiaoZhanProfileExtra becomes
            // com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy. clazz.cast cannot throw
            // here, because clazz equals the model type the proxy returns. It also passes a null
            // result through as null.
            return clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
            // Every branch passes realm, json and update in the same order and adds nothing. json
            // is not checked here, so a null or malformed object is left for the proxy to deal
            // with.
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
            // SavedUser, 16th, is keyed per hasPrimaryKeyImpl. The update flag is passed as given,
            // with no check here that it suits a keyed or an unkeyed class.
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
            // MyProfile, 29th, precedes MomentConfig because at the second character 'y' (121)
            // outranks 'o' (111). It is keyed. The JSON object goes to its proxy together with the
            // caller's update flag, both unread by this method.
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
            // LaoyouProfileExtra, 38th, follows LiveGroupGiftResult because at the second
            // character 'a' (97) is below 'i' (105). It precedes KtvSinger since 'L' (76) outranks
            // 'K' (75). It is keyed per hasPrimaryKeyImpl.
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
            // A Gift from JSON passes checkClass and 49 failed tests, then reaches this call. The
            // proxy returns a Gift, and since clazz is Gift.class here, clazz.cast only restates
            // the type as E.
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
            // Five Chat-prefixed models sit at 59 to 63. ChattingUserProperty is first because its
            // fifth character 't' (116) outranks the 'S' (83) of ChatSession and ChatSender, the
            // 'G' (71) of ChatGiftResult and the 'A' (65) of ChatAbility. ChatSession precedes
            // ChatSender since 's' (115) outranks 'n' (110). Of the five, only ChatGiftResult is
            // unkeyed.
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
            // First model.data branch. A JSON request carries no object whose superclass could be
            // looked up, so the caller must name Contributor.class itself for this branch to
            // match.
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
            // Banner is the 83rd test; its JSON is parsed only after 82 failed comparisons.
            return clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Thrown before any proxy reads the JSON, so an unknown class leaves the Realm
            // untouched and the JSONObject unparsed.
            throw getMissingProxyClassException(clazz);
        }
    }


    // Creates a model object from a JSON stream by dispatching on the requested class to that model's proxy.
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass runs before the reader is handed anywhere; if it throws, the stream is still
        // at the position the caller left it.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class selects a branch. A subclass
        // does not match, nor does a generated proxy class such as
        // com_obnetix_app_model_db_GiftRealmProxy. Either one falls through every branch to
        // the exception at the end. Callers must pass the declared model type, not the runtime
        // class of a managed object.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The reader goes to the proxy at whatever position the caller left it; this method
            // reads no tokens itself. Unlike the JSONObject variant there is no update flag. An
            // IOException from the proxy propagates through the throws clause.
            return clazz.cast(com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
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
            // Five Ktv-prefixed model.db classes sit at 39 to 43. KtvSinger leads because after
            // "KtvS" its 'i' (105) outranks the 'e' (101) of KtvSearchHistory. KtvLyric precedes
            // KtvLct because 'y' (121) outranks 'c' (99). Only KtvSearchHistory among them is
            // keyed.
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
            // Trace for a Gift stream: checkClass runs, 49 tests fail, then the Gift proxy reads
            // the object from the reader. The returned Gift is cast to E, which cannot fail
            // because clazz is Gift.class.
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
            // After ABTest every model.db test is spent. A request for any of the nine model.data
            // classes has already made 74 comparisons before its branch.
            return clazz.cast(com_obnetix_app_model_db_ABTestRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Contributor.class)) {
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
            // Banner's proxy starts reading only after 82 failed comparisons.
            return clazz.cast(com_obnetix_app_model_data_banner_BannerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Thrown without touching the reader, so the caller can still read or skip the pending
            // JSON value after catching the exception.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Maps a schema class name, the model's simple name without its package, back to its Java
     * class; it is the inverse of getSimpleClassNameImpl. Each test is String.equals against a
     * literal, so matching is exact and case-sensitive. Because only simple names are compared,
     * two models sharing a simple name in different packages could not both be found. The 83 names
     * here are distinct; if that changed, the earlier test would always win.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before the first comparison, so whatever it rejects never reaches
        // the 83 string tests.
        checkClassName(className);
        // className is the receiver of equals, so a null reaching this line would throw
        // NullPointerException. With a literal on the other side the comparison is exact, so a
        // lowercase name or the fully qualified Java name does not match.
        if (className.equals("XiaoZhanProfileExtra")) {
            return XiaoZhanProfileExtra.class;
        }
        if (className.equals("VideoFeedPublishCache")) {
            return VideoFeedPublishCache.class;
        }
        if (className.equals("VideoFeedAccompanySelectRecord")) {
            return VideoFeedAccompanySelectRecord.class;
        }
        if (className.equals("UserPhoto")) {
            return UserPhoto.class;
        }
        if (className.equals("UserInvitationCodeSetting")) {
            return UserInvitationCodeSetting.class;
        }
        if (className.equals("UserChat")) {
            return UserChat.class;
        }
        if (className.equals("ThemeItem")) {
            return ThemeItem.class;
        }
        if (className.equals("SplashScreen")) {
            return SplashScreen.class;
        }
        if (className.equals("SingingScoreConfig")) {
            return SingingScoreConfig.class;
        }
        if (className.equals("ShownMainPopup")) {
            // "ShownMainPopup" and "ShowUserTasksPopup" are compared as whole strings, not as
            // prefixes, so the near-identical names can never return each other's class.
            return ShownMainPopup.class;
        }
        if (className.equals("ShowUserTasksPopup")) {
            return ShowUserTasksPopup.class;
        }
        if (className.equals("ShowPrivilegeDialogUser")) {
            return ShowPrivilegeDialogUser.class;
        }
        if (className.equals("ShortVideoAppConfig")) {
            return ShortVideoAppConfig.class;
        }
        if (className.equals("SendGiftConfigs")) {
            return SendGiftConfigs.class;
        }
        if (className.equals("SendGiftAvailableConfigs")) {
            return SendGiftAvailableConfigs.class;
        }
        if (className.equals("SavedUser")) {
            return SavedUser.class;
        }
        if (className.equals("SavedShowNewbieBannerHint")) {
            return SavedShowNewbieBannerHint.class;
        }
        if (className.equals("SavedChatMessageObject")) {
            return SavedChatMessageObject.class;
        }
        if (className.equals("SavedBytedEffectParam")) {
            return SavedBytedEffectParam.class;
        }
        if (className.equals("ReceivedJointConfig")) {
            return ReceivedJointConfig.class;
        }
        if (className.equals("QAPillBannerResult")) {
            return QAPillBannerResult.class;
        }
        // "QABannerResult" is tried only after "QAPillBannerResult" has failed. With whole-string
        // equality, the order of these tests never changes the class returned, only the number of
        // comparisons, 22 here.
        if (className.equals("QABannerResult")) {
            return QABannerResult.class;
        }
        if (className.equals("PushCache")) {
            return PushCache.class;
        }
        if (className.equals("ProfileFollowStats")) {
            return ProfileFollowStats.class;
        }
        if (className.equals("ProfileFinance")) {
            return ProfileFinance.class;
        }
        if (className.equals("ProfileAdFlipCard")) {
            return ProfileAdFlipCard.class;
        }
        if (className.equals("ProfileAd")) {
            // Reached only for the exact string "ProfileAd". "ProfileAdFlipCard" was tested just
            // before and returns its own class, since String.equals requires the same length as
            // well as the same characters.
            return ProfileAd.class;
        }
        if (className.equals("PackGift")) {
            return PackGift.class;
        }
        if (className.equals("MyProfile")) {
            return MyProfile.class;
        }
        if (className.equals("MomentConfig")) {
            return MomentConfig.class;
        }
        if (className.equals("MVGiftResult")) {
            return MVGiftResult.class;
        }
        if (className.equals("LiveShowPublishConfig")) {
            return LiveShowPublishConfig.class;
        }
        // Whole-string equality means the shared "LiveShowG" prefix of "LiveShowGlobalConfigs" and
        // "LiveShowGiftResult" never causes a match; each literal equals only its own name.
        if (className.equals("LiveShowGlobalConfigs")) {
            return LiveShowGlobalConfigs.class;
        }
        if (className.equals("LiveShowGiftResult")) {
            return LiveShowGiftResult.class;
        }
        if (className.equals("LiveShowChannelConfig")) {
            return LiveShowChannelConfig.class;
        }
        if (className.equals("LiveShowBusyWsThreshold")) {
            return LiveShowBusyWsThreshold.class;
        }
        if (className.equals("LiveGroupGiftResult")) {
            return LiveGroupGiftResult.class;
        }
        if (className.equals("LaoyouProfileExtra")) {
            return LaoyouProfileExtra.class;
        }
        if (className.equals("KtvSinger")) {
            return KtvSinger.class;
        }
        if (className.equals("KtvSearchHistory")) {
            return KtvSearchHistory.class;
        }
        if (className.equals("KtvLyric")) {
            return KtvLyric.class;
        }
        if (className.equals("KtvLct")) {
            return KtvLct.class;
        }
        if (className.equals("KtvAudio")) {
            return KtvAudio.class;
        }
        if (className.equals("InviteAudienceJointApplyRecord")) {
            return InviteAudienceJointApplyRecord.class;
        }
        if (className.equals("InsertQuCoinConfig")) {
            return InsertQuCoinConfig.class;
        }
        if (className.equals("HpkpData")) {
            return HpkpData.class;
        }
        if (className.equals("HotQA")) {
            return HotQA.class;
        }
        if (className.equals("GrabbedTimingLuckyMoneyInfo")) {
            return GrabbedTimingLuckyMoneyInfo.class;
        }
        if (className.equals("GiftTab")) {
            // GiftTab is tested 49th and Gift 50th. "Gift" does not equal "GiftTab", so these two
            // tests could be swapped without changing any result.
            return GiftTab.class;
        }
        if (className.equals("Gift")) {
            return Gift.class;
        }
        if (className.equals("ForwardConfig")) {
            return ForwardConfig.class;
        }
        if (className.equals("ForestConfig")) {
            // Returns the model.db ForestConfig. The name carries no package, but no model.data
            // class is called ForestConfig, so the lookup is unambiguous.
            return ForestConfig.class;
        }
        if (className.equals("FixBannerModeConfig")) {
            return FixBannerModeConfig.class;
        }
        if (className.equals("EntertainmentTabConfig")) {
            return EntertainmentTabConfig.class;
        }
        if (className.equals("CreateLiveShowAppConfigs")) {
            return CreateLiveShowAppConfigs.class;
        }
        if (className.equals("CoterieAppConfig")) {
            return CoterieAppConfig.class;
        }
        if (className.equals("CompleteProfileForm")) {
            return CompleteProfileForm.class;
        }
        if (className.equals("ComboGift")) {
            return ComboGift.class;
        }
        if (className.equals("ChattingUserProperty")) {
            return ChattingUserProperty.class;
        }
        if (className.equals("ChatSession")) {
            return ChatSession.class;
        }
        if (className.equals("ChatSender")) {
            return ChatSender.class;
        }
        if (className.equals("ChatGiftResult")) {
            return ChatGiftResult.class;
        }
        if (className.equals("ChatAbility")) {
            return ChatAbility.class;
        }
        if (className.equals("CashInvitationConfig")) {
            return CashInvitationConfig.class;
        }
        if (className.equals("BottomTabIcons")) {
            return BottomTabIcons.class;
        }
        if (className.equals("AppTips")) {
            return AppTips.class;
        }
        if (className.equals("AppTabConfigs")) {
            return AppTabConfigs.class;
        }
        if (className.equals("AppLiveShowConfig")) {
            return AppLiveShowConfig.class;
        }
        if (className.equals("AppConfigs")) {
            return AppConfigs.class;
        }
        if (className.equals("AppConfigLiveChatConfig")) {
            return AppConfigLiveChatConfig.class;
        }
        if (className.equals("AppConfigChatConfig")) {
            return AppConfigChatConfig.class;
        }
        if (className.equals("Accompany")) {
            return Accompany.class;
        }
        if (className.equals("AbilityState")) {
            return AbilityState.class;
        }
        if (className.equals("ABTest")) {
            // Exact case matters: "ABTest" maps here while "AbTest" or "abtest" reaches the
            // exception.
            return ABTest.class;
        }
        if (className.equals("Contributor")) {
            // Names carry no package, so "Contributor" alone stands for the model.data.user class.
            // Another model with the simple name Contributor, in any package, could not get its
            // own answer, because this test would always match first.
            return Contributor.class;
        }
        if (className.equals("TaskCenterEntry")) {
            return TaskCenterEntry.class;
        }
        if (className.equals("ShortPlayNavigationButton")) {
            return ShortPlayNavigationButton.class;
        }
        if (className.equals("LocalSong")) {
            return LocalSong.class;
        }
        if (className.equals("ForestUserEntry")) {
            return ForestUserEntry.class;
        }
        if (className.equals("ForestTree")) {
            return ForestTree.class;
        }
        // "FeedUnreadStatistics" and "FeedStatistics" are compared whole, so a name that merely
        // ends in Statistics matches neither.
        if (className.equals("FeedUnreadStatistics")) {
            return FeedUnreadStatistics.class;
        }
        if (className.equals("FeedStatistics")) {
            return FeedStatistics.class;
        }
        if (className.equals("Banner")) {
            // Banner, the last name tested, costs 83 string comparisons, and so does any unknown
            // name before the exception below.
            return Banner.class;
        }
        // The string overload of getMissingProxyClassException is used, since a name that matched
        // nothing has no Class object to report.
        throw getMissingProxyClassException(className);
    }


    /**
     * Builds a fresh HashMap on every call, mapping each model class to the object schema its
     * proxy expects. Nothing is cached, so each caller gets an independent map. A class present in
     * MODEL_CLASSES but absent here would have no expected schema in the result, so the two lists
     * must match one for one.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 83 rounds up to a 128-slot table with a resize threshold of 96, so the 83 puts
        // below never trigger a resize.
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
        // Every put stores whatever the proxy's static getExpectedObjectSchemaInfo returns,
        // without checks. put replaces the value for an existing key. A class listed twice would
        // therefore give only one entry, holding the later schema, and the map would end with
        // fewer than 83 entries.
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
        // Gift and GiftTab are separate keys. Class objects use identity for equality and hashing,
        // so their schema entries cannot overwrite each other.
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
        // Last of the 74 model.db entries. After this put the map holds 74 entries, and the nine
        // model.data puts below bring it to 83.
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
        // The 83rd put. A model added to MODEL_CLASSES but not here would appear in
        // getModelClasses with no entry in this map.
        map.put(Banner.class, com_obnetix_app_model_data_banner_BannerRealmProxy.getExpectedObjectSchemaInfo());
        // Returned directly and still mutable; this class keeps no reference to the map after
        // returning.
        return map;
    }

  /**
   * Exposes the set built in the static block, the single list of models this mediator serves. The
   * chains in this class cover exactly these 83 classes.
   */
  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    // No copy is made: every caller receives the same unmodifiable view, and its iteration order
    // is hash order, not the written order.
    return MODEL_CLASSES;
  }

  /**
   * Returns the schema name for a model class: its Java simple name without the package, the same
   * strings getClazzImpl accepts. Round trip: Gift.class gives "Gift", and getClazzImpl("Gift")
   * gives Gift.class back. The argument must be the model class itself, not a proxy class.
   */
  @Override
  public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    // checkClass is called through the class name RealmProxyMediator because it is a static
    // member; the unqualified calls in other methods reach the same inherited method.
    RealmProxyMediator.checkClass(clazz);
    // Each line returns a literal rather than calling getSimpleName. Renaming a Java class
    // therefore does not change what its line returns until the literal is edited, and the
    // matching literal in getClazzImpl must change with it.
    if (clazz.equals(com.obnetix.app.model.db.XiaoZhanProfileExtra.class)) { return "XiaoZhanProfileExtra"; }
    if (clazz.equals(com.obnetix.app.model.db.VideoFeedPublishCache.class)) { return "VideoFeedPublishCache"; }
    if (clazz.equals(com.obnetix.app.model.db.VideoFeedAccompanySelectRecord.class)) { return "VideoFeedAccompanySelectRecord"; }
    if (clazz.equals(com.obnetix.app.model.db.UserPhoto.class)) { return "UserPhoto"; }
    if (clazz.equals(com.obnetix.app.model.db.UserInvitationCodeSetting.class)) { return "UserInvitationCodeSetting"; }
    if (clazz.equals(com.obnetix.app.model.db.UserChat.class)) { return "UserChat"; }
    if (clazz.equals(com.obnetix.app.model.db.ThemeItem.class)) { return "ThemeItem"; }
    if (clazz.equals(com.obnetix.app.model.db.SplashScreen.class)) { return "SplashScreen"; }
    if (clazz.equals(com.obnetix.app.model.db.SingingScoreConfig.class)) { return "SingingScoreConfig"; }
    // A proxy class such as the ShownMainPopup proxy is not equal to ShownMainPopup.class, so it
    // passes every line and reaches the exception.
    if (clazz.equals(com.obnetix.app.model.db.ShownMainPopup.class)) { return "ShownMainPopup"; }
    if (clazz.equals(com.obnetix.app.model.db.ShowUserTasksPopup.class)) { return "ShowUserTasksPopup"; }
    if (clazz.equals(com.obnetix.app.model.db.ShowPrivilegeDialogUser.class)) { return "ShowPrivilegeDialogUser"; }
    if (clazz.equals(com.obnetix.app.model.db.ShortVideoAppConfig.class)) { return "ShortVideoAppConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.SendGiftConfigs.class)) { return "SendGiftConfigs"; }
    if (clazz.equals(com.obnetix.app.model.db.SendGiftAvailableConfigs.class)) { return "SendGiftAvailableConfigs"; }
    if (clazz.equals(com.obnetix.app.model.db.SavedUser.class)) { return "SavedUser"; }
    if (clazz.equals(com.obnetix.app.model.db.SavedShowNewbieBannerHint.class)) { return "SavedShowNewbieBannerHint"; }
    if (clazz.equals(com.obnetix.app.model.db.SavedChatMessageObject.class)) { return "SavedChatMessageObject"; }
    if (clazz.equals(com.obnetix.app.model.db.SavedBytedEffectParam.class)) { return "SavedBytedEffectParam"; }
    if (clazz.equals(com.obnetix.app.model.db.ReceivedJointConfig.class)) { return "ReceivedJointConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.QAPillBannerResult.class)) { return "QAPillBannerResult"; }
    if (clazz.equals(com.obnetix.app.model.db.QABannerResult.class)) { return "QABannerResult"; }
    if (clazz.equals(com.obnetix.app.model.db.PushCache.class)) { return "PushCache"; }
    if (clazz.equals(com.obnetix.app.model.db.ProfileFollowStats.class)) { return "ProfileFollowStats"; }
    if (clazz.equals(com.obnetix.app.model.db.ProfileFinance.class)) { return "ProfileFinance"; }
    if (clazz.equals(com.obnetix.app.model.db.ProfileAdFlipCard.class)) { return "ProfileAdFlipCard"; }
    // "ProfileAd" is returned only for ProfileAd.class; ProfileAdFlipCard.class matched the line
    // before and returned its own, longer name.
    if (clazz.equals(com.obnetix.app.model.db.ProfileAd.class)) { return "ProfileAd"; }
    if (clazz.equals(com.obnetix.app.model.db.PackGift.class)) { return "PackGift"; }
    if (clazz.equals(com.obnetix.app.model.db.MyProfile.class)) { return "MyProfile"; }
    if (clazz.equals(com.obnetix.app.model.db.MomentConfig.class)) { return "MomentConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.MVGiftResult.class)) { return "MVGiftResult"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveShowPublishConfig.class)) { return "LiveShowPublishConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveShowGlobalConfigs.class)) { return "LiveShowGlobalConfigs"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveShowGiftResult.class)) { return "LiveShowGiftResult"; }
    // Returns "LiveShowChannelConfig" for the 35th class. Every literal in this method equals the
    // simple name in the class reference on the same line, which keeps it in step with
    // getClazzImpl's literals.
    if (clazz.equals(com.obnetix.app.model.db.LiveShowChannelConfig.class)) { return "LiveShowChannelConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveShowBusyWsThreshold.class)) { return "LiveShowBusyWsThreshold"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveGroupGiftResult.class)) { return "LiveGroupGiftResult"; }
    if (clazz.equals(com.obnetix.app.model.db.LaoyouProfileExtra.class)) { return "LaoyouProfileExtra"; }
    if (clazz.equals(com.obnetix.app.model.db.KtvSinger.class)) { return "KtvSinger"; }
    if (clazz.equals(com.obnetix.app.model.db.KtvSearchHistory.class)) { return "KtvSearchHistory"; }
    if (clazz.equals(com.obnetix.app.model.db.KtvLyric.class)) { return "KtvLyric"; }
    if (clazz.equals(com.obnetix.app.model.db.KtvLct.class)) { return "KtvLct"; }
    if (clazz.equals(com.obnetix.app.model.db.KtvAudio.class)) { return "KtvAudio"; }
    if (clazz.equals(com.obnetix.app.model.db.InviteAudienceJointApplyRecord.class)) { return "InviteAudienceJointApplyRecord"; }
    if (clazz.equals(com.obnetix.app.model.db.InsertQuCoinConfig.class)) { return "InsertQuCoinConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.HpkpData.class)) { return "HpkpData"; }
    if (clazz.equals(com.obnetix.app.model.db.HotQA.class)) { return "HotQA"; }
    if (clazz.equals(com.obnetix.app.model.db.GrabbedTimingLuckyMoneyInfo.class)) { return "GrabbedTimingLuckyMoneyInfo"; }
    if (clazz.equals(com.obnetix.app.model.db.GiftTab.class)) { return "GiftTab"; }
    // Gift.class yields "Gift" after 50 comparisons. No name here includes a package, so the
    // strings must stay unique across all 83 models for the round trip through getClazzImpl to
    // hold.
    if (clazz.equals(com.obnetix.app.model.db.Gift.class)) { return "Gift"; }
    if (clazz.equals(com.obnetix.app.model.db.ForwardConfig.class)) { return "ForwardConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.ForestConfig.class)) { return "ForestConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.FixBannerModeConfig.class)) { return "FixBannerModeConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.EntertainmentTabConfig.class)) { return "EntertainmentTabConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.CreateLiveShowAppConfigs.class)) { return "CreateLiveShowAppConfigs"; }
    if (clazz.equals(com.obnetix.app.model.db.CoterieAppConfig.class)) { return "CoterieAppConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.CompleteProfileForm.class)) { return "CompleteProfileForm"; }
    if (clazz.equals(com.obnetix.app.model.db.ComboGift.class)) { return "ComboGift"; }
    if (clazz.equals(com.obnetix.app.model.db.ChattingUserProperty.class)) { return "ChattingUserProperty"; }
    if (clazz.equals(com.obnetix.app.model.db.ChatSession.class)) { return "ChatSession"; }
    if (clazz.equals(com.obnetix.app.model.db.ChatSender.class)) { return "ChatSender"; }
    if (clazz.equals(com.obnetix.app.model.db.ChatGiftResult.class)) { return "ChatGiftResult"; }
    if (clazz.equals(com.obnetix.app.model.db.ChatAbility.class)) { return "ChatAbility"; }
    if (clazz.equals(com.obnetix.app.model.db.CashInvitationConfig.class)) { return "CashInvitationConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.BottomTabIcons.class)) { return "BottomTabIcons"; }
    if (clazz.equals(com.obnetix.app.model.db.AppTips.class)) { return "AppTips"; }
    if (clazz.equals(com.obnetix.app.model.db.AppTabConfigs.class)) { return "AppTabConfigs"; }
    if (clazz.equals(com.obnetix.app.model.db.AppLiveShowConfig.class)) { return "AppLiveShowConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.AppConfigs.class)) { return "AppConfigs"; }
    if (clazz.equals(com.obnetix.app.model.db.AppConfigLiveChatConfig.class)) { return "AppConfigLiveChatConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.AppConfigChatConfig.class)) { return "AppConfigChatConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.Accompany.class)) { return "Accompany"; }
    if (clazz.equals(com.obnetix.app.model.db.AbilityState.class)) { return "AbilityState"; }
    // Returns "ABTest" with its capitals. getClazzImpl matches the same string case-sensitively,
    // so the pair stays consistent only while both literals agree letter for letter.
    if (clazz.equals(com.obnetix.app.model.db.ABTest.class)) { return "ABTest"; }
    // The returned name drops the data.user subpackage, so "Contributor" alone becomes the schema
    // name, just as the model.db classes lose their package.
    if (clazz.equals(com.obnetix.app.model.data.user.Contributor.class)) { return "Contributor"; }
    if (clazz.equals(com.obnetix.app.model.data.taskcenter.TaskCenterEntry.class)) { return "TaskCenterEntry"; }
    if (clazz.equals(com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton.class)) { return "ShortPlayNavigationButton"; }
    if (clazz.equals(com.obnetix.app.model.data.ktv.LocalSong.class)) { return "LocalSong"; }
    // Returns "ForestUserEntry" without the forest subpackage, so the returned name alone does not
    // tell which package the class came from.
    if (clazz.equals(com.obnetix.app.model.data.forest.ForestUserEntry.class)) { return "ForestUserEntry"; }
    if (clazz.equals(com.obnetix.app.model.data.forest.ForestTree.class)) { return "ForestTree"; }
    if (clazz.equals(com.obnetix.app.model.data.feed.FeedUnreadStatistics.class)) { return "FeedUnreadStatistics"; }
    if (clazz.equals(com.obnetix.app.model.data.feed.FeedStatistics.class)) { return "FeedStatistics"; }
    if (clazz.equals(com.obnetix.app.model.data.banner.Banner.class)) { return "Banner"; }
    // The missing-proxy helper is also reached through RealmProxyMediator, matching the qualified
    // checkClass call above; a class outside the 83 gets no name.
    throw RealmProxyMediator.getMissingProxyClassException(clazz);
  }

  /**
   * Reports whether a model class is keyed, as an OR over 34 of the 83 classes; the other 49, such
   * as UserInvitationCodeSetting, ThemeItem and GiftTab, answer false. Unlike the other lookups,
   * it uses isAssignableFrom, so a subclass passes too: the Gift proxy class answers true just as
   * Gift.class does. There is no checkClass and no exception path, so a class outside the module
   * answers false. A null argument throws NullPointerException from isAssignableFrom.
   */
  @Override
  public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
    // || stops at the first true, so Gift is settled after 24 checks while an unkeyed class runs
    // all 34. The terms follow the same descending order as the chains, with unkeyed classes left
    // out: ProfileAd is listed but ProfileAdFlipCard is not. Of the model.data classes, only
    // LocalSong and Banner appear. Every term is free of side effects, so reordering changes only
    // the number of checks.
    return XiaoZhanProfileExtra.class.isAssignableFrom(clazz)
            || VideoFeedPublishCache.class.isAssignableFrom(clazz)
            || VideoFeedAccompanySelectRecord.class.isAssignableFrom(clazz)
            || UserPhoto.class.isAssignableFrom(clazz)
            || UserChat.class.isAssignableFrom(clazz)
            || SplashScreen.class.isAssignableFrom(clazz)
            || ShownMainPopup.class.isAssignableFrom(clazz)
            || ShowUserTasksPopup.class.isAssignableFrom(clazz)
            || ShowPrivilegeDialogUser.class.isAssignableFrom(clazz)
            || SavedUser.class.isAssignableFrom(clazz)
            || SavedShowNewbieBannerHint.class.isAssignableFrom(clazz)
            || SavedChatMessageObject.class.isAssignableFrom(clazz)
            || SavedBytedEffectParam.class.isAssignableFrom(clazz)
            || PushCache.class.isAssignableFrom(clazz)
            || ProfileFollowStats.class.isAssignableFrom(clazz)
            || ProfileFinance.class.isAssignableFrom(clazz)
            || ProfileAd.class.isAssignableFrom(clazz)
            || PackGift.class.isAssignableFrom(clazz)
            || MyProfile.class.isAssignableFrom(clazz)
            || LaoyouProfileExtra.class.isAssignableFrom(clazz)
            || KtvSearchHistory.class.isAssignableFrom(clazz)
            || InviteAudienceJointApplyRecord.class.isAssignableFrom(clazz)
            || GrabbedTimingLuckyMoneyInfo.class.isAssignableFrom(clazz)
            || Gift.class.isAssignableFrom(clazz)
            || CompleteProfileForm.class.isAssignableFrom(clazz)
            || ComboGift.class.isAssignableFrom(clazz)
            || ChattingUserProperty.class.isAssignableFrom(clazz)
            || ChatSession.class.isAssignableFrom(clazz)
            || ChatSender.class.isAssignableFrom(clazz)
            || ChatAbility.class.isAssignableFrom(clazz)
            || Accompany.class.isAssignableFrom(clazz)
            || AbilityState.class.isAssignableFrom(clazz)
            || LocalSong.class.isAssignableFrom(clazz)
            || Banner.class.isAssignableFrom(clazz);
  }


    /**
     * Writes a single object through its model's proxy and returns the long value that proxy's
     * insert returns. cache, a map from objects to long values, is passed to the proxy untouched;
     * this method only inspects the object's class. The collection insert further down reaches the
     * same proxies for its first element.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // The match uses equals on Class, so it is exact. A subclass of a model type is matched
        // only when it is a RealmObjectProxy whose direct superclass is that model type. Example:
        // an instance whose runtime class is com_obnetix_app_model_db_GiftRealmProxy resolves
        // to Gift.class above and takes the Gift branch. A plain subclass of Gift resolves to
        // itself and falls through to the exception. All listed classes are distinct, so at most
        // one branch can match. Reordering them changes only how many comparisons run: with 83
        // branches, Banner is reached after 82 failed checks, and an unlisted class after 83.
        if (clazz.equals(com.obnetix.app.model.db.XiaoZhanProfileExtra.class)) {
            // The long from the proxy is returned without conversion. The fully qualified casts in
            // this method name the same types as the short casts in insertOrUpdate, since both
            // spellings resolve to the imported model classes.
            return com_obnetix_app_model_db_XiaoZhanProfileExtraRealmProxy.insert(realm, (com.obnetix.app.model.db.XiaoZhanProfileExtra) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.VideoFeedPublishCache.class)) {
            return com_obnetix_app_model_db_VideoFeedPublishCacheRealmProxy.insert(realm, (com.obnetix.app.model.db.VideoFeedPublishCache) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.VideoFeedAccompanySelectRecord.class)) {
            return com_obnetix_app_model_db_VideoFeedAccompanySelectRecordRealmProxy.insert(realm, (com.obnetix.app.model.db.VideoFeedAccompanySelectRecord) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.UserPhoto.class)) {
            return com_obnetix_app_model_db_UserPhotoRealmProxy.insert(realm, (com.obnetix.app.model.db.UserPhoto) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.UserInvitationCodeSetting.class)) {
            // UserInvitationCodeSetting is unkeyed per hasPrimaryKeyImpl, yet insert has one call
            // shape for keyed and unkeyed models alike; nothing in this method looks at keys.
            return com_obnetix_app_model_db_UserInvitationCodeSettingRealmProxy.insert(realm, (com.obnetix.app.model.db.UserInvitationCodeSetting) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.UserChat.class)) {
            return com_obnetix_app_model_db_UserChatRealmProxy.insert(realm, (com.obnetix.app.model.db.UserChat) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ThemeItem.class)) {
            return com_obnetix_app_model_db_ThemeItemRealmProxy.insert(realm, (com.obnetix.app.model.db.ThemeItem) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SplashScreen.class)) {
            return com_obnetix_app_model_db_SplashScreenRealmProxy.insert(realm, (com.obnetix.app.model.db.SplashScreen) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SingingScoreConfig.class)) {
            return com_obnetix_app_model_db_SingingScoreConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.SingingScoreConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ShownMainPopup.class)) {
            return com_obnetix_app_model_db_ShownMainPopupRealmProxy.insert(realm, (com.obnetix.app.model.db.ShownMainPopup) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ShowUserTasksPopup.class)) {
            return com_obnetix_app_model_db_ShowUserTasksPopupRealmProxy.insert(realm, (com.obnetix.app.model.db.ShowUserTasksPopup) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ShowPrivilegeDialogUser.class)) {
            return com_obnetix_app_model_db_ShowPrivilegeDialogUserRealmProxy.insert(realm, (com.obnetix.app.model.db.ShowPrivilegeDialogUser) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ShortVideoAppConfig.class)) {
            return com_obnetix_app_model_db_ShortVideoAppConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.ShortVideoAppConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SendGiftConfigs.class)) {
            return com_obnetix_app_model_db_SendGiftConfigsRealmProxy.insert(realm, (com.obnetix.app.model.db.SendGiftConfigs) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SendGiftAvailableConfigs.class)) {
            return com_obnetix_app_model_db_SendGiftAvailableConfigsRealmProxy.insert(realm, (com.obnetix.app.model.db.SendGiftAvailableConfigs) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedUser.class)) {
            return com_obnetix_app_model_db_SavedUserRealmProxy.insert(realm, (com.obnetix.app.model.db.SavedUser) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedShowNewbieBannerHint.class)) {
            return com_obnetix_app_model_db_SavedShowNewbieBannerHintRealmProxy.insert(realm, (com.obnetix.app.model.db.SavedShowNewbieBannerHint) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedChatMessageObject.class)) {
            return com_obnetix_app_model_db_SavedChatMessageObjectRealmProxy.insert(realm, (com.obnetix.app.model.db.SavedChatMessageObject) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.SavedBytedEffectParam.class)) {
            return com_obnetix_app_model_db_SavedBytedEffectParamRealmProxy.insert(realm, (com.obnetix.app.model.db.SavedBytedEffectParam) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ReceivedJointConfig.class)) {
            return com_obnetix_app_model_db_ReceivedJointConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.ReceivedJointConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.QAPillBannerResult.class)) {
            return com_obnetix_app_model_db_QAPillBannerResultRealmProxy.insert(realm, (com.obnetix.app.model.db.QAPillBannerResult) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.QABannerResult.class)) {
            return com_obnetix_app_model_db_QABannerResultRealmProxy.insert(realm, (com.obnetix.app.model.db.QABannerResult) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.PushCache.class)) {
            // PushCache, 23rd, gets the caller's cache map itself, not a copy, so any entries the
            // proxy adds remain visible to the caller after this method returns.
            return com_obnetix_app_model_db_PushCacheRealmProxy.insert(realm, (com.obnetix.app.model.db.PushCache) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileFollowStats.class)) {
            return com_obnetix_app_model_db_ProfileFollowStatsRealmProxy.insert(realm, (com.obnetix.app.model.db.ProfileFollowStats) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileFinance.class)) {
            return com_obnetix_app_model_db_ProfileFinanceRealmProxy.insert(realm, (com.obnetix.app.model.db.ProfileFinance) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileAdFlipCard.class)) {
            return com_obnetix_app_model_db_ProfileAdFlipCardRealmProxy.insert(realm, (com.obnetix.app.model.db.ProfileAdFlipCard) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ProfileAd.class)) {
            return com_obnetix_app_model_db_ProfileAdRealmProxy.insert(realm, (com.obnetix.app.model.db.ProfileAd) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.PackGift.class)) {
            return com_obnetix_app_model_db_PackGiftRealmProxy.insert(realm, (com.obnetix.app.model.db.PackGift) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.MyProfile.class)) {
            return com_obnetix_app_model_db_MyProfileRealmProxy.insert(realm, (com.obnetix.app.model.db.MyProfile) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.MomentConfig.class)) {
            return com_obnetix_app_model_db_MomentConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.MomentConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.MVGiftResult.class)) {
            return com_obnetix_app_model_db_MVGiftResultRealmProxy.insert(realm, (com.obnetix.app.model.db.MVGiftResult) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowPublishConfig.class)) {
            return com_obnetix_app_model_db_LiveShowPublishConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.LiveShowPublishConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowGlobalConfigs.class)) {
            return com_obnetix_app_model_db_LiveShowGlobalConfigsRealmProxy.insert(realm, (com.obnetix.app.model.db.LiveShowGlobalConfigs) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowGiftResult.class)) {
            return com_obnetix_app_model_db_LiveShowGiftResultRealmProxy.insert(realm, (com.obnetix.app.model.db.LiveShowGiftResult) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowChannelConfig.class)) {
            return com_obnetix_app_model_db_LiveShowChannelConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.LiveShowChannelConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveShowBusyWsThreshold.class)) {
            return com_obnetix_app_model_db_LiveShowBusyWsThresholdRealmProxy.insert(realm, (com.obnetix.app.model.db.LiveShowBusyWsThreshold) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.LiveGroupGiftResult.class)) {
            return com_obnetix_app_model_db_LiveGroupGiftResultRealmProxy.insert(realm, (com.obnetix.app.model.db.LiveGroupGiftResult) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.LaoyouProfileExtra.class)) {
            return com_obnetix_app_model_db_LaoyouProfileExtraRealmProxy.insert(realm, (com.obnetix.app.model.db.LaoyouProfileExtra) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvSinger.class)) {
            return com_obnetix_app_model_db_KtvSingerRealmProxy.insert(realm, (com.obnetix.app.model.db.KtvSinger) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvSearchHistory.class)) {
            return com_obnetix_app_model_db_KtvSearchHistoryRealmProxy.insert(realm, (com.obnetix.app.model.db.KtvSearchHistory) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvLyric.class)) {
            return com_obnetix_app_model_db_KtvLyricRealmProxy.insert(realm, (com.obnetix.app.model.db.KtvLyric) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvLct.class)) {
            return com_obnetix_app_model_db_KtvLctRealmProxy.insert(realm, (com.obnetix.app.model.db.KtvLct) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.KtvAudio.class)) {
            return com_obnetix_app_model_db_KtvAudioRealmProxy.insert(realm, (com.obnetix.app.model.db.KtvAudio) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.InviteAudienceJointApplyRecord.class)) {
            return com_obnetix_app_model_db_InviteAudienceJointApplyRecordRealmProxy.insert(realm, (com.obnetix.app.model.db.InviteAudienceJointApplyRecord) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.InsertQuCoinConfig.class)) {
            return com_obnetix_app_model_db_InsertQuCoinConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.InsertQuCoinConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.HpkpData.class)) {
            return com_obnetix_app_model_db_HpkpDataRealmProxy.insert(realm, (com.obnetix.app.model.db.HpkpData) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.HotQA.class)) {
            return com_obnetix_app_model_db_HotQARealmProxy.insert(realm, (com.obnetix.app.model.db.HotQA) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.GrabbedTimingLuckyMoneyInfo.class)) {
            return com_obnetix_app_model_db_GrabbedTimingLuckyMoneyInfoRealmProxy.insert(realm, (com.obnetix.app.model.db.GrabbedTimingLuckyMoneyInfo) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.GiftTab.class)) {
            return com_obnetix_app_model_db_GiftTabRealmProxy.insert(realm, (com.obnetix.app.model.db.GiftTab) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.Gift.class)) {
            // For a Gift object the value returned is exactly what the Gift proxy's insert
            // returns. A failure inside that call propagates out of this method unchanged, and no
            // other branch is tried afterwards.
            return com_obnetix_app_model_db_GiftRealmProxy.insert(realm, (com.obnetix.app.model.db.Gift) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ForwardConfig.class)) {
            return com_obnetix_app_model_db_ForwardConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.ForwardConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ForestConfig.class)) {
            return com_obnetix_app_model_db_ForestConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.ForestConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.FixBannerModeConfig.class)) {
            return com_obnetix_app_model_db_FixBannerModeConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.FixBannerModeConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.EntertainmentTabConfig.class)) {
            return com_obnetix_app_model_db_EntertainmentTabConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.EntertainmentTabConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.CreateLiveShowAppConfigs.class)) {
            return com_obnetix_app_model_db_CreateLiveShowAppConfigsRealmProxy.insert(realm, (com.obnetix.app.model.db.CreateLiveShowAppConfigs) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.CoterieAppConfig.class)) {
            return com_obnetix_app_model_db_CoterieAppConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.CoterieAppConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.CompleteProfileForm.class)) {
            return com_obnetix_app_model_db_CompleteProfileFormRealmProxy.insert(realm, (com.obnetix.app.model.db.CompleteProfileForm) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ComboGift.class)) {
            return com_obnetix_app_model_db_ComboGiftRealmProxy.insert(realm, (com.obnetix.app.model.db.ComboGift) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ChattingUserProperty.class)) {
            return com_obnetix_app_model_db_ChattingUserPropertyRealmProxy.insert(realm, (com.obnetix.app.model.db.ChattingUserProperty) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatSession.class)) {
            return com_obnetix_app_model_db_ChatSessionRealmProxy.insert(realm, (com.obnetix.app.model.db.ChatSession) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatSender.class)) {
            return com_obnetix_app_model_db_ChatSenderRealmProxy.insert(realm, (com.obnetix.app.model.db.ChatSender) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatGiftResult.class)) {
            // ChatGiftResult is the one unkeyed Chat-prefixed model. Its insert branch looks like
            // its keyed neighbours' because keys are never consulted here.
            return com_obnetix_app_model_db_ChatGiftResultRealmProxy.insert(realm, (com.obnetix.app.model.db.ChatGiftResult) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ChatAbility.class)) {
            return com_obnetix_app_model_db_ChatAbilityRealmProxy.insert(realm, (com.obnetix.app.model.db.ChatAbility) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.CashInvitationConfig.class)) {
            return com_obnetix_app_model_db_CashInvitationConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.CashInvitationConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.BottomTabIcons.class)) {
            return com_obnetix_app_model_db_BottomTabIconsRealmProxy.insert(realm, (com.obnetix.app.model.db.BottomTabIcons) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.AppTips.class)) {
            return com_obnetix_app_model_db_AppTipsRealmProxy.insert(realm, (com.obnetix.app.model.db.AppTips) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.AppTabConfigs.class)) {
            return com_obnetix_app_model_db_AppTabConfigsRealmProxy.insert(realm, (com.obnetix.app.model.db.AppTabConfigs) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.AppLiveShowConfig.class)) {
            return com_obnetix_app_model_db_AppLiveShowConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.AppLiveShowConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.AppConfigs.class)) {
            return com_obnetix_app_model_db_AppConfigsRealmProxy.insert(realm, (com.obnetix.app.model.db.AppConfigs) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.AppConfigLiveChatConfig.class)) {
            return com_obnetix_app_model_db_AppConfigLiveChatConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.AppConfigLiveChatConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.AppConfigChatConfig.class)) {
            return com_obnetix_app_model_db_AppConfigChatConfigRealmProxy.insert(realm, (com.obnetix.app.model.db.AppConfigChatConfig) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.Accompany.class)) {
            return com_obnetix_app_model_db_AccompanyRealmProxy.insert(realm, (com.obnetix.app.model.db.Accompany) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.AbilityState.class)) {
            return com_obnetix_app_model_db_AbilityStateRealmProxy.insert(realm, (com.obnetix.app.model.db.AbilityState) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.db.ABTest.class)) {
            return com_obnetix_app_model_db_ABTestRealmProxy.insert(realm, (com.obnetix.app.model.db.ABTest) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.user.Contributor.class)) {
            // First model.data branch: a Contributor object reaches it after 74 failed tests, and
            // the cast spells out the data.user package in full.
            return com_obnetix_app_model_data_user_ContributorRealmProxy.insert(realm, (com.obnetix.app.model.data.user.Contributor) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.taskcenter.TaskCenterEntry.class)) {
            return com_obnetix_app_model_data_taskcenter_TaskCenterEntryRealmProxy.insert(realm, (com.obnetix.app.model.data.taskcenter.TaskCenterEntry) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton.class)) {
            return com_obnetix_app_model_data_shortplay_ShortPlayNavigationButtonRealmProxy.insert(realm, (com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.ktv.LocalSong.class)) {
            return com_obnetix_app_model_data_ktv_LocalSongRealmProxy.insert(realm, (com.obnetix.app.model.data.ktv.LocalSong) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.forest.ForestUserEntry.class)) {
            return com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.insert(realm, (com.obnetix.app.model.data.forest.ForestUserEntry) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.forest.ForestTree.class)) {
            return com_obnetix_app_model_data_forest_ForestTreeRealmProxy.insert(realm, (com.obnetix.app.model.data.forest.ForestTree) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.feed.FeedUnreadStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.insert(realm, (com.obnetix.app.model.data.feed.FeedUnreadStatistics) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.feed.FeedStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.insert(realm, (com.obnetix.app.model.data.feed.FeedStatistics) object, cache);
        } else if (clazz.equals(com.obnetix.app.model.data.banner.Banner.class)) {
            // Banner is keyed per hasPrimaryKeyImpl, one of the two model.data classes that are,
            // yet the insert call has the same form as for the seven unkeyed ones.
            return com_obnetix_app_model_data_banner_BannerRealmProxy.insert(realm, (com.obnetix.app.model.data.banner.Banner) object, cache);
        } else {
            // Thrown without calling any proxy, so nothing is written for an unrecognised object
            // and the cache is left as it was.
            throw getMissingProxyClassException(clazz);
        }
    }


    // Routes each model object to the proxy class for its type.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel realmObject, Map<RealmModel,Long> cache) {
        // Same resolution as insert: a proxy instance maps to its direct superclass, and anything
        // else to its own class. Example: a managed ChatSession and an unmanaged one both resolve
        // to ChatSession.class and take the 60th branch. The cast to Class<RealmModel> is
        // unchecked, and because generics are erased it cannot fail at runtime.
        Class<RealmModel> clazz = (Class<RealmModel>) ((realmObject instanceof RealmObjectProxy) ? realmObject.getClass().getSuperclass() : realmObject.getClass());
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The long from the proxy's insertOrUpdate is returned unchanged. The cache map is the
            // caller's own, shared with the proxy rather than copied.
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
            return com_obnetix_app_model_db_ProfileAdRealmProxy.insertOrUpdate(realm, (ProfileAd) realmObject, cache);
        } else if (clazz.equals(PackGift.class)) {
            // PackGift, 28th, is keyed per hasPrimaryKeyImpl. This branch does not consult that
            // list; whatever insertOrUpdate does with the key is decided inside the proxy.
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
            // Trace for an unmanaged Gift: its class is already Gift.class, 49 tests fail, and the
            // Gift proxy's insertOrUpdate receives the object and the shared cache. Its long
            // result is returned.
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
            // Accompany, 72nd, sits after AppConfigChatConfig because its second character 'c'
            // (99) is below 'p' (112). It sits before AbilityState because 'c' outranks 'b' (98).
            // It is keyed per hasPrimaryKeyImpl.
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
            return com_obnetix_app_model_data_forest_ForestUserEntryRealmProxy.insertOrUpdate(realm, (ForestUserEntry) realmObject, cache);
        } else if (clazz.equals(ForestTree.class)) {
            return com_obnetix_app_model_data_forest_ForestTreeRealmProxy.insertOrUpdate(realm, (ForestTree) realmObject, cache);
        } else if (clazz.equals(FeedUnreadStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedUnreadStatisticsRealmProxy.insertOrUpdate(realm, (FeedUnreadStatistics) realmObject, cache);
        } else if (clazz.equals(FeedStatistics.class)) {
            return com_obnetix_app_model_data_feed_FeedStatisticsRealmProxy.insertOrUpdate(realm, (FeedStatistics) realmObject, cache);
        } else if (clazz.equals(Banner.class)) {
            // Banner is reached after 82 failed tests. Like the other model.data branches, it
            // calls a proxy whose name carries the subpackage, here banner.
            return com_obnetix_app_model_data_banner_BannerRealmProxy.insertOrUpdate(realm, (Banner) realmObject, cache);
        } else {
            // An unsupported object type ends here before any write, with the cache unchanged.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Answers whether a model class is stored as an embedded object: all 83 classes answer false,
     * and a class outside them throws instead of answering. There is no checkClass call, so a null
     * argument fails at the first clazz.equals with a NullPointerException. A proxy class is not
     * equal to its model class, so passing one also throws.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // Each class has its own false rather than one shared answer. That answer agrees with
            // updateEmbeddedObject, which throws the not-embedded exception for each of these same
            // 83 classes.
            return false;
        }
        if (clazz.equals(VideoFeedPublishCache.class)) {
            return false;
        }
        if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            return false;
        }
        if (clazz.equals(UserPhoto.class)) {
            return false;
        }
        if (clazz.equals(UserInvitationCodeSetting.class)) {
            return false;
        }
        if (clazz.equals(UserChat.class)) {
            return false;
        }
        if (clazz.equals(ThemeItem.class)) {
            return false;
        }
        if (clazz.equals(SplashScreen.class)) {
            return false;
        }
        if (clazz.equals(SingingScoreConfig.class)) {
            return false;
        }
        if (clazz.equals(ShownMainPopup.class)) {
            return false;
        }
        if (clazz.equals(ShowUserTasksPopup.class)) {
            return false;
        }
        if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            return false;
        }
        if (clazz.equals(ShortVideoAppConfig.class)) {
            return false;
        }
        if (clazz.equals(SendGiftConfigs.class)) {
            return false;
        }
        if (clazz.equals(SendGiftAvailableConfigs.class)) {
            return false;
        }
        if (clazz.equals(SavedUser.class)) {
            return false;
        }
        if (clazz.equals(SavedShowNewbieBannerHint.class)) {
            return false;
        }
        if (clazz.equals(SavedChatMessageObject.class)) {
            return false;
        }
        if (clazz.equals(SavedBytedEffectParam.class)) {
            return false;
        }
        if (clazz.equals(ReceivedJointConfig.class)) {
            return false;
        }
        if (clazz.equals(QAPillBannerResult.class)) {
            return false;
        }
        if (clazz.equals(QABannerResult.class)) {
            return false;
        }
        if (clazz.equals(PushCache.class)) {
            return false;
        }
        if (clazz.equals(ProfileFollowStats.class)) {
            return false;
        }
        if (clazz.equals(ProfileFinance.class)) {
            return false;
        }
        if (clazz.equals(ProfileAdFlipCard.class)) {
            return false;
        }
        if (clazz.equals(ProfileAd.class)) {
            return false;
        }
        if (clazz.equals(PackGift.class)) {
            return false;
        }
        if (clazz.equals(MyProfile.class)) {
            return false;
        }
        if (clazz.equals(MomentConfig.class)) {
            return false;
        }
        if (clazz.equals(MVGiftResult.class)) {
            return false;
        }
        if (clazz.equals(LiveShowPublishConfig.class)) {
            return false;
        }
        if (clazz.equals(LiveShowGlobalConfigs.class)) {
            return false;
        }
        if (clazz.equals(LiveShowGiftResult.class)) {
            return false;
        }
        if (clazz.equals(LiveShowChannelConfig.class)) {
            return false;
        }
        if (clazz.equals(LiveShowBusyWsThreshold.class)) {
            return false;
        }
        if (clazz.equals(LiveGroupGiftResult.class)) {
            return false;
        }
        if (clazz.equals(LaoyouProfileExtra.class)) {
            return false;
        }
        if (clazz.equals(KtvSinger.class)) {
            return false;
        }
        if (clazz.equals(KtvSearchHistory.class)) {
            return false;
        }
        if (clazz.equals(KtvLyric.class)) {
            return false;
        }
        if (clazz.equals(KtvLct.class)) {
            return false;
        }
        if (clazz.equals(KtvAudio.class)) {
            return false;
        }
        if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
            return false;
        }
        if (clazz.equals(InsertQuCoinConfig.class)) {
            return false;
        }
        if (clazz.equals(HpkpData.class)) {
            return false;
        }
        if (clazz.equals(HotQA.class)) {
            return false;
        }
        if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            return false;
        }
        if (clazz.equals(GiftTab.class)) {
            return false;
        }
        if (clazz.equals(Gift.class)) {
            // Gift, the 50th test, answers false after 49 failed comparisons. The true that
            // hasPrimaryKeyImpl gives for Gift is unrelated to this answer.
            return false;
        }
        if (clazz.equals(ForwardConfig.class)) {
            return false;
        }
        if (clazz.equals(ForestConfig.class)) {
            return false;
        }
        if (clazz.equals(FixBannerModeConfig.class)) {
            return false;
        }
        if (clazz.equals(EntertainmentTabConfig.class)) {
            return false;
        }
        if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            return false;
        }
        if (clazz.equals(CoterieAppConfig.class)) {
            return false;
        }
        if (clazz.equals(CompleteProfileForm.class)) {
            return false;
        }
        if (clazz.equals(ComboGift.class)) {
            return false;
        }
        if (clazz.equals(ChattingUserProperty.class)) {
            return false;
        }
        if (clazz.equals(ChatSession.class)) {
            return false;
        }
        if (clazz.equals(ChatSender.class)) {
            return false;
        }
        if (clazz.equals(ChatGiftResult.class)) {
            return false;
        }
        if (clazz.equals(ChatAbility.class)) {
            return false;
        }
        if (clazz.equals(CashInvitationConfig.class)) {
            return false;
        }
        if (clazz.equals(BottomTabIcons.class)) {
            return false;
        }
        if (clazz.equals(AppTips.class)) {
            return false;
        }
        if (clazz.equals(AppTabConfigs.class)) {
            return false;
        }
        if (clazz.equals(AppLiveShowConfig.class)) {
            return false;
        }
        if (clazz.equals(AppConfigs.class)) {
            return false;
        }
        if (clazz.equals(AppConfigLiveChatConfig.class)) {
            return false;
        }
        if (clazz.equals(AppConfigChatConfig.class)) {
            return false;
        }
        if (clazz.equals(Accompany.class)) {
            return false;
        }
        if (clazz.equals(AbilityState.class)) {
            return false;
        }
        if (clazz.equals(ABTest.class)) {
            return false;
        }
        if (clazz.equals(Contributor.class)) {
            // The model.data classes answer false too; none of the nine is embedded, matching
            // their not-embedded branches in updateEmbeddedObject.
            return false;
        }
        if (clazz.equals(TaskCenterEntry.class)) {
            return false;
        }
        if (clazz.equals(ShortPlayNavigationButton.class)) {
            return false;
        }
        if (clazz.equals(LocalSong.class)) {
            return false;
        }
        if (clazz.equals(ForestUserEntry.class)) {
            return false;
        }
        if (clazz.equals(ForestTree.class)) {
            return false;
        }
        if (clazz.equals(FeedUnreadStatistics.class)) {
            return false;
        }
        if (clazz.equals(FeedStatistics.class)) {
            return false;
        }
        if (clazz.equals(Banner.class)) {
            // The last false. Past this point an unknown class throws rather than answering, so a
            // false from this method always means a known, non-embedded model.
            return false;
        }
        // The class has no proxy in this module
        throw getMissingProxyClassException(clazz);
    }


    /**
     * Creates a proxy instance for an existing row. The realm, row, column info, default-value
     * flag and excluded-field list are not passed to the constructor, which takes no arguments.
     * They are stored first in the object context from BaseRealm, the only route by which this
     * method hands them on. baseRealm is typed Object and cast to BaseRealm inside the try, so a
     * wrong type fails with ClassCastException and still reaches the finally block.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once, before the try, so the finally block clears the very context object that
        // was set.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass and before any constructor runs, so the values are in place
            // while the proxy is built. acceptDefaultValue and excludeFields are stored as given,
            // null included, with no checks here.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass sits inside the try, so even when it rejects clazz, the finally block
            // clears the context just set.
            checkClass(clazz);

            if (clazz.equals(XiaoZhanProfileExtra.class)) {
                // Here clazz.cast checks a real instance: the new proxy is a subclass of
                // XiaoZhanProfileExtra, so the cast succeeds and the caller receives a proxy typed
                // as the model.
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
                // For SavedUser the new proxy is created after 15 failed tests. This method sets
                // no field on it, and the constructor receives no arguments.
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
                // For Gift.class, the Gift proxy's no-argument constructor runs after 49 failed
                // tests, while the context holds the row and column info. The new instance is
                // returned typed as Gift.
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
                // ChatSession's proxy is built at the 60th test. The context still holds the
                // values set before the chain, since nothing between set and this constructor call
                // touches it.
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
                // Model.data classes are built the same way; only the proxy class differs, here
                // the one for the data.user package.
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
                // An unknown class throws after the context was set; the finally block below still
                // clears it.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, the normal return included, so the realm, row, column info and
            // field list do not stay in the shared context after this call. Clearing after
            // construction rather than before keeps the values available while the proxy
            // constructor runs.
            objectContext.clear();
        }
    }


    /**
     * Never completes normally. For each of the 83 model classes it throws the exception built by
     * getNotEmbeddedClassException with that model's fully qualified name; for anything else it
     * throws the missing-proxy exception. This matches isEmbedded, which answers false for the
     * same classes. The model class is taken from managedObject's superclass, so that argument is
     * expected to be a proxy instance.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of the generated proxy, whose superclass is the model class.
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The name is a string literal, not derived from clazz, so renaming or moving the
            // model class leaves the old name in this message until the literal is edited by hand.
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.XiaoZhanProfileExtra");
        } else if (clazz.equals(VideoFeedPublishCache.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.VideoFeedPublishCache");
        } else if (clazz.equals(VideoFeedAccompanySelectRecord.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.VideoFeedAccompanySelectRecord");
        } else if (clazz.equals(UserPhoto.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.UserPhoto");
        } else if (clazz.equals(UserInvitationCodeSetting.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.UserInvitationCodeSetting");
        } else if (clazz.equals(UserChat.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.UserChat");
        } else if (clazz.equals(ThemeItem.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ThemeItem");
        } else if (clazz.equals(SplashScreen.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SplashScreen");
        } else if (clazz.equals(SingingScoreConfig.class)) {
            // Keyed or not, every model gets the same not-embedded exception: unkeyed
            // SingingScoreConfig and keyed SplashScreen just above take identical paths.
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SingingScoreConfig");
        } else if (clazz.equals(ShownMainPopup.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ShownMainPopup");
        } else if (clazz.equals(ShowUserTasksPopup.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ShowUserTasksPopup");
        } else if (clazz.equals(ShowPrivilegeDialogUser.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ShowPrivilegeDialogUser");
        } else if (clazz.equals(ShortVideoAppConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ShortVideoAppConfig");
        } else if (clazz.equals(SendGiftConfigs.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SendGiftConfigs");
        } else if (clazz.equals(SendGiftAvailableConfigs.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SendGiftAvailableConfigs");
        } else if (clazz.equals(SavedUser.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SavedUser");
        } else if (clazz.equals(SavedShowNewbieBannerHint.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SavedShowNewbieBannerHint");
        } else if (clazz.equals(SavedChatMessageObject.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SavedChatMessageObject");
        } else if (clazz.equals(SavedBytedEffectParam.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.SavedBytedEffectParam");
        } else if (clazz.equals(ReceivedJointConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ReceivedJointConfig");
        } else if (clazz.equals(QAPillBannerResult.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.QAPillBannerResult");
        } else if (clazz.equals(QABannerResult.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.QABannerResult");
        } else if (clazz.equals(PushCache.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.PushCache");
        } else if (clazz.equals(ProfileFollowStats.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ProfileFollowStats");
        } else if (clazz.equals(ProfileFinance.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ProfileFinance");
        } else if (clazz.equals(ProfileAdFlipCard.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ProfileAdFlipCard");
        } else if (clazz.equals(ProfileAd.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ProfileAd");
        } else if (clazz.equals(PackGift.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.PackGift");
        } else if (clazz.equals(MyProfile.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.MyProfile");
        } else if (clazz.equals(MomentConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.MomentConfig");
        } else if (clazz.equals(MVGiftResult.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.MVGiftResult");
        } else if (clazz.equals(LiveShowPublishConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.LiveShowPublishConfig");
        } else if (clazz.equals(LiveShowGlobalConfigs.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.LiveShowGlobalConfigs");
        } else if (clazz.equals(LiveShowGiftResult.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.LiveShowGiftResult");
        } else if (clazz.equals(LiveShowChannelConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.LiveShowChannelConfig");
        } else if (clazz.equals(LiveShowBusyWsThreshold.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.LiveShowBusyWsThreshold");
        } else if (clazz.equals(LiveGroupGiftResult.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.LiveGroupGiftResult");
        } else if (clazz.equals(LaoyouProfileExtra.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.LaoyouProfileExtra");
        } else if (clazz.equals(KtvSinger.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.KtvSinger");
        } else if (clazz.equals(KtvSearchHistory.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.KtvSearchHistory");
        } else if (clazz.equals(KtvLyric.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.KtvLyric");
        } else if (clazz.equals(KtvLct.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.KtvLct");
        } else if (clazz.equals(KtvAudio.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.KtvAudio");
        } else if (clazz.equals(InviteAudienceJointApplyRecord.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.InviteAudienceJointApplyRecord");
        } else if (clazz.equals(InsertQuCoinConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.InsertQuCoinConfig");
        } else if (clazz.equals(HpkpData.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.HpkpData");
        } else if (clazz.equals(HotQA.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.HotQA");
        } else if (clazz.equals(GrabbedTimingLuckyMoneyInfo.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.GrabbedTimingLuckyMoneyInfo");
        } else if (clazz.equals(GiftTab.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.GiftTab");
        } else if (clazz.equals(Gift.class)) {
            // The literal for Gift is its fully qualified model.db name. Two models with the same
            // simple name in different packages would therefore still get distinct messages here,
            // unlike the package-free names of getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.Gift");
        } else if (clazz.equals(ForwardConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ForwardConfig");
        } else if (clazz.equals(ForestConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ForestConfig");
        } else if (clazz.equals(FixBannerModeConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.FixBannerModeConfig");
        } else if (clazz.equals(EntertainmentTabConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.EntertainmentTabConfig");
        } else if (clazz.equals(CreateLiveShowAppConfigs.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.CreateLiveShowAppConfigs");
        } else if (clazz.equals(CoterieAppConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.CoterieAppConfig");
        } else if (clazz.equals(CompleteProfileForm.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.CompleteProfileForm");
        } else if (clazz.equals(ComboGift.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ComboGift");
        } else if (clazz.equals(ChattingUserProperty.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ChattingUserProperty");
        } else if (clazz.equals(ChatSession.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ChatSession");
        } else if (clazz.equals(ChatSender.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ChatSender");
        } else if (clazz.equals(ChatGiftResult.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ChatGiftResult");
        } else if (clazz.equals(ChatAbility.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ChatAbility");
        } else if (clazz.equals(CashInvitationConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.CashInvitationConfig");
        } else if (clazz.equals(BottomTabIcons.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.BottomTabIcons");
        } else if (clazz.equals(AppTips.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.AppTips");
        } else if (clazz.equals(AppTabConfigs.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.AppTabConfigs");
        } else if (clazz.equals(AppLiveShowConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.AppLiveShowConfig");
        } else if (clazz.equals(AppConfigs.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.AppConfigs");
        } else if (clazz.equals(AppConfigLiveChatConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.AppConfigLiveChatConfig");
        } else if (clazz.equals(AppConfigChatConfig.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.AppConfigChatConfig");
        } else if (clazz.equals(Accompany.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.Accompany");
        } else if (clazz.equals(AbilityState.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.AbilityState");
        } else if (clazz.equals(ABTest.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.db.ABTest");
        } else if (clazz.equals(Contributor.class)) {
            // For model.data classes the literal includes the subpackage, data.user here, so the
            // message names the class exactly.
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.user.Contributor");
        } else if (clazz.equals(TaskCenterEntry.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.taskcenter.TaskCenterEntry");
        } else if (clazz.equals(ShortPlayNavigationButton.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton");
        } else if (clazz.equals(LocalSong.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.ktv.LocalSong");
        } else if (clazz.equals(ForestUserEntry.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.forest.ForestUserEntry");
        } else if (clazz.equals(ForestTree.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.forest.ForestTree");
        } else if (clazz.equals(FeedUnreadStatistics.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.feed.FeedUnreadStatistics");
        } else if (clazz.equals(FeedStatistics.class)) {
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.feed.FeedStatistics");
        } else if (clazz.equals(Banner.class)) {
            // Banner's message names the data.banner package; this is the last class before the
            // fallback.
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.banner.Banner");
        } else {
            // Reached for a class outside the 83. An unmanaged model object passed as
            // managedObject resolves to its own superclass and lands here as well, unless that
            // superclass is itself one of the 83.
            throw getMissingProxyClassException(clazz);
        }
    }


    /**
     * Inserts a collection whose elements are all taken to be of the first element's model class.
     * The first element is classified and inserted on its own through the single-object proxy
     * insert. The same iterator, now past that element, then goes to the proxy's iterator overload
     * for the rest. One cache map serves both calls. An empty collection does nothing beyond
     * allocating the cache, and a one-element collection skips the second call.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and shared by both steps below. Only the next() call here
        // consumes an element from it, so the batch call starts right after the first element.
        Iterator<? extends RealmModel> it = objects.iterator();
        Class<? extends RealmModel> clazz;
        // Sized to the element count: 10 objects give capacity 16 and a resize threshold of 12.
        // The map is local, so its entries live only for this call.
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel,Long>(objects.size());

        // For an empty collection this test fails and the method returns without touching the
        // Realm or any proxy.
        if (it.hasNext()) {
            // Only this element is ever examined for its class. next() has consumed it, so the
            // iterator overload below cannot see it again and it is not inserted twice.
            RealmModel first = it.next();

            // Managed objects are proxies; the model class is their superclass
            if (first instanceof RealmObjectProxy) {
                // Example: for a list of managed Gift objects, the first element's class is the
                // Gift proxy, and its superclass, Gift.class, selects the branch.
                clazz = (Class<? extends RealmModel>) first.getClass().getSuperclass();
            } else {
                clazz = (Class<? extends RealmModel>) first.getClass();
            }
            // Exact equality, not isAssignableFrom. Only the model class itself matches, so the
            // cast in each branch cannot fail for the element that selected it. Each proxy name is
            // the model's package with dots turned into underscores, followed by the simple name
            // and RealmProxy. For example, com.obnetix.app.model.db.Gift maps to
            // com_obnetix_app_model_db_GiftRealmProxy.
            if (clazz.equals(XiaoZhanProfileExtra.class)) {
                // The single-object overload writes the first element and receives the shared
                // cache. Its long result is discarded, since this method returns nothing.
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
                // PushCache, 23rd: the first element goes through the single insert here. If the
                // collection has more, the second chain's 23rd test sends the rest to the same
                // proxy's iterator overload.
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
                // Gift, 50th: the first Gift is written here, and the remaining Gift objects are
                // handed over by the second chain at its own 50th test.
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
                // ABTest is the last model.db test of the first chain. A model.data collection has
                // made 74 comparisons for its first element by this point.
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
                // Banner is the 83rd test; a Banner collection costs 82 failed comparisons for its
                // first element here, and again in the second chain below.
                com_obnetix_app_model_data_banner_BannerRealmProxy.insert(realm, (Banner) first, cache);
            } else {
                // An unsupported first element throws before the iterator overload is reached, so
                // this call inserts no element of the collection.
                throw getMissingProxyClassException(clazz);
            }
            // Trace for [a, b, c] of one model: a went through the single insert above. Here
            // hasNext is true, so b and c are left for the proxy's iterator overload with the same
            // cache. For [a] alone this test is false, and the method ends after one insert.
            if (it.hasNext()) {
                // The second chain repeats the comparisons with the clazz already found. The
                // classes of later elements are not examined here, so callers pass collections of
                // one model class.
                if (clazz.equals(XiaoZhanProfileExtra.class)) {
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
                    // The Gift proxy's iterator overload takes the rest of the collection. It
                    // receives the iterator rather than a list, so it sees only the elements not
                    // yet consumed.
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
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }


    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        java.util.Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            RealmModel object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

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
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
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

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
