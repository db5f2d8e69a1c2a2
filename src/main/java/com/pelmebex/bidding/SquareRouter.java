/*
 * Turns link strings into screen launches, dialogs and EventBus posts. The route method moves work
 * onto the main thread and hands it to handleRoute, which sends http links to the in-app web view,
 * links with one of the three own schemes to handleActivityRoute, and any other link to an
 * external ACTION_VIEW handler; openUrl instead wraps the link in an intent for
 * SquareRouteActivity. handleActivityRoute logs every link it receives and stores it in the shared
 * static pendingUrl when the profile is missing, onboarding is due or the profile is incomplete.
 * Otherwise it dispatches on the cleaned authority, the first path segment and the query
 * parameters. A stored link stays in pendingUrl until something overwrites it or clearPendingUrl
 * empties it.
 */
package com.pelmebex.bidding;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.domain.qce.open.VideoDetailParams;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.rn.ReactNativeActivity;
import com.obnetix.app.ui.chat.activity.ChatRouteActivity;
import com.obnetix.app.ui.chat.activity.ChatSessionActivity;
import com.obnetix.app.ui.custom.gift.GiftInitTabContent;
import com.obnetix.app.ui.edit.UserNameEditActivity;
import com.obnetix.app.ui.edit.UserSignatureEditActivity;
import com.obnetix.app.ui.feed.CustomFeedsActivity;
import com.obnetix.app.ui.feed.FeedTopicDetailsActivity;
import com.obnetix.app.ui.feed.feedpublish.AbsMomentFeedPublishActivity;
import com.obnetix.app.ui.feed.info.FeedInfoActivity;
import com.obnetix.app.ui.feed.messages.pages.LikedFeedMessageActivity;
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
import com.obnetix.app.ui.livechat.LiveChatRouteActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateSubmitActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupFollowedActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupMasterActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupNearbyActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupQuickJoinActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRecommendActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.liveshow.LivePlayActivity;
import com.obnetix.app.ui.liveshow.LivePublishActivity;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.liveshow.joint.JointAudienceApplyDialog;
import com.obnetix.app.ui.liveshow.joint.jointlist.LivePublishJointListDialog;
import com.obnetix.app.ui.liveshow.joint.match.pk.LiveShowPKDialog;
import com.obnetix.app.ui.main.activity.CustomRecommendationCardsActivity;
import com.obnetix.app.ui.main.activity.HotLiveGroupActivity;
import com.obnetix.app.ui.main.activity.HotLiveShowActivity;
import com.obnetix.app.ui.main.page.channel.LiveShowChannelActivity;
import com.obnetix.app.ui.main.page.receivedjoint.ReceivedInviteAudienceJointApplyActivity;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.profile.edit.MyProfileEditActivity;
import com.obnetix.app.ui.profile.edit.SelectEmotionStateActivity;
import com.obnetix.app.ui.profile.edit.SelectRegionActivity;
import com.obnetix.app.ui.route.SquareRouteActivity;
import com.obnetix.app.ui.setting.AccountSafetyActivity;
import com.obnetix.app.ui.setting.FeedbackActivity;
import com.obnetix.app.ui.setting.PermissionManagementActivity;
import com.obnetix.app.ui.setting.chat.ChatUserTypeLimitSettingActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.obnetix.app.ui.taskcenter.TaskCenterActivity;
import com.obnetix.app.ui.webview.SquareWebViewActivity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every field is static; INSTANCE exists so the static entry points can call the instance methods
 * handleRoute and handleActivityRoute.
 */
public final class SquareRouter {
    /**
     * Link held back while the user must log in again, finish onboarding or complete the profile.
     * It is written by handleActivityRoute and setPendingUrl and emptied by clearPendingUrl. Being
     * static, one value is shared by all callers, and a later deferred link replaces an earlier
     * one.
     */
    @Nullable
    public static String pendingUrl;
    /**
     * The three scheme names below are the ones isSquareScheme accepts as the app's own, compared
     * without regard to case.
     */
    @NotNull
    public static final String SCHEME_INNER = "inner";
    @NotNull
    public static final String SCHEME_XIAOZHAN = "xiaozhan";
    @NotNull
    public static final String SCHEME_SQUARE = "square";
    @NotNull
    public static final SquareRouter INSTANCE = new SquareRouter();
    /**
     * ALL_SCHEMES lists all three own schemes, while SQUARE_SCHEMES, the array getSquareSchemes
     * returns, holds only "square".
     */
    @NotNull
    public static final String[] ALL_SCHEMES = {SCHEME_SQUARE, SCHEME_XIAOZHAN, SCHEME_INNER};
    @NotNull
    public static final String[] SQUARE_SCHEMES = {SCHEME_SQUARE};

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SquareRouter() {}

    /**
     * Case-insensitive match against the three own schemes, so "SQUARE" or "Inner" pass. The
     * argument must not be null, which is why handleRoute wraps the parsed scheme in
     * String.valueOf: a missing scheme becomes the text "null", which matches none of them.
     */
    @JvmStatic
    public static final boolean isSquareScheme(@NotNull String scheme) {
        return scheme.equalsIgnoreCase(SCHEME_SQUARE)
                || scheme.equalsIgnoreCase(SCHEME_INNER)
                || scheme.equalsIgnoreCase(SCHEME_XIAOZHAN);
    }

    /**
     * Launch that needs no caller context because it starts through the application context. It
     * does nothing for an empty link or for one that buildRouteIntent turns into null.
     */
    @JvmStatic
    public static final void openUrl(@Nullable String redirectUrl) {
        if (TextUtils.isEmpty(redirectUrl)) return;
        Intent intent = buildRouteIntent(redirectUrl);
        if (intent != null) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application context; without it startActivity
            // throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            SquareApp.appContext().startActivity(intent);
        }
    }

    /**
     * Reports a null context or an empty URL through Analytics.reportError and returns instead of
     * throwing, then runs handleRoute on the main thread.
     */
    @JvmStatic
    public static final void route(@Nullable Context context, @Nullable String url) {
        if (context == null) {
            Analytics.reportError("SquareRouteContextNullError");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Analytics.reportError("SquareRouteUrlEmptyError");
            return;
        }
        // From a background thread the work is posted to the main looper and runs later, so the
        // caller returns before any routing has happened. The context and url are captured by the
        // posted lambda.
        if (CommonUtils.isMainThread()) {
            INSTANCE.handleRoute(context, url);
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> INSTANCE.handleRoute(context, url));
        }
    }

    @JvmStatic
    @Nullable
    public static final Intent buildRouteIntent(@Nullable String redirectUrl) {
        if (TextUtils.isEmpty(redirectUrl)) return null;
        Uri uri = Uri.parse(redirectUrl);
        if (uri == null || TextUtils.isEmpty(uri.getScheme())) {
            return null;
        }
        // The link travels twice, as intent data and as the ARGS_REDIRECT_URL extra, and the
        // clear-link-command-token extra is always set to false here.
        Intent intent = new Intent(SquareApp.appContext(), SquareRouteActivity.class);
        intent.setData(uri);
        intent.putExtra("ARGS_REDIRECT_URL", redirectUrl);
        intent.putExtra("ARGS_REQUIRE_CLEAR_LINK_COMMAND_TOKEN", false);
        return intent;
    }

    /**
     * Instance setter that writes the shared static field, so it changes what every caller of
     * getPendingUrl sees.
     */
    public final void setPendingUrl(@Nullable String pendingUrl) {
        SquareRouter.pendingUrl = pendingUrl;
    }

    /**
     * The order of the checks matters. A non-Activity context is forwarded to SquareRouteActivity
     * with FLAG_ACTIVITY_NEW_TASK before the URL is inspected at all, so only Activity contexts
     * reach the scheme tests below.
     */
    public final void handleRoute(Context context, String url) {
        if (!(context instanceof Activity)) {
            Intent it = new Intent(context, SquareRouteActivity.class);
            it.setData(Uri.parse(url));
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        } else if (url.startsWith("http")) {
            SquareWebViewActivity.start(context, url);
        } else if (isSquareScheme(String.valueOf(Uri.parse(url).getScheme()))) {
            handleActivityRoute((Activity) context, Uri.parse(url));
        } else {
            // Links with any other scheme are offered to other installed apps through ACTION_VIEW.
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The launch is gated on CommonUtils.canHandleIntent; when that returns false the link
            // is dropped without any report.
            if (CommonUtils.canHandleIntent(intent)) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Main dispatcher for own-scheme links. It logs the link, defers it while the account state
     * blocks routing, checks the scheme and authority, starts the main screen when needed, then
     * switches on the cleaned host. Within a host it usually switches on the first path segment
     * and reads query parameters. Hosts or sub-paths it does not know lead to no action.
     */
    public final void handleActivityRoute(Activity activity, Uri uri) {
        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        List<String> pathSegments = uri.getPathSegments();
        String path0 = pathSegments != null && !pathSegments.isEmpty() ? pathSegments.get(0) : null;
        boolean isUserOffline = MyProfileStore.isProfileMissing();
        boolean noAskedPhone = MyProfileStore.shouldShowOnboarding();
        // Both analytics events are sent before any gate, so every link reaching this method is
        // logged even when it is later deferred or ignored.
        Map<String, String> analyticsParams = new HashMap<>(6);
        analyticsParams.put("uri", uri.toString());
        analyticsParams.put("isUserOffline", String.valueOf(isUserOffline));
        analyticsParams.put("noAskedPhone", String.valueOf(noAskedPhone));
        analyticsParams.put("fromContext", activity.toString());
        Analytics.logEvent("HandleSquareRoute", analyticsParams);
        Analytics.logEvent("Route", "url", uri.toString());
        // A missing profile or pending onboarding logs the user out and keeps the link in
        // pendingUrl. This deferral runs before the scheme check, so any URI handed to this method
        // can be stored here.
        if (isUserOffline || noAskedPhone) {
            LogoutManager.logOutUser(activity);
            pendingUrl = uri.toString();
            return;
        }
        // An incomplete profile also defers the link, but without logging out.
        if (MyProfileStore.isProfileIncomplete()) {
            pendingUrl = uri.toString();
            return;
        }
        // Only links with one of the app's own schemes are routed
        if (TextUtils.isEmpty(scheme) || !isSquareScheme(scheme)) {
            return;
        }

        // A link without an authority has no host to dispatch on and is dropped.
        if (TextUtils.isEmpty(authority)) return;
        SquareLifeManager manager = SquareLifeManager.INSTANCE;
        // The visibility check and MainSwitchLauncher.start both run before the switch, so the
        // main screen is started before the link's own target.
        boolean isLaoYouStart = manager.getHasVisibleLaoYouAppActivity();

        // Open the main screen first when no app screen is visible
        if (!isLaoYouStart) {
            MainSwitchLauncher.start(activity);
        }
        // Tabs, carriage returns and line feeds are removed anywhere in the authority, and other
        // whitespace only at the ends. So " moment\n" and "mo\tment" both become "moment", while
        // "mo ment" keeps its inner space and matches no host.
        String host = trimWhitespace(authority.replace("\t", "").replace("\r", "").replace("\n", ""));
        switch (host) {
            case "moment": {
                // With no path, the query id names the feed, which is opened with mode 0;
                // moment_forward below uses the same call with 1.
                if (TextUtils.isEmpty(path0)) {
                    String id = uri.getQueryParameter("id");
                    if (id != null) {
                        FeedInfoActivity.Launcher.startByInsideId(
                                activity, id, 0, false);
                    }
                    return;
                }
                if (path0 != null) {
                    switch (path0) {
                        case "topic": {
                            String id = uri.getQueryParameter("id");
                            if (id != null) {
                                FeedTopicDetailsActivity.Companion.startByTopicId(activity, id);
                            }
                            break;
                        }
                        case "feeds": {
                            if (pathSegments.size() < 2 || !TextUtils.equals(pathSegments.get(1), "custom")) {
                                return;
                            }
                            String feedsId = uri.getQueryParameter("name");
                            String feedName = uri.getQueryParameter("title");
                            if (feedsId != null) {
                                CustomFeedsActivity.Companion.start(activity, feedsId, feedName);
                            }
                            break;
                        }
                        case "daily_excellent_photographies":
                            break;
                        // Opens the publish screen with optional prefilled content, topic and
                        // coterie, each null when its query parameter is absent.
                        case "new":
                            AbsMomentFeedPublishActivity.Companion.start(
                                    activity,
                                    null,
                                    uri.getQueryParameter("content"),
                                    uri.getQueryParameter("topic_id"),
                                    uri.getQueryParameter("coterie_id"));
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case "moment_feed": {
                String id = uri.getQueryParameter("id");
                if (id != null) {
                    FeedInfoActivity.Launcher.startByFeedId(activity, id);
                }
                break;
            }
            case "moment_forward": {
                String id = uri.getQueryParameter("id");
                if (id != null) {
                    FeedInfoActivity.Launcher.startByInsideId(
                            activity, id, 1, false);
                }
                break;
            }
            case "live_show_channel": {
                String channelId = uri.getQueryParameter("id");
                if (channelId != null) {
                    LiveShowChannelActivity.Companion.start(activity, channelId);
                }
                break;
            }
            case "received_interactions": {
                String tab = uri.getQueryParameter("tab");
                // The tab value is passed on even when the parameter is absent, as null.
                ReceivedInviteAudienceJointApplyActivity.Companion.start(activity, tab);
                break;
            }
            case "recommend_cards": {
                // A bare recommend_cards link opens the recommend sub-tab of home; the custom path
                // needs a name parameter and does nothing without one.
                if (TextUtils.isEmpty(path0)) {
                    MainSwitchLauncher.Companion.startTab(
                            activity, "home", "recommend", null);
                } else if (TextUtils.equals(path0, "custom")) {
                    String boardName = uri.getQueryParameter("name");
                    if (boardName != null) {
                        CustomRecommendationCardsActivity.Companion.start(activity, boardName);
                    }
                }
                break;
            }
            case "live_shows": {
                // live_shows acts only with a sub-path; without one the method returns.
                if (path0 == null) return;
                switch (path0) {
                    case "pk": {
                        // Walks the tracked activities from the last entry back to the first. The
                        // first LivePublishActivity found that is at least RESUMED gets the PK
                        // dialog and ends the method. If none qualifies, including when the list
                        // is empty, nothing is shown.
                        LinkedList<BaseActivity> activityStack = manager.getBaseActivities();
                        for (int i = activityStack.size() - 1; -1 < i; i--) {
                            BaseActivity base = activityStack.get(i);
                            if (base instanceof LivePublishActivity) {
                                LivePublishActivity publishActivity = (LivePublishActivity) base;
                                if (publishActivity.getLifecycle().getCurrentState()
                                        .isAtLeast(Lifecycle.State.RESUMED)) {
                                    LiveShowPKDialog.Companion.showDefault(publishActivity);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                    case "interaction": {
                        // Same backward walk, but a resumed LivePublishActivity opens the joint
                        // list for its show, with the tab parameter choosing the page. A resumed
                        // LivePullActivity instead requests to join. Whichever resumed one is met
                        // first ends the walk.
                        LinkedList<BaseActivity> activityStack = manager.getBaseActivities();
                        for (int i = activityStack.size() - 1; -1 < i; i--) {
                            BaseActivity base = activityStack.get(i);
                            if (base instanceof LivePublishActivity) {
                                LivePublishActivity publishActivity = (LivePublishActivity) base;
                                if (publishActivity.getLifecycle().getCurrentState()
                                        .isAtLeast(Lifecycle.State.RESUMED)) {
                                    String jumpTarget = uri.getQueryParameter("tab");
                                    LivePublishJointListDialog.Companion.show(
                                            publishActivity.getSupportFragmentManager(),
                                            publishActivity.getLiveShowId(),
                                            jumpTarget);
                                    return;
                                }
                            }
                            if (base instanceof LivePullActivity) {
                                LivePullActivity pullActivity = (LivePullActivity) base;
                                if (pullActivity.getLifecycle().getCurrentState()
                                        .isAtLeast(Lifecycle.State.RESUMED)) {
                                    JointAudienceApplyDialog.requestJoint(pullActivity);
                                    return;
                                }
                            }
                        }
                        break;
                    }
                    case "fans_club":
                        // Posted with no payload on the default EventBus, so the link has an
                        // effect only if a subscriber is registered for this event type; the same
                        // holds for every other post in this switch.
                        EventBus.getDefault().post(new OpenLiveShowFansClubDialogEvent());
                        break;
                    case "nearby":
                        MainSwitchLauncher.Companion.startTab(
                                activity, "home", "nearby", null);
                        break;
                    default:
                        break;
                }
                break;
            }
            case "rewarded_ad":
                EventBus.getDefault().post(new StartRewardVideoTaskEvent());
                break;
            case "default":
                // The "default" host opens the main screen, which may already have been started
                // once above when no app screen was visible.
                MainSwitchLauncher.start(activity);
                break;
            case "user_profile": {
                if (TextUtils.equals(path0, "edit")) {
                    String attribute = uri.getQueryParameter("attribute");
                    String label = uri.getFragment();
                    if (TextUtils.isEmpty(attribute)) {
                        MyProfileEditActivity.startWithEditItem(activity, null, label);
                        return;
                    }
                    // The cached profile prefills each dedicated editor; when it is null, every
                    // editor below gets null as the current value.
                    MyProfile myProfile = MyProfileStore.getProfile();
                    if (attribute != null) {
                        switch (attribute) {
                            case "hometown":
                                SelectRegionActivity.Companion.start(
                                        activity,
                                        myProfile != null ? myProfile.hometown : null,
                                        label);
                                return;
                            case "birthday":
                                MyProfileEditActivity.startWithEditItem(
                                        activity,
                                        attribute,
                                        label);
                                return;
                            case "user_signature":
                                UserSignatureEditActivity.Companion.launch(
                                        activity,
                                        myProfile != null ? myProfile.signature : null,
                                        label);
                                return;
                            case "name":
                                UserNameEditActivity.Companion.launch(
                                        activity,
                                        myProfile != null ? myProfile.name : null,
                                        label);
                                return;
                            case "emotional_state": {
                                Integer emotionalState = myProfile != null
                                        ? Integer.valueOf(myProfile.emotionalState) : null;
                                // The choices come from the integer array resource
                                // R.array.lao_you_emotional_state, and the current state is boxed
                                // so that null can stand for no cached profile.
                                int[] states = SquareApp.appContext()
                                        .getResources()
                                        .getIntArray(R.array.lao_you_emotional_state);
                                SelectEmotionStateActivity.Companion.start(
                                        activity,
                                        emotionalState,
                                        states,
                                        label);
                                return;
                            }
                            default:
                                break;
                        }
                    }
                    // Attribute values with no dedicated editor end here on the general edit
                    // screen.
                    MyProfileEditActivity.startWithEditItem(activity, null, label);
                } else {
                    // Any path other than edit opens a user's profile. user_id is required and
                    // nothing opens without it, while default_page may be null.
                    String profileId = uri.getQueryParameter("user_id");
                    String pageType = uri.getQueryParameter("default_page");
                    if (profileId != null) {
                        UserProfileNavigator.Companion.openUserProfileWithPage(
                                activity,
                                profileId,
                                pageType);
                    }
                }
                break;
            }
            case "coterie":
            case "moment_feeds_main_tab":
                // Recognised hosts without an action
                break;
            case "video_feed": {
                if (TextUtils.isEmpty(path0)) {
                    String videoId = uri.getQueryParameter("id");
                    String channelResult = uri.getQueryParameter("channel");
                    // A missing or non-numeric channel falls back to -100: channel=7 gives 7,
                    // while channel=abc or no channel gives -100. The entry event is logged even
                    // when no id is present.
                    Integer parsedChannel = TextUtils.isEmpty(channelResult) ? null : parseIntOrNull(channelResult);
                    int channelId = parsedChannel != null ? parsedChannel : -100;
                    if (videoId != null) {
                        VideoFeedLauncher.Companion.fetchFeedById(activity, videoId, channelId);
                    }
                    Analytics.logEvent("EnterVideoFeed", "entry", "route");
                }
                break;
            }
            case "system_announcement": {
                if (path0 != null) {
                    switch (path0) {
                        case "live_chat":
                            // Acts only on the path live_chat/new and returns in every case.
                            // stream_type defaults to 0 when absent or not a number, and user_id
                            // and purpose may be null.
                            if (pathSegments.size() >= 2 && TextUtils.equals(pathSegments.get(1), "new")) {
                                String source = uri.getQueryParameter("purpose");
                                String userId = uri.getQueryParameter("user_id");
                                String streamTypeParam = uri.getQueryParameter("stream_type");
                                Integer parsedStreamType = streamTypeParam != null ? parseIntOrNull(streamTypeParam) : null;
                                int streamType = parsedStreamType != null ? parsedStreamType : 0;
                                LiveChatRouteActivity.Companion.start(activity, userId, streamType, source);
                            }
                            return;
                        case "privilege":
                            Analytics.logEvent("SetupLiveChatPrivilegeMessageClick");
                            ChatUserTypeLimitSettingActivity.Companion.start(activity);
                            return;
                        case "list":
                            ChatSessionActivity.Companion.start(activity);
                            return;
                        default:
                            break;
                    }
                }
                // Reached with no path or an unknown one: a sender_id opens that chat, and without
                // one the session list opens.
                String senderId = uri.getQueryParameter("sender_id");
                if (senderId == null) {
                    ChatSessionActivity.Companion.start(activity);
                } else {
                    ChatRouteActivity.Companion.start(activity, senderId);
                }
                break;
            }
            case "main_tabs": {
                String tab = uri.getQueryParameter("tab");
                String slideTab = uri.getQueryParameter("slide");
                // Nothing opens without tab; slide may be null, and the whole uri is passed along.
                if (tab != null) {
                    MainSwitchLauncher.Companion.startTab(activity, tab, slideTab, uri);
                }
                break;
            }
            case "karaoke_room": {
                if (TextUtils.isEmpty(path0)) {
                    String id = uri.getQueryParameter("id");
                    String autoQueue = uri.getQueryParameter("auto_queue");
                    // Boolean.parseBoolean accepts only "true" in any case, so auto_queue=1 does
                    // not queue. When set, the two auto-post commands travel in the extras under
                    // the commands-list key. The room id is passed on even when null, and the
                    // enter event is logged either way.
                    boolean flag = autoQueue != null && Boolean.parseBoolean(autoQueue);
                    if (flag) {
                        java.util.ArrayList<String> commands = LiveGroupActivity.newCommandList(
                                "COMMAND_AUTO_POST_SHOW_IN_SINGLE_MODE",
                                "COMMAND_AUTO_POST_SHOW_IN_MULTI_MODE");
                        Bundle extras = new Bundle();
                        extras.putStringArrayList(
                                "com.obnetix.app.EXTRA_KEY_COMMANDS_LIST",
                                commands);
                        LiveGroupRouteActivity.start(activity, id, extras);
                    } else {
                        LiveGroupRouteActivity.start(activity, id);
                    }
                    Analytics.logEvent("EnterKaraokeRoom", "entry", "route", "karaokeRoomId", id);
                    return;
                }
                if (path0 != null) {
                    switch (path0) {
                        case "follow":
                            LiveGroupFollowedActivity.start(activity);
                            break;
                        case "create":
                            LiveGroupCreateSubmitActivity.launch(activity);
                            break;
                        case "shows":
                            EventBus.getDefault().post(new RouteShowLiveGroupShowListEvent());
                            break;
                        case "portal": {
                            String subTabParam = uri.getQueryParameter("tab");
                            // Maps the tab parameter to a sub-tab: nearby stays nearby, mine
                            // becomes my, and recommendation, any other value or no value becomes
                            // recommend.
                            String targetSubTab = "recommend";
                            if (subTabParam != null) {
                                switch (subTabParam) {
                                    case "nearby":
                                        targetSubTab = "nearby";
                                        break;
                                    case "mine":
                                        targetSubTab = "my";
                                        break;
                                    case "recommendation":
                                    default:
                                        targetSubTab = "recommend";
                                        break;
                                }
                            }
                            // When an app screen is active, an event switching to the live group
                            // tab is posted instead, and the computed targetSubTab is not used.
                            if (manager.getHasActiveLaoYouAppActivity()) {
                                EventBus.getDefault().post(new MainSwitchToLiveGroupTabEvent());
                                return;
                            }
                            LiveGroupMasterActivity.Companion.startWithSlide(activity, targetSubTab);
                            break;
                        }
                        case "recommend":
                            LiveGroupRecommendActivity.start(activity);
                            break;
                        case "quick_join":
                            LiveGroupQuickJoinActivity.Companion.start(activity);
                            break;
                        case "level":
                            EventBus.getDefault().post(new RouteShowLiveGroupLevelEvent());
                            break;
                        case "nearby":
                            LiveGroupNearbyActivity.start(activity);
                            break;
                        default:
                            break;
                    }
                }
                break;
            }
            case "short_video": {
                if (TextUtils.isEmpty(path0)) {
                    String videoId = uri.getQueryParameter("id");
                    String channelResult = uri.getQueryParameter("channel");
                    // Same channel fallback as video_feed: a missing or non-numeric channel
                    // becomes -100, and the entry event is logged even without an id.
                    Integer parsedChannel = TextUtils.isEmpty(channelResult) ? null : parseIntOrNull(channelResult);
                    int channelId = parsedChannel != null ? parsedChannel : -100;
                    if (videoId != null) {
                        VideoFeedLauncher.Companion.fetchShortFeedById(activity, videoId, channelId);
                    }
                    Analytics.logEvent("EnterVideoFeed", "entry", "route");
                    return;
                }
                if (TextUtils.equals(path0, "upload")) {
                    String topicId = uri.getQueryParameter("topic_id");
                    uri.getQueryParameter("album_template_id");
                    String accompanyId = uri.getQueryParameter("accompany_id");
                    String coterieId = uri.getQueryParameter("coterie_id");
                    String videoType = uri.getQueryParameter("video_type");
                    // Only a video_type of exactly "0" opens the selector with topic, accompany
                    // and coterie ids; any other or missing value does nothing.
                    if ("0".equals(videoType)) {
                        ShortVideoSelectorActivity.startWithIds(
                                activity,
                                topicId,
                                accompanyId,
                                coterieId);
                    }
                }
                break;
            }
            case "live_show_create":
                LivePublishActivity.start(activity);
                break;
            case "enter_live_show": {
                String id = uri.getQueryParameter("id");
                String pullUrl = uri.getQueryParameter("pull_url");
                String source = uri.getQueryParameter("source");
                // Entering a show needs a non-empty id and no show already playing according to
                // the lifecycle manager. pull_url may be null, and source rides along as an extra.
                if (!TextUtils.isEmpty(id) && !manager.hasPlayingActivity()) {
                    Intent pull = LivePullActivity.createPullIntent(activity, pullUrl, id);
                    pull.putExtra("extra_enter_live_source", source);
                    activity.startActivity(pull);
                    Analytics.logEvent(
                            "EnterLiveShow",
                            "entry",
                            "route",
                            "liveShowId",
                            id);
                }
                break;
            }
            case "enter_recording_show": {
                String recordingId = uri.getQueryParameter("id");
                String pullUrl = uri.getQueryParameter("pull_url");
                // A recording opens only with a non-empty id; pull_url may be null.
                if (!TextUtils.isEmpty(recordingId)) {
                    LivePlayActivity.start(activity, recordingId, pullUrl);
                    Analytics.logEvent("EnterRecordingShow", "entry", "route");
                }
                break;
            }
            case "moment_messages": {
                if (path0 == null) return;
                switch (path0) {
                    // The sub-path picks the comment tab index: received comments 0, sent comments
                    // 1, received forwards 2; received likes has its own screen.
                    case "received_likes":
                        LikedFeedMessageActivity.Companion.start(activity);
                        break;
                    case "received_comments":
                        UserCommentActivity.Companion.startWithTab(activity, 0);
                        break;
                    case "sent_comments":
                        UserCommentActivity.Companion.startWithTab(activity, 1);
                        break;
                    case "received_forwards":
                        UserCommentActivity.Companion.startWithTab(activity, 2);
                        break;
                    default:
                        break;
                }
                break;
            }
            case "webview": {
                String url1 = uri.getQueryParameter("url");
                String isFullscreen = uri.getQueryParameter("fullscreen");
                // Each flag is true only for the value "true" in any case; absent or other values
                // give false. Nothing opens without a non-empty url.
                boolean fullscreen = isFullscreen != null && Boolean.parseBoolean(isFullscreen);
                String transparentBg = uri.getQueryParameter("transparent_bg");
                boolean isTransparent = transparentBg != null && Boolean.parseBoolean(transparentBg);
                String animation = uri.getQueryParameter("animation");
                String stateResult = uri.getQueryParameter("auto_reset_room_player_volume");
                boolean autoResetVolume = stateResult != null && Boolean.parseBoolean(stateResult);
                if (!TextUtils.isEmpty(url1)) {
                    SquareWebViewActivity.startWithOptions(
                            activity,
                            url1,
                            fullscreen,
                            isTransparent,
                            animation,
                            autoResetVolume);
                }
                break;
            }
            case "popup_webview": {
                String height = uri.getQueryParameter("height");
                // The height text is converted by PopupWebViewEvent.parseRouteHeight. Unlike
                // webview, the popup event is posted even when url is absent.
                int routeHeight = PopupWebViewEvent.parseRouteHeight(height);
                String url = uri.getQueryParameter("url");
                String transparentBg = uri.getQueryParameter("transparent_bg");
                boolean isTransparent = transparentBg != null && Boolean.parseBoolean(transparentBg);
                String stateResult = uri.getQueryParameter("auto_reset_room_player_volume");
                boolean autoResetVolume = stateResult != null && Boolean.parseBoolean(stateResult);
                PopupWebViewEvent event = new PopupWebViewEvent(routeHeight, url, isTransparent, autoResetVolume);
                EventBus.getDefault().post(event);
                break;
            }
            case "account_security":
                AccountSafetyActivity.start(activity);
                break;
            case "permission_management":
                PermissionManagementActivity.launch(activity);
                break;
            case "chat_gifts_wall":
                // Both gift hosts hand path0, possibly null, and the whole uri to
                // GiftInitTabContent.Factory.fromUri and post the result for a subscriber to open.
                EventBus.getDefault().post(
                        new RouteChatGiftDialogEvent(GiftInitTabContent.Factory.fromUri(path0, uri)));
                break;
            case "gift":
                EventBus.getDefault()
                        .post(new RouteGiftDialogEvent(GiftInitTabContent.Factory.fromUri(path0, uri)));
                break;
            case "my_income":
                IncomeSummaryActivity.start(activity);
                break;
            case "my_balance": {
                String entryType = uri.getQueryParameter("event_type");
                // event_type defaults to "route" when absent.
                PurchaseActivity.Companion.start(activity, entryType != null ? entryType : "route");
                break;
            }
            case "vip":
                ReactNativeActivity.Companion.startVipPage(activity);
                break;
            case "react_native": {
                String componentName = uri.getQueryParameter("component_name");
                if (componentName != null) {
                    ReactNativeActivity.Companion.startReactActivity(
                            activity, componentName, null);
                }
                break;
            }
            case "user_task": {
                // task opens the default task center and timing_red_envelope opens page 1000; a
                // missing or unknown tab falls through to the default task center below.
                String tab = uri.getQueryParameter("tab");
                if (tab != null) {
                    switch (tab) {
                        case "task":
                            TaskCenterActivity.Companion.startDefault(activity);
                            return;
                        case "timing_red_envelope":
                            TaskCenterActivity.Companion.startWithPage(activity, 1000);
                            return;
                        default:
                            break;
                    }
                }
                TaskCenterActivity.Companion.startDefault(activity);
                break;
            }
            case "share":
                EventBus.getDefault().post(new RouteShareDialogEvent());
                break;
            case "feedback":
                FeedbackActivity.start(activity);
                break;
            case "play_mv":
                // The id is passed on even when absent, and the entry event is logged in every
                // case.
                MusicVideoActivity.launchById(activity, uri.getQueryParameter("id"));
                Analytics.logEvent("EnterMusicVideo", "entry", "route");
                break;
            case "playlet": {
                String videoIdParam = uri.getQueryParameter("video_id");
                // video_id must parse as an int, or nothing happens. Playback also needs a
                // FragmentActivity and the playlet feature enabled. With video_id=12&episode_no=3
                // the list opens with VideoDetailParams(12, 3); with no episode_no or
                // episode_no=x, the detail of video 12 opens.
                if (videoIdParam == null) return;
                Integer videoId = parseIntOrNull(videoIdParam);
                if (videoId != null) {
                    if (activity instanceof FragmentActivity && PlayletConfig.INSTANCE.isPlayletEnabled()) {
                        String episodeParam = uri.getQueryParameter("episode_no");
                        Integer episodeNo = episodeParam != null ? parseIntOrNull(episodeParam) : null;
                        if (episodeNo == null) {
                            BCVideoSDK.Companion.getInstance()
                                    .jumpVideoDetail((FragmentActivity) activity, videoId);
                        } else {
                            VideoDetailParams params = new VideoDetailParams(videoId, episodeNo);
                            BCVideoSDK.Companion.getInstance()
                                    .jumpVideoDetailList((FragmentActivity) activity, params);
                        }
                    }
                }
                break;
            }
            case "csj_ad_test":
                CsjAdTestLauncher.INSTANCE.start(activity);
                break;
            case "hot_live_show":
                HotLiveShowActivity.Launcher.start(activity);
                break;
            case "hot_karaoke_room":
                HotLiveGroupActivity.Companion.start(activity);
                break;
            case "enable_push":
                EventBus.getDefault().post(new NotificationPermissionPushEvent());
                break;
            default:
                break;
        }
    }

    @NotNull
    public final String[] getSquareSchemes() {
        return SQUARE_SCHEMES;
    }

    @Nullable
    public final String getPendingUrl() {
        return pendingUrl;
    }

    public final void clearPendingUrl() {
        // Empties the shared deferred link for every caller.
        pendingUrl = null;
    }

    /**
     * Returns null instead of throwing: "12" gives 12 and "-4" gives -4, while "", "1.5" and
     * "99999999999" (beyond int range) give null.
     */
    private static Integer parseIntOrNull(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Trims Unicode whitespace and space characters from both ends
    private static String trimWhitespace(String value) {
        // Two indices close in from both ends, and the second loop stops at start, so an
        // all-whitespace string returns "". String.trim removes only characters up to U+0020, and
        // Character.isWhitespace alone skips no-break spaces such as U+00A0.
        int start = 0;
        int end = value.length();
        while (start < end && isWhitespace(value.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespace(value.charAt(end - 1))) {
            end--;
        }
        return value.substring(start, end);
    }

    /**
     * isSpaceChar adds the Unicode space separators, including no-break spaces, that isWhitespace
     * leaves out.
     */
    private static boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
}
