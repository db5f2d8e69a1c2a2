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

/**
 * Realm module mediator covering every model class imported above. Each branch below tests for one
 * exact class, so a model class is only handled here if it has its own branch. The branches run in
 * reverse order of fully qualified class name, model.db before model.data; keeping that order
 * makes a missing or duplicated entry easy to spot.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This method never returns normally. Every class listed is a top-level model, not an embedded
     * one, so asking to update it as an embedded object always ends in the not-embedded exception.
     * Any class not listed ends in the missing-proxy exception. The unmanaged source, cache and
     * flags are never consulted, because no branch reaches a copy step.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is an instance of the generated proxy, whose superclass is the model class.
        Class clazz = managedObject.getClass().getSuperclass();
        // The test is class equality, not instanceof, so a subclass of a listed model does not
        // match its parent's branch and falls through to the final else. Because each class
        // appears once, branch order does not change the outcome. A class entered twice would
        // leave its second branch unreachable without any warning.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
            // The message carries the fully qualified name as a literal, not one derived from
            // clazz. When a model is renamed or moved to another package, this string and the
            // class in the test above must be changed together, or the exception will name the
            // wrong type.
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
            // Gift and GiftTab are separate entries because matching is by class identity, not by
            // name prefix. ProfileAd and ProfileAdFlipCard likewise each need their own branch.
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
            throw getNotEmbeddedClassException("com.obnetix.app.model.data.banner.Banner");
        } else {
            // Reached for any class with no branch above. That includes a newly added model that
            // was registered nowhere in this chain. It also includes a managedObject that is not a
            // proxy instance, whose superclass is then whatever the model class itself extends
            // rather than the model.
            throw getMissingProxyClassException(clazz);
        }
    }
}
