package com.obnetix.app.ui.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.obnetix.app.R;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.media.ImageInfo;
import com.obnetix.app.model.data.media.MediaTransInfo;
import com.obnetix.app.model.data.media.TransImageInfo;
import com.obnetix.app.ui.custom.mediapreview.MediaDetailActivity;
import com.obnetix.app.ui.profile.edit.SelectExtraProfileActivity;
import com.obnetix.app.ui.profile.edit.SelectRegionActivity;
import com.pelmebex.bidding.WebSocketManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The shared screens of ui/custom, each opened from the intent its caller builds. */
@RunWith(RobolectricTestRunner.class)
public class SharedScreensTest {

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void imageBrowserOpensTheImageAndATapClosesIt() {
        AppCompatActivity host = host();
        ImageBrowserActivity.start(host, Uri.parse("file:///sdcard/DCIM/photo.jpg"));

        Intent started = shadowOf(host).getNextStartedActivity();
        ImageBrowserActivity browser = Robolectric.buildActivity(ImageBrowserActivity.class, started).setup().get();
        browser.findViewById(R.id.imageView).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void mediaDetailOpensAtTheTappedPhotoWithItsCounter() {
        AppCompatActivity host = host();
        ArrayList<ImageView> views = new ArrayList<>();
        ArrayList<MediaTransInfo> photos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ImageView view = new ImageView(host);
            ViewCompat.setTransitionName(view, "photo" + i);
            views.add(view);
            photos.add(new MediaTransInfo(MediaTransInfo.MEDIA_TYPE_IMAGE,
                    new TransImageInfo(new ImageInfo("http://127.0.0.1/" + i + ".jpg", null, null, 100, 100), TransImageInfo.SAVE_OPERATION),
                    null, "photo" + i));
        }
        MediaDetailActivity.Companion.startWithTransition(host, views.get(1), 1, photos, new ArrayList<>(views), null);

        Intent started = shadowOf(host).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(MediaDetailActivity.class, started).setup().get();
        assertEquals(host.getString(R.string.left_to_right, 2, 3),
                ((TextView) detail.findViewById(R.id.tv_progress)).getText().toString());
    }

    @Test
    public void forbiddenScreenOpensFromTheRoomSocketsRefusalWithTheReasonAndTheEnd() throws Exception {
        BaseActivity room = Robolectric.buildActivity(BaseActivity.class).setup().get();
        WebSocket socket = new WebSocketFactory().createSocket("ws://127.0.0.1:9");
        new WebSocketManager.ManagerListener(new WebSocketManager()).handleForbidden(room,
                "{\"expired_at\":\"2027-01-01 00:00\",\"reason\":\"Spam in live rooms\"}".getBytes(StandardCharsets.UTF_8), socket);
        assertTrue(room.isFinishing());

        Intent started = shadowOf(room).getNextStartedActivity();
        Activity forbidden = Robolectric.buildActivity(ForbiddenActivity.class, started).setup().get();
        assertEquals("Spam in live rooms", ((TextView) forbidden.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals("2027-01-01 00:00", ((TextView) forbidden.findViewById(R.id.tv_expired_at)).getText().toString());
        forbidden.onBackPressed();
        assertFalse(forbidden.isFinishing());
        forbidden.findViewById(R.id.tv_ok).performClick();
        assertTrue(forbidden.isFinishing());
    }

    @Test
    public void hometownPickerListsEveryProvinceAndATappedProvincesCities() {
        AppCompatActivity host = host();
        SelectRegionActivity.Companion.start(host, null, null);

        Activity picker = Robolectric.buildActivity(SelectRegionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView provinces = picker.findViewById(R.id.rv_items);
        assertEquals(34, provinces.getAdapter().getItemCount());
        View first = provinces.getLayoutManager().findViewByPosition(0);
        assertEquals("北京市", ((TextView) first.findViewById(R.id.tv_province)).getText().toString());

        first.performClick();
        ShadowLooper.idleMainLooper();
        List<String> cities = Arrays.asList(shadowOf(picker).getNextStartedActivity().getStringArrayExtra(SelectExtraProfileActivity.EXTRA_ITEMS));
        assertTrue(cities.toString(), cities.contains("海淀区"));
    }
}
