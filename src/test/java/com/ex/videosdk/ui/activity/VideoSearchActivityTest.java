package com.ex.videosdk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ex.videosdk.SdkServer;
import com.ex.videosdk.base.Ktx;
import com.lanmelor.videosdk.SearchHistoryRepository;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.time.Duration;

/**
 * The short-video module's search: a title typed and searched is kept in the history and its videos are listed;
 * refreshing the list asks again for that title, whatever has been typed since.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSearchActivityTest {

    @Before
    public void setUp() throws Exception {
        SdkServer.get();
        // The module's provider, which the platform creates before the Application (Robolectric does not).
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
    }

    @Test
    public void aSearchListsTheFoundVideosAndKeepsTheTitleInTheHistory() throws Exception {
        SdkServer.answer("/bcsdk/api/sdk/app/video/list", "{\"list\":["
                + "{\"video_id\":3,\"video_title\":\"Moon river\",\"performer\":\"A\"},"
                + "{\"video_id\":4,\"video_title\":\"Full moon\",\"performer\":\"B\"}]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoSearchActivity search = Robolectric.buildActivity(VideoSearchActivity.class,
                new Intent(host, VideoSearchActivity.class)).setup().get();

        search.viewBinding.etSearchInput.setText("moon");
        search.viewBinding.tvSearchBtn.performClick();

        RecyclerView results = search.viewBinding.rvSearchVideoList;
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 50 && results.getAdapter().getItemCount() == 0; i++) {
            main.poll(100);
            main.idle();
        }
        RecordedRequest request = SdkServer.requestTo("/bcsdk/api/sdk/app/video/list");
        assertTrue(request.getBody().readUtf8().contains("\"video_title\":\"moon\""));
        assertEquals(2, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.viewBinding.refreshBase.getVisibility());
        assertEquals(View.GONE, search.viewBinding.clHistoryBox.getVisibility());
        assertNotNull(SearchHistoryRepository.INSTANCE.findBySearchName("moon"));
        assertEquals(1, search.viewBinding.rvHistoryList.getAdapter().getItemCount());

        // Another title is typed but not searched: pulling the results down asks again for the searched one.
        search.viewBinding.etSearchInput.setText("sun");
        search.viewBinding.refreshBase.autoRefresh();
        main.idleFor(Duration.ofSeconds(2));
        String refresh = SdkServer.requestTo("/bcsdk/api/sdk/app/video/list").getBody().readUtf8();
        assertTrue(refresh, refresh.contains("\"video_title\":\"moon\""));
    }
}
