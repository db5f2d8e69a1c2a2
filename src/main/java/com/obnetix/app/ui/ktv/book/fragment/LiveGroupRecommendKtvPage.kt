/*
 * Lists hot accompaniments for a live group in a single, unpaged load, by filling in the hooks of
 * BaseLiveKtvPage. newInstance stores the group id and a play-now flag in the fragment arguments.
 * Every hook reads them back with requireArguments, so the page must be created through
 * newInstance or given the same argument keys.
 */
package com.obnetix.app.ui.ktv.book.fragment

import android.os.Bundle
import com.obnetix.app.R
import com.obnetix.app.model.data.ktv.AccompaniesResult
import com.pelmebex.bidding.AccompanyItem
import com.pelmebex.bidding.AccompanyReapplyAdapter
import io.reactivex.Observable

class LiveGroupRecommendKtvPage : BaseLiveKtvPage() {

    companion object {
        const val ARG_LIVE_GROUP_ID = "args_live_group_id"
        const val ARG_PLAY_NOW = "args_play_now"

        @JvmStatic
        fun newInstance(liveGroupId: String, playNow: Boolean) = LiveGroupRecommendKtvPage().apply {
            arguments = Bundle().apply {
                putString(ARG_LIVE_GROUP_ID, liveGroupId)
                putBoolean(ARG_PLAY_NOW, playNow)
            }
        }
    }

    override fun getEmptyHintRes(): Int {
        return R.string.ktv_empty_hint_anchor_recommend
    }

    /**
     * The page number is never sent, so each call fetches the same full list. If the group id is
     * missing, the !! throws a NullPointerException.
     */
    override fun generateAccompanyObservable(page: Int): Observable<List<AccompanyItem>> {
        val mapper: (AccompaniesResult) -> List<AccompanyItem> = { result ->
            result.accompanies.map { AccompanyItem(it) }
        }
        return mSquareService.getLiveGroupHotAccompanies(requireArguments().getString(ARG_LIVE_GROUP_ID)!!).map(mapper)
    }

    override fun hasLoadMore(): Boolean {
        return false
    }

    override fun registerItemTypes() {
        adapter.register(AccompanyItem::class.java, AccompanyReapplyAdapter(this, items, false, requireArguments().getBoolean(ARG_PLAY_NOW)))
    }
}
