package com.obnetix.app.model.data.live;

/**
 * 特殊用户进入直播间
 */
public class LiveVipSpecialUserEnterEntity extends LiveVipMessage {
}
