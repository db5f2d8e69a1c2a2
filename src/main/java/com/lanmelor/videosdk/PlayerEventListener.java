/*
 * Player event callbacks, each with an empty default body, so an implementer overrides only the
 * events it needs; progress reports carry buffer, current and total values. The nested class
 * mirrors every callback as a static method that takes the listener as its first argument, and
 * those bodies are empty as well.
 */
package com.lanmelor.videosdk;

public interface PlayerEventListener {
    default void onPlayInit() {
    }

    default void onPlayLoading() {
    }

    default void onPlayPrepare() {
    }

    default void onPlayPause() {
    }

    default void onPlayClick() {
    }

    default void onPlayBegin(String key) {
    }

    default void onPlayEvtEnd() {
    }

    default void onPlayProgress(long buffer, long current, long total) {
    }

    default void onReTry() {
    }

    default void onPauseClick() {
    }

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
