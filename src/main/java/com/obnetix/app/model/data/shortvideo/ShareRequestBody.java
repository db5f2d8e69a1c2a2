/*
 * Request body whose channel is set once, at construction, from ShareManager.platformName for the
 * chosen share platform.
 */
package com.obnetix.app.model.data.shortvideo;

import com.pelmebex.bidding.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareRequestBody {
    public String channel;
    public ShareRequestBody(SHARE_MEDIA shareMedia) {
        this.channel = ShareManager.platformName(shareMedia);
    }
}
