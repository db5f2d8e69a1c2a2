/*
 * Lists the songs sung by the signed-in user, paging as the user scrolls, with a play-now flag
 * chosen in newInstance and handed to the item adapter.
 */
package com.obnetix.app.ui.ktv.book.fragment

import android.os.Bundle

import com.obnetix.app.R
import com.pelmebex.bidding.AccompanyItem
import com.pelmebex.bidding.AccompanyReapplyAdapter
import com.pelmebex.bidding.MyProfileStore

import io.reactivex.Observable

class LiveGroupMyKtvPage : BaseLiveKtvPage() {

    companion object {
        const val playNowArgKey = "args_play_now"
        @JvmStatic
        fun newInstance(playNow: Boolean): LiveGroupMyKtvPage {
            return LiveGroupMyKtvPage().apply {
                arguments = Bundle().apply {
                    putBoolean(playNowArgKey, playNow)
                }
            }
        }
    }

    override fun generateAccompanyObservable(page: Int): Observable<List<AccompanyItem>> {
        // The user id is read from MyProfileStore on each request, so every page follows whichever
        // profile is current at that moment.
        return mSquareService.getUserSungAccompanies(MyProfileStore.requireUserId(), page).map {
            it.accompanies.map { item -> AccompanyItem(item) }
        }
    }

    override fun getEmptyHintRes(): Int {
        return R.string.ktv_empty_hint_audience_sung
    }

    override fun hasLoadMore(): Boolean {
        return true
    }

    override fun registerItemTypes() {
        // The play-now flag falls back to false when the argument is missing, and it is read once,
        // when item types are registered during view setup.
        adapter.register(AccompanyItem::class.java,
            AccompanyReapplyAdapter(this, items, true, requireArguments().getBoolean(playNowArgKey, false)))
    }
}
