/*
 * Parcelable order request sent to the server and filled from a video SDK goods bean. The first
 * secondary constructor is for orders that name a video and episode, and it leaves payChannel
 * null. The second carries a pay channel but leaves videoId as an empty string and episodeNo at 1.
 * Both constructors turn the numeric goods id into a string, so goods 42 is sent as mgGoodsId
 * "42".
 */
package com.obnetix.app.model.data.shortplay

import android.os.Parcelable
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.PaymentGoodsBean
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShortPlayOrderRequest(
    @SerializedName("order_sn")
    val orderSn: String,
    val cost: Int, // 订单金额，单位：分
    @SerializedName("mg_goods_id")
    val mgGoodsId: String,
    @SerializedName("mg_goods_title")
    val mgGoodsTitle: String,
    @SerializedName("order_type")
    val orderType: Int, // 1 vip 订单类型 2 单集 3 全集
    @SerializedName("vip_valid_days")
    var vipValidDays: Int? = 1, // vip 有效时间，天
    @SerializedName("video_id")
    var videoId: String? = "", // 仅单集、合集时有效
    @SerializedName("episode_no")
    var episodeNo: Int? =1,// 仅单集有效
    @SerializedName("pay_channel")
    var payChannel:String? = null


) : Parcelable {


    /**
     * The order type comes from the goods and is not fixed here, so the video and episode are sent
     * whatever type the goods carry.
     */
    constructor(
        orderSn: String,
        videoId: String,
        episodeNo: Int,
        goodsInfo: PaymentGoodsBean,
    ) : this(
        orderSn = orderSn,
        cost = goodsInfo.goodsPrice,
        mgGoodsId = goodsInfo.goodsId.toString(),
        mgGoodsTitle = goodsInfo.goodsTitle,
        orderType = goodsInfo.goodsType,
        vipValidDays = goodsInfo.vipValidDays,
        videoId = videoId,
        episodeNo = episodeNo,
    )


    constructor(
        orderNo:String,
        goods:GoodsListBean,
        payChannel:String
    )
        : this(
        orderSn = orderNo,
        cost = goods.goods_price,
        mgGoodsId = goods.goods_id.toString(),
        mgGoodsTitle = goods.goods_title,
        orderType = goods.goods_type,
        vipValidDays = goods.vip_valid_days,
        payChannel= payChannel
    )


    /**
     * These are the values expected in orderType, which both secondary constructors copy from the
     * goods type.
     */
    companion object {

        const val ORDER_TYPE_VIP = 1 // 会员

        const val ORDER_TYPE_UNLOCK_SINGLE_EPISODE = 2 // 单集

        const val ORDER_TYPE_UNLOCK_FULL = 3 // 全集
    }
}
