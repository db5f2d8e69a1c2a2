/*
 * Holds a single id field filled from the push payload.
 */
package com.obnetix.app.model.data.push;

/**
 * 推送消息里的红包信息
 */
public class LuckyMoneyPush {
  public String id;
}
