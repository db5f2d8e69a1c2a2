package com.obnetix.app;

/**
 * Posted by RouteActivity when a zhima certification callback link comes back, with the link's
 * biz_content.
 */
public class BizContentEvent {
    public final String bizContent;

    public BizContentEvent(String bizContent) {
        this.bizContent = bizContent;
    }
}
