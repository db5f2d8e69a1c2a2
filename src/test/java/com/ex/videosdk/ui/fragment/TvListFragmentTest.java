package com.ex.videosdk.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.R;
import com.ex.videosdk.SdkServer;
import com.ex.videosdk.base.Ktx;
import com.ex.videosdk.ui.activity.TvDetailListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** The module's menu page (the app's short-play menu tab): the server's menus, and "more" opens a menu's list. */
@RunWith(RobolectricTestRunner.class)
public class TvListFragmentTest {

    @Before
    public void setUp() throws Exception {
        SdkServer.get();
        // The module's provider, which the platform creates before the Application (Robolectric does not).
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
    }

    @Test
    public void theMenusLoadAfterTheSdkLoginAndMoreOpensTheChosenMenu() throws Exception {
        SdkServer.answer("/bcsdk/api/sdk/app/video/menu_list", "{\"list\":["
                + "{\"menu_id\":7,\"menu_name\":\"Weekend\",\"video_list\":[]},"
                + "{\"menu_id\":9,\"menu_name\":\"Classics\",\"video_list\":[]}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TvListFragment menu = BCVideoSDK.Companion.getInstance().getVideoMenuFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();

        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 50 && menu.adapterTv.getItemCount() == 0; i++) {
            main.poll(100);
            main.idle();
        }
        assertEquals(2, menu.adapterTv.getItemCount());
        RecyclerView rows = menu.viewBinding.recBaseTvList.recBase;
        rows.scrollToPosition(1);
        View screen = host.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        View second = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Classics", ((TextView) second.findViewById(R.id.tvItemTvListTitle)).getText().toString());

        second.findViewById(R.id.tvItemTvListMore).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(TvDetailListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("menuId", 0));
    }
}
