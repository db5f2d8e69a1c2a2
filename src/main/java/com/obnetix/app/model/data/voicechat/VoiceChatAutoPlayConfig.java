/*
 * Carries a single autoplay flag, false until assigned or deserialized.
 */
package com.obnetix.app.model.data.voicechat;

public class VoiceChatAutoPlayConfig {
    public boolean autoplay;
}
