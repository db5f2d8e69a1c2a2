/*
 * Wraps a TXLivePusher to run a live stream: it builds the push config, chooses between normal,
 * pure-audio and synthetic-frame publishing, and attaches optional beauty processing, voice
 * feedback and call-state handling. Every constructor runs initWithView, which creates the beauty
 * manager and effect engine, the audio kits, the push config with its event listener, the pusher
 * itself and the phone listener, in that order. Most setters change the shared TXLivePushConfig in
 * push and then reapply it with live.setConfig. Push events update pushStarted and are forwarded
 * to the PublishCallback in on, while stopAll and release tear the same objects down.
 */
package com.pelmebex.bidding;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.labcv.core.effect.EffectManager;
import com.bytedance.labcv.core.effect.EffectResourceHelper;
import com.bytedance.labcv.core.license.EffectLicenseHelper;
import com.bytedance.labcv.core.util.ImageUtil;
import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.huawei.multimedia.audiokit.interfaces.HwAudioKaraokeFeatureKit;
import com.huawei.multimedia.audiokit.interfaces.HwAudioKit;
import com.obnetix.app.R;
import com.obnetix.app.base.SquareApp;
import com.obnetix.app.base.SquareLifeManager;
import com.obnetix.app.model.data.stream.PublishRecordInfo;
import com.obnetix.app.model.db.Accompany;
import com.obnetix.app.model.db.AppConfigs;
import com.obnetix.app.model.db.LiveShowPublishConfig;
import com.obnetix.app.utils.LiveSdkLog;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmResults;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 封装对腾讯 live sdk 的调用
 */
public class LivePublishExec implements SoundFeedbackManager {
    public static final String TAG = "LivePublishExec";

    // 美颜
    @Nullable
    public TXLivePusher.VideoCustomProcessListener videoProcessListener;
    // 直播逻辑
    public PublishRecorder pushHelper;
    /**
     * Registered in initPhoneListener and removed by unlistenPhone, which must pass this same
     * instance.
     */
    public CallStateListener phoneListener;
    public BeautyManager bm;
    @Nullable
    public EffectManager bde;
    public ImageUtil imageUtil;
    /**
     * Posted on h by enableSoundFeedback; it is only assigned in initAudioKit, on the same branch
     * that creates audioKit.
     */
    public Runnable setupSoundFeedbackTask;
    @Nullable
    public HwAudioKaraokeFeatureKit karaokeKit;
    @Nullable
    public HwAudioKit audioKit;
    @Nullable
    public KaraokeAudioKit audioFeature;
    /**
     * Ticker that sends synthetic frames; cancelSubscription disposes it.
     */
    public Disposable subscription;
    public TXLivePusher.AudioCustomProcessListener audioProcessListener;
    /**
     * Receiver of push and net events; while it is null the push listener ignores every event, so
     * pushStarted and bundleStatus are not updated either.
     */
    public PublishCallback on;
    // ui
    public TXCloudVideoView mVideoView;
    @Nullable
    public Bundle bundleStatus;
    public String url;
    public LiveSdkLog logView;
    public ITXLivePushListener mLivePushListener;
    public TXLivePusher.OnBGMNotify mOnBGMNotify;
    // 推流控制
    public TXLivePusher live;
    public TXLivePushConfig push;
    public boolean frontCamera = true;
    public boolean flashOn = false;
    public boolean mirror = true;
    /**
     * -110 matches none of the quality codes, so the first setVideoQuality call never returns
     * early on the equality check.
     */
    public int quality = -110;
    /**
     * Last reported server IP; starting empty lets the first non-empty value get logged.
     */
    public String ip = "";
    public boolean pushStarted = false;
    /**
     * Read by the texture callback; while it is true, failed effect frames are not counted toward
     * the fallback limit.
     */
    public volatile boolean pauseImageShown = false;
    /**
     * Together with isAudio and url, compared by isSameStream to tell streams apart.
     */
    public boolean fakePushing = false;
    public boolean isAudio = false;
    /**
     * Handler bound to the looper of the thread that constructs this object; it carries BGM seeks,
     * sound-feedback setup and beauty fallbacks, and release removes all of them.
     */
    public Handler h = new Handler();
    public boolean soundFeedback = false;
    public boolean muted = false;
    /**
     * initStarted marks that engine init was tried for the current engine; running is true only
     * after init succeeded and until a stop or the failure limit clears it.
     */
    public volatile boolean initStarted = false;
    public volatile boolean running = false;
    /**
     * Created lazily by startSilentAudio.
     */
    public SilentAudioPlayer publishRecorder = null;
    public boolean useByteDanceEffect;
    public boolean allowSoundFeedback;
    public LiveShowPublishConfig config;

    /**
     * Effects and sound feedback are allowed and there is no publish config, so the gop and
     * quality fall back to built-in values.
     */
    public LivePublishExec(TXCloudVideoView videoView) {
        useByteDanceEffect = true;
        allowSoundFeedback = true;
        config = null;
        initWithView(videoView, false);
    }

    /**
     * The config supplies the gop and the quality string read by getBeautyQualityScale.
     */
    public LivePublishExec(TXCloudVideoView videoView, LiveShowPublishConfig config) {
        useByteDanceEffect = true;
        allowSoundFeedback = true;
        this.config = config;
        initWithView(videoView, false);
    }

    public LivePublishExec(TXCloudVideoView videoView, boolean useByteDanceEffect, boolean allowInitSoundFeedback) {
        this.useByteDanceEffect = useByteDanceEffect;
        allowSoundFeedback = allowInitSoundFeedback;
        config = null;
        initWithView(videoView, false);
    }

    public LivePublishExec(TXCloudVideoView videoView, boolean useByteDanceEffect, boolean allowInitSoundFeedback,
            boolean isLiveChat) {
        this.useByteDanceEffect = useByteDanceEffect;
        allowSoundFeedback = allowInitSoundFeedback;
        config = null;
        initWithView(videoView, isLiveChat);
    }

    /**
     * Maps a measured stream size to a scale relative to a width of about 540: 540x960 gives 1.0,
     * 720x1280 gives 1.3333334 (720/540) and 1080x1920 gives 2.0. The bounds are strict, so
     * 1000x1890 drops to the fallback of 1.0.
     */
    public static float scaleForStreamSize(int width, int height) {
        // 当前流质量
        if (width > 500 && width < 600 && height > 900 && height < 1000) {
            return 1.0F;
        } else if (width > 680 && width < 780 && height > 1200 && height < 1300) {
            return 1.3333334F;
        } else if (width > 1000 && height > 1890) {
            return 2.0F;
        } else {
            return 1.0F;
        }
    }

    /**
     * Gives the same scales keyed by quality code: 3 gives 1.3333334, 7 gives 2.0 and any other
     * code 1.0; 3 and 7 are the codes getBeautyQualityScale returns for SUPER and ULTRA.
     */
    public static float scaleForQuality(int quality) {
        // 自身配置
        switch (quality) {
            case 3:
                return 1.3333334F;
            case 7:
                return 2.0F;
            default:
                return 1.0F;
        }
    }

    public void stopBgm() {
        live.stopBGM();
    }

    /**
     * Normal camera publish with fixed settings: it resets the flags that isSameStream compares,
     * clears the custom mode and fixes the bitrate range at 190 to 400 with gop 1, ignoring
     * config. setConfig runs before startPusher so the pusher starts with these values.
     */
    public void startPushing(String url) {
        pushStarted = false;
        fakePushing = false;
        isAudio = false;
        this.url = url;
        push.enablePureAudioPush(false);

        // config
        setDefaultMode();
        push.setVideoResolution(19);

        push.setAutoAdjustBitrate(true);

        push.setMinVideoBitrate(190);
        push.setVideoBitrate(400);
        push.setMaxVideoBitrate(400);

        // gop
        push.setVideoEncodeGop(1);
        live.setConfig(push);
        live.setBGMNofify(mOnBGMNotify);

        // After stopAll has released the engine, it is rebuilt here so beauty can run on this
        // push.
        if (bde == null) {
            initEffects();
        }

        live.startPusher(url);

        onPushStarted(url);
    }

    public final void onPushStarted(String url) {
    }

    public PublishRecordInfo buildRecordInfo(Accompany m, boolean cover) {
        return pushHelper.startRecord(m, cover);
    }

    /**
     * Publishes generated frames instead of the camera: it adds custom-mode flag 2, sets
     * resolution 0 and bitrate 100, and marks fakePushing so isSameStream can tell this stream
     * apart.
     */
    public void startPureVideoPushing(String url) {
        pushStarted = false;
        fakePushing = true;
        isAudio = false;
        this.url = url;
        push.enablePureAudioPush(false);
        setCustomMode(2);
        push.setVideoResolution(0);
        push.setAutoAdjustBitrate(true);
        push.setVideoBitrate(100);
        push.setVideoEncodeGop(1);
        live.setConfig(push);
        live.setBGMNofify(mOnBGMNotify);

        // 368x640 的 YUV420 纯色帧
        byte[] data = new byte[368 * 640 * 3 / 2];
        int x;
        for (x = 0; x < 368 * 640; x++) {
            data[x] = 0;
        }
        for (; x < 368 * 640 * 3 / 2; x++) {
            data[x] = 127;
        }

        // Disposing any earlier ticker first keeps a single frame source at a time.
        cancelSubscription();

        // Ticks start at once and repeat every 50 ms on the io scheduler, about 20 frames a
        // second; an error is only logged, and it ends the ticker.
        subscription = Observable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(tick -> sendFakeFrame(data, tick), Logger2::errorThrowable);

        if (bde == null) {
            initEffects();
        }

        live.startPusher(url);
        onPushStarted(url);
    }

    /**
     * 开始推流
     *
     * @param url
     * @param isAudio
     */
    public void startPushingWithAudio(String url, boolean isAudio) {
        pushStarted = false;
        fakePushing = false;
        this.isAudio = isAudio;
        this.url = url;
        push.enablePureAudioPush(isAudio);
        // Clearing only flag 2 undoes startPureVideoPushing while keeping any audio or video
        // processing flags set earlier.
        push.setCustomModeType(push.mCustomModeType & ~2);

        // config
        push.setAutoAdjustBitrate(true);
        // Without a config the gop is 3. Resolution and bitrate are left at whatever
        // setVideoQuality last applied.
        if (config == null) {
            // gop
            push.setVideoEncodeGop(3);
        } else {
            push.setVideoEncodeGop(config.getVideoEncodeGop());
        }
        live.setConfig(push);
        live.setBGMNofify(mOnBGMNotify);

        if (bde == null) {
            initEffects();
        }

        live.startPusher(url);
        onPushStarted(url);
    }

    public void startPushingDefault(String url) {
        startPushingWithAudio(url, false);
    }

    public void startCameraPreview() {
        if (mVideoView == null) {
            throw new IllegalArgumentException("mVideoView must not be null before starting camera preview.");
        }
        live.startCameraPreview(mVideoView);
    }

    public void setReverb(int value) {
        live.setReverb(value);
    }

    public void setVideoView(TXCloudVideoView videoView) {
        mVideoView = videoView;
    }

    /**
     * 流质量调节
     *
     * @param quality
     */
    public void setVideoQuality(int quality) {
        // Repeat calls with the same code are skipped; an unknown code is still stored even though
        // no pusher call is made.
        if (this.quality == quality) return;
        Logger2.debug(TAG, "setVideoQuality: " + quality);
        this.quality = quality;

        // Codes 2, 3 and 7 first copy the config's gop and auto bitrate into push, which does
        // nothing without a config; the two flags passed to setVideoQuality differ by code as
        // listed below.
        if (quality == 2) {
            applyBitrateSettings();
            live.setVideoQuality(quality, true, false);
        } else if (quality == 3) {
            applyBitrateSettings();
            live.setVideoQuality(quality, true, false);
        } else if (quality == 7) {
            applyBitrateSettings();
            live.setVideoQuality(quality, true, false);
        } else if (quality == 4) {
            live.setVideoQuality(quality, true, false);
        } else if (quality == 1) {
            live.setVideoQuality(quality, true, true);
        } else if (quality == 5) {
            live.setVideoQuality(quality, false, false);
        } else if (quality == 6) {
            live.setVideoQuality(quality, true, true);
        }
    }

    /**
     * Maps one gain onto two scales: sdkVolumeToSmallScale clamped to 0..15 for audioFeature, and
     * sdkVolumeToLargeScale clamped to 0..100 for karaokeKit; both run when both kits exist.
     */
    public void setVoiceGain(float v) {
        if (audioFeature != null) {
            // 取值范围 0~15
            int maxDefaultVolume = 15;
            final int guest = maxDefaultVolume;
            int m = PlaybackGuard.sdkVolumeToSmallScale(v);
            if (m < 0) {
                m = 0;
            }
            if (m > guest) {
                m = guest;
            }

            audioFeature.setVoiceVolume(m);
        }

        if (karaokeKit != null) {
            int volume;

            int m;
            m = PlaybackGuard.sdkVolumeToLargeScale(v);
            m = m < 0 ? 0 : m;

            // 取值范围 0~100
            volume = m > 100 ? 100 : m;

            karaokeKit.setParameter(HwAudioKaraokeFeatureKit.ParameName.CMD_SET_VOCAL_VOLUME_BASE, volume);
        }
    }

    public void setCallback(PublishCallback on) {
        this.on = on;
    }

    public void setMute(boolean b) {
        muted = b;
        live.setMute(b);
    }

    /** Switches the flash light; the state flips only when the pusher could switch it. */
    public void toggleFlash() {
        if (live.turnOnFlashLight(!flashOn)) {
            flashOn = !flashOn;
        }
    }

    public void setMicVolume(int sliderValue) {
        live.setMicVolume(sliderValue);
    }

    public void refreshVideoQuality() {
        setVideoQuality(getBeautyQualityScale());
    }

    /**
     * Keeps the field, the config's mirror type (1 when on, 2 when off) and the pusher's mirror
     * flag in step.
     */
    public void setMirror(final boolean mirror) {
        this.mirror = mirror;
        if (mirror) {
            push.setLocalVideoMirrorType(1);
            live.setConfig(push);
            live.setMirror(true);
        } else {
            push.setLocalVideoMirrorType(2);
            live.setConfig(push);
            live.setMirror(false);
        }
    }

    public void setTone(int value) {
        // Divides by 12 and clamps to -1..1: 6 gives 0.5, -12 gives -1, and 18 gives 1.5, which is
        // clamped to 1.
        float v = value / 12f;
        v = v > 1 ? 1 : v;
        v = v < -1 ? -1 : v;
        live.setBGMPitch(v);
    }

    /**
     * Makes the same calls as setMirror(false) but leaves the mirror field unchanged, so isMirror
     * keeps its earlier value.
     */
    public void resetMirror() {
        push.setLocalVideoMirrorType(2);
        live.setConfig(push);
        live.setMirror(false);
    }

    public void setBgmVolume(int value) {
        live.setBGMVolume(value);
    }

    public void setBgmPosition(int time) {
        live.setBGMPosition(time);
    }

    public void setBgmListener(TXLivePusher.OnBGMNotify listener) {
        // Stored so that the start methods can reattach it through setBGMNofify.
        this.mOnBGMNotify = listener;
        live.setBGMNofify(listener);
    }

    public void setAudioProcessListener(TXLivePusher.AudioCustomProcessListener audioProcessListener) {
        // Adds flag 4 to push only; the flag reaches the pusher the next time push is applied with
        // setConfig.
        setCustomMode(4);
        this.audioProcessListener = audioProcessListener;
        live.setAudioProcessListener(audioProcessListener);
    }

    /**
     * The UTF-8 bytes go out through sendMessageEx; a false result shows a toast and any exception
     * is only logged.
     */
    public void sendStreamMessage(String message) {
        try {
            byte[] data = message.getBytes("UTF-8");
            if (!live.sendMessageEx(data)) {
                ToastUtils.showToast("sendStreamMessage error");
            }
        } catch (Exception e) {
            Logger2.errorThrowable(e);
        }
    }

    public void resumePushing() {
        if (mVideoView != null) {
            mVideoView.onResume();
        }

        live.resumePusher();
    }

    /**
     * destroy runs on its own thread while the field is nulled at once, so isEffectReady and the
     * texture callback see no engine immediately; a second call does nothing because bde is
     * already null.
     */
    public final void releaseEffect() {
        // 在新线程中释放 effect
        if (bde != null) {
            new Thread(bde::destroy).start();
        }
        bde = null;
    }

    /**
     * Stops the ticker and the stream, detaches every pusher listener, then frees the effect
     * engine and audio kits, drops pending handler work and unregisters the phone listener;
     * stopAll has already released the engine, so releaseEffect here finds null.
     */
    public void release() {

        cancelSubscription();

        if (live != null) {
            stopAll();
            live.setPushListener(null);
            live.setBGMNofify(null);
            live.setVideoProcessListener(null);
            pushHelper.clearListener();
        }

        releaseEffect();

        if (audioKit != null) {
            audioKit.destroy();
        }
        if (karaokeKit != null) {
            karaokeKit.destroy();
        }
        if (audioFeature != null) {
            audioFeature.setFeedbackEnabled(0);
            audioFeature.stop();
        }
        stopSilentAudio();

        // Removes pending BGM seeks, the sound-feedback setup and posted beauty fallbacks so that
        // none of them runs after teardown.
        h.removeCallbacksAndMessages(null);
        bm.reset();
        unlistenPhone();
    }

    /**
     * Reapplies feedback when the flag is on and both kits exist, for example once the kit
     * callback has created karaokeKit.
     */
    public void enableKaraokeIfNeeded() {
        if (audioKit != null && karaokeKit != null && soundFeedback) {
            enableSoundFeedback(true);
        }
    }

    /**
     * Creates the player lazily and starts it only when it is not already playing, so repeated
     * enables don't restart it.
     */
    public final void startSilentAudio() {
        if (publishRecorder == null) {
            publishRecorder = new SilentAudioPlayer();
        }
        if (!publishRecorder.isPlaying()) {
            publishRecorder.play();
        }
    }

    public final void stopSilentAudio() {
        if (publishRecorder != null) {
            publishRecorder.stop();
        }
    }

    public void playBgmAt(String url, int time) {
        live.playBGM(url);
        // The seek is posted on h 200 ms after playBGM; release cancels it if it is still pending.
        h.postDelayed(() -> seekBgm(time), 200L);
    }

    public void playBgm(String url) {
        live.playBGM(url);
    }

    public void pausePushing() {
        if (mVideoView != null) {
            mVideoView.onPause();
        }
        live.pausePusher();
    }

    public final void enableBeauty() {
        initBeauty(true);
    }

    /**
     * 推送假视频帧
     *
     * @param data
     * @param tick
     * @throws Exception
     */
    public final void sendFakeFrame(byte[] data, Long tick) throws Exception {
        // Frames are dropped while the pusher is not pushing, so ticks before the push takes
        // effect send nothing; the 368x640 size matches the buffer built in startPureVideoPushing.
        if (live.isPushing()) {
            live.sendCustomVideoData(data, 3, 368, 640);
        }
    }

    public final void seekBgm(int time) {
        setBgmPosition(time);
    }

    /**
     * Runs through setupSoundFeedbackTask; it sets the effect mode, the equalizer and a vocal
     * volume of 70 before enabling the feature.
     */
    public final void setupKaraoke() {
        if (karaokeKit != null) {
            karaokeKit.setParameter(HwAudioKaraokeFeatureKit.ParameName.CMD_SET_AUDIO_EFFECT_MODE_BASE, 2);
            karaokeKit.setParameter(HwAudioKaraokeFeatureKit.ParameName.CMD_SET_VOCAL_EQUALIZER_MODE, 2);
            karaokeKit.setParameter(HwAudioKaraokeFeatureKit.ParameName.CMD_SET_VOCAL_VOLUME_BASE, 70);
            karaokeKit.enableKaraokeFeature(true);
        }
    }

    /**
     * Each kit is created only when its device check passes; audioKit's initialize reports through
     * onAudioKitInit, which creates karaokeKit later, so karaokeKit stays null until that
     * callback.
     */
    public final void initAudioKit() {
        if (CommonUtils.isXiaomi()) {
            audioFeature = KaraokeAudioKit.create();
        }

        if (CommonUtils.isHuawei()) {
            audioKit = new HwAudioKit(SquareApp.appContext(), this::onAudioKitInit);
            audioKit.initialize();
            setupSoundFeedbackTask = this::setupKaraoke;
        }
    }

    /**
     * The result is logged and sent to analytics; only resultType 0 creates the feature, and only
     * once.
     */
    public final void onAudioKitInit(int resultType) {
        Logger2.info(TAG, "resultType = " + resultType + ", " + Thread.currentThread());
        // 记录初始化结果
        Analytics.logEventParam("HwAudioKitInitResult", "resultType", String.valueOf(resultType));
        if (resultType == 0 && karaokeKit == null) {
            karaokeKit = (HwAudioKaraokeFeatureKit) audioKit.createFeature(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE);
        }
    }

    /**
     * Ready means an engine exists and its init succeeded without reaching the failure limit.
     */
    public boolean isEffectReady() {
        boolean avaliable = bde != null && running;
        return avaliable;
    }

    /**
     * audioFeature is asked first when both kits exist; with neither kit, the feature counts as
     * unsupported.
     */
    public boolean isKaraokeSupported() {
        if (audioFeature != null) {
            return audioFeature.isSupported();
        }

        if (audioKit != null) {
            return audioKit.isFeatureSupported(HwAudioKit.FeatureType.HWAUDIO_FEATURE_KARAOKE);
        }
        return false;
    }

    public boolean isSoundFeedbackEnabled() {
        return soundFeedback;
    }

    public void enableSoundFeedback(boolean enable) {
        // 不支持时直接返回
        if (!isKaraokeSupported()) {
            soundFeedback = false;
            return;
        }

        soundFeedback = enable;

        if (audioFeature != null) {
            if (enable) {
                audioFeature.setFeedbackEnabled(1);
                audioFeature.setEffectMode(0);
                audioFeature.start();
                audioFeature.setVoiceVolume(8);
                // The silent player runs alongside feedback and is stopped with it.
                startSilentAudio();
            } else {
                audioFeature.setMode(0);
                audioFeature.setFeedbackEnabled(0);
                audioFeature.stop();
                stopSilentAudio();
            }
        }

        if (audioKit != null && karaokeKit != null) {
            // Dropping any pending setup first means rapid toggles leave at most one run, and
            // disabling within 200 ms cancels a pending enable.
            h.removeCallbacks(setupSoundFeedbackTask);
            if (enable) {
                h.postDelayed(setupSoundFeedbackTask, 200L);
            } else {
                Logger2.info(TAG, "enableSuccess false: " + karaokeKit.enableKaraokeFeature(false));
            }
        }
    }

    /**
     * Loads the pause image from the drawable, sets the pause flags in push and reapplies it;
     * stopPauseImage reverses this and keeps only flag 2, the value initPushConfig starts with.
     */
    public void startPauseImage() {
        pauseImageShown = true;
        push.setPauseImg(3600, 5);
        Bitmap bitmap = BitmapFactory.decodeResource(SquareApp.appContext().getResources(), R.drawable.push_pause_img);
        push.setPauseImg(bitmap);
        push.setPauseFlag(1 | 2);
        live.setConfig(push);
    }

    public void enableAec(boolean enable) {
        push.enableAEC(enable);
        live.setConfig(push);
    }

    /**
     * Strict mode needs the exact URL; loose mode compares only the URI paths, so URLs that differ
     * in host or query still match. Both modes also require the audio and synthetic flags to
     * match, and a null url or any exception while parsing or comparing gives false.
     */
    public boolean isSameStream(String streamUrl, boolean isAudio, boolean fake, boolean strict) {
        if (strict) {
            return url != null && url.equals(streamUrl) && this.isAudio == isAudio && fakePushing == fake;
        } else {
            boolean same = false;
            try {
                if (url != null) {
                    // 只比较 path
                    Uri a = Uri.parse(streamUrl);
                    Uri b = Uri.parse(this.url);
                    same = a.getPath().equals(b.getPath());
                }
            } catch (Exception e) {
                Logger2.errorThrowable(e);
                same = false;
            }

            same = same && this.isAudio == isAudio && fakePushing == fake;
            return same;
        }
    }

    public boolean isSameStreamStrict(String streamUrl, boolean isAudio, boolean fake) {
        return isSameStream(streamUrl, isAudio, fake, true);
    }

    public boolean isPushing() {
        return live.isPushing();
    }

    public boolean isPushStarted() {
        return pushStarted;
    }

    public boolean isPauseImageShown() {
        return pauseImageShown;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isMirror() {
        return mirror;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * Disposes the ticker but keeps the reference; disposing an already disposed RxJava Disposable
     * has no effect.
     */
    public void cancelSubscription() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public void stopPauseImage() {
        pauseImageShown = false;
        push.setPauseImg(null);
        push.setPauseFlag(0 | 2);
        live.setConfig(push);
    }

    /**
     * Stops only the camera preview, not the stream. The video listener is detached around the
     * stop; if engine init had started, the engine is rebuilt with its flags reset so the next
     * frame runs init again, and then the current listener is reattached.
     */
    public void stopPushing() {
        live.setVideoProcessListener(null);
        live.stopCameraPreview(true);
        if (initStarted) {
            initStarted = false;
            running = false;
            releaseEffect();
            initEffects();
        }
        if (videoProcessListener != null) {
            live.setVideoProcessListener(videoProcessListener);
        }
    }

    /**
     * 获取配置中的视频质量
     */
    public int getBeautyQualityScale() {
        // Defaults to 2 without a config or for any other quality string; SUPER gives 3 and ULTRA
        // gives 7, the codes that setVideoQuality and scaleForQuality handle.
        int scale = 2;

        if (config != null) {
            String quality = config.getQuality();
            switch (quality) {
                case "SUPER":
                    scale = 3;
                    break;
                case "ULTRA":
                    scale = 7;
                    break;
            }
        }
        return scale;
    }

    /**
     * 处理各种和美颜相关的逻辑
     */
    public final void initVideoCallback() {
        // The listener reads bde, imageUtil, initStarted and running from this object, so it
        // follows whichever engine is current; count belongs to this listener instance and only a
        // new listener resets it.
        videoProcessListener = new TXLivePusher.VideoCustomProcessListener() {
            // 美颜处理失败的次数
            public int count = 0;

            /**
             * 美颜初始化失败，在主线程回退到普通美颜
             */
            public final void onPauseCallback() {
                initBeauty(false);
            }

            /**
             * 美颜多次处理失败，在主线程回退到普通美颜
             */
            public final void onStopCallback() {
                initBeauty(false);
            }

            @Override
            public void onDetectFacePoints(float[] points) {
            }

            /**
             * 返回美颜之后的纹理，失败时返回原纹理
             * @param texture
             * @param width
             * @param height
             * @return
             */
            @Override
            public int onTextureCustomProcess(int texture, int width, int height) {
                if (bde == null || imageUtil == null) {
                    return texture;
                }

                // After 10 counted failures the fallback is posted once, only when count equals 10
                // since it then becomes 11, and every later frame is passed through with running
                // false.
                if (count >= 10) {
                    if (count == 10) {
                        h.post(this::onStopCallback);
                    }
                    count++;
                    running = false;
                    return texture;
                }

                // Init runs on the first frame after each reset of initStarted; a nonzero result
                // posts the fallback and leaves running false, so later frames return early below.
                if (!initStarted) {
                    initStarted = true;
                    if (bde.init() != 0) {
                        h.post(this::onPauseCallback);
                        return texture;
                    } else {
                        running = true;
                        bde.recoverStatus();
                    }
                }

                if (!running) {
                    return texture;
                }
                int processTexture = imageUtil.prepareTexture(width, height);
                boolean ret = bde.process(texture, processTexture, width, height, BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0, System.currentTimeMillis());
                // Restores the default framebuffer binding after processing, whether or not
                // processing succeeded.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                if (ret) {
                    return processTexture;
                } else {
                    // Failures while the pause image is shown are not counted toward the limit.
                    if (!pauseImageShown) {
                        count++;
                    }
                    return texture;
                }
            }

            @Override
            public void onTextureDestoryed() {
            }
        };
    }

    public final void initPushConfig() {
        // A fresh config is built, so settings from any earlier config object are not carried
        // over; failed connects are retried up to 1000 times.
        push = new TXLivePushConfig();
        // 后台切换处理
        push.setPauseFlag(2);

        // 推流失败后重试次数
        push.setConnectRetryCount(1000);
        push.setTouchFocus(false);
        push.enableNearestIP(true);

        push.setLocalVideoMirrorType(1);

        mLivePushListener = new ITXLivePushListener() {
            @Override
            public void onNetStatus(Bundle status) {
                if (on == null) {
                    return;
                }
                on.onNetStatus3(status);
                bundleStatus = status;
                if (logView != null) {
                    logView.updateStatus(status);
                }

                // Logs the server IP only when it changes to a non-empty value.
                String svrIp = status.getString("SERVER_IP");
                if (!ip.equals(svrIp) && !TextUtils.isEmpty(svrIp)) {
                    ip = svrIp;
                    on.logEvent("SVR", svrIp);
                }
            }

            @Override
            public void onPushEvent(int event, Bundle param) {
                if (on == null) {
                    return;
                }
                on.onPushEvent2(event, param);
                String message = param.getString("EVT_MSG");

                // On event 1103 the message is shown and hardware acceleration is set to 0 in
                // push, which is reapplied at once.
                if (event == 1103) {
                    ToastUtils.showToast(message);
                    push.setHardwareAcceleration(0);
                    live.setConfig(push);
                }

                if (event == 3004) {
                    on.onStop();
                }

                if (
                        event == -1301 ||
                                event == -1302 ||
                                event == -1303 ||
                                event == -1304 ||
                                event == -1305 ||
                                event == -1306
                ) {
                    ToastUtils.showToast(message);
                }

                // On -1307 the toast appears only in the foreground, but pushStarted is cleared
                // either way; 1002 is the only event that sets it.
                if (event == -1307) {
                    if (SquareLifeManager.INSTANCE.isForeground()) {
                        ToastUtils.showToast(R.string.no_network);
                    }
                    pushStarted = false;
                }

                if (event == 1002) {
                    pushStarted = true;
                    on.onStart();
                }

                if (logView != null) {
                    logView.onPushEvent(event, param);
                }
            }
        };
    }

    public void attachActivity(Activity activity) {
    }

    public Bundle getPushParams() {
        return bundleStatus;
    }

    public int getVideoWidth() {
        if (bundleStatus == null) return 0;
        return bundleStatus.getInt("VIDEO_WIDTH");
    }

    public int getVideoHeight() {
        if (bundleStatus == null) return 0;
        return bundleStatus.getInt("VIDEO_HEIGHT");
    }

    public int getQuality() {
        return quality;
    }

    public BeautyManager getEffectHelper() {
        return bm;
    }

    /**
     * Needs push and mLivePushListener from initPushConfig. The quality from config is applied
     * right away, and listeners that already exist get their custom-mode flags, 4 for audio and 8
     * for video, before being attached.
     */
    public final void initPusher() {
        live = new TXLivePusher(SquareApp.appContext());
        live.setConfig(push);
        live.setMirror(true);
        refreshVideoQuality();
        live.setPushListener(mLivePushListener);

        // Wraps this pusher and serves the recording calls below.
        pushHelper = new PublishRecorder(live);

        if (audioProcessListener != null) {
            setCustomMode(4);
            live.setAudioProcessListener(audioProcessListener);
        }

        if (videoProcessListener != null) {
            setCustomMode(8);
            live.setVideoProcessListener(videoProcessListener);
        }
    }

    public final void initPhoneListener() {
        // The CallStateListener holds this object weakly, and the listener is registered through
        // the application context.
        phoneListener = new CallStateListener(this);
        TelephonyManager tm = (TelephonyManager) SquareApp.appContext().getSystemService(Context.TELEPHONY_SERVICE);
        tm.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    public final void initBeauty(boolean byteDance) {
        // The default level is 1 when the profile's sex is 1 and 2 otherwise, including when there
        // is no profile; the saved preference overrides it, and in engine mode bm.restoreAll
        // follows.
        int defaultSelected = MyProfileStore.getProfile() != null && MyProfileStore.getProfile().sex == 1 ? 1 : 2;
        int saved = PreferenceHelper.getInstance().getInt(R.string.saved_selected_beauty_level, defaultSelected);
        bm.setBeautyLevel(saved, byteDance, true);
        if (byteDance) {
            bm.restoreAll();
        }
    }

    /**
     * Order matters: bm must exist before initEffects, which may call initBeauty; initEffects must
     * come before initPusher so that the video listener gets attached; and initPushConfig must
     * come before initPusher, which uses push and the push listener.
     */
    public final void initWithView(TXCloudVideoView videoView, boolean isLiveChat) {
        mVideoView = videoView;
        bm = new BeautyManager(this);
        // 初始化美颜
        initEffects();

        // 处理语音逻辑
        if (allowSoundFeedback) {
            initAudioKit();
        }

        initPushConfig();
        initPusher();
        initPhoneListener();
    }

    public void stopLog() {
        if (logView != null) {
            logView.clear();
        }
    }

    public void stopLogOnly() {
        if (logView != null) {
            logView.hide();
        }
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
        live.switchCamera();
    }

    /**
     * Subclasses supply getName and getTag, which logEvent passes to analytics; the other hooks do
     * nothing by default.
     */
    public abstract static class PublishCallback {

        public void onStart() {
        }

        public void logEvent(String event, String message) {
            Analytics.logEvent(getName(), getTag(), event, message);
        }

        public abstract String getName();

        public abstract String getTag();

        public void onStop() {
        }

        public void onPushEvent2(int event, Bundle param) {
        }

        public void onNetStatus3(Bundle status) {
        }

        public void onCallState(int state) {
        }
    }

    /**
     * The weak reference lets the publisher be collected while the listener stays registered;
     * events that arrive after that are ignored.
     */
    public static class CallStateListener extends PhoneStateListener {
        public WeakReference<LivePublishExec> exec;

        public CallStateListener(LivePublishExec e) {
            this.exec = new WeakReference<>(e);
        }

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            LivePublishExec e = exec.get();
            if (e == null) {
                return;
            }

            if (e.on != null) {
                e.on.onCallState(state);
            }
            Logger2.info(TAG, "onCallStateChanged: state -> " + state);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE: {
                    e.resumePushing();
                    e.stopPauseImage();
                    break;
                }
                // OFFHOOK has no break and falls into RINGING, so both a ringing call and an
                // active call show the pause image and pause the pusher; IDLE resumes the push and
                // clears the image.
                case TelephonyManager.CALL_STATE_OFFHOOK: {
                }
                case TelephonyManager.CALL_STATE_RINGING: {
                    e.startPauseImage();
                    e.pausePushing();
                    break;
                }
            }
        }
    }

    public void stopRecording(boolean forceClose, boolean canSave) {
        // A null creation time is passed here; stopRecordingAt passes an explicit one.
        pushHelper.finishRecord(null, forceClose, canSave);
    }

    public void stopRecordingAt(long recordCreateTime, boolean forceClose, boolean canSave) {
        pushHelper.finishRecord(recordCreateTime, forceClose, canSave);
    }

    /**
     * Order: ticker, started flag, BGM, preview and pusher, then the effect flags are reset so the
     * texture callback stops using the engine before it is released; the beauty reset comes last.
     */
    public void stopAll() {
        cancelSubscription();
        pushStarted = false;
        live.stopBGM();
        live.stopCameraPreview(false);
        live.stopPusher();
        initStarted = false;
        running = false;
        releaseEffect();
        bm.reset();
    }

    public final void unlistenPhone() {
        TelephonyManager tm = (TelephonyManager) SquareApp.appContext().getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_NONE with the same instance that initPhoneListener registered removes it.
        tm.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * 初始化 effect 美颜等相关
     */
    public final void initEffects() {
        // When disabled by the constructor flag, neither the engine nor the texture callback is
        // created, and initBeauty is not called here either.
        if (!useByteDanceEffect) {
            return;
        }

        // 仅当配置的美颜 SDK 为 toutiao 时初始化
        Realm realm = Realm.getDefaultInstance();
        RealmResults<AppConfigs> all = realm.where(AppConfigs.class).findAll();
        boolean enabled = !all.isEmpty() && "toutiao".equals(all.get(0).realmGet$beautySDK());
        realm.close();

        if (enabled) {
            Application context = SquareApp.appContext();
            imageUtil = new ImageUtil();
            EffectLicenseHelper licenseHelper = EffectLicenseHelper.getInstance(context);
            bde = new EffectManager(context, new EffectResourceHelper(context), licenseHelper);
            // The engine's effect listener runs enableBeauty, which is initBeauty(true).
            bde.setOnEffectListener(this::enableBeauty);
            initVideoCallback();
        } else {
            initBeauty(false);
        }
    }

    public final void setCustomMode(int mode) {
        // Modes are bit flags that accumulate. The new mode is ORed into the current value, so
        // setCustomMode(4) followed by setCustomMode(8) leaves 12. setDefaultMode clears them
        // all; startPushingWithAudio clears only the custom video capture flag 2.
        push.setCustomModeType(mode | push.mCustomModeType);
    }

    /**
     * Sets the custom mode to 0, dropping every flag, including those added by setCustomMode.
     */
    public final void setDefaultMode() {
        push.setCustomModeType(0);
    }

    /**
     * Without a config nothing changes; push is updated here but not applied to the pusher.
     */
    public final void applyBitrateSettings() {
        if (config != null) {
            push.setAutoAdjustBitrate(true);
            push.setVideoEncodeGop(config.getVideoEncodeGop());
        }
    }
}
