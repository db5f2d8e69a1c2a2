/*
 * Lists the hot accompaniments recommended for a live show in one unpaged load. newInstance keeps
 * the show id and a publisher-select flag in the fragment arguments, and the hooks read them back.
 * The flag both chooses between the anchor and audience empty hints and becomes the fourth
 * AccompanyBinder argument, with the "recommend" tag.
 */
package com.obnetix.app.ui.ktv.book.fragment

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.ktv.HotAccompaniesResult
import com.pelmebex.bidding.AccompanyBinder
import com.pelmebex.bidding.AccompanyItem
import io.reactivex.Observable

class LiveShowRecommendKtvPage : BaseLiveKtvPage() {

    companion object {
        const val ARG_LIVE_SHOW_ID = "args_live_show_id"
        const val ARG_IS_PUBLISHER_SELECT = "args_is_publisher_select"

        @JvmStatic
        fun newInstance(liveShowId: String, isPublisherSelect: Boolean) = LiveShowRecommendKtvPage().apply {
            arguments = Bundle().apply {
                putString(ARG_LIVE_SHOW_ID, liveShowId)
                putBoolean(ARG_IS_PUBLISHER_SELECT, isPublisherSelect)
            }
        }
    }

    override fun getEmptyHintRes(): Int {
        return if (requireArguments().getBoolean(ARG_IS_PUBLISHER_SELECT)) R.string.ktv_empty_hint_anchor_recommend
        else R.string.ktv_empty_hint_audience_recommend
    }

    override fun generateAccompanyObservable(page: Int): Observable<List<AccompanyItem>> {
        val mapper: (HotAccompaniesResult) -> List<AccompanyItem> = { result ->
            result.hotAccompanies.map { AccompanyItem(it) }
        }
        // The page argument is ignored, so repeated calls request the same list, which fits
        // hasLoadMore returning false. If the show id is absent, the !! throws.
        return mSquareService.getHotAccompanies(requireArguments().getString(ARG_LIVE_SHOW_ID)!!).map(mapper)
    }

    override fun hasLoadMore(): Boolean {
        return false
    }

    override fun registerItemTypes() {
        adapter.register(AccompanyItem::class.java, AccompanyBinder(this, items, false, requireArguments().getBoolean(ARG_IS_PUBLISHER_SELECT), "recommend"))
    }
}
