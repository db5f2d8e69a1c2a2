/*
 * Holds one flag, autoRecord, which Gson serializes under the key auto_record.
 */
package com.obnetix.app.model.data.mv;

import com.google.gson.annotations.SerializedName;

public class MusicVideoConfig {

    @SerializedName("auto_record")
    public boolean autoRecord;

    public MusicVideoConfig(boolean autoRecord) {
        this.autoRecord = autoRecord;
    }
}
