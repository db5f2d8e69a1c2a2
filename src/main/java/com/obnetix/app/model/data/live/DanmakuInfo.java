/*
 * Plain holder pairing a danmaku text with an int price.
 */
package com.obnetix.app.model.data.live;

public class DanmakuInfo {

    public int price;
    public String text;
}
