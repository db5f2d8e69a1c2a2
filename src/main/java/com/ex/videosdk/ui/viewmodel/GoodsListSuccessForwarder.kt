/*
 * Wraps a goods-list callback as a function object that passes the list through unchanged.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.bean.order.GoodsListBean

internal class GoodsListSuccessForwarder(
    private val success: (List<GoodsListBean>) -> Unit
) : (List<GoodsListBean>) -> Unit {
    override fun invoke(it: List<GoodsListBean>) {
        success(it)
    }
}
