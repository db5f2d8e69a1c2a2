/*
 * Web-page request to share a screenshot, naming a channel and an id.
 */
package com.obnetix.app.model.js;

public class JsScreenshotShare {
    public String channel;
    public String id;
}
