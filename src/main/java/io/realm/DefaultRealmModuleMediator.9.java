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
import java.util.Set;

/**
 * Maps every Realm model class in the app to its simple name and primary-key status. The branches
 * in the two methods below must stay in step: a model class added to the app needs a branch in
 * getSimpleClassNameImpl, and also an entry in hasPrimaryKeyImpl if it has a primary key.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
  /**
   * Model classes this mediator answers for. The name and primary-key methods below do not consult
   * this set; they rely only on their own hard-coded branches.
   */
  private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

  /**
   * Returns the shared static set itself, not a copy, so every caller sees the same instance.
   */
  @Override
  public Set<Class<? extends RealmModel>> getModelClasses() {
    return MODEL_CLASSES;
  }

  /**
   * Returns the name for an exact model class. Every returned string equals the class's Java
   * simple name with no package. Two model classes with the same simple name in different packages
   * would therefore get the same name here, so simple names must stay unique across the model.db
   * and model.data packages.
   */
  @Override
  public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
    // Runs the base-class check on the argument before any comparison. hasPrimaryKeyImpl makes no
    // such call.
    RealmProxyMediator.checkClass(clazz);
    // Each branch uses equals, so only the exact class matches and a subclass of a listed class
    // falls through to the exception. Since the classes are distinct, only one branch can match,
    // and the branch order has no effect on the result.
    if (clazz.equals(com.obnetix.app.model.db.XiaoZhanProfileExtra.class)) { return "XiaoZhanProfileExtra"; }
    if (clazz.equals(com.obnetix.app.model.db.VideoFeedPublishCache.class)) { return "VideoFeedPublishCache"; }
    if (clazz.equals(com.obnetix.app.model.db.VideoFeedAccompanySelectRecord.class)) { return "VideoFeedAccompanySelectRecord"; }
    if (clazz.equals(com.obnetix.app.model.db.UserPhoto.class)) { return "UserPhoto"; }
    if (clazz.equals(com.obnetix.app.model.db.UserInvitationCodeSetting.class)) { return "UserInvitationCodeSetting"; }
    if (clazz.equals(com.obnetix.app.model.db.UserChat.class)) { return "UserChat"; }
    if (clazz.equals(com.obnetix.app.model.db.ThemeItem.class)) { return "ThemeItem"; }
    if (clazz.equals(com.obnetix.app.model.db.SplashScreen.class)) { return "SplashScreen"; }
    if (clazz.equals(com.obnetix.app.model.db.SingingScoreConfig.class)) { return "SingingScoreConfig"; }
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
    if (clazz.equals(com.obnetix.app.model.db.ProfileAd.class)) { return "ProfileAd"; }
    if (clazz.equals(com.obnetix.app.model.db.PackGift.class)) { return "PackGift"; }
    if (clazz.equals(com.obnetix.app.model.db.MyProfile.class)) { return "MyProfile"; }
    if (clazz.equals(com.obnetix.app.model.db.MomentConfig.class)) { return "MomentConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.MVGiftResult.class)) { return "MVGiftResult"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveShowPublishConfig.class)) { return "LiveShowPublishConfig"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveShowGlobalConfigs.class)) { return "LiveShowGlobalConfigs"; }
    if (clazz.equals(com.obnetix.app.model.db.LiveShowGiftResult.class)) { return "LiveShowGiftResult"; }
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
    if (clazz.equals(com.obnetix.app.model.db.ABTest.class)) { return "ABTest"; }
    // From here the classes come from the model.data packages rather than model.db. They are
    // matched and named the same way, by their simple name alone.
    if (clazz.equals(com.obnetix.app.model.data.user.Contributor.class)) { return "Contributor"; }
    if (clazz.equals(com.obnetix.app.model.data.taskcenter.TaskCenterEntry.class)) { return "TaskCenterEntry"; }
    if (clazz.equals(com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton.class)) { return "ShortPlayNavigationButton"; }
    if (clazz.equals(com.obnetix.app.model.data.ktv.LocalSong.class)) { return "LocalSong"; }
    if (clazz.equals(com.obnetix.app.model.data.forest.ForestUserEntry.class)) { return "ForestUserEntry"; }
    if (clazz.equals(com.obnetix.app.model.data.forest.ForestTree.class)) { return "ForestTree"; }
    if (clazz.equals(com.obnetix.app.model.data.feed.FeedUnreadStatistics.class)) { return "FeedUnreadStatistics"; }
    if (clazz.equals(com.obnetix.app.model.data.feed.FeedStatistics.class)) { return "FeedStatistics"; }
    if (clazz.equals(com.obnetix.app.model.data.banner.Banner.class)) { return "Banner"; }
    // Reached for any class without a branch above, including a model class that was added to the
    // app but not listed here. The exception comes from the base class rather than a null or empty
    // name being returned.
    throw RealmProxyMediator.getMissingProxyClassException(clazz);
  }

  /**
   * Reports whether a model class declares a primary key. Classes not named in the chain,
   * including classes that no branch in getSimpleClassNameImpl covers, yield false here instead of
   * an exception.
   */
  @Override
  public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
    // Uses isAssignableFrom rather than equals, so a subclass of any listed class also reports a
    // primary key. This is looser than the exact match in getSimpleClassNameImpl. A class missing
    // from this chain would be reported as having no primary key, even if it declares one. The
    // order of the alternatives does not change the result, because the OR chain returns true if
    // any one check succeeds.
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
}
