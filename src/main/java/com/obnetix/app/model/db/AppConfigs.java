/*
 * Holds the app-wide configuration as one Realm object that Gson fills from the JSON keys named in
 * the SerializedName annotations, with nested RealmObject types for the chat, live show, short
 * video, tab, tip and other sections. Each persisted field has a realmGet$/realmSet$ pair; a Realm
 * proxy subclass overrides these to read and write the stored row, while on a plain instance they
 * simply touch the field. The constructor wires a proxy to its Realm context first, then sets the
 * two reward flags to false through their setters. Nested sections stay null when the JSON lacks
 * their key, so callers must check before dereferencing them.
 */
package com.obnetix.app.model.db;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_obnetix_app_model_db_AppConfigsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AppConfigs extends RealmObject implements com_obnetix_app_model_db_AppConfigsRealmProxyInterface {
    /**
     * Static, so Realm does not store it and Gson's default settings do not read it; it is a fixed
     * value and not part of the parsed object.
     */
    public static final String TOU_TIAO_BEAUTY_SDK = "toutiao";

    /**
     * Deprecated, yet still annotated and persisted, so JSON that carries its key still sets it.
     */
    @Deprecated @SerializedName("force_bind_new_wechat") public boolean forceBindNewWechat;
    /**
     * This is the only list field in the class; its getter and setter use the raw RealmList type,
     * so the String element type is not checked at those calls.
     */
    @SerializedName("fast_replies") public RealmList<String> fastReplies;
    /**
     * Has no SerializedName, so Gson matches its JSON key through its field naming policy applied
     * to the Java name; tips, tabs, forest, moment and coterie work the same way.
     */
    public AppConfigChatConfig chat;
    @SerializedName("follow_weixin_mp_guide_text") public String followWeixinMpGuideText;
    @SerializedName("follow_weixin_mp_redirect_url") public String followWeixinMpRedirectUrl;
    @Deprecated @SerializedName("square_rn_url") public String rnUrl;
    @SerializedName("wechat_share_app_id") public String wechatShareAppId;
    @SerializedName("beauty_sdk") public String beautySDK;
    @SerializedName("allow_recommend") public boolean allowRecommend;
    @SerializedName("is_need_certification") public boolean isNeedCertification;

    /**
     * The field name and the JSON key differ, and only the key decides what Gson reads, so keep
     * the annotation when renaming the field.
     */
    @SerializedName("received_interactions") public ReceivedJointConfig receivedJoints;
    @SerializedName("cash_invite") public CashInvitationConfig cashInvitationConfig;
    @SerializedName("holiday_theme") public String holidayTheme;
    @SerializedName("create_live_show") public CreateLiveShowAppConfigs createLiveShowConfigs;
    public AppTips tips;
    public AppTabConfigs tabs;
    @SerializedName("short_video") public ShortVideoAppConfig shortVideoConfig;
    @SerializedName("show_ad_splash_screen") public boolean showAdSplashScreen;
    @SerializedName("watch_live_show") public AppLiveShowConfig watchLiveShow;
    @SerializedName("valid_to_get_live_show_anchor_reward") public boolean validToGetLiveShowAnchorReward;
    /**
     * The key says ktv_show while the field says LiveGroup; only the annotation links them.
     */
    @SerializedName("valid_to_get_ktv_show_reward") public boolean validToGetLiveGroupReward;
    /**
     * Like forceBindNewWechat, it is deprecated but still parsed and stored.
     */
    @Deprecated @SerializedName("tx_send_old_sei") public boolean txSendOldSEI;

    public ForestConfig forest;

    public MomentConfig moment;

    @SerializedName("singing_score") public SingingScoreConfig singingScore;

    public CoterieAppConfig coterie;
    @SerializedName("live_show") public LiveShowGlobalConfigs liveShowGlobalConfigs;

    /**
     * The instanceof check is true only for a Realm proxy, which must get its object context
     * before any accessor runs; a plain new AppConfigs() skips it. The two reward flags are then
     * written through their setters rather than their fields, so a proxy applies them through its
     * overridden accessors.
     */
    public AppConfigs() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$validToGetLiveShowAnchorReward(false);
        realmSet$validToGetLiveGroupReward(false);
    }

    /**
     * Plain getters return the field, and a proxy overrides each one to read the stored value, so
     * code that may hold a managed object needs these getters rather than direct field reads.
     */
    public boolean realmGet$allowRecommend() {
        return allowRecommend;
    }

    public String realmGet$beautySDK() {
        return beautySDK;
    }

    public CashInvitationConfig realmGet$cashInvitationConfig() {
        return cashInvitationConfig;
    }

    public AppConfigChatConfig realmGet$chat() {
        return chat;
    }

    public CoterieAppConfig realmGet$coterie() {
        return coterie;
    }

    public CreateLiveShowAppConfigs realmGet$createLiveShowConfigs() {
        return createLiveShowConfigs;
    }

    /**
     * Returns the raw RealmList; on a plain instance this is the same list object the field holds,
     * so changes made through it show up in the field.
     */
    public RealmList realmGet$fastReplies() {
        return fastReplies;
    }

    public String realmGet$followWeixinMpGuideText() {
        return followWeixinMpGuideText;
    }

    public String realmGet$followWeixinMpRedirectUrl() {
        return followWeixinMpRedirectUrl;
    }

    public boolean realmGet$forceBindNewWechat() {
        return forceBindNewWechat;
    }

    public ForestConfig realmGet$forest() {
        return forest;
    }

    public String realmGet$holidayTheme() {
        return holidayTheme;
    }

    public boolean realmGet$isNeedCertification() {
        return isNeedCertification;
    }

    public LiveShowGlobalConfigs realmGet$liveShowGlobalConfigs() {
        return liveShowGlobalConfigs;
    }

    public MomentConfig realmGet$moment() {
        return moment;
    }

    public ReceivedJointConfig realmGet$receivedJoints() {
        return receivedJoints;
    }

    public String realmGet$rnUrl() {
        return rnUrl;
    }

    public ShortVideoAppConfig realmGet$shortVideoConfig() {
        return shortVideoConfig;
    }

    public boolean realmGet$showAdSplashScreen() {
        return showAdSplashScreen;
    }

    public SingingScoreConfig realmGet$singingScore() {
        return singingScore;
    }

    public AppTabConfigs realmGet$tabs() {
        return tabs;
    }

    public AppTips realmGet$tips() {
        return tips;
    }

    public boolean realmGet$txSendOldSEI() {
        return txSendOldSEI;
    }

    public boolean realmGet$validToGetLiveGroupReward() {
        return validToGetLiveGroupReward;
    }

    public boolean realmGet$validToGetLiveShowAnchorReward() {
        return validToGetLiveShowAnchorReward;
    }

    public AppLiveShowConfig realmGet$watchLiveShow() {
        return watchLiveShow;
    }

    public String realmGet$wechatShareAppId() {
        return wechatShareAppId;
    }

    /**
     * Plain setters assign the field; on a proxy, the override writes the stored row, and Realm
     * accepts that write only inside a write transaction.
     */
    public void realmSet$allowRecommend(boolean allowRecommend) {
        this.allowRecommend = allowRecommend;
    }

    public void realmSet$beautySDK(String beautySDK) {
        this.beautySDK = beautySDK;
    }

    public void realmSet$cashInvitationConfig(CashInvitationConfig cashInvitationConfig) {
        this.cashInvitationConfig = cashInvitationConfig;
    }

    public void realmSet$chat(AppConfigChatConfig appConfigChatConfig) {
        chat = appConfigChatConfig;
    }

    public void realmSet$coterie(CoterieAppConfig coterieAppConfig) {
        coterie = coterieAppConfig;
    }

    public void realmSet$createLiveShowConfigs(CreateLiveShowAppConfigs createLiveShowAppConfigs) {
        createLiveShowConfigs = createLiveShowAppConfigs;
    }

    /**
     * Accepts any raw RealmList; what it stores becomes fastReplies, which the rest of the class
     * types as a list of strings.
     */
    public void realmSet$fastReplies(RealmList realmList) {
        fastReplies = realmList;
    }

    public void realmSet$followWeixinMpGuideText(String followWeixinMpGuideText) {
        this.followWeixinMpGuideText = followWeixinMpGuideText;
    }

    public void realmSet$followWeixinMpRedirectUrl(String followWeixinMpRedirectUrl) {
        this.followWeixinMpRedirectUrl = followWeixinMpRedirectUrl;
    }

    public void realmSet$forceBindNewWechat(boolean forceBindNewWechat) {
        this.forceBindNewWechat = forceBindNewWechat;
    }

    public void realmSet$forest(ForestConfig forestConfig) {
        forest = forestConfig;
    }

    public void realmSet$holidayTheme(String holidayTheme) {
        this.holidayTheme = holidayTheme;
    }

    public void realmSet$isNeedCertification(boolean isNeedCertification) {
        this.isNeedCertification = isNeedCertification;
    }

    public void realmSet$liveShowGlobalConfigs(LiveShowGlobalConfigs liveShowGlobalConfigs) {
        this.liveShowGlobalConfigs = liveShowGlobalConfigs;
    }

    public void realmSet$moment(MomentConfig momentConfig) {
        moment = momentConfig;
    }

    public void realmSet$receivedJoints(ReceivedJointConfig receivedJointConfig) {
        receivedJoints = receivedJointConfig;
    }

    public void realmSet$rnUrl(String rnUrl) {
        this.rnUrl = rnUrl;
    }

    public void realmSet$shortVideoConfig(ShortVideoAppConfig shortVideoAppConfig) {
        shortVideoConfig = shortVideoAppConfig;
    }

    public void realmSet$showAdSplashScreen(boolean showAdSplashScreen) {
        this.showAdSplashScreen = showAdSplashScreen;
    }

    public void realmSet$singingScore(SingingScoreConfig singingScoreConfig) {
        singingScore = singingScoreConfig;
    }

    public void realmSet$tabs(AppTabConfigs appTabConfigs) {
        tabs = appTabConfigs;
    }

    public void realmSet$tips(AppTips appTips) {
        tips = appTips;
    }

    public void realmSet$txSendOldSEI(boolean txSendOldSEI) {
        this.txSendOldSEI = txSendOldSEI;
    }

    public void realmSet$validToGetLiveGroupReward(boolean validToGetLiveGroupReward) {
        this.validToGetLiveGroupReward = validToGetLiveGroupReward;
    }

    public void realmSet$validToGetLiveShowAnchorReward(boolean validToGetLiveShowAnchorReward) {
        this.validToGetLiveShowAnchorReward = validToGetLiveShowAnchorReward;
    }

    public void realmSet$watchLiveShow(AppLiveShowConfig appLiveShowConfig) {
        watchLiveShow = appLiveShowConfig;
    }

    public void realmSet$wechatShareAppId(String wechatShareAppId) {
        this.wechatShareAppId = wechatShareAppId;
    }
}
