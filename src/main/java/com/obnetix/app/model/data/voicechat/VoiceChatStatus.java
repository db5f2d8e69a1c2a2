/*
 * Pairs an id with an int status; the constructor does not check that status is STATUS_STOP or
 * STATUS_PLAY.
 */
package com.obnetix.app.model.data.voicechat;

public class VoiceChatStatus {
    public static final int STATUS_STOP = 0;
    public static final int STATUS_PLAY = 1;

    public String id;
    public int status;

    public VoiceChatStatus(String id, int status) {
        this.id = id;
        this.status = status;
    }

}
