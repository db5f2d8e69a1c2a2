/*
 * Callback that receives a pair of boolean state values whenever an implementation reports a
 * change.
 */
package com.lanmelor.videosdk;

public interface OnStateChangeListener {
    void onStateChanged(boolean first, boolean second);
}
