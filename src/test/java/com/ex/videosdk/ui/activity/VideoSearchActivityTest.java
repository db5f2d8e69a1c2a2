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

    /** Searches "moon", which the server answers with two videos, and waits till they are listed. */
    private static VideoSearchActivity searchMoon() {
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
        return search;
    }

    @Test
    public void aSearchListsTheFoundVideosAndKeepsTheTitleInTheHistory() throws Exception {
        VideoSearchActivity search = searchMoon();
        RecyclerView results = search.viewBinding.rvSearchVideoList;
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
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

    @Test
    public void loadingMoreAddsTheLastPageBelowTheFirst() throws Exception {
        VideoSearchActivity search = searchMoon();
        RecyclerView results = search.viewBinding.rvSearchVideoList;
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        assertEquals(2, results.getAdapter().getItemCount());

        // The search list always answers its pages as the last one (no more after it).
        SdkServer.answer("/bcsdk/api/sdk/app/video/list",
                "{\"list\":[{\"video_id\":5,\"video_title\":\"Moon walk\",\"performer\":\"C\"}]}");
        search.viewBinding.refreshBase.autoLoadMore();
        main.idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 50 && results.getAdapter().getItemCount() == 2; i++) {
            main.poll(100);
            main.idle();
        }
        SdkServer.requestTo("/bcsdk/api/sdk/app/video/list");
        String more = SdkServer.requestTo("/bcsdk/api/sdk/app/video/list").getBody().readUtf8();
        assertTrue(more, more.contains("\"page\":\"2\""));
        assertEquals(3, results.getAdapter().getItemCount());
    }
}
