/*
 * Retrofit service interface for the SDK's backend. Every call is a suspending POST whose body is
 * a RequestBody built by the caller, and whose reply is wrapped in ApiResponse with a typed
 * payload. The paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates this interface. Because the functions suspend, they must be called from a
 * coroutine; Retrofit resumes with the parsed response, or throws on network failure or a non-2xx
 * status. The reporting endpoints (play record, material click, ad exposure and updateEcpm)
 * declare ApiResponse<Any>, so their payload is not mapped to a bean.
 */
package com.lanmelor.videosdk

import com.ex.videosdk.bean.ChasingListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.RecommendListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SetLikeOrCollectBean
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.OrderListItemBean
import com.ex.videosdk.bean.video.VideoListPageBean
import com.zjch.common.network.base.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Each method maps exactly one endpoint, and the list endpoints use different wrappers. Goods
 * lists come back as a plain List, the episode list as a MutableList, and the order, history and
 * unlock lists as a PageListBean of their item bean. Parameters arrive as a raw RequestBody that
 * Retrofit sends as is, so the content type and field names are set by whoever builds the body.
 */
interface VideoSdkApi {


    /**
     * 用户登录
     */
    @POST("api/sdk/app/login")
    suspend fun login(@Body param: RequestBody): ApiResponse<TokenBean>

    /**
     * 获取用户基本信息
     */
    @POST("api/sdk/app/user/info")
    suspend fun getUserInfo(@Body param: RequestBody): ApiResponse<UserInfoBean>

    /**
     * 获取视频列表
     */
    @POST("api/sdk/app/video/list")
    suspend fun getVideoList(@Body param: RequestBody): ApiResponse<VideoListPageBean>

    /**
     * 获取剧集相信信息
     */
    @POST("api/sdk/app/video/menu_detail")
    suspend fun getMenuDetail(@Body param: RequestBody): ApiResponse<TvDetaiListlBean>

    /**
     * 获取视频基本信息和简介
     */
    @POST("api/sdk/app/video/detail")
    suspend fun getVideoDetail(@Body param: RequestBody): ApiResponse<VideoDetailBean>

    /**
     * 获取商品列表
     */
    @POST("api/sdk/app/pay/goods/list")
    suspend fun getGoodsList(@Body param: RequestBody): ApiResponse<List<GoodsListBean>>

    /**
     * 获取视频列表
     */
    @POST("api/sdk/app/video/episode/list")
    suspend fun getEpisodeList(@Body param: RequestBody): ApiResponse<MutableList<VideoDetailBean>>

    /**
     * 创建订单
     */
    @POST("api/sdk/app/pay/order/create")
    suspend fun createOrder(@Body param: RequestBody): ApiResponse<CreateBean>

    /**
     * 检测订单支付状态
     */
    @POST("api/sdk/app/pay/order/check")
    suspend fun checkPayOrder(@Body param: RequestBody): ApiResponse<CheckBean>

    /**
     * 检测任务
     */
    @POST("api/sdk/app/motivation/check_task")
    suspend fun checkTask(@Body param: RequestBody): ApiResponse<CheckTaskBean>

    /**
     * 获取商品列表(APP)
     */
    @POST("api/sdk/app/pay/goods/app_list")
    suspend fun getAppGoodsList(@Body param: RequestBody): ApiResponse<List<GoodsListBean>>

    /**
     * 收藏列表
     */
    @POST("api/sdk/app/user/favorite_list")
    suspend fun getFavoriteList(@Body param: RequestBody): ApiResponse<ChasingListBean>

    /**
     * 点赞
     */
    @POST("api/sdk/app/user/set_favorites")
    suspend fun setFavorites(@Body param: RequestBody): ApiResponse<SetLikeOrCollectBean>

    /**
     * 推荐视频
     */
    @POST("api/sdk/app/video/v1/recommend")
    suspend fun recommendVideos(@Body param: RequestBody): ApiResponse<RecommendListBean>

    /**
     * 播放记录上报
     */
    @POST("api/sdk/app/video/play_record")
    suspend fun reportPlayRecord(@Body param: RequestBody): ApiResponse<Any>

    /**
     * 订单列表
     */
    @POST("api/sdk/app/pay/order/list")
    suspend fun getOrderList(@Body param: RequestBody): ApiResponse<PageListBean<OrderListItemBean>>

    /**
     * 历史记录列表
     */
    @POST("api/sdk/app/video/history_list")
    suspend fun getHistoryList(@Body param: RequestBody): ApiResponse<PageListBean<VideoHistoryListItemBean>>

    /**
     * 已解锁视频列表
     */
    @POST("api/sdk/app/video/unlock_list")
    suspend fun getUnlockList(@Body param: RequestBody): ApiResponse<PageListBean<VideoUnlockListItemBean>>

    /**
     * 物料点击上报
     */
    @POST("api/sdk/app/material/click")
    suspend fun reportMaterialClick(@Body param: RequestBody): ApiResponse<Any>

    /**
     * 剧集列表
     */
    @POST("api/sdk/app/video/menu_list")
    suspend fun getMenuList(@Body param: RequestBody): ApiResponse<TvListBean>

    /**
     * 广告曝光上报
     */
    @POST("api/sdk/app/video/ad_exposure")
    suspend fun reportAdExposure(@Body param: RequestBody): ApiResponse<Any>

    /**
     * 控制项配置
     */
    @POST("api/sdk/app/system/config")
    suspend fun getSystemConfig(@Body param: RequestBody): ApiResponse<SDKConfig>

    /*** 创建任务 */
    @POST("api/sdk/app/motivation/create_task")
    suspend fun createMotivationTask(@Body param: RequestBody): ApiResponse<CreateTaskBean>

    /*** 数据上报 */
    @POST("api/sdk/app/motivation/update_ecpm")
    suspend fun updateEcpm(@Body param: RequestBody): ApiResponse<Any>
}
