package com.ex.videosdk.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.R;
import com.ex.videosdk.SdkServer;
import com.ex.videosdk.base.Ktx;
import com.ex.videosdk.base.ViewModelHolder;
import com.ex.videosdk.bean.VideoDetailBean;
import com.ex.videosdk.ui.activity.VideoDetailListNewActivity;
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A play tapped in a row of the module's menu page opens that play's episodes, whose list has a page tab for every
 * thirty episodes; a free episode's page shows no unlock button.
 */
@RunWith(RobolectricTestRunner.class)
public class TvListPlayRowTest {

    @Before
    public void setUp() throws Exception {
        SdkServer.get();
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
    }

    @Test
    public void aPlayOfAMenuRowOpensItsEpisodesWithItsVideoId() throws Exception {
        SdkServer.answer("/bcsdk/api/sdk/app/video/menu_list", "{\"list\":[{\"menu_id\":7,\"menu_name\":\"Weekend\","
                + "\"video_list\":[{\"video_id\":21,\"video_title\":\"Ember\"}]}]}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TvListFragment menu = BCVideoSDK.Companion.getInstance().getVideoMenuFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();

        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 50 && menu.adapterTv.getItemCount() == 0; i++) {
            main.poll(100);
            main.idle();
        }
        View screen = host.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        RecyclerView plays = menu.viewBinding.recBaseTvList.recBase.getChildAt(0).findViewById(R.id.recItemTvList);
        plays.getChildAt(0).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailListNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(21, new JSONObject(next.getStringExtra("VideoId")).getInt("video_id"));
    }

    @Test
    public void aPlayOfFortyFiveEpisodesGetsATabForEachThirtyAndOneForTheRest() throws Exception {
        SdkServer.answer("/bcsdk/api/sdk/app/video/detail", "{\"video_id\":21,\"video_title\":\"Ember\",\"video_total\":45}");
        StringBuilder episodes = new StringBuilder();
        for (int i = 1; i <= 45; i++) {
            episodes.append(i == 1 ? "[" : ",").append("{\"video_id\":21,\"episode_no\":\"").append(i).append("\",\"is_lock\":0}");
        }
        SdkServer.answer("/bcsdk/api/sdk/app/video/episode/list", episodes.append("]").toString());
        SdkServer.answer("/bcsdk/api/sdk/app/system/config", "{\"is_banner_placement\":0}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The module's config, as the module's start left it.
        new ViewModelProvider(host).get(HomeVideoViewModel.class).getSDKConfig("test-token", null);
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 50 && ViewModelHolder.getAppViewModel().getConfig().getValue() == null; i++) {
            main.poll(100);
            main.idle();
        }
        VideoDetailListNewActivity play = Robolectric.buildActivity(VideoDetailListNewActivity.class,
                new Intent(host, VideoDetailListNewActivity.class).putExtra("VideoId", "{\"video_id\":21}")).setup().get();

        for (int i = 0; i < 50 && play.getAdapterEpisodePageNum$app().getItemCount() == 0; i++) {
            main.poll(100);
            main.idle();
        }
        List<String> tabs = new ArrayList<>();
        play.getAdapterEpisodePageNum$app().getItems().forEach(tab -> tabs.add(tab.getTitle()));
        assertEquals(Arrays.asList("1-30", "31-45"), tabs);
        // The second tab's first episode in the episode grid is 31.
        assertEquals("31", play.getMViewModel().getEpisodeNoList().stream().filter(episode -> episode.getType() == 2)
                .findFirst().get().getTitle());
    }

    @Test
    public void aFreeEpisodesPageShowsNoUnlockButton() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoDetailFragment episode = VideoDetailFragment.Companion.newInstance(new Gson().fromJson(
                "{\"video_id\":21,\"episode_no\":\"1\",\"is_lock\":0,\"is_iaa\":1,\"is_iap\":1}", VideoDetailBean.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, episode).commitNow();
        ShadowLooper.idleMainLooper();

        assertFalse(episode.requireView().findViewById(R.id.btnToPayment).isShown());
        assertFalse(episode.requireView().findViewById(R.id.btnAuto).isShown());
    }
}
