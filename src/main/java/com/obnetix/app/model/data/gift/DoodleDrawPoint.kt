package com.obnetix.app.model.data.gift

import com.obnetix.app.model.db.Gift

/**
 * 涂鸦礼物画点, 表示在指定位置绘制指定礼物的小图标.
 */
class DoodleDrawPoint(val gift: Gift, val x: Float, val y: Float)
