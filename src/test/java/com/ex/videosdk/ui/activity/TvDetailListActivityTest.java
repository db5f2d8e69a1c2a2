package com.ex.videosdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.SdkServer;
import com.ex.videosdk.base.Ktx;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** The short-video module opens a menu's episode list from BCVideoSDK and shows what the server lists. */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: the module makes its API service once per process (SdkHolder), and an
// earlier test's login makes it for the default address before this test can point it here.
@Config(instrumentedPackages = {"com.obnetix.app.utils", "com.lanmelor.videosdk"})
public class TvDetailListActivityTest {

    @Before
    public void setUp() throws Exception {
        SdkServer.get();
        // The module's provider, which the platform creates before the Application (Robolectric does not).
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
    }

    @Test
    public void aMenuOpensItsListWithTheServersTitleAndVideos() throws Exception {
        SdkServer.answer("/bcsdk/api/sdk/app/video/menu_detail", "{\"nemu_name\":\"Weekend\","
                + "\"list\":[{\"video_id\":11,\"video_title\":\"First\",\"video_total\":12,\"is_favorites\":0},"
                + "{\"video_id\":12,\"video_title\":\"Second\",\"video_total\":30,\"is_favorites\":1}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        BCVideoSDK.Companion.getInstance().jumpTvDetailList(host, 7);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TvDetailListActivity.class.getName(), intent.getComponent().getClassName());
        TvDetailListActivity list = Robolectric.buildActivity(TvDetailListActivity.class, intent).setup().get();

        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 50 && list.adapterTvDetail.getItemCount() == 0; i++) {
            main.poll(100);
            main.idle();
        }
        RecordedRequest request = SdkServer.requestTo("/bcsdk/api/sdk/app/video/menu_detail");
        assertTrue(request.getBody().readUtf8().contains("\"menu_id\":\"7\""));
        assertEquals("Weekend", list.viewBinding.toolbarTvDetail.getTitle().toString());
        assertEquals(2, list.adapterTvDetail.getItemCount());
        RecyclerView rows = list.viewBinding.baseRecTvDetail.recBase;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View first = rows.getChildAt(0);
        assertEquals("First", ((TextView) first.findViewById(com.ex.videosdk.R.id.tvItemTvDetailTitle)).getText().toString());
        assertEquals("全12集", ((TextView) first.findViewById(com.ex.videosdk.R.id.tvItemTvDetailNum)).getText().toString());
    }
}
