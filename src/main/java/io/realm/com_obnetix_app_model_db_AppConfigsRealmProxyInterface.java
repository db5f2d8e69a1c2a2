package io.realm;

/**
 * Accessors shared by proxy and unmanaged instances, so copy code handles both.
 */
public interface com_obnetix_app_model_db_AppConfigsRealmProxyInterface {
    public boolean realmGet$allowRecommend();
    public String realmGet$beautySDK();
    public com.obnetix.app.model.db.CashInvitationConfig realmGet$cashInvitationConfig();
    public com.obnetix.app.model.db.AppConfigChatConfig realmGet$chat();
    public com.obnetix.app.model.db.CoterieAppConfig realmGet$coterie();
    public com.obnetix.app.model.db.CreateLiveShowAppConfigs realmGet$createLiveShowConfigs();
    public io.realm.RealmList realmGet$fastReplies();
    public String realmGet$followWeixinMpGuideText();
    public String realmGet$followWeixinMpRedirectUrl();
    public boolean realmGet$forceBindNewWechat();
    public com.obnetix.app.model.db.ForestConfig realmGet$forest();
    public String realmGet$holidayTheme();
    public boolean realmGet$isNeedCertification();
    public com.obnetix.app.model.db.LiveShowGlobalConfigs realmGet$liveShowGlobalConfigs();
    public com.obnetix.app.model.db.MomentConfig realmGet$moment();
    public com.obnetix.app.model.db.ReceivedJointConfig realmGet$receivedJoints();
    public String realmGet$rnUrl();
    public com.obnetix.app.model.db.ShortVideoAppConfig realmGet$shortVideoConfig();
    public boolean realmGet$showAdSplashScreen();
    public com.obnetix.app.model.db.SingingScoreConfig realmGet$singingScore();
    public com.obnetix.app.model.db.AppTabConfigs realmGet$tabs();
    public com.obnetix.app.model.db.AppTips realmGet$tips();
    public boolean realmGet$txSendOldSEI();
    public boolean realmGet$validToGetLiveGroupReward();
    public boolean realmGet$validToGetLiveShowAnchorReward();
    public com.obnetix.app.model.db.AppLiveShowConfig realmGet$watchLiveShow();
    public String realmGet$wechatShareAppId();
    public void realmSet$allowRecommend(boolean allowRecommend);
    public void realmSet$beautySDK(String beautySDK);
    public void realmSet$cashInvitationConfig(com.obnetix.app.model.db.CashInvitationConfig cashInvitationConfig);
    public void realmSet$chat(com.obnetix.app.model.db.AppConfigChatConfig appConfigChatConfig);
    public void realmSet$coterie(com.obnetix.app.model.db.CoterieAppConfig coterieAppConfig);
    public void realmSet$createLiveShowConfigs(com.obnetix.app.model.db.CreateLiveShowAppConfigs createLiveShowAppConfigs);
    public void realmSet$fastReplies(io.realm.RealmList realmList);
    public void realmSet$followWeixinMpGuideText(String followWeixinMpGuideText);
    public void realmSet$followWeixinMpRedirectUrl(String followWeixinMpRedirectUrl);
    public void realmSet$forceBindNewWechat(boolean forceBindNewWechat);
    public void realmSet$forest(com.obnetix.app.model.db.ForestConfig forestConfig);
    public void realmSet$holidayTheme(String holidayTheme);
    public void realmSet$isNeedCertification(boolean isNeedCertification);
    public void realmSet$liveShowGlobalConfigs(com.obnetix.app.model.db.LiveShowGlobalConfigs liveShowGlobalConfigs);
    public void realmSet$moment(com.obnetix.app.model.db.MomentConfig momentConfig);
    public void realmSet$receivedJoints(com.obnetix.app.model.db.ReceivedJointConfig receivedJointConfig);
    public void realmSet$rnUrl(String rnUrl);
    public void realmSet$shortVideoConfig(com.obnetix.app.model.db.ShortVideoAppConfig shortVideoAppConfig);
    public void realmSet$showAdSplashScreen(boolean showAdSplashScreen);
    public void realmSet$singingScore(com.obnetix.app.model.db.SingingScoreConfig singingScoreConfig);
    public void realmSet$tabs(com.obnetix.app.model.db.AppTabConfigs appTabConfigs);
    public void realmSet$tips(com.obnetix.app.model.db.AppTips appTips);
    public void realmSet$txSendOldSEI(boolean txSendOldSEI);
    public void realmSet$validToGetLiveGroupReward(boolean validToGetLiveGroupReward);
    public void realmSet$validToGetLiveShowAnchorReward(boolean validToGetLiveShowAnchorReward);
    public void realmSet$watchLiveShow(com.obnetix.app.model.db.AppLiveShowConfig appLiveShowConfig);
    public void realmSet$wechatShareAppId(String wechatShareAppId);
}
