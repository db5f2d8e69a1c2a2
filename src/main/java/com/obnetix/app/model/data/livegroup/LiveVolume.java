/*
 * Wraps a single float volume level in an object.
 */
package com.obnetix.app.model.data.livegroup;

/**
 * 音量对象
 */

public class LiveVolume {

    public float volume;

    public LiveVolume(float volume) {
        this.volume = volume;
    }
}
