/*
 * Turns push broadcasts into system notifications and stores the push client id. onReceive
 * switches on the bundle's integer "action". For 10001 it decodes the payload bytes as JSON into a
 * PushBaseResult, picks a target screen from its action string, wraps that screen in a
 * PendingIntent and passes title, text and intent to showNotification. For 10002 it saves the
 * "clientid" extra in AppPreferences. mContext is set at the start of onReceive and read by
 * showNotification, so showNotification must run after it within the same broadcast.
 */
package com.obnetix.app.receiver;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnetix.app.R;
import com.obnetix.app.model.data.push.FollowingLivePush;
import com.obnetix.app.model.data.push.PushBaseResult;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.phone.BindPhoneActivity;
import com.pelmebex.bidding.MainSwitchLauncher;
import com.pelmebex.bidding.AppPreferences;

public class GetuiPushReceiver extends BroadcastReceiver {

    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            intent.toUri(0);

            new StringBuilder("PushConsts: ").append(bundle.getInt("action"));

            // Action values other than 10001 and 10002 reach default and do nothing.
            switch (bundle.getInt("action")) {
                case 10001:
                    // 获取透传(payload)数据
                    byte[] payload = bundle.getByteArray("payload");

                    if (payload != null) {
                        // new String(byte[]) decodes the bytes with the platform default charset.
                        String data = new String(payload);
                        if (!TextUtils.isEmpty(data)) {
                            final Gson gson = new Gson();
                            // This first parse uses the raw type and is read for action, title and
                            // text; the payload is parsed again with its real type in the case
                            // that needs it.
                            final PushBaseResult baseResult = gson.fromJson(data, PushBaseResult.class);
                            // A missing or empty action shows nothing, and an action string not
                            // listed in the switch is ignored as well.
                            if (baseResult != null && !TextUtils.isEmpty(baseResult.action)) {
                                PendingIntent resultPendingIntent;
                                switch (baseResult.action) {
                                    case "following_user_start_live_show":
                                        // Parsing the same JSON again through a TypeToken gives
                                        // payload the FollowingLivePush type, so liveShowPullUrl
                                        // and liveShowId can be read from it.
                                        final PushBaseResult<FollowingLivePush> followingLiveResult =
                                                gson.fromJson(data, new TypeToken<PushBaseResult<FollowingLivePush>>() {
                                                }.getType());
                                        // The setting defaults to true, so this notification is
                                        // shown unless the preference was saved as false.
                                        if (AppPreferences.getInstance().getBoolean(R.string.saved_notify_when_following_live_start, true)) {
                                            Intent livePullIntent = LivePullActivity.createPullIntent(mContext, followingLiveResult.payload.liveShowPullUrl, followingLiveResult.payload.liveShowId);

                                            // addParentStack puts the parent activities declared
                                            // for LivePullActivity under the live screen, so Back
                                            // from it returns to them instead of leaving the app.
                                            TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
                                            stackBuilder.addParentStack(LivePullActivity.class);
                                            stackBuilder.addNextIntent(livePullIntent);
                                            // The millisecond time is cast to int, which keeps
                                            // only its low 32 bits; the value still changes every
                                            // millisecond, so each notification gets its own
                                            // PendingIntent.
                                            resultPendingIntent = stackBuilder.getPendingIntent((int) System.currentTimeMillis(),
                                                    PendingIntent.FLAG_UPDATE_CURRENT);

                                            showNotification(followingLiveResult.title, followingLiveResult.text, resultPendingIntent);
                                        }
                                        break;
                                    case "notification_bar_push":
                                        // CLEAR_TOP together with NEW_TASK brings an existing main
                                        // activity forward and finishes any activities above it.
                                        Intent homeIntent = MainSwitchLauncher.createMainIntent(mContext);
                                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                        // A time-based request code keeps this PendingIntent apart
                                        // from others for the same activity, so FLAG_UPDATE_CURRENT
                                        // does not replace the extras of an earlier pending one.
                                        resultPendingIntent = PendingIntent.getActivity(mContext, (int) System.currentTimeMillis(),
                                                homeIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                        showNotification(baseResult.title, baseResult.text, resultPendingIntent);
                                        break;
                                    case "announcement_notice":
                                        Intent homeDialogIntent = MainSwitchLauncher.createMainIntent(mContext);
                                        homeDialogIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        homeDialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The announcement text is sent twice: once as the
                                        // notification text, and once in the dialog_text extra
                                        // together with the is_show_dialog flag.
                                        homeDialogIntent.putExtra("is_show_dialog", true);
                                        homeDialogIntent.putExtra("dialog_text", baseResult.text);

                                        // The request code is fixed at 0, so FLAG_UPDATE_CURRENT
                                        // makes a newer announcement overwrite the extras of an
                                        // earlier pending one. Tapping an older notification then
                                        // delivers the latest text.
                                        resultPendingIntent = PendingIntent.getActivity(mContext, 0,
                                                homeDialogIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                        showNotification(baseResult.title, baseResult.text, resultPendingIntent);
                                        break;
                                    case "notify_bind_user_phone":
                                        Intent bindPhoneIntent = new Intent(mContext, BindPhoneActivity.class);
                                        // The fixed request code 0 means repeated bind-phone
                                        // pushes share one PendingIntent. It stays apart from the
                                        // announcement one because the target component differs.
                                        resultPendingIntent = PendingIntent.getActivity(mContext, 0,
                                                bindPhoneIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                                        showNotification(baseResult.title, baseResult.text, resultPendingIntent);
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case 10002:
                    // 获取ClientID(CID)
                    String cid = intent.getStringExtra("clientid");

                    // The key is the text of R.string.saved_getui_client_id. A null cid makes
                    // putString remove the key, and apply writes to disk asynchronously.
                    AppPreferences.getInstance().prefs.edit()
                            .putString(AppPreferences.getInstance().getResourceText(R.string.saved_getui_client_id), cid).apply();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posts one notification: an empty title falls back to the laoyou_live string, the content
     * intent is attached only when it is non-null, and a tap dismisses the notification.
     */
    private void showNotification(String title, String text, PendingIntent intent) {
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(mContext)
                        .setSmallIcon(R.drawable.notify_small)
                        .setContentTitle(TextUtils.isEmpty(title) ? mContext.getString(R.string.laoyou_live) : title)
                        .setContentText(text)
                        .setAutoCancel(true);

        if (intent != null) {
            mBuilder.setContentIntent(intent);
        }

        Notification notification = mBuilder.build();
        // defaults is OR-ed after build, so vibration is added to the defaults the builder set
        // rather than replacing them.
        notification.defaults |= Notification.DEFAULT_VIBRATE;

        NotificationManagerCompat notificationManager =
                NotificationManagerCompat.from(mContext);
        // The notification id comes from the current time, so each push adds a new notification;
        // two posted in the same millisecond would share an id, and the second would replace the
        // first.
        notificationManager.notify((int) System.currentTimeMillis(), notification);
    }
}
