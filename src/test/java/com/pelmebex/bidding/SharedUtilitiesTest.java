package com.pelmebex.bidding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.model.data.liveshow.RoomTopAudience;
import com.obnetix.app.model.data.stream.BaseStreamMessage;
import com.obnetix.app.model.data.websocket.WebSocketBaseResult;
import com.obnetix.app.utils.JniUtils;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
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

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The shared base's utilities on real input: crypto, JSON, image loading, download, event bus.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedUtilitiesTest {

    private final SquareApp app = SquareApp.Companion.getInstance();

    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            // Delayed messages (FileDownloader's message station) run as the looper's clock moves.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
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

    // --- channels

    @Test
    public void rewindableChannelServesSourceBytesAfterAnEmptyFirstRead() throws Exception {
        byte[] data = "abc".getBytes(StandardCharsets.UTF_8);
        // A non-blocking source: nothing ready on the first read, the data on the next.
        RewindableReadableChannel channel = new RewindableReadableChannel(new ReadableByteChannel() {
            int reads;

            @Override
            public int read(ByteBuffer dst) {
                if (reads++ == 0) {
                    return 0;
                }
                dst.put(data);
                return data.length;
            }

            @Override
            public boolean isOpen() {
                return true;
            }

            @Override
            public void close() {
            }
        });
        ByteBuffer dst = ByteBuffer.allocate(3);
        assertEquals(0, channel.read(dst));
        assertEquals(3, channel.read(dst));
        assertArrayEquals(data, dst.array());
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
    public void streamMessagesParseWithTheAppsGsonIntoStreamMessagesWithTypedPayloads() {
        Gson gson = app.getGson();
        String head = "{\"id\":\"m1\",\"sender_id\":\"u1\",\"show_id\":\"show1\",\"event\":\"top_audiences\","
                + "\"sender_version\":\"4.4.30\",\"timestamp\":1700000000000,\"payload\":";
        String audience = "{\"user\":{\"id\":\"u7\",\"name\":\"Ann\"},\"contribution\":1200}";

        BaseStreamMessage<List<RoomTopAudience>> list =
                WebSocketMessageParser.parseStreamMessageList(gson, head + "[" + audience + "]}", RoomTopAudience.class);
        assertTrue(list.isIntegrated());
        assertEquals("Ann", list.payload.get(0).getUser().name);

        BaseStreamMessage<RoomTopAudience> one =
                WebSocketMessageParser.parseStreamMessage(gson, head + audience + "}", RoomTopAudience.class);
        assertEquals("show1", one.showId);
        assertEquals(1200, one.payload.getContribution());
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
    public void fileDownloaderWritesWhatTheServerServesAndReportsAnHttpError() throws Exception {
        byte[] body = new byte[100_000];
        new java.util.Random(7).nextBytes(body);
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The whole file for every request (FileDownloader probes with a range first).
                return "/gift.svga".equals(request.getPath())
                        ? new MockResponse().setBody(new okio.Buffer().write(body))
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        try {
            // Robolectric starts no service by itself: the downloader's service is created here
            // and handed to the bind that FileDownloader makes.
            Intent intent = new Intent(app, FileDownloadService.SeparateProcessService.class);
            IBinder binder = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, intent)
                    .create().get().onBind(intent);
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, FileDownloadService.SeparateProcessService.class), binder);

            File file = new File(app.getCacheDir(), "gifts/gift.svga");
            Outcome ok = new Outcome();
            FileDownloader.download(server.url("/gift.svga").toString(), file, ok);
            idleUntil(() -> ok.completed || ok.error != null);
            assertNull(ok.error);
            assertTrue(ok.completed);
            assertArrayEquals(body, Files.readAllBytes(file.toPath()));

            File missing = new File(app.getCacheDir(), "gifts/missing.svga");
            Outcome failed = new Outcome();
            FileDownloader.download(server.url("/missing.svga").toString(), missing, failed);
            idleUntil(() -> failed.completed || failed.error != null);
            assertNotNull(failed.error);
            assertFalse(failed.completed);
            assertFalse(missing.exists());
        } finally {
            server.shutdown();
        }
    }

    private static class Outcome extends FileDownloadListener {
        volatile boolean completed;
        volatile Throwable error;

        @Override protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) { }
        @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) { }
        @Override protected void completed(BaseDownloadTask task) { completed = true; }
        @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) { }
        @Override protected void error(BaseDownloadTask task, Throwable e) { error = e; }
        @Override protected void warn(BaseDownloadTask task) { }
    }

    // --- permissions

    @Test
    public void cameraGrantedAfterTheRationaleAndThePreNoticeAsksNothingMore() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        new CameraPermissionHandler().handleDenied(activity);
        // The rationale, then the pre-notice: each confirmed, and the camera is requested.
        for (int i = 0; i < 2; i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The user grants it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        activity.getSupportFragmentManager().findFragmentByTag(PermissionRequester.TAG).onRequestPermissionsResult(
                PermissionRequester.REQUEST_CODE, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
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
