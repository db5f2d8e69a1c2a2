/*
 * Single-flag body mapped to accept_liveshow_interaction_request and set straight from the
 * constructor's boolean.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

public class JointPrivilege {

    @SerializedName("accept_liveshow_interaction_request")
    public boolean turnOn;

    public JointPrivilege(boolean turnOn) {
        this.turnOn = turnOn;
    }
}
