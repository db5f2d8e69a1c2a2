/*
 * Callback interface for playback and screen-destroy events. Every method has an empty default, so
 * implementers override only the ones they need. Play, pause and complete each come as a plain
 * call and as a Detail variant carrying a VideoDetailBean.
 */
package com.lanmelor.videosdk;

import com.ex.videosdk.bean.VideoDetailBean;

public interface VideoDetailListener {
    /**
     * 开始
     */
    default void onPlay() {
    }

    /**
     * 开始
     */
    default void onPlayDetail(VideoDetailBean detailBean) {
    }

    /**
     * 暂停
     */
    default void onPause() {
    }

    /**
     * 暂停
     */
    default void onPauseDetail(VideoDetailBean detailBean) {
    }

    /**
     * 播放完成
     */
    default void onComplete() {
    }

    /**
     * 播放完成
     */
    default void onCompleteDetail(VideoDetailBean detailBean) {
    }

    /**
     * 界面销毁
     */
    default void onDestroy() {
    }

    abstract class VideoDetailListenerHelper {

        public static void addListener(final VideoDetailListener listener) {

        }

        public static void removeListener(final VideoDetailListener listener) {

        }

    }

}
