/*
 * Gson-mapped result with an id, the matched_user as a BaseUser, and a message.
 */
package com.obnetix.app.model.data.joint.random;

import com.google.gson.annotations.SerializedName;
import com.obnetix.app.model.data.user.BaseUser;

public class RandomJointMacthEstablishResult {

    public String id;

    @SerializedName("matched_user")
    public BaseUser matchedUser;

    public String message;
}
