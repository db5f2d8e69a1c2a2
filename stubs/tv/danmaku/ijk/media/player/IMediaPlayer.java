// Stand-in for ijkplayer (tv.danmaku.ijk.media:ijkplayer-java, not served, native; this is the fork with
// message callbacks the code uses): tv.danmaku.ijk.media.player.IMediaPlayer.
package tv.danmaku.ijk.media.player;

import android.os.Message;

public interface IMediaPlayer {
    int MEDIA_ERROR_UNKNOWN = 1;

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInkeMessageListener {
        void onMessage(Message msg, Object obj);
    }
}
