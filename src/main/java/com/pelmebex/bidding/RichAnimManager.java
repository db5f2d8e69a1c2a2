/*
 * Queues live-room gift animations and plays them one at a time across several renderers. Named
 * gifts get dedicated views in localPlayground, spine gifts get a SpinePlayFragment in
 * spinePlayground once their spine files and icon images are on disk, doodle gifts use the doodle
 * view once their icons load, and MP4 gifts use the MP4 player. enqueueAnim adds to a FIFO deque
 * and dispatches at once while the playing flag is clear; renderers set the flag, and their end
 * callbacks call playNext, which clears it and dispatches the next entry. Missing assets are
 * fetched through Glide requests, SpineUtils and Mp4GiftUtils with timed retries posted on the
 * handler, and spine and queued MP4 gifts go back into the queue once ready. releaseAll empties
 * and nulls the queue, stops the renderers and drops pending handler work, after which enqueueAnim
 * and playNext do nothing.
 */
package com.pelmebex.bidding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellevio.animation.ChristmasWordView;
import com.tellevio.animation.FireworksView;
import com.tellevio.animation.PlaneView;
import com.tellevio.animation.SeeSeaView;
import com.tellevio.animation.TravelWorldView;
import com.tellevio.animation.ValentinesDayRoseView;
import com.tellevio.animation.YachtView;
import com.obnetix.app.base.BaseActivity;
import com.obnetix.app.model.data.gift.LiveRichAnim;
import com.obnetix.app.model.data.gift.LiveSpineGift;
import com.obnetix.app.model.data.gift.Mp4Gift;
import com.obnetix.app.model.data.gift.SpinePlayGift;
import com.obnetix.app.model.data.gift.WsDoodleGift;
import com.obnetix.app.model.data.gift.WsGift;
import com.obnetix.app.model.data.gift.WsGiftInfo;
import com.obnetix.app.model.data.spine.SpineIconUrlRelation;
import com.obnetix.app.ui.custom.gift.SpecialGiftFerrari;
import com.obnetix.app.ui.custom.gift.SpecialGiftPorsche;
import com.obnetix.app.ui.custom.gift.doodle.DoodleGiftShowView;
import com.obnetix.app.ui.custom.gift.spine.SpinePlayFragment;
import com.obnetix.app.ui.ktv.lyricview.SquareLyricView;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 直播礼物动画管理类
 */
public class RichAnimManager {
    private static final String TAG = "RichAnimManager";

    /** 礼物动画回调 */
    public AnimationCallback animCallback;
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that creates
     * this manager; download retries and MP4 readiness are posted here, and releaseAll removes
     * whatever is still pending.
     */
    public Handler handler;

    /**
     * Last view-based gift added to localPlayground; showGift detaches it before showing a new
     * gift, and releaseAll stops it when it is an AnimatableView.
     */
    public View currentView;
    /**
     * FIFO of waiting animations; null after releaseAll, which turns enqueueAnim and playNext into
     * no-ops.
     */
    public ArrayDeque<LiveRichAnim> animQueue;
    public FrameLayout localPlayground;
    @Nullable
    public SquareLyricView lyricView;
    public FrameLayout spinePlayground;
    @Nullable
    public DoodleGiftShowView doodleView;
    public AnimationEndListener giftEndListener;
    public BaseActivity activity;
    public String anchorPhotoUrl;
    public SpecialGiftFerrari ferrariGift;
    public SpecialGiftPorsche porscheGift;
    public Mp4GiftPlayerManager mp4Player;
    /**
     * Gate for the queue: while true, enqueueAnim only stores new entries. Renderers set it when
     * they start; playNext and pauseAnimations clear it.
     */
    public boolean playing = false;
    /** Spine gifts sent back through the queue after their downloads: their icons are not fetched again. */
    private final Set<LiveRichAnim> iconsFetched = new HashSet<>();

    /**
     * The MP4 player is built on container, apart from the two playgrounds, and initCallbacks must
     * run here because showGift hands animCallback and giftEndListener to the views it creates.
     */
    public RichAnimManager(BaseActivity activity, FrameLayout localPlayground, FrameLayout spinePlayground,
                           @Nullable DoodleGiftShowView doodleView, FrameLayout container,
                           String anchorPhotoUrl) {
        handler = new Handler();
        this.activity = activity;
        this.localPlayground = localPlayground;
        this.spinePlayground = spinePlayground;
        this.doodleView = doodleView;
        this.anchorPhotoUrl = anchorPhotoUrl;
        animQueue = new ArrayDeque<>();
        mp4Player = new Mp4GiftPlayerManager(container);
        initCallbacks();
    }

    /** Pauses or closes the running animations. */
    public void pauseAnimations() {
        // Stops spine, doodle, MP4 and the host's background music but keeps the queue, so
        // clearing playing lets the next enqueueAnim or playNext dispatch again.
        closeSpineFragment();
        if (doodleView != null) doodleView.stop();
        if (mp4Player != null) mp4Player.stopAll();
        if (activity instanceof GiftHost) ((GiftHost) activity).stopBgm();
        playing = false;
    }

    /**
     * Plays a spine gift by replacing any SpinePlayFragment in spinePlayground with a new one; the
     * playground must be attached in the activity's view hierarchy, otherwise this returns before
     * playing is set.
     */
    public final void showSpineFragment(SpinePlayGift spinePlayGift) {

        Map<String, String> map = new HashMap<>();
        map.put("spineUrl",spinePlayGift.spineUrl);
        map.put("queueLength",String.valueOf(animQueue.size()));

        //判断activity中是否有spinePlayground，如果没有，就不播放动画
        boolean playgroundViewFound = activity.findViewById(spinePlayground.getId()) != null;
        map.put("isPlaygroundViewFound",String.valueOf(playgroundViewFound));

        if (!playgroundViewFound) {
            return;
        }

        // Keeps the fragment's views from taking focus.
        spinePlayground.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        playing = true;

        //显示当前正在播放的动画，那其他的需要都关闭
        closeSpineFragment();
        SpinePlayFragment fragment = SpinePlayFragment.newInstance(spinePlayGift);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(spinePlayground.getId(), fragment);
        // commitAllowingStateLoss lets the transaction go through even after the activity has
        // saved its state, at the cost of the fragment not being restored with it.
        transaction.commitAllowingStateLoss();
    }

    public void setLyricView(SquareLyricView lyricView) {
        this.lyricView = lyricView;
    }

    /**
     * A reading (LiveGroupManager sets it from LiveGroupActivity.getGiftEffectLevel; no other name
     * in the tree covers it): the device's animator duration scale, 1 by default. At 0 (animations
     * turned off on the device) showGift plays no rich effect.
     */
    public float giftEffectLevel = 1f;

    public void setGiftEffectLevel(float level) {
        giftEffectLevel = level;
    }

    public void setAnchorPhotoUrl(String url) {
        this.anchorPhotoUrl = url;
    }

    /**
     * Static forwarders called by the anonymous callbacks and observables below; each passes its
     * arguments straight to the matching instance method.
     */
    public static Bitmap delegateScaleBitmap(RichAnimManager manager, Bitmap bitmap) {
        return manager.scaleBitmap(bitmap);
    }

    public static void delegateShowDoodle(RichAnimManager manager, WsDoodleGift doodle) {
        manager.playDoodle(doodle);
    }

    public static void delegatePlayNext(RichAnimManager manager) {
        manager.playNext();
    }

    public static void delegateCollectIconUrls(RichAnimManager manager, SpineIconUrlRelation relation, Observer observer) {
        manager.collectIconUrls(relation, observer);
    }

    public static void delegateFetchRichAnim(RichAnimManager manager, String spineUrl, Observer observer) {
        manager.fetchRichAnim(spineUrl, observer);
    }

    public static void delegateLoadBitmap(RichAnimManager manager, String url, BitmapCallback callback, int retry) {
        manager.loadBitmapWithRetry(url, callback, retry);
    }

    public static void delegateCropAndSaveCircle(RichAnimManager manager, Bitmap bitmap, File avatarFile, DownloadCallback callback) {
        manager.cropAndSaveCircle(bitmap, avatarFile, callback);
    }

    /**
     * Shrinks a bitmap so neither side exceeds SpineActor.textureSize, keeping the aspect ratio:
     * the width is fitted first and the height is checked afterwards. With a limit of 256, 512×300
     * becomes 256×150 in one step, while 200×800 skips the width step and becomes 64×256. Bitmaps
     * already within the limit are returned as the same object.
     */
    public final Bitmap scaleBitmap(Bitmap avatarBitmap) {
        int width = avatarBitmap.getWidth();
        int height = avatarBitmap.getHeight();
        int target = SpineActor.textureSize;
        if (width <= target && height <= target) return avatarBitmap;
        if (width > target) {
            float rate = (float) target / width;
            width = target;
            height = (int) (height * rate);
        }
        if (height > target) {
            float rate = (float) target / height;
            height = target;
            width = (int) (width * rate);
        }
        return Bitmap.createScaledBitmap(avatarBitmap, width, height, true);
    }

    /**
     * Detaches a view from localPlayground and clears its children; a view with no parent is left
     * alone, as is everything once localPlayground is null after releaseAll.
     */
    public final void removeOldView(View oldView) {
        if (oldView == null) return;
        if (oldView.getParent() == null) return;
        if (localPlayground != null) {
            localPlayground.removeView(oldView);
            if (oldView instanceof ViewGroup) {
                ((ViewGroup) oldView).removeAllViews();
            }
        }
    }

    /**
     * Tears the manager down for good. closeSpineFragment runs before spinePlayground is nulled
     * because it needs the playground's id, and the handler is cleared last so posted download
     * retries cannot reach the released state.
     */
    public void releaseAll() {
        if (animQueue != null) {
            animQueue.clear();
            animQueue = null;
        }
        if (ferrariGift != null) {
            ferrariGift.hideCurrentCar();
            ferrariGift.cancelAnimators();
            ferrariGift = null;
        }
        if (porscheGift != null) {
            porscheGift.resetViews();
            porscheGift.cancelAnimators();
            porscheGift = null;
        }
        if (currentView != null) {
            if (currentView instanceof AnimatableView) {
                ((AnimatableView) currentView).stopAnimation();
                currentView = null;
            }
        }
        if (mp4Player != null) mp4Player.releaseAll();
        closeSpineFragment();
        localPlayground = null;
        spinePlayground = null;
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Makes sure both the scaled icon file and its circular copy exist for url, doing only the
     * missing work: nothing when both are on disk, just the circle crop from the saved icon, or a
     * full download. It returns without calling the callback when the activity is finished or
     * destroyed.
     */
    public final void loadCachedBitmap(final String url, final DownloadCallback downloadListener) {
        if (activity.isFinishedOrDestroyed()) return;
        final File iconFile = SpineUtils.getSpineIconFile(url);
        final File circleFile = SpineUtils.getSpineAvatarFile(url);
        if (iconFile.exists() && circleFile.exists()) {
            downloadListener.onDone();
            return;
        }
        if (iconFile.exists()) {
            Bitmap iconBitmap = BitmapFactory.decodeFile(iconFile.toString());
            delegateCropAndSaveCircle(this, iconBitmap, circleFile, downloadListener);
        } else {
            downloadIconBitmap(url, iconFile, circleFile, downloadListener);
        }
    }

    /**
     * Sets playing before any load starts so gifts enqueued meanwhile wait; bitmaps are stored by
     * gift id in the doodle's bitmap map, created here when absent.
     */
    public final void loadDoodleIcons(final WsDoodleGift doodle) {
        if (doodle.getBitmapMap() == null) {
            doodle.setBitmapMap(new HashMap<>());
        }
        Set<WsGiftInfo> iconGifts = new HashSet<>(doodle.getGifts());
        playing = true;
        // One-element array so the anonymous callbacks can share and change the flag.
        final boolean[] failed = new boolean[1];
        for (WsGiftInfo g : iconGifts) {
            loadBitmapWithRetry(g.iconUrl, new BitmapCallback() {
                @Override
                public void onBitmap(Bitmap bitmap) {
                    doodle.getBitmapMap().put(g.id, bitmap);
                    // The doodle starts only once every distinct icon has a bitmap. The set
                    // removes duplicate gift entries so that this count can be reached. The first
                    // icon that still fails after its retries moves the queue on to the next animation.
                    if (doodle.getBitmapMap().size() == iconGifts.size()) {
                        delegateShowDoodle(RichAnimManager.this, doodle);
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("gift", doodle.toString());
                    map.put("bitmapSize", String.valueOf(doodle.getBitmapMap().size()));
                }

                @Override
                public void onFailed() {
                    if (failed[0]) return;
                    failed[0] = true;
                    delegatePlayNext(RichAnimManager.this);
                }
            }, 0);
        }
    }

    public final void prepareSpineGift(LiveRichAnim anim, SpinePlayGift spineGift) {
        if (anim == null || spineGift == null || spineGift.spineUrl == null) return;
        SpineIconUrlRelation iconUrlRelation = spineGift.iconUrlRelation;
        if (iconUrlRelation != null) {
            // A relation with no receiver photo takes the host activity's photo when the activity
            // provides one.
            if (iconUrlRelation.receiverPhotoUrl == null && activity instanceof AnchorPhotoProvider) {
                iconUrlRelation.receiverPhotoUrl = ((AnchorPhotoProvider) activity).getPhotoUrl();
            }
        }
        boolean needDownloadSpine = !SpineUtils.isDownloaded(spineGift.spineUrl);
        // iconsFetched.remove is the first operand and always runs, so the mark left by onZipped
        // is used up on the next dispatch whether or not the other checks would have needed it.
        boolean needDownloadBitmap = !iconsFetched.remove(anim) && iconUrlRelation != null && !iconUrlRelation.isIconFilesIntegrated();
        List<Observable<Object>> zipList = new ArrayList<>();
        // Both observables are lazy: a download starts only when zip subscribes, so one left out
        // of zipList never runs.
        Observable<Object> spineRxObserver = new Observable<Object>() {
            @Override
            public void subscribeActual(Observer<? super Object> observer) {
                delegateFetchRichAnim(RichAnimManager.this, spineGift.spineUrl, observer);
            }
        };
        Observable<Object> bitmapRxObserver = new Observable<Object>() {
            @Override
            public void subscribeActual(Observer<? super Object> observer) {
                delegateCollectIconUrls(RichAnimManager.this, spineGift.iconUrlRelation, observer);
            }
        };
        if (needDownloadSpine) zipList.add(spineRxObserver);
        if (needDownloadBitmap) zipList.add(bitmapRxObserver);
        if (zipList.isEmpty()) {
            showSpineFragment(spineGift);
        } else {
            // Waits for every download still needed; the combined value only signals completion.
            // onZipped sends the animation back through the queue. On that second dispatch the
            // spine check passes and the icons are not fetched again (one that failed stays
            // missing), so the fragment is shown. If a source errors, the error is only logged
            // and the animation is not queued.
            Observable.zip(zipList, objects -> combineResults(objects))
                    .compose(RxTransformers.applySchedulers())
                    .subscribe(result -> onZipped(anim, result), Logger2::errorThrowable);
        }
    }

    /**
     * Zip combiner; onZipped ignores the empty string it returns.
     */
    public static String combineResults(Object[] objects) throws Exception {
        return "";
    }

    /**
     * Shows one WsGift. Gifts matched by name get a dedicated view in localPlayground whose end
     * callback advances the queue, while the two car gifts each reuse one lazily created view and
     * report their end through giftEndListener. Any other name plays as an MP4 when the gift says
     * so, else as a spine gift when it has one; with neither, nothing plays. It returns early for
     * a null gift, a released playground or an effect level of 0.
     */
    public final void showGift(WsGift wsGift) {
        if (wsGift == null || localPlayground == null || giftEffectLevel == 0f) return;
        // Views that take the anchor photo get an empty string rather than null when none is set.
        final String photoUrl = anchorPhotoUrl != null ? anchorPhotoUrl : "";
        removeOldView(currentView);
        String giftName = wsGift.gift.name;
        switch (giftName) {
            case "看海":
                SeeSeaView seaView = new SeeSeaView(localPlayground.getContext(), animCallback);
                seaView.loadAvatars(wsGift.sender.photoUrl, photoUrl);
                currentView = seaView;
                addAndShowView(seaView);
                break;

            case "520":
                ValentinesDayRoseView roseView = new ValentinesDayRoseView(localPlayground.getContext(), animCallback);
                currentView = roseView;
                addAndShowView(roseView);
                break;

            case "保时捷":
                // The car view is created once and kept; later gifts of this name reuse it and
                // only re-attach it when it has been removed.
                if (porscheGift == null) {
                    porscheGift = new SpecialGiftPorsche(localPlayground.getContext());
                    porscheGift.setOnSpecialGiftAnimationEndListener(giftEndListener);
                }
                if (porscheGift.getParent() == null) localPlayground.addView(porscheGift);
                playing = true;
                porscheGift.setGift(wsGift);
                break;

            case "圣诞礼物":
                ChristmasWordView christmasView = new ChristmasWordView(localPlayground.getContext(), animCallback);
                currentView = christmasView;
                addAndShowView(christmasView);
                break;

            case "飞机":
                PlaneView planeView = new PlaneView(localPlayground.getContext(), animCallback);
                currentView = planeView;
                addAndShowView(planeView);
                break;

            case "环游世界":
                TravelWorldView travelWorldView = new TravelWorldView(localPlayground.getContext(), wsGift.sender.photoUrl, photoUrl, animCallback);
                currentView = travelWorldView;
                addAndShowView(travelWorldView);
                break;

            case "游轮":
                YachtView yachtView = new YachtView(localPlayground.getContext(), photoUrl, animCallback);
                currentView = yachtView;
                addAndShowView(yachtView);
                break;

            case "烟花":
                FireworksView fireworksView = new FireworksView(localPlayground.getContext(), animCallback);
                currentView = fireworksView;
                addAndShowView(fireworksView);
                break;

            case "法拉利":
                if (ferrariGift == null) {
                    ferrariGift = new SpecialGiftFerrari(localPlayground.getContext());
                    ferrariGift.setOnSpecialGiftAnimationEndListener(giftEndListener);
                }
                if (ferrariGift.getParent() == null) localPlayground.addView(ferrariGift);
                playing = true;
                ferrariGift.setGift(wsGift);
                break;

            default:
                SpinePlayGift spinePlayGift = wsGift.getSpinePlayGift();

                //如果是MP4礼物
                if (wsGift.isMp4Gift()) {
                    Mp4Gift mp4Gift = new Mp4Gift(wsGift.gift.mp4Url);
                    playMp4Gift(mp4Gift, true);
                    return;
                }

                if (spinePlayGift != null) {
                    prepareSpineGift(wsGift, spinePlayGift);
                }
                break;
        }
    }

    /**
     * With playNext true the MP4 is a queue entry: playing is set, and the player's completion
     * advances the queue; a missing file is downloaded and the gift re-enqueued, so it plays
     * directly on its next dispatch. With playNext false it plays outside the queue, leaving
     * playing alone, and plays straight after its download. If the download is given up, the queue
     * advances in both cases.
     */
    public void playMp4Gift(Mp4Gift mp4Gift, boolean playNext) {
        if (Mp4GiftUtils.isMp4Downloaded(mp4Gift.mp4Url)){
            if (playNext) {
                playing = true;
            }
            mp4Player.play(mp4Gift, playNext ? () -> playNext() : null);
        } else {
            loadMp4Gift(mp4Gift, new Mp4Callback() {
                @Override
                public void onPlayNext() {
                    delegatePlayNext(RichAnimManager.this);
                }

                @Override
                public void onMp4Ready(Mp4Gift mp4Gift) {
                    if (playNext) {
                        enqueueAnim(mp4Gift);
                    } else {
                        playMp4Gift(mp4Gift, false);
                    }
                }
            });
        }
    }

    /**
     * Only AnimatableView instances are started and mark the queue busy; other views are just
     * attached.
     */
    public final void addAndShowView(View view) {
        if (view.getParent() == null) {
            localPlayground.addView(view);
        }
        if (view instanceof AnimatableView) {

            // 标记为正在播放礼物动画
            playing = true;
            ((AnimatableView) view).startAnimation();
        }
    }

    /**
     * Without a doodle view the gift is skipped and the queue moves on; otherwise the view is
     * raised above its siblings, and onDoodleDone advances the queue when the play ends.
     */
    public final void playDoodle(WsDoodleGift doodle) {
        if (doodleView == null) {
            playNext();
            return;
        }
        doodleView.bringToFront();
        doodleView.startPlay(doodle, doodle.getBitmapMap(), () -> onDoodleDone());
    }

    /**
     * Event 1 pauses the animations; any other value resumes the queue.
     */
    public void onShareEvent(int event) {
        if (event == 1) {
            pauseAnimations();
        } else {
            playNext();
        }
    }

    public void onGiftEnd() {
        playNext();
    }

    /**
     * Clears playing even when the queue is empty, so the next enqueueAnim dispatches at once.
     */
    public final void playNext() {
        if (animQueue == null) return;
        playing = false;
        if (animQueue.peek() != null) {
            dispatchAnim(animQueue.poll());
        }
    }

    /**
     * Marks the animation so its next dispatch skips the icon fetch, then puts it at the tail of
     * the queue; it starts at once only when nothing is playing.
     */
    public final void onZipped(LiveRichAnim anim, String zipped) throws Exception {
        iconsFetched.add(anim);
        enqueueAnim(anim);
    }

    /**
     * Puts the lyric view back above the doodle view raised in playDoodle before advancing the
     * queue.
     */
    public final Object onDoodleDone() {
        if (lyricView != null) lyricView.bringToFront();
        playNext();
        return null;
    }

    /**
     * Both listeners only advance the queue; onStart and onCancel do nothing, so a cancelled view
     * animation does not advance it.
     */
    public final void initCallbacks() {
        giftEndListener = () -> playNext();
        animCallback = new AnimationCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onEnd() {
                delegatePlayNext(RichAnimManager.this);
            }
        };
    }

    /**
     * Emits one value once every URL of the relation has been through loadCachedBitmap, which
     * reports load and write failures through onDone too; a null relation emits at once.
     * loadedUrls is shared by all callbacks, whatever order they finish in.
     */
    public final void collectIconUrls(SpineIconUrlRelation iconUrlRelation, Observer<Object> observer) {
        if (iconUrlRelation == null) {
            observer.onNext("");
            return;
        }
        List<String> allUrls = iconUrlRelation.getAllUrls();
        List<String> loadedUrls = new ArrayList<>();
        for (String url : allUrls) {
            loadCachedBitmap(url, () -> emitWhenAllLoaded(loadedUrls, url, allUrls, observer));
        }
    }

    /**
     * Compares by content, so URLs may finish in any order: for [a, b] finishing b then a, the
     * call for b does not emit and the call for a does.
     */
    public static void emitWhenAllLoaded(List<String> loadedUrls, String url, List<String> allUrls, Observer<Object> observer) {
        loadedUrls.add(url);
        if (loadedUrls.containsAll(allUrls)) {
            observer.onNext("");
        }
    }

    /**
     * Fetches the icon without Glide's disk cache, scales it to the texture size, saves it as PNG
     * to iconFile and then makes the circular copy. A write error or load failure still calls
     * onDone with the file left missing, so a waiting collector is not held up.
     */
    public final void downloadIconBitmap(final String url, final File iconFile, final File circleFile, final DownloadCallback callback) {
        if (activity.isFinishedOrDestroyed()) return;
        ImageLoader4.with(activity)
                .asBitmap()
                .load(url)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            Bitmap target = delegateScaleBitmap(RichAnimManager.this, resource);
                            OutputStream stream = new BufferedOutputStream(new FileOutputStream(iconFile));
                            // PNG is lossless, so the quality argument has no effect.
                            target.compress(Bitmap.CompressFormat.PNG, 90, stream);
                            stream.close();
                            delegateCropAndSaveCircle(RichAnimManager.this, target, circleFile, callback);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CrashReporter.reportException(e);
                            callback.onDone();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        callback.onDone();
                    }
                });
    }

    /**
     * Downloads and unzips the spine package, emitting one value when it is unzipped. A retry
     * report with a count up to 5 downloads again after 5 seconds with the same listener; count 6
     * or more fails the observable instead.
     */
    public final void fetchRichAnim(final String spineUrl, Observer<Object> observer) {
        SpineUtils.download(spineUrl, new SpineUtils.SpineTaskListener() {
            @Override
            public void onUnzipped(String zip) {
                observer.onNext("");
            }

            @Override
            public void onRetry(int count) {
                if (count <= 5) {
                    handler.postDelayed(() -> retry(spineUrl), 5000);
                } else {
                    observer.onError(new Exception("cannot find rich anim"));
                }
            }

            public final void retry(String resourceUrl) {
                Logger2.debug(TAG, "retry: " + resourceUrl);
                SpineUtils.download(resourceUrl, this);
            }
        });
    }

    /**
     * Calls onMp4Ready at once when the file exists, else downloads it and posts success to the
     * handler. A retry report up to 3 downloads again after 5 seconds; a later one posts
     * onPlayNext instead.
     */
    public final void loadMp4Gift(final Mp4Gift mp4Gift, Mp4Callback callback) {
        if (Mp4GiftUtils.isMp4Downloaded(mp4Gift.mp4Url)) {
            callback.onMp4Ready(mp4Gift);
            return;
        }
        Mp4GiftUtils.downloadMp4(mp4Gift.mp4Url, new Mp4GiftUtils.Mp4UnzipTask() {
            @Override
            public void onSuccess(@Nullable String unzipPath) {
                handler.post(() -> playGift(callback, mp4Gift));
            }

            @Override
            public void onRetry(int retryTimes) {
                if (retryTimes <= 3) {
                    handler.postDelayed(() -> retryDownload(mp4Gift), 5000);
                } else {
                    //降级播放下一个动画
                    handler.post(callback::onPlayNext);
                }
            }

            private void retryDownload(Mp4Gift gift) {
                Mp4GiftUtils.downloadMp4(gift.mp4Url, this);
            }

            private void playGift(Mp4Callback callback, Mp4Gift mp4Gift) {
                callback.onMp4Ready(mp4Gift);
            }
        });
    }

    /**
     * Loads a bitmap using Glide's resource cache and retries at once on failure with the counter
     * raised by one until it reaches 5; started at 0, that gives six attempts, counters 0 to 5,
     * before onFailed.
     */
    public final void loadBitmapWithRetry(final String url, final BitmapCallback callback, final int retry) {
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (retry < 5) {
                    delegateLoadBitmap(RichAnimManager.this, url, callback, retry + 1);
                } else {
                    callback.onFailed();
                }
            }
        };
        ImageLoader4.with(activity)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(target);
    }

    /**
     * Writes a circle-cropped ARGB copy of rawBitmap to avatarFile unless that file already
     * exists. Every outcome calls onDone, except a finished or destroyed activity, which returns
     * without calling back.
     */
    public final void cropAndSaveCircle(final Bitmap rawBitmap, final File avatarFile, final DownloadCallback callback) {
        if (activity.isFinishedOrDestroyed()) return;
        if (avatarFile.exists()) {
            callback.onDone();
            return;
        }
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    OutputStream stream = new BufferedOutputStream(new FileOutputStream(avatarFile));
                    resource.compress(Bitmap.CompressFormat.PNG, 90, stream);
                    stream.close();
                    callback.onDone();
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onDone();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                callback.onDone();
            }
        };
        ImageLoader4.with(activity)
                .asBitmap()
                .load(rawBitmap)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(target);
    }

    public static Handler getHandlerOf(RichAnimManager manager) {
        return manager.handler;
    }

    /**
     * Routes a queue entry by its runtime type, checking WsGift first; an entry of none of these
     * types does nothing here.
     */
    public final void dispatchAnim(LiveRichAnim anim) {
        if (anim instanceof WsGift) {
            showGift((WsGift) anim);
        } else if (anim instanceof LiveSpineGift) {
            prepareSpineGift(anim, ((LiveSpineGift) anim).getSpinePlayGift());
        } else if (anim instanceof WsDoodleGift) {
            loadDoodleIcons((WsDoodleGift) anim);
        } else if (anim instanceof Mp4Gift) {
            playMp4Gift((Mp4Gift) anim, true);
        }
    }

    /**
     * Closes whatever SpinePlayFragment sits in spinePlayground; does nothing once the playground
     * has been released.
     */
    public void closeSpineFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null && spinePlayground != null) {
            Fragment fragment = fragmentManager.findFragmentById(spinePlayground.getId());
            if (fragment instanceof SpinePlayFragment) {
                ((SpinePlayFragment) fragment).close();
            }
        }
    }

    /**
     * Drops waiting entries but leaves the current animation and the playing flag as they are.
     */
    public void clearQueue() {
        if (animQueue != null) {
            animQueue.clear();
        }
    }

    /**
     * Adds to the tail, and when nothing is playing dispatches the head, which is the oldest
     * waiting entry and not always the one just added.
     */
    public void enqueueAnim(LiveRichAnim liveRichAnim) {
        if (animQueue == null) return;
        animQueue.offer(liveRichAnim);
        if (!playing) {
            LiveRichAnim anim = animQueue.poll();
            dispatchAnim(anim);
        }
    }

    /**
     * Implemented by host activities that can supply the receiver photo for spine gifts that lack
     * one.
     */
    public interface AnchorPhotoProvider {
        @Nullable
        String getPhotoUrl();
    }

    /**
     * Called after both success and failure of a step, so it only signals that the step is over.
     */
    public interface DownloadCallback {
        void onDone();
    }

    /**
     * onFailed comes only after loadBitmapWithRetry has used up its retries.
     */
    public interface BitmapCallback {
        void onBitmap(Bitmap bitmap);

        void onFailed();
    }

    /**
     * onPlayNext means the download was given up; onMp4Ready means the file is on disk.
     */
    public interface Mp4Callback {
        void onPlayNext();

        void onMp4Ready(Mp4Gift mp4Gift);
    }
}
