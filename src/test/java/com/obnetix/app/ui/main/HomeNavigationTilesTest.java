package com.obnetix.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnetix.app.R;
import com.obnetix.app.TestApiServer;
import com.obnetix.app.ui.ScreenServer;
import com.obnetix.app.ui.main.activity.CustomRecommendationCardsActivity;
import com.obnetix.app.ui.main.laoyou.LaoYouAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The home tab with navigation tiles above its recommended cards (the tiles' header brings the list's footer); a tile opens its board. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationTilesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestApiServer.start(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/api/v1/hpkp.json")) {
                    return new MockResponse().setBody("{\"data\":\"" + MainScreenTest.pins("{}") + "\"}");
                } else if (path.startsWith("/api/v1/navigation_btns.json")) {
                    return new MockResponse().setBody("{\"navigation_btns\":[{\"id\":\"n1\",\"title\":\"Sing along\","
                            + "\"image_url\":\"\",\"redirect_url\":\"square://recommend_cards/custom?name=Best\"}]}");
                } else if (path.startsWith("/api/v1/recommend_cards.json")) {
                    return new MockResponse().setBody("{\"cards\":[{\"id\":\"l1\",\"card_type\":2,\"live_show_card\":"
                            + "{\"live_show\":{\"id\":\"s1\",\"title\":\"Evening songs\",\"status\":1,"
                            + "\"creator\":{\"id\":\"c2\",\"name\":\"Dora\"}}}}],\"expires_in\":60,\"auto_play\":false}");
                }
                for (String[] answer : MainScreenTest.ANSWERS) {
                    if (path.startsWith(answer[0])) {
                        return new MockResponse().setBody(answer[1]);
                    }
                }
                return new MockResponse().setBody("{}");
            }
        });
    }

    @Before
    public void signIn() {
        new MainScreenTest().signIn();
    }

    @After
    public void restoreScheduler() {
        RxJavaPlugins.setIoSchedulerHandler(null);
    }

    @Test
    public void theHomeTabShowsItsTilesAndCards() throws Exception {
        LaoYouAppActivity main = MainScreenTest.openMain();
        RecyclerView cards = main.appUI.homeFragment.recommendationFragment.requireView().findViewById(R.id.rv_recommendations);

        ScreenServer.awaitText(cards, "Sing along");
        ScreenServer.idleUntil(() -> cards.getAdapter().getItemCount() == 3);
        // The user scrolls down the list: the card, then the list's footer.
        cards.scrollToPosition(1);
        ScreenServer.idleUntil(() -> cards.findViewById(R.id.ll_live_show_parent) != null);
        cards.scrollToPosition(2);
        ScreenServer.idleUntil(() -> cards.findViewById(R.id.tv_no_more) != null);
        assertNotNull(cards.findViewById(R.id.ll_live_show_parent));

        // The tile opens the custom board it leads to.
        cards.scrollToPosition(0);
        ScreenServer.awaitText(cards, "Sing along");
        View tile = tile(cards, "Sing along");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent board = shadowOf(main).getNextStartedActivity();
        assertEquals(CustomRecommendationCardsActivity.class.getName(), board.getComponent().getClassName());
        MainScreenTest.open(board);
    }

    private static View tile(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tile(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
