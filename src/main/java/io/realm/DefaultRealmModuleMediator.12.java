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

/**
 * Lists the model classes this schema module covers and answers per-class questions about them.
 * Every class here must appear in each check in this mediator, because a class missing from a
 * check fails at runtime and not at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Tells Realm whether objects of a model class can exist only inside a parent object. Here the
     * answer is always false: all 83 listed classes are standalone objects that can be stored,
     * queried and deleted on their own. Any other class falls through to the exception at the end.
     * A null argument throws NullPointerException on the first equals call, before any lookup.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Matching uses Class.equals, so only the exact model class matches. A subclass, including
        // a generated proxy class passed in place of its model, matches no branch and reaches the
        // exception. Every branch returns the same value, so the order of checks only affects
        // cost. The first class takes one comparison, Banner at the end takes 83, and an unknown
        // class makes all 83 comparisons before failing.
        if (clazz.equals(XiaoZhanProfileExtra.class)) {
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
        // From here on the classes come from the model.data packages rather than model.db; they
        // are stored by Realm the same way. A class that is added to the module must get a branch
        // here, or this method throws for it.
        if (clazz.equals(Contributor.class)) {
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
        // Last listed class. If any class in this list is ever turned into an embedded type, its
        // branch must return true; otherwise Realm treats it as a standalone object, which does
        // not fit an object owned by a parent.
        if (clazz.equals(Banner.class)) {
            return false;
        }
        // The class has no proxy in this module
        throw getMissingProxyClassException(clazz);
    }

}
