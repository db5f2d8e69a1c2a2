// Stand-in for Getui push (com.getui:gtsdk, vendor repository only): com.igexin.sdk.message.GTNotificationMessage.
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
