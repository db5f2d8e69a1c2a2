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
 * Maps the simple class name Realm uses for a model type back to its Java class, for every model
 * in this default module. Each model class in the schema needs exactly one branch here. A class
 * without a branch cannot be resolved by name, and the lookup for it ends in the exception at the
 * bottom.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Matching uses String.equals, so it is exact and case-sensitive. It expects the bare simple
     * name with no package, for example "Gift" and not a qualified path. The 83 names are tested
     * one after another, so a name that matches nothing costs all 83 comparisons before the throw.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs before any comparison, so whatever it rejects never
        // reaches the equals calls below.
        checkClassName(className);
        // Names carry no package, so all model classes share one namespace of simple names. If two
        // classes in different packages had the same simple name, the earlier branch would always
        // win and the later class could never be returned.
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
        // "ProfileAd" and "ProfileAdFlipCard" share a prefix, but equals compares whole strings.
        // Neither one shadows the other, and swapping their order changes nothing.
        if (className.equals("ProfileAd")) {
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
            return GiftTab.class;
        }
        // Likewise "Gift" does not match "GiftTab", so the order of these two branches has no
        // effect on the result.
        if (className.equals("Gift")) {
            return Gift.class;
        }
        if (className.equals("ForwardConfig")) {
            return ForwardConfig.class;
        }
        if (className.equals("ForestConfig")) {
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
            return ABTest.class;
        }
        // From here on the classes come from the model.data subpackages rather than model.db. They
        // are still looked up by simple name in the same chain, so their names must not repeat any
        // name above.
        if (className.equals("Contributor")) {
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
        if (className.equals("FeedUnreadStatistics")) {
            return FeedUnreadStatistics.class;
        }
        if (className.equals("FeedStatistics")) {
            return FeedStatistics.class;
        }
        if (className.equals("Banner")) {
            return Banner.class;
        }
        // Reached only when none of the 83 names matched. The exception comes from the inherited
        // helper and is thrown here, so this method never returns null.
        throw getMissingProxyClassException(className);
    }

}
