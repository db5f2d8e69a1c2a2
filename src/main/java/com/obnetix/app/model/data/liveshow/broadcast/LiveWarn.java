/*
 * Data holder with one public content string and no behavior.
 */
package com.obnetix.app.model.data.liveshow.broadcast;

public class LiveWarn {
    public String content;
}
