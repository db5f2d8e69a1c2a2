/*
 * Renderer contract: supplies shader sources, takes size and mode, updates a scene matrix per
 * sample time, and copies and destroys itself.
 */
package com.pelmebex.bidding;

import androidx.annotation.NonNull;

public interface GlRenderer2 {

    void resize(int width, int height);

    @NonNull
    String getFragmentSource();

    @NonNull
    String getVertexSource();

    void setMode(int mode);

    void updateMatrix(long sampleTimeNanos, @NonNull float[] sceneMatrix);

    @NonNull
    GlRenderer2 copy();

    void onDestroy();
}
