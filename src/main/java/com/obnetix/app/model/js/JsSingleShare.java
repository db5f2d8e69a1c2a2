/*
 * Web-page request to share to a single channel using a Share config.
 */
package com.obnetix.app.model.js;

import com.obnetix.app.model.data.share.Share;

public class JsSingleShare {
    public String channel;
    public Share config;
}
