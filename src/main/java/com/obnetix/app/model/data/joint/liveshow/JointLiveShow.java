package com.obnetix.app.model.data.joint.liveshow;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.liveshow.LiveShow;

/**
 * Miscellaneous metadata of a live show for joint mode.
 */
public class JointLiveShow {
    /**
     * The live show to join.
     */
    @SerializedName("live_show")
    public LiveShow liveShow;

    /**
     * Tag.
     */
    public JointLiveShowTag tag;
}
