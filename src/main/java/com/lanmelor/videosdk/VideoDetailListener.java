package com.lanmelor.videosdk;

import com.ex.videosdk.bean.VideoDetailBean;

/**
 * Each playback event has a plain form and a Detail form carrying the VideoDetailBean, plus
 * onDestroy for teardown.
 */
public interface VideoDetailListener {
    /**
     * 开始
     */
    void onPlay();

    /**
     * 开始
     */
    void onPlayDetail(VideoDetailBean detailBean);

    /**
     * 暂停
     */
    void onPause();

    /**
     * 暂停
     */
    void onPauseDetail(VideoDetailBean detailBean);

    /**
     * 播放完成
     */
    void onComplete();

    /**
     * 播放完成
     */
    void onCompleteDetail(VideoDetailBean detailBean);

    /**
     * 界面销毁
     */
    void onDestroy();

    abstract class VideoDetailListenerHelper {

        public static void addListener(final VideoDetailListener listener) {

        }

        public static void removeListener(final VideoDetailListener listener) {

        }

    }

}
