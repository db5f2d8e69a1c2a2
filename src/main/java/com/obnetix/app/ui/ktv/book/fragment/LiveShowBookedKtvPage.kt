/*
 * Shows the accompaniments booked in a live show, fetched page by page. newInstance saves the show
 * id and an anchor flag in the fragment arguments, and each hook reads them back. The flag chooses
 * between the anchor and audience empty hints, and it is also passed to the item binder along with
 * the "booked" tag.
 */
package com.obnetix.app.ui.ktv.book.fragment

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.ktv.BookedAccompaniesResult
import com.pelmebex.bidding.AccompanyBinder
import com.pelmebex.bidding.AccompanyItem
import io.reactivex.Observable

class LiveShowBookedKtvPage : BaseLiveKtvPage() {

    companion object {
        const val ARG_LIVE_SHOW_ID = "args_live_show_id"
        const val ARG_IS_ANCHOR = "args_is_anchor"

        @JvmStatic
        fun newInstance(liveShowId: String, isAnchor: Boolean) = LiveShowBookedKtvPage().apply {
            arguments = Bundle().apply {
                putString(ARG_LIVE_SHOW_ID, liveShowId)
                putBoolean(ARG_IS_ANCHOR, isAnchor)
            }
        }
    }

    override fun getEmptyHintRes(): Int {
        return if (requireArguments().getBoolean(ARG_IS_ANCHOR)) R.string.ktv_empty_hint_anchor_booked
        else R.string.ktv_empty_hint_audience_booked
    }

    override fun generateAccompanyObservable(page: Int): Observable<List<AccompanyItem>> {
        val mapper: (BookedAccompaniesResult) -> List<AccompanyItem> = { result ->
            result.accompanies.map { AccompanyItem(it) }
        }
        // Unlike the recommend pages, this one forwards page to the service, which matches
        // hasLoadMore returning true.
        return mSquareService.getBookedAccompanies(requireArguments().getString(ARG_LIVE_SHOW_ID)!!, page).map(mapper)
    }

    override fun hasLoadMore(): Boolean {
        return true
    }

    override fun registerItemTypes() {
        // The third binder argument is fixed at false, and the fourth takes the anchor flag.
        adapter.register(AccompanyItem::class.java, AccompanyBinder(this, items, false, requireArguments().getBoolean(ARG_IS_ANCHOR), "booked"))
    }
}
