/*
 * Model holding one message string, which is null until set.
 */
package com.obnetix.app.model.data.liveshow;

public class ScrollMessage {

    public String message;

    public ScrollMessage() {}
}
