package com.obnetix.app.ui.custom.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.events.common.LiveEndEvent;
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

/** The share-channel picker the live summary opens (ShareSelectorDialog.tooYoung). */
@RunWith(RobolectricTestRunner.class)
public class ShareSelectorDialogTest {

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
        ShareSelectorDialog dialog = (ShareSelectorDialog) host.getSupportFragmentManager().findFragmentByTag("ShareSelectorDialog");
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_share);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        return list;
    }

    private ActivityController<Host> controller;

    @After
    public void tearDown() {
        // An open dialog leaves the EventBus when its host goes.
        controller.destroy();
    }

    @Test
    public void pickingAChannelHandsItToTheHostAndCloses() {
        controller = Robolectric.buildActivity(Host.class).setup();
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
        controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        open(host);
        EventBus.getDefault().post(new LiveEndEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ShareSelectorDialog"));
    }
}
