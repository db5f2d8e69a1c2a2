/*
 * A RichAnim that carries only a spine animation URL from spine_url.
 */
package com.obnetix.app.model.data.liveshow;

import com.google.gson.annotations.SerializedName;

public class RichSpineAnim implements RichAnim {
    @SerializedName("spine_url")
    public String spineUrl;
}
