/*
 * Searches accompaniment tracks within one live show. show() stores the show id and publisher flag
 * as arguments, and onCreate restores them and locks the host's live state until onDestroy. Search
 * results are fetched per keyword and page and bound with AccompanyBinder.
 */
package com.obnetix.app.ui.ktv.search

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.pelmebex.bidding.AccompanyItem
import com.pelmebex.bidding.AccompanyBinder
import io.reactivex.Observable

class LiveShowKtvSearchDialog : BaseKtvSearchDialog() {
    private lateinit var mLiveShowId: String
    private var isPublisher = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null for a missing key, and !! then fails fast instead of leaving the
        // lateinit unset.
        mLiveShowId = requireArguments().getString(ARG_LIVE_SHOW_ID)!!
        isPublisher = requireArguments().getBoolean(ARG_IS_PUBLISHER)
        (requireActivity() as LiveBaseActivity).setLiveLocked(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as LiveBaseActivity).setLiveLocked(false)
    }

    override fun registerResultBinders() {
        // isPublisher read in onCreate is handed to the binder, so it must be set before this
        // runs.
        resultAdapter.register(
                AccompanyItem::class.java,
                AccompanyBinder(this, results, false, isPublisher, "search")
        )
    }

    override fun fetchResults(keyword: String, page: Int): Observable<List<AccompanyItem>> {
        return squareService
                .searchAccompaniesInLiveShow(mLiveShowId, keyword, page).map { it.accompanies.map { AccompanyItem(it) } }
    }

    companion object {
        const val ARG_LIVE_SHOW_ID = "args_live_show_id"
        const val ARG_IS_PUBLISHER = "args_is_publisher"

        @JvmStatic
        fun show(fm: FragmentManager, liveShowId: String, isPublisher: Boolean) {
            val dialog = LiveShowKtvSearchDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_LIVE_SHOW_ID, liveShowId)
                putBoolean(ARG_IS_PUBLISHER, isPublisher)
            }
            // commitAllowingStateLoss lets show() run even after the host has saved its state,
            // though the dialog may then be dropped on restore.
            fm.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
        }

        const val TAG = "LiveShowKtvSearchDialog"
    }
}
