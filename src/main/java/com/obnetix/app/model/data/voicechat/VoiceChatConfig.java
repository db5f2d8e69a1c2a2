/*
 * Sending requires both support and allow; either false disables it.
 */
package com.obnetix.app.model.data.voicechat;

public class VoiceChatConfig {
    public boolean allow;
    public boolean support;

    public boolean canSendVoiceChat() {
        return support && allow;
    }
}
