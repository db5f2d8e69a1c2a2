package com.pelmebex.bidding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;
import com.obnetix.app.utils.JniUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shared base's utilities on real input: crypto, JSON, image loading, download, event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedUtilitiesTest {

    private final SquareApp app = SquareApp.Companion.getInstance();

    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // --- crypto

    @Test
    public void cryptoHelperEncryptsWithTheHeaderKeyAndHashesBySha256() throws Exception {
        String text = "{\"uid\":\"42\",\"name\":\"歌手\"}";
        String encrypted = CryptoHelper.encrypt(text);
        // AES/CBC/PKCS5 with JniUtils' header key and IV (hex), Base64 without line breaks.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(HexCodec.fromHexString(JniUtils.getHeaderAESKey()), "AES"),
                new IvParameterSpec(HexCodec.fromHexString(JniUtils.getHeaderAESIV())));
        assertEquals(Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))), encrypted);
        assertEquals(text, CryptoHelper.decrypt(encrypted));
        // FIPS 180-2 test vector.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", CryptoHelper.hashKey("abc"));
    }

    @Test
    public void cryptoHelperGivesNullForDataItCannotDecrypt() {
        byte[] whole = Base64.getDecoder().decode(CryptoHelper.encrypt("secret value"));
        String truncated = Base64.getEncoder().encodeToString(Arrays.copyOf(whole, whole.length - 3));
        assertNull(CryptoHelper.decrypt(truncated));
        assertNull(CryptoHelper.decrypt("not base64 %%%"));
    }

    // --- JSON

    @Test
    public void webSocketListResultParsesARealMessageWithTheAppsGson() {
        Gson gson = app.getGson();
        String json = "{\"type\":\"top_audiences\",\"payload\":[{\"is_anonymous\":true,"
                + "\"user\":{\"id\":\"u7\",\"name\":\"Ann\"},\"type\":\"vip\",\"contribution\":1200}]}";
        WebSocketBaseResult<List<RoomTopAudience>> result =
                WebSocketMessageParser.parseResultList(gson, json, RoomTopAudience.class);
        assertEquals("top_audiences", result.type);
        // Each element is the model itself (not a map), so its getters work.
        RoomTopAudience audience = result.payload.get(0);
        assertTrue(audience.isAnonymous());
        assertEquals("Ann", audience.getUser().name);
        assertEquals(1200, audience.getContribution());
    }

    @Test
    public void streamMessengerTakesEachMessageOnceAndOnlyNewerOnesOfTheSameShow() {
        StreamMessageSyncer messenger = new StreamMessageSyncer(null);
        BaseStreamMessage<String> first = new BaseStreamMessage<>("u1", "show1", "sync", null);
        assertTrue(messenger.shouldHandle(first));
        messenger.handle(first);
        assertFalse(messenger.shouldHandle(first));

        BaseStreamMessage<String> older = new BaseStreamMessage<>("u1", "show1", "sync", null);
        older.timestamp = first.timestamp - 1;
        assertFalse(messenger.shouldHandle(older));
        BaseStreamMessage<String> otherShow = new BaseStreamMessage<>("u1", "show2", "sync", null);
        otherShow.timestamp = first.timestamp - 1;
        assertTrue(messenger.shouldHandle(otherShow));
        assertFalse(messenger.isCareMessage(new BaseStreamMessage<>("u1", "", "sync", null)));

        // Past 1000 ids the oldest half is forgotten, in the list and the set alike.
        for (int i = 0; i < 1001; i++) {
            messenger.handle(new BaseStreamMessage<>("u1", "show1", "sync", null));
        }
        assertEquals(502, messenger.messageIdList.size());
        assertEquals(502, messenger.messageIdSet.size());
        assertFalse(messenger.messageIdSet.contains(first.id));
    }

    // --- image loading

    @Test
    public void avatarLoaderDecodesARealPngFileIntoTheImageView() throws Exception {
        // A 4 x 3 PNG, written by the JDK's encoder.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB);
        File file = new File(app.getCacheDir(), "avatar.png");
        javax.imageio.ImageIO.write(image, "png", file);

        ImageView view = new ImageView(app);
        ImageLoader5.loadAvatar(file.getPath(), view);
        Drawable placeholder = view.getDrawable();
        idleUntil(() -> view.getDrawable() != placeholder);
        Drawable drawable = view.getDrawable();
        assertTrue(drawable instanceof BitmapDrawable);
        // Decoded at its size, cropped to a circle of the short side.
        assertEquals(3, ((BitmapDrawable) drawable).getBitmap().getWidth());
        assertEquals(3, ((BitmapDrawable) drawable).getBitmap().getHeight());
    }

    @Test
    public void centerCropLoaderHidesTheViewForAnEmptyUrl() {
        ImageView view = new ImageView(app);
        ImageLoader5.loadCenterCrop("", view);
        assertEquals(View.GONE, view.getVisibility());
        assertNull(view.getDrawable());
    }

    // --- download

    @Test
    public void downloadTaskWritesWhatTheServerServesAndReportsAnHttpError() throws Exception {
        byte[] body = new byte[100_000];
        new java.util.Random(7).nextBytes(body);
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(body)));
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start();
        Downloader.DownloadController task = Downloader.newTask();
        try {
            String directory = new File(app.getCacheDir(), "downloads").getPath();
            Outcome ok = new Outcome(body.length);
            task.setListener(ok);
            task.start(new Downloader.DownloadRequest(server.url("/gift.zip").toString(), directory, "gift.zip"));
            idleUntil(() -> ok.file != null || ok.error != 0);
            assertEquals(0, ok.error);
            assertArrayEquals(body, Files.readAllBytes(ok.file.toPath()));

            Outcome failed = new Outcome(body.length);
            task.setListener(failed);
            task.start(new Downloader.DownloadRequest(server.url("/missing.zip").toString(), directory, "missing.zip"));
            idleUntil(() -> failed.file != null || failed.error != 0);
            assertEquals(Downloader.DownloadStatus.CODE_HTTP_ERROR, failed.error);
            assertNull(failed.file);
        } finally {
            task.destroy();
            server.shutdown();
        }
    }

    private static class Outcome implements Downloader.DownloadListener {
        final long expectedLength;
        volatile File file;
        volatile int error;

        Outcome(long expectedLength) {
            this.expectedLength = expectedLength;
        }

        @Override public void onSuccess(File file) { this.file = file; }
        @Override public void onProgress(long result, long response) { }
        @Override public void onError(int code) { error = code; }
        @Override public boolean verifyFile(File file) { return file.length() == expectedLength; }
    }

    // --- event bus

    public static class CountingSubscriber {
        int liveEnds;

        @Subscribe
        public void handleLiveEndEvent(com.obnetix.app.events.common.LiveEndEvent event) {
            liveEnds++;
        }
    }

    @Test
    public void postedEventReachesARegisteredSubscriberOnly() {
        CountingSubscriber subscriber = new CountingSubscriber();
        EventBus bus = EventBus.getDefault();
        bus.register(subscriber);
        bus.post(new com.obnetix.app.events.common.LiveEndEvent());
        bus.unregister(subscriber);
        bus.post(new com.obnetix.app.events.common.LiveEndEvent());
        assertEquals(1, subscriber.liveEnds);
    }
}
