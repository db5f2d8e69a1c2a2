package com.obnetix.app.model.data.joint.pks;

import com.google.gson.annotations.SerializedName;

/**
 * Metadata for Live show PK config.
 */
public class LiveShowPkConfig {

    /**
     * Stays false when the JSON omits the key, so the entry then reads as not shown.
     */
    @SerializedName("show_pk_entry")
    public boolean showPKEntry;
}
