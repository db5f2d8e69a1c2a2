/*
 * Abstract base for VIP messages, holding the user and the text.
 */
package com.obnetix.app.model.data.live;

public abstract class LiveVipMessage {
    public ShowAudience user;
    public String text;
}
