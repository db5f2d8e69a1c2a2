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

/**
 * Marks this class as a Realm module. The classes in MODEL_CLASSES are the schema it contributes.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every model class this module makes available to Realm. The set is filled once, during class
     * initialization, and is read-only after that.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 83 matches the 83 classes added below. A HashSet of that capacity gets a
        // 128-slot table with a resize threshold of 96 (128 × 0.75), so filling it never triggers
        // a rehash. Update the number when classes are added or removed.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(83);
        // Insertion order has no effect, because HashSet keeps no order. The classes can be listed
        // in any sequence. Adding the same class twice is silently ignored, which would leave the
        // set smaller than the stated capacity.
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
        // The classes from here to the end of the block come from the model.data packages. Those
        // above come from model.db. Each class belongs in the set exactly once, whichever package
        // holds it.
        modelClasses.add(Contributor.class);
        modelClasses.add(TaskCenterEntry.class);
        modelClasses.add(ShortPlayNavigationButton.class);
        modelClasses.add(LocalSong.class);
        modelClasses.add(ForestUserEntry.class);
        modelClasses.add(ForestTree.class);
        modelClasses.add(FeedUnreadStatistics.class);
        modelClasses.add(FeedStatistics.class);
        modelClasses.add(Banner.class);
        // Wrapping the set keeps callers from adding or removing model classes at runtime. Any
        // such attempt throws UnsupportedOperationException. The local set is not referenced
        // anywhere else, so the wrapper is the only way to reach it.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * A public no-argument constructor, so the mediator can be created without passing any state.
     * All of its data lives in the static set above, so instances do not differ from one another.
     */
    public DefaultRealmModuleMediator() {}

}
