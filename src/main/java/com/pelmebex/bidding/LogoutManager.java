/*
 * Logs the user out and handles forced logouts. logOutUser shows a progress dialog and deletes the
 * listed Realm tables in an async transaction. On success, logoutAndFinish clears the profile and
 * preferences, stops the push service, logs out the video SDK, resets the app components and opens
 * the login screen. On failure, the user sees a toast and the error is logged and reported. For a
 * forced logout, the server's error message is shown in a dialog that cannot be cancelled, and its
 * OK button starts the same logOutUser path. A saved preference records that a forced logout
 * happened, and an instance flag stops a second dialog while one is open.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.ex.videosdk.BCVideoSDK;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.feed.FeedStatistics;
import com.obnetix.app.model.data.feed.FeedUnreadStatistics;
import com.obnetix.app.model.data.forest.ForestTree;
import com.obnetix.app.model.data.forest.ForestUserEntry;
import com.obnetix.app.model.data.shortplay.ShortPlayNavigationButton;
import com.obnetix.app.model.data.taskcenter.TaskCenterEntry;
import com.obnetix.app.model.data.user.Contributor;
import com.obnetix.app.model.db.ABTest;
import com.obnetix.app.model.db.CompleteProfileForm;
import com.obnetix.app.model.db.KtvSearchHistory;
import com.obnetix.app.model.db.LaoyouProfileExtra;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.PackGift;
import com.obnetix.app.model.db.ProfileAd;
import com.obnetix.app.model.db.ProfileFinance;
import com.obnetix.app.model.db.ProfileFollowStats;
import com.obnetix.app.model.db.SavedChatMessageObject;
import com.obnetix.app.model.db.ShowPrivilegeDialogUser;
import com.obnetix.app.model.db.ShowUserTasksPopup;
import com.obnetix.app.model.db.ShownMainPopup;
import com.obnetix.app.model.db.UserInvitationCodeSetting;
import com.obnetix.app.model.db.UserPhoto;
import com.obnetix.app.model.db.VideoFeedPublishCache;
import com.obnetix.app.model.db.XiaoZhanProfileExtra;
import com.obnetix.app.push.SquarePushService;
import com.obnetix.app.ui.login.LoginHomeActivity;

import java.util.Set;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmResults;

import org.json.JSONObject;

import retrofit2.Response;

public class LogoutManager {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes sure a thread that
     * sees a non-null reference also sees a fully built object.
     */
    public static volatile LogoutManager instance;

    public static String[] realmModelNames = {
            "HotQA",
            "ChatGiftResult",
            "ForwardConfig",
            "AppConfigLiveChatConfig",
            "UserChat",
            "MVGiftResult",
            "AppTips",
            "Accompany",
            "QABannerResult",
            "ReceivedJointConfig",
            "CoterieAppConfig",
            "LiveShowGiftResult",
            "SavedChatMessageObject",
            "QAPillBannerResult",
            "AppConfigs",
            "SingingScoreConfig",
            "ProfileAdFlipCard",
            "KtvSinger",
            "HpkpData",
            "Gift",
            "AppLiveShowConfig",
            "ChattingUserProperty",
            "KtvLct",
            "ChatAbility",
            "AppTabConfigs",
            "EntertainmentTabConfig",
            "LiveShowPublishConfig",
            "LiveShowChannelConfig",
            "ShortVideoAppConfig",
            "ChatSender",
            "LiveShowGlobalConfigs",
            "KtvLyric",
            "CreateLiveShowAppConfigs",
            "Banner",
            "LiveGroupGiftResult",
            "ThemeItem",
            "InviteAudienceJointApplyRecord",
            "AppConfigChatConfig",
            "KtvAudio",
            "BottomTabIcons",
            "ChatSession",
            "SavedBytedEffectParam",
            "FixBannerModeConfig",
            "AbilityState",
            "CashInvitationConfig",
            "MomentConfig",
            "GrabbedTimingLuckyMoneyInfo",
            "SavedUser",
            "LiveShowBusyWsThreshold",
            "ComboGift",
            "GiftTab",
            "SplashScreen",
            "PushCache",
            "ForestConfig",
            "SavedShowNewbieBannerHint",
            "SendGiftConfigs",
            "SendGiftAvailableConfigs",
            "InsertQuCoinConfig",
            "VideoFeedAccompanySelectRecord",
            "LocalSong",
    };

    private LogoutManager() {}

    /**
     * Runs only after the Realm deletion has succeeded. The login screen is started with clear-top
     * and only then is the calling activity finished.
     */
    public static void logoutAndFinish(final Activity activity) {
        LogoutManager.clearCaches();
        SquarePushService.Companion.stopService(activity);
        BCVideoSDK.Companion.getInstance().logout();
        AppComponentHolder.reset();
        LoginHomeActivity.startLoginClearTop(activity);
        activity.finish();
    }

    /**
     * Failure path shared by the async transaction's error callback: toast for the user, a local
     * log entry and a crash report.
     */
    public static void onLogoutError(Throwable ex) {
        ToastUtils.showToast(R.string.log_out_fail);
        Logger2.errorThrowable(ex);
        CrashReporter.reportException(ex);
    }

    /**
     * 退出登录：清除本地数据后返回登录页
     */
    public static void logOutUser(final Activity activity) {
        // With a null activity nothing happens at all: no analytics event, no dialog, no data
        // deleted.
        if (activity == null) {
            return;
        }
        Analytics.logEvent("UserLogOut", "fromPage", activity.getClass().getSimpleName());
        ProgressDialog progressDialog = CommonUtils.createProgressDialogById(activity, R.string.log_out_ing);
        progressDialog.show();

        SquareRouter.INSTANCE.clearPendingUrl();

        // The async transaction runs deleteRealmData on Realm's own background instance, so
        // closing this thread's instance right after starting it does not stop the work; the
        // success or error callback comes back on this thread's looper and dismisses the dialog.
        final Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(realm1 -> deleteRealmData(realm1), () -> onLogOutSuccess(progressDialog, activity), ex -> onLogOutFailure(progressDialog, ex));
        realm.close();
    }

    public static void onLogOutFailure(final ProgressDialog progressDialog, Throwable ex) {
        ExtensionsKt.dismissSafely(progressDialog);
        onLogoutError(ex);
    }

    public static void onLogOutSuccess(final ProgressDialog progressDialog, final Activity activity) {
        ExtensionsKt.dismissSafely(progressDialog);
        logoutAndFinish(activity);
    }

    /**
     * Lives only in the singleton, so it resets when the process restarts, unlike the saved
     * preference below; true from the moment the force-logout dialog is shown until OK is pressed.
     */
    public boolean forceLogOutTriggered = false;

    /**
     * Reads the saved flag, which survives restarts; it is false when it has never been written or
     * after clearForceLogOut.
     */
    public static boolean isForceLogOut() {
        return PreferenceHelper.getInstance().getBoolean(R.string.saved_is_trigger_force_log_out, false);
    }

    public static LogoutManager getInstance() {
        if (instance == null) {
            synchronized (LogoutManager.class) {
                if (instance == null) {
                    instance = new LogoutManager();
                }
            }
        }
        return instance;
    }

    /**
     * 删除 Realm 缓存
     */
    public static void deleteRealmData(Realm realm) {
        // Only chat messages with no bindingUserId are removed here. SavedChatMessageObject is not
        // in the class list below, so messages that have a bindingUserId stay.
        RealmResults<SavedChatMessageObject> chatMessages = realm.where(SavedChatMessageObject.class).isNull("bindingUserId").findAll();
        if (chatMessages != null) {
            Logger2.debug("offline", "old SystemAnnouncement size " + chatMessages.size());
            chatMessages.deleteAllFromRealm();
        }

        Set<Class<? extends RealmModel>> realmObjectClasses = realm.getConfiguration().getRealmObjectClasses();
        for (Class<? extends RealmModel> realmObjectClass : realmObjectClasses) {
            // Every model class in the Realm configuration is checked, but only the classes listed
            // here are emptied; tables for all other classes keep their rows.
            if (realmObjectClass == MyProfile.class
                    || realmObjectClass == LaoyouProfileExtra.class
                    || realmObjectClass == XiaoZhanProfileExtra.class
                    || realmObjectClass == ProfileFollowStats.class
                    || realmObjectClass == ProfileFinance.class
                    || realmObjectClass == UserPhoto.class
                    || realmObjectClass == CompleteProfileForm.class
                    || realmObjectClass == KtvSearchHistory.class
                    || realmObjectClass == ShowUserTasksPopup.class
                    || realmObjectClass == ShownMainPopup.class
                    || realmObjectClass == UserInvitationCodeSetting.class
                    || realmObjectClass == Contributor.class
                    || realmObjectClass == TaskCenterEntry.class
                    || realmObjectClass == ForestUserEntry.class
                    || realmObjectClass == PackGift.class
                    || realmObjectClass == ForestTree.class
                    || realmObjectClass == ABTest.class
                    || realmObjectClass == ProfileAd.class
                    || realmObjectClass == ShowPrivilegeDialogUser.class
                    || realmObjectClass == FeedUnreadStatistics.class        // 清除未读计数
                    || realmObjectClass == VideoFeedPublishCache.class
                    || realmObjectClass == FeedStatistics.class
                    || realmObjectClass == ShortPlayNavigationButton.class) {
                realm.delete(realmObjectClass);           // 需要保留的表格，用 delete 清除数据
            } else {
                realmObjectClass.getSimpleName();
            }
        }
    }

    /**
     * Runs on the main thread after the Realm transaction, so profile and preference data are
     * cleared only when the table deletion has succeeded.
     */
    public static void clearCaches() {
        MyProfileStore.clearProfile();
        AppPreferences.getInstance().clearAll();
    }

    /**
     * Persisted so that isForceLogOut still reports the forced logout after the app restarts;
     * showForceLogOutDialog sets it on every call that passes its checks.
     */
    public void markForceLogOut() {
        PreferenceHelper.getInstance().putBoolean(R.string.saved_is_trigger_force_log_out, true);
    }

    public void clearForceLogOut() {
        PreferenceHelper.getInstance().putBoolean(R.string.saved_is_trigger_force_log_out, false);
    }

    /**
     * Expects an error body such as {"message":"X"} and shows "X". Any failure falls back to the
     * default string: a null error body, a body that is not JSON, or a missing "message" key. The
     * error body can be read only once.
     */
    public void onForceLogOutResponse(final Activity activity, Response response) {
        String errorJson;
        String errorMessage;
        try {
            errorJson = response.errorBody().string();
            JSONObject jsonObject = new JSONObject(errorJson);
            errorMessage = jsonObject.get("message").toString();
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            errorMessage = null;
        }
        showForceLogOutDialog(activity, errorMessage == null ? activity.getString(R.string.log_out_force_message) : errorMessage);
    }

    /**
     * The checks run in order: null activity, then not on the main thread, then an activity that
     * is finishing. Any failed check skips the flag, the dialog and the service stop.
     */
    public void showForceLogOutDialog(final Activity activity, String message) {
        if (activity == null) {
            return;
        }
        // 只在主线程弹出对话框
        if (Looper.getMainLooper() != Looper.myLooper()) {
            Logger2.errorTagged("offline", "Looper.getMainLooper() != Looper.myLooper()");
            return;
        }
        if (activity instanceof BaseActivity && ((BaseActivity) activity).isFinishingOrDestroyed()) {
            return;
        }
        markForceLogOut();
        // Repeated calls while the dialog is open, for example from several rejected requests,
        // still set the saved flag and stop the push service but show no second dialog.
        if (!forceLogOutTriggered) {
            forceLogOutTriggered = true;
            // The dialog cannot be cancelled, so OK is the only way out, and it always leads to
            // logOutUser.
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setNegativeButton(R.string.ok, (dialog, which) -> onForceLogOutConfirmed(activity, dialog, which))
                    .setCancelable(false)
                    .show();
        }
        SquarePushService.Companion.stopService(activity);
    }

    public final void onForceLogOutConfirmed(Activity activity, DialogInterface dialog, int which) {
        LogoutManager.logOutUser(activity);
        // logOutUser only starts the async deletion, so this flag is reset before the data is
        // actually gone. If the activity is null the flag is still reset and nothing else happens.
        forceLogOutTriggered = false;
    }
}
