/*
 * Holds a single float duration, set once through the constructor.
 */
package com.obnetix.app.model.data.shortvideo;

public class ShortVideoDurationRequest {

    public float duration;

    public ShortVideoDurationRequest(float duration) {
        this.duration = duration;
    }
}
