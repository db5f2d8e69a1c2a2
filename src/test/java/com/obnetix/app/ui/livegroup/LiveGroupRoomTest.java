package com.obnetix.app.ui.livegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.livegroup.LiveGroup;
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult;
import com.obnetix.app.model.data.livegroup.LiveGroupSwitch;
import com.obnetix.app.model.data.user.BaseUser;
import com.obnetix.app.ui.custom.ProgressArc;
import com.obnetix.app.ui.custom.live.LiveGroupStateButton;
import com.obnetix.app.ui.edit.LiveGroupIntroduceEditActivity;
import com.obnetix.app.ui.edit.LiveGroupNameEditActivity;
import com.obnetix.app.ui.incomerank.base.BaseIncomeRankDialog;
import com.obnetix.app.ui.incomerank.livegroup.LiveGroupIncomeRankDialog;
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupCreateStandByActivity;
import com.obnetix.app.ui.livegroup.activity.LiveGroupRouteActivity;
import com.obnetix.app.ui.livegroup.level.LiveGroupLevelUpdateDialog;
import com.obnetix.app.ui.livegroup.multi.MultiLiveGroupReadyConfirmDialog;
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment;
import com.obnetix.app.ui.livegroup.single.SingleModeLiveGroupFragment;
import com.obnetix.app.ui.profile.adapter.UserDataAdapter;
import com.pelmebex.bidding.LiveGroupInfoUpdateEvent;
import com.pelmebex.bidding.UserProfileOpener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Supplier;

/** The KTV group room: opened from a group of a list or by id, in the mode its places ask for; its gift panel. */
@RunWith(RobolectricTestRunner.class)
public class LiveGroupRoomTest {

    private static RoomServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RoomServer();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void signIn() {
        server.signIn("u1", "Anna");
        // What a one-place room asks of the server as it opens (a failure there is only logged).
        server.bodies.put("/api/v1/karaoke_rooms/g1/configs.json", "{\"support_score_challenge\":false}");
    }

    @After
    public void resetIoScheduler() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    private static String group(int status, int places) {
        return "{\"id\":\"g1\",\"name\":\"Night Songs\",\"status\":" + status + ",\"showing_places_count\":" + places
                + ",\"creator\":{\"id\":\"c1\",\"name\":\"Cleo\"}}";
    }

    private static Fragment page(Activity room) {
        return ((FragmentActivity) room).getSupportFragmentManager().findFragmentById(R.id.holder_fragment_container);
    }

    @Test
    public void aGroupOfTheListOpensItsRoomWithOnePlaceInSingleMode() {
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", group(LiveGroup.LIVE_GROUP_STATUS_OK, 1));
        AppCompatActivity host = RoomServer.host();

        new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class).route(host);
        Activity room = RoomServer.openStarted(host);

        RoomServer.idleUntil(() -> page(room) != null);
        assertTrue(page(room) instanceof SingleModeLiveGroupFragment);
        assertEquals("Night Songs", ((TextView) room.findViewById(R.id.tv_live_group_name)).getText().toString());
        assertFalse(room.isFinishing());

        // A user's profile card opens over the room.
        for (String path : new String[] {"karaoke_rooms/g1/members/u1", "karaoke_rooms/g1/members/c1", "users/c1/profile",
                "users/c1/medals/summary", "users/c1/medals/actived", "users/c1/profile_card_border", "users/c1/fans_club"}) {
            server.bodies.put("/api/v1/" + path + ".json", "{}");
        }
        server.bodies.put("/api/v1/users/c1.json", "{\"user\":{\"id\":\"c1\",\"name\":\"Cleo\"}}");
        UserProfileOpener.showUserProfile((BaseActivity) room,
                new UserDataAdapter(new Gson().fromJson("{\"id\":\"c1\",\"name\":\"Cleo\"}", BaseUser.class)));
        RoomServer.idleUntil(() -> ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("LiveGroupSingleModeProfileDialog") != null);
        assertTrue(((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("LiveGroupSingleModeProfileDialog").requireView().isShown());
    }

    @Test
    public void aOnePlaceRoomOpensInSingleModeAlthoughItsConfigsFail() {
        server.bodies.remove("/api/v1/karaoke_rooms/g1/configs.json");
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", group(LiveGroup.LIVE_GROUP_STATUS_OK, 1));
        // The room's calls run at once, so their answers (the 404 too) reach the main looper as it idles.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        AppCompatActivity host = RoomServer.host();

        new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class).route(host);
        Activity room = RoomServer.openStarted(host);

        RoomServer.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/karaoke_rooms/g1/configs.json ")));
        assertTrue(page(room) instanceof SingleModeLiveGroupFragment);
        assertFalse(room.isFinishing());
    }

    /** Opens room g1, one place, from its group as the app does, and waits for its page. */
    private Activity openOnePlaceRoom() {
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", group(LiveGroup.LIVE_GROUP_STATUS_OK, 1));
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class).route(host);
        Activity room = RoomServer.openStarted(host);
        RoomServer.idleUntil(() -> page(room) != null);
        return room;
    }

    @Test
    public void anotherGroupsInfoUpdateLeavesTheOpenRoomAlone() {
        Activity room = openOnePlaceRoom();
        TextView name = room.findViewById(R.id.tv_live_group_name);

        // The user edited another group of theirs: its name and six places.
        EventBus.getDefault().post(new LiveGroupInfoUpdateEvent(new Gson().fromJson(
                group(LiveGroup.LIVE_GROUP_STATUS_OK, 6).replace("g1", "g2").replace("Night Songs", "Other Room"), LiveGroup.class)));
        ShadowLooper.idleMainLooper();
        assertEquals("Night Songs", name.getText().toString());
        assertTrue(page(room) instanceof SingleModeLiveGroupFragment);

        EventBus.getDefault().post(new LiveGroupInfoUpdateEvent(new Gson().fromJson(
                group(LiveGroup.LIVE_GROUP_STATUS_OK, 1).replace("Night Songs", "Renamed"), LiveGroup.class)));
        assertEquals("Renamed", name.getText().toString());
    }

    @Test
    public void aNameTheServerRefusesLeavesTheNameScreenUsable() {
        AppCompatActivity host = RoomServer.host();
        LiveGroupNameEditActivity.start(host, new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class), 16);
        LiveGroupNameEditActivity editor = (LiveGroupNameEditActivity) RoomServer.openStarted(host);

        // The server has no answer for the update but 404.
        editor.getBinding().etInput.setText("Late Songs");
        editor.getBinding().btnSubmit.performClick();

        RoomServer.idleUntil(() -> !editor.getProgressDialog().isShowing());
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("PUT /api/v1/karaoke_rooms/g1.json")));
    }

    @Test
    public void anIntroduceTheServerRefusesLeavesTheIntroduceScreenUsable() {
        AppCompatActivity host = RoomServer.host();
        LiveGroupIntroduceEditActivity.start(host, new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1)
                .replace("}}", "},\"introduce\":\"We sing\"}"), LiveGroup.class), 16);
        LiveGroupIntroduceEditActivity editor = (LiveGroupIntroduceEditActivity) RoomServer.openStarted(host);

        // The server has no answer for the update but 404.
        editor.getBinding().etInput.setText("We sing late");
        editor.getBinding().btnSubmit.performClick();

        RoomServer.idleUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("PUT /api/v1/karaoke_rooms/g1.json")));
        RoomServer.idleUntil(() -> !editor.getProgressDialog().isShowing());
    }

    @Test
    public void aGroupWithoutAnIntroduceOpensItsIntroduceScreenEmpty() {
        AppCompatActivity host = RoomServer.host();
        LiveGroupIntroduceEditActivity.start(host, new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class), 16);
        LiveGroupIntroduceEditActivity editor = (LiveGroupIntroduceEditActivity) RoomServer.openStarted(host);
        assertEquals("", editor.getBinding().etInput.getText().toString());
    }

    @Test
    public void aGroupWithSeveralPlacesOpensItsRoomInMultiMode() {
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", group(LiveGroup.LIVE_GROUP_STATUS_OK, 6));
        AppCompatActivity host = RoomServer.host();

        new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 6), LiveGroup.class).route(host);
        Activity room = RoomServer.openStarted(host);

        RoomServer.idleUntil(() -> page(room) != null);
        assertTrue(page(room) instanceof MultiModeLiveGroupFragment);
        assertFalse(room.isFinishing());

        // A place ready in the multi-mode room asks the user to sing with sound or video.
        MultiLiveGroupReadyConfirmDialog.show(((FragmentActivity) room).getSupportFragmentManager(),
                new Gson().fromJson("{\"position\":1,\"ttl\":30}", LiveGroupShowReadyResult.class), true);
        RoomServer.idleUntil(() -> ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("MultiLiveGroupReadyConfirmDialog") != null);
        View confirm = ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("MultiLiveGroupReadyConfirmDialog").requireView();
        assertTrue(confirm.findViewById(R.id.tv_publish_sound).isShown());
    }

    @Test
    public void theRoomsSongBookListsItsHotSongs() {
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", group(LiveGroup.LIVE_GROUP_STATUS_OK, 1));
        server.bodies.put("/api/v1/karaoke_rooms/g1/hot_accompanies.json",
                "{\"accompanies\":[{\"id\":\"a1\",\"name\":\"Moon River\",\"singer\":{\"name\":\"Andy\",\"photo_url\":\"\"},\"audio\":{\"url\":\"\",\"length\":215}}]}");
        server.bodies.put("/api/v1/users/u1/sung_accompanies.json", "{\"accompanies\":[]}");
        AppCompatActivity host = RoomServer.host();
        new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class).route(host);
        Activity room = RoomServer.openStarted(host);
        RoomServer.idleUntil(() -> page(room) != null);

        ((LiveGroupActivity) room).openKtvBook();

        RoomServer.idleUntil(() -> ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment && f.getView() != null
                        && RoomServer.texts(f.getView()).contains("Moon River")));
    }

    @Test
    public void theRoomsSongBookOpensAlthoughItsMinePageFails() {
        server.bodies.put("/api/v1/karaoke_rooms/g1/hot_accompanies.json",
                "{\"accompanies\":[{\"id\":\"a1\",\"name\":\"Moon River\",\"singer\":{\"name\":\"Andy\",\"photo_url\":\"\"},\"audio\":{\"url\":\"\",\"length\":215}}]}");
        Activity room = openOnePlaceRoom();
        // The song book's calls run at once, so the "mine" page's 404 reaches the main looper with the hot songs.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());

        ((LiveGroupActivity) room).openKtvBook();

        RoomServer.idleUntil(() -> ((FragmentActivity) room).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof androidx.fragment.app.DialogFragment && f.getView() != null
                        && RoomServer.texts(f.getView()).contains("Moon River")));
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("GET /api/v1/users/u1/sung_accompanies.json")));
        assertFalse(room.isFinishing());
    }

    @Test
    public void theSmallAreaIncomeRankTabAsksForTheSmallArea() {
        server.bodies.put("/api/v1/karaoke_rooms/g1/hourly_income_rank/summary.json", "{\"rank\":\"5\",\"income\":100}");
        server.bodies.put("/api/v1/karaoke_rooms/g1/area_income_rank/summary.json",
                "{\"large\":{\"area\":\"Asia\",\"rank\":\"3\",\"income\":9},\"small\":{\"area\":\"Tokyo\",\"rank\":\"1\",\"income\":9}}");
        Activity room = openOnePlaceRoom();

        LiveGroupIncomeRankDialog.Companion.show(((FragmentActivity) room).getSupportFragmentManager(),
                ((LiveGroupActivity) room).getLiveGroup(), BaseIncomeRankDialog.TYPE_SMALL_AREA);

        // The area tab asks for the large list and the small one.
        RoomServer.idleUntil(() -> server.requests.stream()
                .filter(r -> r.startsWith("GET /api/v1/karaoke_rooms/g1/area_income_rank.json?")).count() >= 2);
        assertTrue(server.requests.contains("GET /api/v1/karaoke_rooms/g1/area_income_rank.json?rank_name=small "));
    }

    @Test
    public void aRoomOpenedByIdGoesWhereTheServersGroupStatusLeads() {
        server.bodies.put("/api/v1/karaoke_rooms/g1.json", group(LiveGroup.LIVE_GROUP_STATUS_OK, 1));
        AppCompatActivity host = RoomServer.host();

        host.startActivity(LiveGroupRouteActivity.createIntent(host, "g1"));
        Activity route = RoomServer.openStarted(host);

        RoomServer.idleUntil(route::isFinishing);
        Intent next = shadowOf(route).getNextStartedActivity();
        assertEquals(LiveGroupActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra(LiveGroupActivity.EXTRA_KEY_LIVE_GROUP_ID));
    }

    @Test
    public void routeOpensTheRoomOnlyForAnOpenGroup() {
        AppCompatActivity host = RoomServer.host();
        Gson gson = new Gson();

        gson.fromJson(group(LiveGroup.LIVE_GROUP_STATUS_NOT_SET_UP, 1), LiveGroup.class).route(host);
        assertEquals(LiveGroupCreateStandByActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        gson.fromJson(group(LiveGroup.LIVE_GROUP_STATUS_TIMEOUT, 1), LiveGroup.class).route(host);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertEquals(host.getString(R.string.live_group_empty), ShadowToast.getTextOfLatestToast());

        gson.fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class).route(host);
        assertEquals(LiveGroupActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGroupOfAListHandsTheListsRoomsToItsRoom() {
        AppCompatActivity host = RoomServer.host();
        LiveGroup open = new Gson().fromJson(group(LiveGroup.LIVE_GROUP_STATUS_OK, 1), LiveGroup.class);
        ArrayList<LiveGroupSwitch> switches = new ArrayList<>(Arrays.asList(new LiveGroupSwitch("g1"), new LiveGroupSwitch("g2")));

        open.routeWithSwitchList(host, switches);
        assertEquals(switches, shadowOf(host).getNextStartedActivity().getParcelableArrayListExtra("com.obnetix.app.EXTRA_KEY_SWITCH_LIST"));

        open.route(host, switches, "COMMAND_SHOW_RECOMMENDED_ITEMS_BEFORE_DOING_CLOSE");
        assertEquals(switches, shadowOf(host).getNextStartedActivity().getParcelableArrayListExtra("com.obnetix.app.EXTRA_KEY_SWITCH_LIST"));
    }

    @Test
    public void theLevelDialogsArcCountsFromTheLevelsMinimum() {
        server.bodies.put("/api/v1/karaoke_rooms/g1/activity.json", "{\"activity_level\":2,\"min\":100,\"max\":200,\"activity\":150}");
        Activity room = openOnePlaceRoom();
        FragmentManager fm = ((FragmentActivity) room).getSupportFragmentManager();

        // The room's level-up notice links to the level dialog.
        LiveGroupLevelUpdateDialog.showLevel(fm, 2);
        ShadowLooper.idleMainLooper();
        fm.findFragmentByTag("LiveGroupLevelUpdateDialog").requireView().findViewById(R.id.tv_check_out_live_group_level).performClick();
        RoomServer.idleUntil(() -> fm.findFragmentByTag("LiveGroupLevelDialog") != null && fm.findFragmentByTag("LiveGroupLevelDialog").getView() != null);
        ProgressArc arc = fm.findFragmentByTag("LiveGroupLevelDialog").requireView().findViewById(R.id.arc_progress);
        RoomServer.idleUntil(() -> arc.lastPercentage > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Activity 150 between 100 and 200 is half way.
        assertEquals(0.5f, arc.getPercentage(), 0.001f);
    }

    @Test
    public void aSecondStateSwitchDuringTheFirstLeavesTheMicrophoneShrunk() {
        LiveGroupStateButton button = new LiveGroupStateButton(RoomServer.host());
        button.showWaitingPublish("a");
        button.showWaitingUsers("b");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, button.findViewById(R.id.iv_microphone).getScaleX(), 0f);
    }
}
