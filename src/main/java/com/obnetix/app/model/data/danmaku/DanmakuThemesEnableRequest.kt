/*
 * Request body carrying the id of the danmaku theme to enable, possibly null.
 */
package com.obnetix.app.model.data.danmaku

class DanmakuThemesEnableRequest(var id: String?)
