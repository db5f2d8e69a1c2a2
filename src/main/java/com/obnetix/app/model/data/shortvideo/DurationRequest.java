/*
 * Request body carrying a single duration value as a float.
 */
package com.obnetix.app.model.data.shortvideo;

public class DurationRequest {
    public float duration;

    public DurationRequest(float duration) {
        this.duration = duration;
    }
}
