/*
 * A page of video entries, adding a list to the inherited paging fields.
 */
package com.ex.videosdk.bean

data class ChasingListBean(
    val list: MutableList<BaseListBean.BaseVideoBean> = mutableListOf()
) : BaseListBean()
