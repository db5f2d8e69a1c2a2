/*
 * Fills the base list with the user's viewing history from BCVideoSDKApi, turning each
 * VideoHistoryListItemBean of the requested page into a ShortPlayItem and passing the result to
 * onItemsLoaded.
 */
package com.obnetix.app.ui.shortplay.list

import com.ex.videosdk.BCVideoSDKApi
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.obnetix.app.R
import com.obnetix.app.model.data.shortplay.ShortPlayItem
import com.zjch.common.network.base.AppException

class ShortPlayHistoryFragment : BaseShortPlayPageFragment() {

    companion object {
        fun newInstance(): ShortPlayHistoryFragment {
            return ShortPlayHistoryFragment()
        }
    }

    override fun getEmptyTextResId(): Int {
        return R.string.short_play_history_is_empty
    }

    override fun loadShortPlayVideo(page: Int) {
        BCVideoSDKApi.instance.getVideoHistoryList(
            page,
            object : OnApiCallbackListener<PageListBean<VideoHistoryListItemBean>> {
                override fun onSuccess(result: PageListBean<VideoHistoryListItemBean>) {
                    // The view is null once onDestroyView has run, and the base's binding would
                    // throw then.
                    if (view == null) return
                    onItemsLoaded(page, result.list.map {
                        ShortPlayItem(it)
                    })
                }

                // An error counts as an empty page: on page 1 it shows the empty layout, and on
                // later pages it marks that there is no more to load.
                override fun onError(e: AppException) {
                    if (view == null) return
                    onItemsLoaded(page, emptyList())
                }

            })
    }
}
