/*
 * Base for VIP messages, holding the user and text every subclass shares.
 */
package com.obnetix.app.model.data.liveshow;

public abstract class LiveVipMessage {
    public ShowAudience user;
    public String text;
}
