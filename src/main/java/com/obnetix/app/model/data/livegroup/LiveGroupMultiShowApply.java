/*
 * Request carrying the position that a multi-show application targets.
 */
package com.obnetix.app.model.data.livegroup;

public class LiveGroupMultiShowApply {
    public int position;

    public LiveGroupMultiShowApply(int position) {
        this.position = position;
    }
}
