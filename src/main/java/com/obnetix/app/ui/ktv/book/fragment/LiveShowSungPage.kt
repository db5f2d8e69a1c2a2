/*
 * Shows the accompaniments already sung in a live show, loaded page by page. newInstance records
 * the show id and an anchor flag in the fragment arguments. The hooks read them back to request
 * each page and to set up the binder, which carries the "sung" tag.
 */
package com.obnetix.app.ui.ktv.book.fragment

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.ktv.StateAccompaniesResult
import com.pelmebex.bidding.AccompanyBinder
import com.pelmebex.bidding.AccompanyItem
import io.reactivex.Observable

class LiveShowSungPage : BaseLiveKtvPage() {

    companion object {
        const val ARG_LIVE_SHOW_ID = "args_live_show_id"
        const val ARG_IS_ANCHOR = "args_is_anchor"

        @JvmStatic
        fun newInstance(liveShowId: String, isAnchor: Boolean) = LiveShowSungPage().apply {
            arguments = Bundle().apply {
                putString(ARG_LIVE_SHOW_ID, liveShowId)
                putBoolean(ARG_IS_ANCHOR, isAnchor)
            }
        }
    }

    override fun getEmptyHintRes(): Int {
        // The same hint is returned whatever the anchor flag holds.
        return R.string.ktv_empty_hint_audience_sung
    }

    override fun generateAccompanyObservable(page: Int): Observable<List<AccompanyItem>> {
        val mapper: (StateAccompaniesResult) -> List<AccompanyItem> = { result ->
            result.accompanies.map { AccompanyItem(it) }
        }
        return mSquareService.getSungAccompanies(requireArguments().getString(ARG_LIVE_SHOW_ID)!!, page).map(mapper)
    }

    override fun hasLoadMore(): Boolean {
        return true
    }

    override fun registerItemTypes() {
        // Unlike the other pages, the anchor flag fills both the third and the fourth binder
        // arguments, where the others pass false for the third.
        adapter.register(AccompanyItem::class.java, AccompanyBinder(this, items, requireArguments().getBoolean(ARG_IS_ANCHOR), requireArguments().getBoolean(ARG_IS_ANCHOR), "sung"))
    }
}
