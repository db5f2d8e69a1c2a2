/*
 * Fetches main-screen popups from the server, picks at most one that is unexpired and passes a
 * Realm-backed shown-history check, shows it as an image dialog, and records it as shown. Its
 * embedded system-announcement push is then handed to NotificationHelper on a worker thread. Calls
 * flow fetchMainPopups → handlePopupBody → shouldShowPopup → showPopup → showPushResult. The Realm
 * instance is opened in the constructor and closed on ON_DESTROY, and every Realm-using entry
 * point checks realm.isClosed() first.
 */
package com.obnetix.app.ui.main.manager;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.Gson;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.config.MainPopup;
import com.obnetix.app.model.data.push.PushBaseResult;
import com.obnetix.app.model.db.ChattingUserProperty;
import com.obnetix.app.model.db.SavedChatMessageObject;
import com.obnetix.app.model.db.ShownMainPopup;
import com.obnetix.app.request.http.SquareService;
import com.obnetix.app.ui.main.fragment.ImagePopupDialog;
import com.pelmebex.bidding.ApiCallback;
import com.pelmebex.bidding.HttpResponse;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.NotificationHelper;
import kotlin.Unit;

import io.realm.Realm;
import io.realm.RealmResults;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainPopupManager implements LifecycleObserver {
    @Inject SquareService mSquareService;
    @Inject Gson mGson;
    public final BaseActivity activity;
    public final Realm realm;


    public MainPopupManager(BaseActivity activity) {
        // Injection runs first, because mSquareService and mGson are null until the app component
        // fills them.
        AppComponentHolder.getAppComponent().inject(this);
        this.activity = activity;
        // This manager owns the instance, and onDestroy is the only place that closes it.
        realm = Realm.getDefaultInstance();
        activity.getLifecycle().addObserver(this);
    }

    public final void showPopup(String jsonPush, MainPopup popup ) {
        // Any failed guard is a silent no-op: nothing is shown and nothing is recorded.
        if (popup == null || popup.isExpired() || realm == null || realm.isClosed() || activity.isFinishingOrDestroyed()) {
            return;
        }

        try {
            ImagePopupDialog.show(activity.getSupportFragmentManager(), popup.imageUrl, popup.redirectUrl);
            // The popup is marked shown before the push JSON is parsed, so a parse failure below
            // still leaves the dialog up and the popup recorded; the exception is only logged.
            realm.executeTransaction(transactionRealm -> markPopupShown(popup, transactionRealm));
            PushBaseResult result = mGson.fromJson(jsonPush, PushBaseResult.class);
            //数据库存储红点不显示
            result.setShowRedPoint(false);
            String jsonPushNoSignature = NotificationHelper.extractSystemAnnouncementPayload(jsonPush);
            // Exceptions thrown on the worker thread are not caught by the surrounding try.
            NotificationHelper.runOnWorkerThread(() -> showPushResult(result,jsonPushNoSignature));
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }

    public final void  showPushResult(PushBaseResult result,String jsonPushNoSignature){
        NotificationHelper.handleSysAnnouncementPush(
                activity,
                result,
                jsonPushNoSignature,
                false,
                MainPopupManager::buildChattingMessage
        );
    }

    /**
     * Must run inside a write transaction, as showPopup does with executeTransaction. The stored
     * millisecond timestamp is what shouldShowPopup reads back through max("shownTime").
     */
    public static void markPopupShown(MainPopup pushBaseResult, Realm realm) {
        realm.copyToRealmOrUpdate(new ShownMainPopup(pushBaseResult.id, System.currentTimeMillis()));
    }

    // Only a popup never shown before, and only when the last shown popup is more than interval seconds old
    public final boolean shouldShowPopup(String id, int interval) {
        if (realm == null || realm.isClosed() || activity.isFinishingOrDestroyed() || TextUtils.isEmpty(id)) {
            return false;
        }

        RealmResults<ShownMainPopup> all = realm.where(ShownMainPopup.class).equalTo("id", id).findAll();
        if (all.isEmpty()) {
            // max returns null when no popup has ever been stored, so the first popup is always
            // allowed. For example, with interval 3600 and the last popup shown 5000 s ago, 5000 >
            // 3600 gives true. Integer division truncates, so 3600.9 s becomes 3600, which is not
            // > 3600, and the result is false.
            Number number = realm.where(ShownMainPopup.class).findAll().max("shownTime");
            if (number == null) {
                return true;
            } else {
                return (System.currentTimeMillis() - number.longValue()) / 1000 > interval;
            }
        }
        return false;
    }

    public void fetchMainPopups() {
        mSquareService.getMainPopups()
                .enqueue(new ApiCallback<ResponseBody>() {
                    @Override
                    public void onResponse(HttpResponse<ResponseBody> response) {
                        // A non-successful response is dropped here without logging.
                        if (response.isSuccessful()) {
                                handlePopupBody(response.getRawResponse().body());
                        }

                    }
                });
    }

    /**
     * Expects a body like {"popups":[...], "interval":n}, where each popup element also carries a
     * "system_announce_push" object. The body is read once into a string because it can only be
     * consumed once. The break means at most one popup is shown per response. A missing key throws
     * a JSONException, which is logged and ends the loop.
     */
    public final void handlePopupBody(ResponseBody body) {
        try {
            String popu = body.string();
            JSONArray popups = new JSONObject(popu).getJSONArray("popups");
            int interval = new JSONObject(popu).getInt("interval");
            for (int i = 0; i < popups.length(); i++) {
                JSONObject pop = popups.getJSONObject(i);
                MainPopup popup = mGson.fromJson(pop.toString(), MainPopup.class);
                if (!popup.isExpired() && shouldShowPopup(popup.id, interval)) {
                    showPopup(pop.getJSONObject("system_announce_push").toString(),popup);
                    break;
                }
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }


    @SuppressWarnings({"unused", "CanBeFinal"})
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After close, showPopup and shouldShowPopup return early through their isClosed checks.
        realm.close();
        activity.getLifecycle().removeObserver(this);
    }

    public static Unit buildChattingMessage(SavedChatMessageObject savedObj, ChattingUserProperty savedUser) {
        return null;
    }
}
