// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, not served, native):
// tv.danmaku.ijk.media.player.IjkMediaPlayer. There is no decoder: settings are kept, and preparing a
// source reports MEDIA_ERROR_UNKNOWN through the error listener, on the caller's looper.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {
    private OnErrorListener errorListener;
    private OnInkeMessageListener messageListener;
    private final Map<String, Long> options = new HashMap<>();
    private SurfaceHolder display;
    private String dataSource;
    private boolean looping;
    private boolean muted;
    private boolean playing;
    private boolean released;

    public IjkMediaPlayer(int mode, long flags) {
    }

    public static void native_setLogLevel(int level) {
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInkeMessageListener(OnInkeMessageListener listener) {
        messageListener = listener;
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setDisplay(SurfaceHolder holder) {
        display = holder;
    }

    public void setDataSource(String path) throws IOException {
        if (released) {
            throw new IllegalStateException("released");
        }
        dataSource = path;
    }

    public void prepareAsync() {
        final OnErrorListener l = errorListener;
        if (l == null) {
            return;
        }
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (!released) {
                    l.onError(IjkMediaPlayer.this, MEDIA_ERROR_UNKNOWN, 0);
                }
            }
        });
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void reset() {
        playing = false;
        dataSource = null;
    }

    public void release() {
        playing = false;
        released = true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setAudioMute(boolean mute) {
        muted = mute;
    }

    public void transform(String filter) {
    }

    public void seekTo(long msec) {
    }
}
