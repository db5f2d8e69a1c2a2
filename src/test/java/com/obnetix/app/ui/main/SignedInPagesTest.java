package com.obnetix.app.ui.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.db.SavedUser;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.chat.activity.ChatSessionActivity;
import com.obnetix.app.ui.profile.UserProfileNavigator;
import com.pelmebex.bidding.AppComponentHolder;
import com.pelmebex.bidding.AppPreferences;
import com.pelmebex.bidding.ChatLauncher;
import com.pelmebex.bidding.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import io.realm.Realm;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** A signed-in user's chat with another user and the profile pages' buttons, each opened by its caller's intent. */
@RunWith(RobolectricTestRunner.class)
public class SignedInPagesTest {

    private static final String[][] ANSWERS = {
        {"/api/v1/users/7.json", "{\"user\":{\"id\":\"7\",\"name\":\"Robert\",\"photo_urls\":[]}}"},
        {"/api/v1/users/42.json", "{\"user\":{\"id\":\"42\",\"name\":\"Ann\",\"photo_urls\":[]}}"},
        {"/api/v1/chats/users.json", "{\"users\":[{\"id\":\"7\",\"name\":\"Robert\"}]}"},
        {"/api/v1/complaints.json", "{\"complaints\":[]}"},
        {"/api/v1/chats/7.json", "{\"user\":{\"id\":\"7\",\"name\":\"Robert\"},\"allow_reply\":true,\"advanced_chat_forms\":{}}"},
        {"/api/v1/chats/42.json", "{\"user\":{\"id\":\"42\",\"name\":\"Ann\"},\"allow_reply\":true,\"advanced_chat_forms\":{}}"},
        {"/api/v1/chats/7/fast_replies.json", "{\"fast_replies\":[]}"},
        {"/api/v1/chats/7/banners.json", "{\"banners\":[]}"},
        {"/api/v1/users/7/moment_feeds.json", "{\"feeds\":[]}"},
        {"/api/v1/users/7/contributors.json", "{\"contributors\":[]}"},
        {"/api/v1/users/7/recording_shows.json", "{\"shows\":[],\"total_count\":0}"},
        {"/api/v1/users/42/moment_feeds.json", "{\"feeds\":[]}"},
        {"/api/v1/users/42/contributors.json", "{\"contributors\":[]}"},
        {"/api/v1/users/42/recording_shows.json", "{\"shows\":[],\"total_count\":0}"},
        {"/api/v1/followers/7.json", "{\"following\":false,\"followed\":false}"},
    };

    /** Error codes of the running case only, by path (without the query); they come before every answer. */
    private static final Map<String, Integer> caseCodes = new ConcurrentHashMap<>();

    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Integer code = caseCodes.get(request.getPath().split("\\?")[0]);
                if (code != null) {
                    return new MockResponse().setResponseCode(code);
                }
                if (request.getPath().matches("/api/v1/users/\\d+/live_show.json")) {
                    return new MockResponse().setResponseCode(404);
                }
                for (String[] answer : ANSWERS) {
                    if (request.getPath().startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @Before
    public void signIn() {
        PreferenceHelper.getInstance().putBoolean(R.string.saved_is_trigger_force_log_out, false);
        PreferenceHelper.getInstance().putString(R.string.saved_local_app_protocol_version, "1");
        AppComponentHolder.instance.initAppComponent();
        AppPreferences.getInstance().putString(R.string.saved_user_token, "tk");
        MyProfile profile = new Gson().fromJson("{\"id\":\"42\",\"name\":\"Ann\",\"photo_url\":\"http://127.0.0.1/a.png\"}",
                LaoyouProfileApiResult.class).toMyProfile();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(profile));
        realm.close();
    }

    @After
    public void forgetCaseCodes() {
        caseCodes.clear();
    }

    private static Activity open(Consumer<Activity> caller) throws Exception {
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        caller.accept(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Sends "Good evening" to Bob from his chat, which stores the chat's session, and closes the chat. */
    private SavedUser sendGoodEveningToBob() throws Exception {
        SavedUser bob = new Gson().fromJson("{\"id\":\"7\",\"name\":\"Bob\"}", SavedUser.class);
        Activity chat = open(from -> ChatLauncher.startChat(from, bob));
        ((EditText) chat.findViewById(R.id.et_input)).setText("Good evening");
        chat.findViewById(R.id.iv_panel_send).performClick();
        ScreenServer.awaitText(chat.findViewById(R.id.rv_chat), "Good evening");
        chat.finish();
        return bob;
    }

    @Test
    public void aSentTextShowsInTheChatAndAgainWhenTheChatIsReopened() throws Exception {
        SavedUser bob = sendGoodEveningToBob();
        Activity again = open(from -> ChatLauncher.startChat(from, bob));
        ScreenServer.awaitText(again.findViewById(R.id.rv_chat), "Good evening");
    }

    @Test
    public void aChatWhoseFollowStateFailsStillShows() throws Exception {
        caseCodes.put("/api/v1/followers/7.json", 500);
        SavedUser bob = new Gson().fromJson("{\"id\":\"7\",\"name\":\"Bob\"}", SavedUser.class);
        Activity chat = open(from -> ChatLauncher.startChat(from, bob));
        ScreenServer.idleUntil(() -> "Robert".contentEquals(((TextView) chat.findViewById(R.id.tv_title)).getText()));
        // The follow state is asked for first when the chat opens; its error comes back by now.
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(500);
        ScreenServer.idleUntil(() -> System.nanoTime() > end);
        assertFalse(chat.isFinishing());
        assertTrue(chat.findViewById(R.id.et_input).isShown());
    }

    @Test
    public void aChatTappedInTheHalfScreenMessageListOpensInHalfScreen() throws Exception {
        sendGoodEveningToBob();
        // The message list as a room's menu opens it: half-screen, over the room.
        Activity list = open(from -> ChatSessionActivity.start(from, true, null, "karaokeRoom"));
        ScreenServer.awaitText(list.findViewById(R.id.rv_list), "Good evening");
        list.findViewById(R.id.fl_user).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        assertTrue(started.getBooleanExtra(ChatLauncher.EXTRA_KEY_HALF_SCREEN_VIEW_MODE, false));
        assertFalse(started.getBooleanExtra(ChatLauncher.EXTRA_KEY_FROM_STRANGER_PAGE, true));
    }

    @Test
    public void anotherUsersPageShowsFollowAndChatAndMyPageOnlyEdit() throws Exception {
        Activity other = open(from -> UserProfileNavigator.openUserProfile(from, "7"));
        ScreenServer.idleUntil(() -> other.findViewById(R.id.ll_chat).isShown());
        assertTrue(other.findViewById(R.id.ll_follow).isShown());
        assertFalse(other.findViewById(R.id.ll_edit).isShown());

        Activity mine = open(from -> UserProfileNavigator.openUserProfile(from, "42"));
        assertTrue(mine.findViewById(R.id.ll_edit).isShown());
        assertFalse(mine.findViewById(R.id.ll_follow).isShown());
        assertFalse(mine.findViewById(R.id.ll_chat).isShown());
    }
}
