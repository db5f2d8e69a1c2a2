/*
 * Fills the base list with the user's unlocked short plays from BCVideoSDKApi, turning each
 * VideoUnlockListItemBean of the requested page into a ShortPlayItem for onItemsLoaded. It also
 * injects squareService through the app component before the base class sets up the view.
 */
package com.obnetix.app.ui.shortplay.list

import android.os.Bundle
import android.view.View
import com.ex.videosdk.BCVideoSDKApi
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.obnetix.app.R
import com.obnetix.app.model.data.shortplay.ShortPlayItem
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.zjch.common.network.base.AppException
import javax.inject.Inject

class ShortPlayPurchasedFragment : BaseShortPlayPageFragment() {

    @Inject
    lateinit var squareService: SquareService

    companion object {

        fun newInstance(): ShortPlayPurchasedFragment {
            return ShortPlayPurchasedFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before super.onViewCreated because the base starts the first load there,
        // so squareService is set before any loading begins.
        AppComponentHolder.getAppComponent().inject(this)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun loadShortPlayVideo(page: Int) {
        BCVideoSDKApi.instance.getVideoUnlockList(
            page,
            object : OnApiCallbackListener<PageListBean<VideoUnlockListItemBean>> {
                override fun onSuccess(result: PageListBean<VideoUnlockListItemBean>) {
                    // Drops results that arrive after the view is destroyed, since the base
                    // binding would throw then.
                    if (view == null) return
                    onItemsLoaded(page, result.list.map { ShortPlayItem(it) })
                }

                // A failed request is handled as an empty page, so page 1 shows the
                // purchased-empty message and later pages stop loading more.
                override fun onError(e: AppException) {
                    if (view == null) return
                    onItemsLoaded(page, emptyList())
                }

            })
    }

    override fun getEmptyTextResId(): Int {
        return R.string.short_play_purchased_is_empty
    }
}
