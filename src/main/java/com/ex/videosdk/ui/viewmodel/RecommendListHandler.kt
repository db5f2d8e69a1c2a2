/*
 * Turns a page of recommended videos into a PageResult posted to liveDataRecommendList. On a
 * non-empty refresh it first selects the page's first video in the shared app view model.
 */
package com.ex.videosdk.ui.viewmodel

import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.bean.RecommendListBean
import com.lanmelor.videosdk.PageResult

internal class RecommendListHandler(
    private val isRefresh: Boolean,
    private val viewModel: HomeVideoViewModel
) : (RecommendListBean) -> Unit {
    override fun invoke(it: RecommendListBean) {
        // On refresh, the first item becomes the selected video
        if (it.list.isNotEmpty() && isRefresh)
            ViewModelHolder.getAppViewModel().selectRecommendVideoDetail.value = it.list[0]
        // The four flags after the empty message follow refresh, empty list, non-empty more-page
        // and empty refresh. For example, a non-refresh page of 3 items yields false, false, true,
        // false.
        val result = PageResult(
            true,
            "",
            isRefresh,
            it.list.isEmpty(),
            !isRefresh && it.list.isNotEmpty(),
            isRefresh && it.list.isEmpty(),
            it.list
        )
        viewModel.liveDataRecommendList.value = result
    }
}
