package com.obnetix.app.model.data.gift

/**
 * 需要播放复杂动画的消息实体类的标记接口.
 */
interface LiveRichAnim
