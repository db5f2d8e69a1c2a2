/*
 * Handles an incoming deep link. On each start, the activity registers itself with DeepShare as
 * the callback, and the SDK then calls onSuccess or onFailed with the link data. onSuccess sends
 * users without a stored account to login, opens the live room for a recognised target, and falls
 * back to the main screen when data is missing or malformed. Each callback path ends in finish, so
 * the activity closes once the SDK has answered.
 */
package com.obnetix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import androidx.core.app.TaskStackBuilder;
import android.text.TextUtils;

import com.deepshare.sdk.DeepShare;
import com.deepshare.sdk.callback.DeepShareCallback;
import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.deepshare.EnterLiveShowRoom;
import com.obnetix.app.ui.liveshow.LivePullActivity;
import com.obnetix.app.ui.login.LoginHomeActivity;
import com.pelmebex.bidding.Logger2;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.MainSwitchLauncher;

import org.json.JSONObject;

public class DeepShareActivity extends BaseActivity implements DeepShareCallback {

    private Gson gson = new Gson();

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest link intent rather than
        // the one that first started the activity.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Init is repeated on every start and paired with DeepShare.onStop in onStop.
        DeepShare.init(this, "", this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        DeepShare.onStop();
    }

    @Override
    public void onSuccess(JSONObject data) {
        // Checked before the link data: without the has-user flag (default false), the link is
        // dropped and login opens instead.
        if (!AppPreferences
                .getInstance()
                .getBoolean(
                        R.string.pref_key_has_user,
                        false)) {
            openLoginScreen();
            return;
        }
        if (data == null) {
            openMainScreen();
            return;
        }
        String target, payload;
        // JSONObject.getString throws when a key is missing, and that case is treated like bad
        // data.
        try {
            target = data.getString("target");
            payload = data.getString("payload");
        } catch (Exception e) {
            Logger2.errorThrowable(e);
            openMainScreen();
            return;
        }
        if (TextUtils.isEmpty(target) ||
                TextUtils.isEmpty(payload)) {
            openMainScreen();
            return;
        }
        // Only enter_live_show_room is acted on. Any other target just finishes without opening
        // another screen.
        switch (target) {
            case "enter_live_show_room": {
                EnterLiveShowRoom vars;
                try {
                    // payload is itself a JSON string with keys such as live_show_id and
                    // live_show_pull_url, parsed here into the room fields.
                    vars = gson.fromJson(payload, EnterLiveShowRoom.class);
                } catch (Exception e) {
                    Logger2.errorThrowable(e);
                    openMainScreen();
                    return;
                }
                Intent i = LivePullActivity.createPullIntent(this, vars.pullUrl, vars.liveShowId);
                // Adds the parent activities declared for LivePullActivity beneath it, so Back
                // from the room leads into the app instead of out of it.
                TaskStackBuilder
                        .create(this)
                        .addNextIntentWithParentStack(i)
                        .startActivities();
                break;
            }
            default:
                break;
        }
        finish();
    }

    @Override
    public void onFailed(String error) {
        // Any SDK failure is logged, then the main screen opens.
        Logger2.errorPlain("DeepShare onFailed: " + error);
        openMainScreen();
        finish();
    }

    private void openMainScreen() {
        Intent i = MainSwitchLauncher.createMainIntent(this);
        // CLEAR_TOP with NEW_TASK reuses a running main screen and closes activities above it,
        // instead of stacking a duplicate.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    private void openLoginScreen() {
        LoginHomeActivity.startLogin(this);
        finish();
    }
}
