/*
 * Request body carrying a single audio duration as a float.
 */
package com.obnetix.app.model.data.comment.audio;

public class DurationRequest {
    public float duration;

    public DurationRequest(float duration) {
        this.duration = duration;
    }
}
