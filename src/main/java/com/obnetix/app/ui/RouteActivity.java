/*
 * Turns route strings and "square" scheme deep links into app screens, web pages or event bus
 * posts. The static openRoute sends http-prefixed routes to the in-app web view, square-prefixed
 * routes back through a VIEW intent, and any other string to the system if something can handle
 * it. When this activity receives a VIEW intent, onNewIntent stores it and onStart reads its URI,
 * rejects it unless the scheme is "square", the authority is non-empty and a user is logged in,
 * cleans the authority and switches on it. Every path through handleRouteIntent ends in finish(),
 * so the activity shows no screen of its own.
 */
package com.obnetix.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obnetix.app.R;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.BizContentEvent;
import com.pelmebex.bidding.RouteGiftDialogEvent;
import com.pelmebex.bidding.RouteShowLiveGroupLevelEvent;
import com.pelmebex.bidding.RouteShareDialogEvent;
import com.pelmebex.bidding.RouteShowLiveGroupShowListEvent;
import com.pelmebex.bidding.CommonUtils;
import com.pelmebex.bidding.Analytics;
import com.obnetix.app.UserSession;
import org.greenrobot.eventbus.EventBus;
import com.obnetix.app.events.live.PopupWebViewEvent;
import com.obnetix.app.ui.chat.activity.ChatRouteActivity;
import com.obnetix.app.ui.finance.IncomeSummaryActivity;
import com.obnetix.app.ui.finance.PurchaseActivity;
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
import com.obnetix.app.ui.main.activity.HotLiveGroupActivity;
import com.obnetix.app.ui.main.activity.HotLiveShowActivity;
import com.pelmebex.bidding.MainSwitchLauncher;
import com.obnetix.app.ui.mv.MusicVideoActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.obnetix.app.ui.setting.AccountSafetyActivity;
import com.obnetix.app.ui.setting.FeedbackActivity;
import com.obnetix.app.ui.setting.PermissionManagementActivity;
import com.obnetix.app.ui.shortvideo.upload.ShortVideoSelectorActivity;
import com.obnetix.app.ui.feed.messages.pages.LikedFeedMessageActivity;
import com.obnetix.app.ui.feed.messages.pages.UserCommentActivity;
import com.pelmebex.bidding.VideoFeedLauncher;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import kotlin.text.StringsKt;

public class RouteActivity extends RxAppCompatActivity {

    /**
     * Passed to startActivityForResult when openRoute is called with an Activity, so a result for
     * this code comes back to that caller.
     */
    public static final int routeRequestCode = 1230;

    public static Intent buildViewIntent(String route) {
        if (TextUtils.isEmpty(route)) {
            return null;
        }

        Uri parsed = Uri.parse(route);
        if (parsed == null || TextUtils.isEmpty(parsed.getScheme())) {
            return null;
        }

        return new Intent(Intent.ACTION_VIEW, parsed);
    }

    public static void openRoute(Context context, String route) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(route)) {
            return;
        }

        // The "http" prefix also matches "https" routes, so both open in the in-app web view.
        if (route.startsWith("http")) {
            SquareWebViewActivity.start(context, route);
        } else if (route.startsWith("square")) {
            Intent intent = RouteActivity.buildViewIntent(route);
            if (intent == null) {
                return;
            }

            // An Activity caller starts the intent for a result; any other Context has no task of
            // its own, so Android requires FLAG_ACTIVITY_NEW_TASK there.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, RouteActivity.routeRequestCode);
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } else {
            // Routes with other schemes go to the system as a VIEW intent; setFlags replaces all
            // flags with NEW_TASK, and the intent is started only when CommonUtils.canHandleIntent
            // accepts it.
            Intent intent = new Intent();
            intent.setData(Uri.parse(route));
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (CommonUtils.canHandleIntent(intent)) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Storing the new intent makes the next onStart, and so handleRouteIntent, read the new URI;
     * without setIntent getIntent would still return the intent that first launched the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Routing runs in onStart, after onNewIntent has stored a newer intent, so each new link is
     * handled when the activity comes back.
     */
    @Override
    public void onStart() {
        super.onStart();
        handleRouteIntent();
    }

    private void handleRouteIntent() {
        Uri uri = getIntent().getData();
        if (uri == null) {
            finish();
            return;
        }

        String scheme = uri.getScheme();
        String authority = uri.getAuthority();
        String path = uri.getPath();
        // Login is read before the scheme and authority checks but only acts after them, so a
        // logged-out user's link is dropped with no screen opened.
        boolean haveLoggedIn = UserSession.isLoggedIn();
        if (TextUtils.isEmpty(scheme) || !"square".equals(scheme)) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(authority)) {
            finish();
            return;
        }
        if (!haveLoggedIn) {
            finish();
            return;
        }

        // The event records the authority before tabs, returns, newlines and outer whitespace are
        // removed.
        Analytics.trackEvent(RouteActivity.this, "Route", "authority", authority);

        // 防止中间有回车、换行、\t字符出现，导致switch校验失败
        if (authority.contains("\t")) {
            authority = authority.replaceAll("\t", "");
        }
        if (authority.contains("\r")) {
            authority = authority.replaceAll("\r", "");
        }
        if (authority.contains("\n")) {
            authority = authority.replaceAll("\n", "");
        }
        // Trimming after the removals handles mixed input: " feedback\n" becomes "feedback" and
        // then matches its case.
        authority = authority.trim();

        // Authorities with no matching case fall to the default label and only reach finish().
        switch (authority) {
            // A missing or empty user_id opens nothing.
            case "user_profile":
                String userId = uri.getQueryParameter("user_id");
                if (!TextUtils.isEmpty(userId)) {
                    UserProfileNavigator.openUserProfile(RouteActivity.this, userId);
                }
                break;

            case "live_show_create":
                LivePublishActivity.start(RouteActivity.this);
                break;

            case "my_income":
                IncomeSummaryActivity.start(RouteActivity.this);
                break;

            case "my_balance":
                Analytics.trackEvent(RouteActivity.this, "OpenPurchase", "type", "route");
                PurchaseActivity.start(RouteActivity.this);
                break;

            case "feedback":
                FeedbackActivity.start(RouteActivity.this);
                break;

            case "account_security":
                AccountSafetyActivity.start(RouteActivity.this);
                break;

            case "permission_management":
                PermissionManagementActivity.launch(RouteActivity.this);
                break;

            // Both id and pull_url must be present, and SquareLifeManager must report no playing
            // activity; otherwise the link is ignored and not logged.
            case "enter_live_show":
                String liveShowId = uri.getQueryParameter("id");
                String pullUrl = uri.getQueryParameter("pull_url");
                if (!TextUtils.isEmpty(liveShowId) && !TextUtils.isEmpty(pullUrl)
                        && !SquareLifeManager.INSTANCE.hasPlayingActivity()) {
                    startActivity(LivePullActivity.createPullIntent(RouteActivity.this, pullUrl, liveShowId));
                    Analytics.getInstance().logEvent("EnterLiveShow", "entry", "route", "liveShowId", liveShowId);
                }
                break;

            // Unlike enter_live_show, this case does not check for a playing activity before
            // starting playback.
            case "enter_recording_show":
                String liveShowId2 = uri.getQueryParameter("id");
                String pullUrl2 = uri.getQueryParameter("pull_url");
                if (!TextUtils.isEmpty(liveShowId2) && !TextUtils.isEmpty(pullUrl2)) {
                    LivePlayActivity
                            .start(RouteActivity.this, liveShowId2, pullUrl2);
                    Analytics.trackEvent(RouteActivity.this, "EnterRecordingShow", "entry", "route");
                }
                break;

            // This is the literal authority "default", a separate case from the switch's default
            // label; it starts MainSwitchLauncher.
            case "default":
                MainSwitchLauncher.start(RouteActivity.this);
                break;

            case "system_announcement":
                ChatRouteActivity.Companion.start(RouteActivity.this, null);
                break;

            // The height query text is converted by parseRouteHeight and url is posted even when
            // empty; a subscriber to PopupWebViewEvent shows the popup.
            case "popup_webview":
                int height = PopupWebViewEvent.parseRouteHeight(uri.getQueryParameter("height"));
                String url = uri.getQueryParameter("url");

                EventBus.getDefault()
                        .post(new PopupWebViewEvent(height, url, false, false));
                break;

            case "play_mv":
                // The id query value is passed as read, even if it is missing.
                MusicVideoActivity.launchById(RouteActivity.this, uri.getQueryParameter("id"));
                Analytics.trackEvent(RouteActivity.this, "EnterMusicVideo", "entry", "route");
                break;

            // With no path the link opens a feed by id; otherwise the first path keyword found,
            // checked in the order below, picks the screen, and a path matching none opens
            // nothing.
            case "short_video":
                if (TextUtils.isEmpty(path)) {
                    String channel = uri.getQueryParameter("channel");
                    String shortVideoId = uri.getQueryParameter("id");
                    // A numeric channel such as "5" gives 5; a missing or non-numeric channel such
                    // as "abc" gives null, sent on as Integer.MIN_VALUE.
                    Integer channelId = TextUtils.isEmpty(channel) ? null : StringsKt.toIntOrNull(channel);
                    VideoFeedLauncher.Companion.fetchShortFeedById(this, shortVideoId,
                            channelId == null ? Integer.MIN_VALUE : channelId);
                    Analytics.getInstance().logEvent("EnterShortVideo", "entry", "route", "shortVideoId", shortVideoId);
                } else if (path.contains("upload")) {
                    ShortVideoSelectorActivity.start(this);
                } else if (path.contains("received_likes")) {
                    LikedFeedMessageActivity.Companion.start(this);
                } else if (path.contains("received_comments")) {
                    UserCommentActivity.Companion.startWithTab(this, 0);
                } else if (path.contains("sent_comments")) {
                    UserCommentActivity.Companion.startWithTab(this, 1);
                }

                break;

            // Path keywords are tested in order with contains, so a path holding both "create" and
            // "nearby" opens the create screen, and "/quick_join" only reaches its branch because
            // no earlier keyword matches it.
            case "karaoke_room":
                if (TextUtils.isEmpty(path)) {
                    String karaokeRoomId = uri.getQueryParameter("id");
                    LiveGroupRouteActivity.start(RouteActivity.this, karaokeRoomId);
                    Analytics.getInstance().logEvent("EnterKaraokeRoom", "entry", "route", "karaokeRoomId", karaokeRoomId);
                } else if (path.contains("create")) {
                    LiveGroupCreateSubmitActivity.launch(RouteActivity.this);
                } else if (path.contains("nearby")) {
                    LiveGroupNearbyActivity.start(this);
                } else if (path.contains("recommend")) {
                    LiveGroupRecommendActivity.start(this);
                } else if (path.contains("level")) {
                    // The level and shows paths post events instead of starting screens, so
                    // something subscribed to them must react.
                    EventBus.getDefault().post(new RouteShowLiveGroupLevelEvent());
                } else if (path.contains("shows")) {
                    EventBus.getDefault().post(new RouteShowLiveGroupShowListEvent());
                } else if (path.contains("follow")) {
                    LiveGroupFollowedActivity.start(this);
                } else if (path.contains("quick_join")) {
                    LiveGroupQuickJoinActivity.Companion.start(this);
                } else if (path.contains("portal")) {
                    // The tab query value selects the slide to show and may be null.
                    LiveGroupMasterActivity.Companion.startWithSlide(this, uri.getQueryParameter("tab"));
                }

                break;

            case "webview":
                String webviewUrl = uri.getQueryParameter("url");
                // An empty url opens nothing, unlike popup_webview, which posts even without one.
                if (!TextUtils.isEmpty(webviewUrl)) {
                    SquareWebViewActivity.start(this, webviewUrl);
                }
                break;

            case "zhima_certification_callback":
                // The biz_content value is forwarded in a BizContentEvent for whichever subscriber
                // handles this callback.
                String bizContent = uri.getQueryParameter("biz_content");
                if (!TextUtils.isEmpty(bizContent)) {
                    EventBus.getDefault().post(new BizContentEvent(bizContent));
                }
                break;
            // Share and gift only post events; the dialogs appear only if a subscriber shows them.
            case "share":
                EventBus.getDefault().post(new RouteShareDialogEvent());
                break;
            case "gift":
                EventBus.getDefault().post(new RouteGiftDialogEvent(null));
                break;
            case "hot_live_show":
                HotLiveShowActivity.Launcher.start(RouteActivity.this);
                break;
            case "hot_karaoke_room":
                HotLiveGroupActivity.Companion.start(RouteActivity.this);
                break;
            default:
                break;
        }

        // Finishing right after dispatch removes this activity while any screen it started stays
        // open.
        finish();
    }
}
