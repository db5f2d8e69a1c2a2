/*
 * Result holding a publish URL, read from publish_url.
 */
package com.obnetix.app.model.data.livegroup;

import com.google.gson.annotations.SerializedName;

public class LiveGroupPublishUrlResult {
    @SerializedName("publish_url") public String publishUrl;
}
