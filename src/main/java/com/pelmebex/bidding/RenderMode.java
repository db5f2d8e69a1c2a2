/*
 * Gives each render mode a fixed integer code from 0 to 2 and maps codes back to modes.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

/** Available render modes. */
public enum RenderMode implements IntValued {
    SURFACE(0),
    TEXTURE(1),
    GL_SURFACE(2);

    public static final RenderMode DEFAULT = GL_SURFACE;

    public int value;

    RenderMode(int value) {
         this.value = value;
    }

    @NonNull
    public static RenderMode fromValue(int value) {
        for (RenderMode r : RenderMode.values()) {
            if (r.getValue() == value) {
                return r;
            }
        }
        return DEFAULT;
    }

    public int getValue() {
        return value;
    }
}
