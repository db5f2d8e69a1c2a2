/*
 * Capture rectangle sent from the web page, together with the web width and height.
 */
package com.obnetix.app.model.js;

import androidx.annotation.NonNull;

public class JsCaptureConfig {
    public float left;
    public float top;
    public float width;
    public float height;
    public float web_width;
    public float web_height;

    /**
     * Rejects any zero size; left and top are not checked, so an origin of 0, 0 is still valid.
     */
    public boolean isValid() {
        return width != 0 && height != 0 && web_width != 0 && web_height != 0;
    }

    @NonNull
    @Override
    public String toString() {
        // The leading empty string makes the floats join as text, e.g. "0.0, 0.0, 100.0, 50.0,
        // 360.0, 640.0".
        return "" + left + ", " + top + ", " + width + ", " + height + ", " + web_width + ", "
                + web_height;
    }
}
