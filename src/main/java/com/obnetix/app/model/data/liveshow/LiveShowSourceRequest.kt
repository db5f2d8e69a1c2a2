package com.obnetix.app.model.data.liveshow

/**
 * 用户进入房间的时候传的 source 信息
 */
class LiveShowSourceRequest(val source: String?)
