package com.obnetix.app.model.data.gift

/**
 * 涂鸦礼物请求中的单个点.
 */
class DoodleGiftRequestItem(val id: String, val x: Int, val y: Int)
