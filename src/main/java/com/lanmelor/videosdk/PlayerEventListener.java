package com.lanmelor.videosdk;

public interface PlayerEventListener {
    void onPlayInit();

    void onPlayLoading();

    void onPlayPrepare();

    void onPlayPause();

    void onPlayClick();

    void onPlayBegin(String key);

    void onPlayEvtEnd();

    void onPlayProgress(long buffer, long current, long total);

    void onReTry();

    void onPauseClick();

    /**
     * No-op static counterparts of each callback, with the listener as first argument. An
     * implementation can delegate callbacks it does not use to these; calling them has no effect.
     */
    abstract class PlayerEventDefaults {
        public static void onPlayClick(PlayerEventListener listener) {
        }

        public static void onPlayInit(PlayerEventListener listener) {
        }

        public static void onPlayLoading(PlayerEventListener listener) {
        }

        public static void onPlayPrepare(PlayerEventListener listener) {
        }

        public static void onPlayPause(PlayerEventListener listener) {
        }

        public static void onPlayBegin(PlayerEventListener listener, String key) {
        }

        public static void onPlayEvtEnd(PlayerEventListener listener) {
        }

        public static void onPlayProgress(PlayerEventListener listener, long buffer, long current, long total) {
        }

        public static void onReTry(PlayerEventListener listener) {
        }

        public static void onPauseClick(PlayerEventListener listener) {
        }
    }
}
