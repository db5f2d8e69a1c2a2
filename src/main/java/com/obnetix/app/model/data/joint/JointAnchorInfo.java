/*
 * Describes an anchor's client: platform is compared against PLATFORM_IOS (0) or PLATFORM_ANDROID
 * (1), and app_version gives the version string.
 */
package com.obnetix.app.model.data.joint;

import com.google.gson.annotations.SerializedName;

public class JointAnchorInfo {

    public static final int PLATFORM_IOS = 0;
    public static final int PLATFORM_ANDROID = 1;
    public int platform;

    @SerializedName("app_version")
    public String appVersion;
}
