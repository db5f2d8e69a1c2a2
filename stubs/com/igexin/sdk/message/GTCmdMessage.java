// Stand-in for Getui push (com.getui:gtsdk, vendor repository only): com.igexin.sdk.message.GTCmdMessage.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
