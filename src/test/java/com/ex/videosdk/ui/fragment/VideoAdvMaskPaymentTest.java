package com.ex.videosdk.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ex.videosdk.BCVideoSDK;
import com.ex.videosdk.R;
import com.ex.videosdk.SdkServer;
import com.ex.videosdk.base.Ktx;
import com.ex.videosdk.base.ViewModelHolder;
import com.ex.videosdk.bean.VideoDetailBean;
import com.ex.videosdk.bean.order.PaymentGoodsBean;
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import okhttp3.mockwebserver.RecordedRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The short-play paywall: its goods popup lists the server's goods, and after an unpaid answer a goods can be paid again;
 * no goods popup opens once the locked episode is left; an ad unlock makes a reward task and asks for the reward video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdvMaskPaymentTest {

    @Before
    public void setUp() throws Exception {
        SdkServer.get();
        Robolectric.setupContentProvider(Ktx.class, "com.obnetix.app.ktx");
    }

    private static void idleUntil(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            main.poll(100);
            main.idle();
        }
    }

    @Test
    public void theGoodsShowAndAfterAnUnpaidAnswerAGoodsCanBePaidAgain() throws Exception {
        SdkServer.answer("/bcsdk/api/sdk/app/pay/goods/list", "[{\"goods_id\":5,\"goods_title\":\"Ten episodes\","
                + "\"goods_type\":2,\"goods_price\":990,\"unlock_episode_num\":10,\"pay_strategy_id\":1}]");
        SdkServer.answer("/bcsdk/api/sdk/app/pay/order/create", "{\"order_no\":\"o1\"}");
        List<String> orders = new ArrayList<>();
        // The host app's payment sheet: its payment answers unpaid, and it tells the module so.
        BCVideoSDK.Companion.getInstance().setPaymentCallback(new BCVideoSDK.PaymentListener() {
            @Override
            public void doPayment(String orderSn, PaymentGoodsBean goodsInfo, Context context) {
                orders.add(orderSn);
                BCVideoSDK.Companion.getInstance().paymentCancel();
            }
        });
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The play's episodes, as its list screen left them: three still locked.
        new ViewModelProvider(host).get(HomeVideoViewModel.class).setUnLockNum(3);
        VideoAdvMaskFragment mask = VideoAdvMaskFragment.Companion.newInstance(
                new Gson().fromJson("{\"video_id\":21,\"episode_no\":\"3\",\"is_lock\":1}", VideoDetailBean.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mask).commitNow();
        mask.show(128);

        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(6));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && mask.getAdapterPayGoods().getItemCount() > 0);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        RecyclerView goods = popup.findViewById(R.id.rvPaymentGoods);
        View screen = popup.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertEquals(1, goods.getChildCount());

        goods.getChildAt(0).performClick();
        idleUntil(() -> orders.size() == 1);
        main.idleFor(Duration.ofSeconds(1));
        goods.getChildAt(0).performClick();
        idleUntil(() -> orders.size() == 2);
        assertEquals(2, orders.size());
    }

    @Test
    public void noGoodsPopupOpensAfterTheLockedEpisodeIsLeft() throws Exception {
        SdkServer.answer("/bcsdk/api/sdk/app/pay/goods/list", "[{\"goods_id\":5,\"goods_title\":\"Ten episodes\","
                + "\"goods_type\":2,\"goods_price\":990,\"unlock_episode_num\":10,\"pay_strategy_id\":1}]");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VideoAdvMaskFragment mask = VideoAdvMaskFragment.Companion.newInstance(
                new Gson().fromJson("{\"video_id\":21,\"episode_no\":\"3\",\"is_lock\":1}", VideoDetailBean.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mask).commitNow();
        mask.show(128);

        // The user swipes on to a free episode: the episode pager keeps the locked one's page started, no longer resumed.
        host.getSupportFragmentManager().beginTransaction().setMaxLifecycle(mask, Lifecycle.State.STARTED).commitNow();
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        main.idleFor(Duration.ofSeconds(6));
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void anAdUnlockMakesARewardTaskAndWithNoFillShowsTheFailTip() throws Exception {
        // The module's config: its reward videos come from GDT (type 6, platform 1), whose stand-in has no fill.
        SdkServer.answer("/bcsdk/api/sdk/app/system/config", "{\"motivation_ad_type\":[6],"
                + "\"mediums\":[{\"ad_platform\":1,\"medium_id\":\"m1\",\"motivation_placement_id\":\"p1\"}]}");
        SdkServer.answer("/bcsdk/api/sdk/app/motivation/create_task", "{\"task_id\":\"t1\"}");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ViewModelProvider(host).get(HomeVideoViewModel.class).getSDKConfig("test-token", null);
        idleUntil(() -> ViewModelHolder.getAppViewModel().getConfig().getValue() != null
                && ViewModelHolder.getAppViewModel().getConfig().getValue().getMotivation_ad_type() != null);
        VideoAdvMaskFragment mask = VideoAdvMaskFragment.Companion.newInstance(new Gson().fromJson(
                "{\"video_id\":21,\"episode_no\":\"3\",\"is_lock\":1,\"is_iaa\":1}", VideoDetailBean.class));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mask).commitNow();

        mask.show(256);

        RecordedRequest task = SdkServer.requestTo("/bcsdk/api/sdk/app/motivation/create_task");
        assertNotNull(task);
        String body = task.getBody().readUtf8();
        assertTrue(body, body.contains("\"video_id\":21") && body.contains("\"ad_platform\":1"));
        View failTip = mask.requireView().findViewById(R.id.layoutVideoAdvOutFailTip);
        idleUntil(() -> failTip.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, failTip.getVisibility());
    }
}
