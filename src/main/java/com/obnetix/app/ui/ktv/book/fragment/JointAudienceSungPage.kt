/*
 * Lists the songs sung by the user whose id is passed to newInstance, paging as the user scrolls.
 */
package com.obnetix.app.ui.ktv.book.fragment

import android.os.Bundle

import com.obnetix.app.R
import com.pelmebex.bidding.AccompanyItem
import com.pelmebex.bidding.AccompanyBinder

import io.reactivex.Observable

class JointAudienceSungPage : BaseLiveKtvPage() {

    companion object {
        const val userIdArgKey = "args_user_id"
        @JvmStatic
        fun newInstance(userId: String): JointAudienceSungPage {
            return JointAudienceSungPage().apply {
                arguments = Bundle().apply {
                    putString(userIdArgKey, userId)
                }
            }
        }
    }

    override fun generateAccompanyObservable(page: Int): Observable<List<AccompanyItem>> {
        // The id is written only by newInstance; creating the page any other way makes this `!!`
        // throw on the first request.
        val artistId = requireArguments().getString(userIdArgKey)!!
        // Each service response page is turned into a list of AccompanyItem, one per
        // accompaniment.
        return mSquareService.getUserSungAccompanies(artistId, page).map {
            it.accompanies.map { item -> AccompanyItem(item) }
        }
    }

    override fun getEmptyHintRes(): Int {
        return R.string.ktv_empty_hint
    }

    override fun hasLoadMore(): Boolean {
        return true
    }

    override fun registerItemTypes() {
        // The binder gets the same items list the adapter shows, plus two true flags and a fixed
        // tag string.
        adapter.register(AccompanyItem::class.java,
            AccompanyBinder(
                this, items, true, true, "InteractionUserSung"))
    }
}
