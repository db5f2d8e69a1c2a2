/*
 * Builds the body that starts publishing, in either video or audio form.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupShowPublishStartRequest {

    @SerializedName("show_type")
    public int publishType;

    @SerializedName("hack_audio")
    public boolean hackAudio;

    /**
     * hackAudio is true only for PUBLISH_TYPE_AUDIO (1); video (0) or any other value sets it
     * false.
     */
    public LiveGroupShowPublishStartRequest(int publishType) {
        this.publishType = publishType;
        if (publishType == LiveGroupShow.PUBLISH_TYPE_AUDIO) {
            this.hackAudio = true;
        } else {
            this.hackAudio = false;
        }
    }
}
