/*
 * Holder for one scrolling message string, with no behavior.
 */
package com.obnetix.app.model.data.live;

public class ScrollMessage {
    public String message;
}
