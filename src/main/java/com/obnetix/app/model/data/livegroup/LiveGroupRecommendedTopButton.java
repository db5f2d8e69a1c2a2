/*
 * Describes one top button with an id, title, icon URL and redirect URL, plus a disabled flag and
 * the text for the disabled state.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupRecommendedTopButton {
    public String id;
    public String title;
    @SerializedName("icon_url") public String iconUrl;
    @SerializedName("redirect_url") public String redirectUrl;

    public boolean disabled;
    @SerializedName("disabled_text") public String disabledText;
}
