/*
 * Holds a doodle gift received over WS: its sender and target, the gifts, the drawn points, the
 * original canvas size and the bitmaps used to draw them. getBroadcasts turns the points into one
 * gift broadcast per gift that was drawn.
 */
package com.obnetix.app.model.data.gift

import android.graphics.Bitmap

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.broadcast.GiftBroadcast
import com.obnetix.app.model.data.user.LiveRoomUser

/**
 * 通过WS收到的涂鸦礼物的数据.
 */
class WsDoodleGift(val sender: LiveRoomUser,
                   val to: LiveRoomUser?,
                   val gifts: List<WsGiftInfo>,
                   val points: List<DoodlePlayPoint>,
                   @SerializedName("original_width")
                   val originalWidth: Float,
                   @SerializedName("original_height")
                   val originalHeight: Float,
                   /**
                    * 绘制涂鸦礼物所需的Bitmap.
                    */
                   var bitmapMap: Map<String, @JvmSuppressWildcards Bitmap>?) : LiveRichAnim {

    /**
     * 按礼物统计涂鸦点的数量, 生成对应的礼物广播.
     */
    fun getBroadcasts(): List<GiftBroadcast> {
        val result = mutableListOf<GiftBroadcast>()
        // Counts the points for each gift id. For example, point ids a, a, b give {a=2, b=1}.
        val countMap = mutableMapOf<String, Int>().apply {
            points.forEach {point ->
                if (this[point.id] == null) {
                    this[point.id] = 1
                } else {
                    this[point.id] = this[point.id]!! + 1
                }
            }
        }
        // Broadcasts follow the order of gifts. A gift with no points is skipped, and a gift id
        // listed twice produces two broadcasts.
        gifts.forEach {
            val count = countMap[it.id]
            if (count != null) {
                val wsGift = WsGift(it, null, count, sender)
                result.add(GiftBroadcast(wsGift))
            }
        }
        return result
    }

    /**
     * Lists only the bitmap keys, each followed by ", ". The result is empty when bitmapMap is
     * null or empty.
     */
    override fun toString(): String {
        val stringBuilder = StringBuilder()
        bitmapMap?.entries?.forEach {
            stringBuilder.append(it.key)
            stringBuilder.append(", ")
        }
        return stringBuilder.toString()
    }
}
