package com.obnetix.app.model.data.gift

/**
 * 涂鸦礼物播放点: the gift id and where its icon is drawn. x and y are rewritten in place when the
 * drawing is fitted to the view.
 */
class DoodlePlayPoint(val id: String, var x: Float, var y: Float)
