/*
 * Gson target for a clickable announcement payload: text plus a redirect_url link.
 */
package com.obnetix.app.model.data.chat;

import com.google.gson.annotations.SerializedName;

public class RedirectChat {

    public String content;

    @SerializedName("redirect_url")
    public String redirectUrl;
}
