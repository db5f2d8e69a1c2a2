/*
 * Runs this SDK's server calls (order check and creation, goods, favourites, orders, config, user
 * info, viewing and unlock history) for callers that take results through an
 * OnApiCallbackListener. Each method builds a parameter map with a BaseViewModel helper, adds its
 * own keys, and serializes the map with toJson inside the block given to request. The response
 * goes to onSuccess and an error message goes to onError. Paged lists start from
 * createListParams(page) and the rest from createParams(). Every call passes false, false as the
 * last two request arguments, and the class keeps no state of its own between calls.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.OrderListItemBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.lanmelor.videosdk.request
import com.lanmelor.videosdk.sdk

class ApiViewModel : BaseViewModel() {
    /**
     * 校验订单是否完成
     * @param orderSn String 订单号
     */
    fun checkOrder(orderSn: String, callback: OnApiCallbackListener<CheckBean>) {
        // The order number is the only caller-supplied value, sent under the key order_no.
        val params = createParams()
        params["order_no"] = orderSn
        // The SDK call runs inside the block passed to request. Its result reaches onSuccess and a
        // failure message reaches onError, so the caller receives the outcome only through the
        // listener.
        request(
            {
                sdk.checkPayOrder(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 创建订单
     * @param goodsId Int 商品id
     */
    fun createOrder(goodsId: Int, callback: OnApiCallbackListener<CreateBean>) {
        val params = createParams()
        // Only goods_id comes from the caller. video_id, episode_no and pay_strategy_id are always
        // sent as 0, so every order this method creates carries the same values for those three
        // keys.
        params["video_id"] = 0
        params["goods_id"] = goodsId
        params["episode_no"] = 0
        params["pay_strategy_id"] = 0
        request(
            {
                sdk.createOrder(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 获取充值商品列表
     */
    fun getAppGoodsList(callback: OnApiCallbackListener<List<GoodsListBean>>) {
        // No extra keys are added, so the request carries only what createParams supplies.
        val params = createParams()
        request(
            {
                sdk.getAppGoodsList(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 获取我的剧单
     * @param page Int 页码
     */
    fun getFavoriteList(
        page: Int,
        callback: OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>>
    ) {
        // createListParams takes the page number, so every paged list here depends on the caller
        // passing the page it wants.
        val params = createListParams(page)
        request(
            {
                sdk.getFavoriteList(params.toJson())
            }, { data ->
                data.let {
                    // This is the only method that rebuilds its result. It copies page, page_size,
                    // pages, total and list from the response into a new PageListBean, which gives
                    // the listener the PageListBean<BaseVideoBean> type it expects.
                    callback.onSuccess(PageListBean(it.page, it.page_size, it.pages, it.total, it.list))
                }
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 获取订单列表
     * @param page Int 页码
     */
    fun getOrderList(page: Int, callback: OnApiCallbackListener<PageListBean<OrderListItemBean>>) {
        val params = createListParams(page)
        request(
            {
                // Unlike the favourites call, the response is passed to the listener unchanged.
                sdk.getOrderList(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 获取系统信息配置
     */
    fun getSDKConfig(callback: OnApiCallbackListener<SDKConfig>) {
        val params = createParams()
        request(
            {
                // The config object is handed straight to onSuccess, so the listener gets whatever
                // fields the response holds.
                sdk.getSystemConfig(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 个人信息
     */
    fun getUserInfo(callback: OnApiCallbackListener<UserInfoBean>) {
        val params = createParams()
        request(
            {
                sdk.getUserInfo(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 获取视频浏览历史
     * @param page Int 页码
     */
    fun getVideoHistoryList(
        page: Int,
        callback: OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>>
    ) {
        val params = createListParams(page)
        request(
            {
                // The history, unlock and order lists share the same paging parameters and differ
                // only in the SDK method called.
                sdk.getHistoryList(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }

    /**
     * 获取视频解锁历史
     * @param page Int 页码
     */
    fun getVideoUnlockList(
        page: Int,
        callback: OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>>
    ) {
        val params = createListParams(page)
        request(
            {
                sdk.getUnlockList(params.toJson())
            }, { data ->
                callback.onSuccess(data)
            }, { msg ->
                callback.onError(msg)
            }, false, false)
    }
}
