package com.obnetix.app.model.data.liveshow;

/**
 * 用于解析用户进入房间，专门针对特殊Live VIP用户。
 */
public class LiveVipSpecialUserEnterEntity extends LiveVipMessage {
}
