package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.ShadowRetrofitPlatform;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.ui.edit.UserNameEditActivity;
import com.obnetix.app.ui.setting.SettingMainActivity;
import com.obnetix.app.ui.vip.VipJoinDialog;
import com.obnetix.app.ui.webview.SquareWebViewActivity;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.PreferenceHelper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.realm.Realm;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The screens a signed-in user opens, each from the intent its caller in the code builds. The user
 * is stored as the login stores it (the auth result's user, the token, the agreed terms).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRetrofitPlatform.class, instrumentedPackages = "retrofit2")
public class SignedInScreensTest {

    private static MockWebServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().equals("/api/v1/users/42.json")) {
                    return new MockResponse().setBody("{\"user\":{\"id\":\"42\",\"name\":\"Ann\"}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @Before
    public void signIn() {
        PreferenceHelper.getInstance().putString(R.string.saved_local_app_protocol_version, "1");
        AppComponentHolder.instance.initAppComponent();
        AppPreferences.getInstance().putString(R.string.saved_user_token, "tk");
        MyProfile profile = new Gson().fromJson("{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\"}",
                LaoyouProfileApiResult.class).toMyProfile();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(profile));
        realm.close();
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static android.webkit.WebView findWebView(android.view.View view) {
        if (view instanceof android.webkit.WebView) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent started(Runnable caller, Activity from) {
        caller.run();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    @Test
    public void settingsOpen() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity s = open(started(() -> SettingMainActivity.start(from), from));
        assertFalse(s.isFinishing());
        assertEquals(android.view.View.VISIBLE, s.findViewById(R.id.btn_log_out).getVisibility());
    }

    @Test
    public void webViewLoadsTheCallersUrl() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = server.url("/page.html").toString();
        Activity w = open(started(() -> SquareWebViewActivity.start(from, url), from));
        assertFalse(w.isFinishing());
        android.webkit.WebView web = findWebView(w.getWindow().getDecorView());
        assertNotNull(web);
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()), String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(url));
    }

    @Test
    public void nameEditOpens() throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Activity e = open(started(() -> UserNameEditActivity.Companion.start(from, "Ann"), from));
        assertFalse(e.isFinishing());
    }

    @Test
    public void vipDialogShows() throws Exception {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipJoinDialog.Companion.show(from.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(from.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VipJoinDialog));
    }
}
