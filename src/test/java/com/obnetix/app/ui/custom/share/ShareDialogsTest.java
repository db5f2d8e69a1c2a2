package com.obnetix.app.ui.custom.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.events.common.LiveEndEvent;
import com.obnetix.app.model.data.share.Share;
import com.obnetix.app.model.db.MyProfile;
import com.obnetix.app.model.data.share.ShareResult;
import com.obnetix.app.request.http.SquareService;
import com.pelmebex.bidding.MyProfileStore;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The share dialogs: the channel picker the live summary opens (ShareSelectorDialog.tooYoung) and the live room's (ShareRequestDialog.showDialog). */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogsTest {

    public static class Host extends AppCompatActivity implements ShareSelectorDialog.OnShareMediaListener {
        final List<SHARE_MEDIA> picked = new ArrayList<>();

        @Override
        public void onShareMediaSelected(SHARE_MEDIA shareMedia) {
            picked.add(shareMedia);
        }
    }

    private static RecyclerView open(Host host) {
        ShareSelectorDialog.tooYoung(host.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return channels(host.getSupportFragmentManager().findFragmentByTag("ShareSelectorDialog").requireView());
    }

    private static RecyclerView channels(View dialogView) {
        RecyclerView list = dialogView.findViewById(R.id.rv_share);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        return list;
    }

    private ActivityController<?> controller;

    @After
    public void tearDown() {
        // An open dialog leaves the EventBus when its host goes.
        controller.destroy();
        MyProfileStore.currentProfile = null;
    }

    @Test
    public void pickingAChannelHandsItToTheHostAndCloses() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        this.controller = controller;
        Host host = controller.get();
        RecyclerView list = open(host);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(host.getString(R.string.wx_timeline),
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_channel)).getText().toString());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(SHARE_MEDIA.WEIXIN), host.picked);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ShareSelectorDialog"));
    }

    @Test
    public void theEndOfTheLiveShowClosesIt() {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        this.controller = controller;
        Host host = controller.get();
        open(host);
        EventBus.getDefault().post(new LiveEndEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ShareSelectorDialog"));
    }

    /** A live room: it loads the share card when the share dialog asks for it. */
    public static class Room extends BaseActivity implements ShareRequestDialog.ShareRequestListener {
        final List<ShareRequestDialog.ShareResultCallback> requests = new ArrayList<>();

        @Override
        public void onShareRequest(SquareService squareService, ShareRequestDialog.ShareResultCallback callback) {
            requests.add(callback);
        }
    }

    @Test
    public void theRoomsShareDialogAsksTheRoomForItsCardAndSharesOnceItArrives() {
        MyProfile me = new MyProfile();
        me.id = "u1";
        MyProfileStore.currentProfile = me;
        ActivityController<Room> room = Robolectric.buildActivity(Room.class).setup();
        controller = room;
        Room host = room.get();
        ShareRequestDialog.showDialog(host.getSupportFragmentManager(), "LiveShare");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, host.requests.size());

        // A channel picked before the card arrived asks again, and shares when it comes.
        channels(host.getSupportFragmentManager().findFragmentByTag("ShareRequestDialog").requireView()).getChildAt(1).performClick();
        assertEquals(2, host.requests.size());
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("ShareRequestDialog"));

        ShareResult card = new ShareResult();
        card.wxSession = new Share();
        card.wxSession.title = "Come and watch";
        host.requests.get(1).onShareResultReturn(card);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ShareRequestDialog"));
    }
}
