/*
 * Share result for the web page. The channel is given either as a name string or derived from a
 * SHARE_MEDIA platform value.
 */
package com.obnetix.app.model.js;

import com.google.gson.annotations.SerializedName;
import com.pelmebex.bidding.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class JsShareResponse extends JsBaseResponse {
    @SerializedName("share_channel")
    public String shareChannel;

    public JsShareResponse(boolean successParam, SHARE_MEDIA share_media) {
        super(successParam);
        // ShareManager.platformName turns the platform enum into the string sent as share_channel.
        shareChannel = ShareManager.platformName(share_media);
    }


    public JsShareResponse(boolean successParam, String shareChannel) {
        super(successParam);
        this.shareChannel = shareChannel;
    }
}
