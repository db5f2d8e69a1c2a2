/*
 * Exposes the SDK's order, goods, favorite, history, unlock, config and user-info requests as
 * callback-based calls on one shared instance. Every public method first runs checkToken, which
 * requires a non-empty BCVideoSDK userId and then has TokenManager check the token. Only after
 * that succeeds does the method send the matching request through BCApplication.api. Failures from
 * either stage reach the caller's onError, and each result goes to onSuccess unchanged, except
 * that checkOrder may first update the app view model's userType. The token string from the first
 * stage is never passed to the second request.
 */
package com.ex.videosdk

import android.text.TextUtils
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.ViewModelHolder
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
import com.lanmelor.videosdk.ApiException
import com.lanmelor.videosdk.TokenManager
import com.zjch.common.network.base.AppException

/**
 * The private constructor means the only way to get an instance is the companion's instance
 * property.
 */
class BCVideoSDKApi private constructor() {

    companion object {
        /**
         * Built on first access under a lock, so threads that race on that first access still
         * share a single BCVideoSDKApi.
         */
        val instance: BCVideoSDKApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { BCVideoSDKApi() }
    }

    /**
     * Gate shared by every public method. TextUtils.isEmpty is true for both null and "", so an
     * unset userId throws ApiException straight out of the public call, before any listener runs.
     * Callers must catch that exception, because it does not arrive through onError.
     */
    private fun checkToken(onApiCallbackListener: OnApiCallbackListener<String>) {
        if (TextUtils.isEmpty(BCVideoSDK.instance.userId)) throw ApiException("userId 不能为空")
        // Relays TokenManager's outcome to the given listener one-to-one, with no retry and no
        // change to the token string.
        TokenManager.checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                onApiCallbackListener.onSuccess(data)
            }
        })
    }

    /**
     * Looks up the order by orderSn once the token check passes. It reports the CheckBean after
     * any userType update, so a caller reading userType in onSuccess may not see the posted value
     * yet, since postValue delivers it later.
     */
    fun checkOrder(orderSn: String, onApiCallbackListener: OnApiCallbackListener<CheckBean>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            // This data is the token string from checkToken. The inner onSuccess parameter of the
            // same name shadows it, and the token is not used.
            override fun onSuccess(data: String) {
                BCApplication.api.checkOrder(orderSn, object : OnApiCallbackListener<CheckBean> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: CheckBean) {
                        // Both fields must equal 1. For example, goods_type 1 with pay_state 0
                        // skips the update, and goods_type 2 with pay_state 1 also skips it.
                        if (data.goods_type == 1 && data.pay_state == 1) {
                            // Even when both fields match, userType changes only when
                            // BCApplication.isLogin() is true; otherwise nothing is posted.
                            if (BCApplication.isLogin()) ViewModelHolder.getAppViewModel().userType.postValue(1)
                        }
                        // The bean is forwarded whether or not the userType branch ran, so callers
                        // always receive the check result.
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }

        })
    }

    /**
     * Creates an order for goodsId after the token check. The goodsId is passed to
     * BCApplication.api as given, with no range check here.
     */
    fun createOrder(goodsId: Int, onApiCallbackListener: OnApiCallbackListener<CreateBean>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.createOrder(goodsId, object : OnApiCallbackListener<CreateBean> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: CreateBean) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }

        })
    }

    /**
     * Fetches the goods list with no paging argument and returns the list exactly as
     * BCApplication.api delivers it.
     */
    fun getAppGoodsList(onApiCallbackListener: OnApiCallbackListener<List<GoodsListBean>>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.getAppGoodsList(object : OnApiCallbackListener<List<GoodsListBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: List<GoodsListBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * Pages through favorites. The page value is forwarded untouched, so any numbering convention
     * (first page, bounds) is whatever BCApplication.api expects.
     */
    fun getFavoriteList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.getFavoriteList(page, object : OnApiCallbackListener<PageListBean<BaseListBean.BaseVideoBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<BaseListBean.BaseVideoBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * Same two-stage pattern as getFavoriteList, for the order list, and the page is again
     * forwarded without checks.
     */
    fun getOrderList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<OrderListItemBean>>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.getOrderList(page, object : OnApiCallbackListener<PageListBean<OrderListItemBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<OrderListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * Fetching the SDK configuration also requires a non-empty userId, because checkToken runs
     * first. Calling it before a userId is set throws instead of returning config.
     */
    fun getSDKConfig(onApiCallbackListener: OnApiCallbackListener<SDKConfig>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.getSDKConfig(object : OnApiCallbackListener<SDKConfig> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: SDKConfig) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * Retrieves user info after the token check. Unlike checkOrder, it does not touch userType,
     * even though the returned bean may describe the same user.
     */
    fun getUserInfo(onApiCallbackListener: OnApiCallbackListener<UserInfoBean>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.getUserInfo(object : OnApiCallbackListener<UserInfoBean> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: UserInfoBean) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * Pages through viewing history, using the same forward-only error and success handling as the
     * other paged calls.
     */
    fun getVideoHistoryList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.getVideoHistoryList(page, object : OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<VideoHistoryListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

    /**
     * Pages through unlocked videos. As with every method here, a token-check failure skips the
     * request entirely and only onError is called.
     */
    fun getVideoUnlockList(page: Int, onApiCallbackListener: OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>>) {
        checkToken(object : OnApiCallbackListener<String> {
            override fun onError(exception: AppException) {
                onApiCallbackListener.onError(exception)
            }

            override fun onSuccess(data: String) {
                BCApplication.api.getVideoUnlockList(page, object : OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>> {
                    override fun onError(exception: AppException) {
                        onApiCallbackListener.onError(exception)
                    }

                    override fun onSuccess(data: PageListBean<VideoUnlockListItemBean>) {
                        onApiCallbackListener.onSuccess(data)
                    }
                })
            }
        })
    }

}
