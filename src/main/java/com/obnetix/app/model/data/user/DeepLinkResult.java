/*
 * Gson response holding a single redirect URL read from the redirect_url key.
 */
package com.obnetix.app.model.data.user;

import com.google.gson.annotations.SerializedName;

public class DeepLinkResult {

    @SerializedName("redirect_url")
    public String redirectUrl;

}
