package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

/**
 * 房间的直接打开路由
 */
class RoomDirectOpenRouteInfo (
        @SerializedName("redirect_url")
        val redirectUrl: String
)
