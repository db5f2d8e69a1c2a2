package com.obnetix.app.model.data.live;

import com.obnetix.app.JsonName;

/**
 * Only showJointButton is not deprecated; it maps from show_interaction_btn.
 */
public class LiveShowConfig {

    @JsonName("show_interaction_btn")
    public boolean showJointButton;

    @Deprecated
    @JsonName("need_full_log")
    public boolean uploadLiveSDKLogFile;

    @Deprecated
    @JsonName("need_full_interaction_log")
    public boolean uploadLiveSDKJointLogFile;
}
