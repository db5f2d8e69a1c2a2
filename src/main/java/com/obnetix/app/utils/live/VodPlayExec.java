/*
 * Wraps a TXVodPlayer for on-demand video playback and ties its lifetime to a LifecycleOwner. The
 * constructor registers the object with both the lifecycle and the default EventBus, configures
 * the player and applies the mute state; most methods forward straight to the player. The
 * effective mute combines the caller's muted flag with whether LiveChatFloatManager reports a chat
 * service, and it is recomputed whenever either of them changes. On ON_DESTROY, recycle stops
 * playback and undoes both registrations.
 */
package com.obnetix.app.utils.live;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelmebex.bidding.LiveChatFloatManager;
import com.pelmebex.bidding.LiveChatServiceCreatedEvent;
import com.pelmebex.bidding.LiveChatServiceDestroyEvent;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VodPlayExec implements LifecycleObserver {
    public final TXVodPlayer player;

    public final LifecycleOwner lifecycleOwner;
    /**
     * Holds the caller's own mute choice; the player can still be muted while this is false, as
     * applyMute shows.
     */
    public boolean muted = false;

    public VodPlayExec(Context context, LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        // Both registrations happen here, so recycle has to run for each instance to release the
        // observer and the EventBus subscriber.
        this.lifecycleOwner.getLifecycle().addObserver(this);
        EventBus.getDefault().register(this);
        player = new TXVodPlayer(context);
        TXVodPlayConfig config = new TXVodPlayConfig();
        // Allows up to 1000 connection retries at an interval of 1 and progress callbacks every
        // 50, in the units TXVodPlayConfig uses.
        config.setConnectRetryCount(1000);
        config.setConnectRetryInterval(1);
        config.setProgressInterval(50);
        player.setConfig(config);
        player.enableHardwareDecode(true);
        // Applied at creation, so a chat service that is already running mutes a new player from
        // the start.
        applyMute();
    }

    public int stopPlay(boolean clearLastFrame) {
        return player.stopPlay(clearLastFrame);
    }

    public int startPlay(String url) {
        return player.startVodPlay(url);
    }

    public void setVolume(int volume) {
        player.setAudioPlayoutVolume(volume);
    }

    public void setVodListener(ITXVodPlayListener playListener) {
        player.setVodListener(playListener);
    }

    public void setRenderMode(int mode) {
        player.setRenderMode(mode);
    }

    public void setRate(float rate) {
        player.setRate(rate);
    }

    public void setPlayerView(TXCloudVideoView videoView) {
        player.setPlayerView(videoView);
    }

    private void applyMute() {
        // Mute wins if either source asks for it: muted set to false while a chat service exists
        // still results in setMute(true).
        player.setMute(muted || LiveChatFloatManager.hasChatService());
    }

    public void setMute(boolean mute) {
        this.muted = mute;
        applyMute();
    }

    public void setLoop(boolean loop) {
        player.setLoop(loop);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public void seek(int time) {
        player.seek(time);
    }

    public void seek(float time) {
        player.seek(time);
    }

    public void resume() {
        player.resume();
    }

    public void pause() {
        player.pause();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isLoop() {
        return player.isLoop();
    }

    public float getDuration() {
        return player.getDuration();
    }

    /**
     * Both chat-service events re-run applyMute on the main thread, so the player follows the
     * service's appearance and removal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveChatServiceCreatedEvent(LiveChatServiceCreatedEvent event) {
        applyMute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLiveChatServiceDestroyEvent(LiveChatServiceDestroyEvent event) {
        applyMute();
    }

    /**
     * Clears the last frame and drops the listener so no callbacks arrive after destruction, then
     * unregisters from the lifecycle and EventBus.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void recycle(){
        player.stopPlay(true);
        player.setVodListener(null);
        lifecycleOwner.getLifecycle().removeObserver(this);
        EventBus.getDefault().unregister(this);
    }
}
