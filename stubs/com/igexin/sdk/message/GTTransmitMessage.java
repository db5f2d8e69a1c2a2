// Stand-in for Getui push (com.getui:gtsdk, vendor repository only): com.igexin.sdk.message.GTTransmitMessage.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
