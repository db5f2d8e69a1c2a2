package com.pelmebex.bidding;

/**
 * A live room screen that can send voice messages: it names its room (for requests made from
 * dialogs over it) and turns the voice input of its input bar on or off (off while a gift or lucky
 * money dialog holds the input, on again when it leaves).
 */
public interface VoiceSendHost {
    String getRoomId();

    int getRoomType();

    void setVoiceSendEnabled(boolean enabled);
}
