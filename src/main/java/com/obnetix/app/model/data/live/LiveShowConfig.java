/*
 * Gson-bound live show flags: show_interaction_btn maps to showJointButton, alongside two
 * deprecated log-upload flags from need_full_log and need_full_interaction_log.
 */
package com.obnetix.app.model.data.live;

import com.google.gson.annotations.SerializedName;

public class LiveShowConfig {

    @SerializedName("show_interaction_btn")
    public boolean showJointButton;

    @Deprecated
    @SerializedName("need_full_log")
    public boolean uploadLiveSDKLogFile;

    @Deprecated
    @SerializedName("need_full_interaction_log")
    public boolean uploadLiveSDKJointLogFile;
}
