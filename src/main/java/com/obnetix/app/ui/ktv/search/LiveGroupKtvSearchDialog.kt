/*
 * Shows a searchable list of accompaniment tracks scoped to one live group. show() packs the group
 * id and play-now flag into the fragment arguments, and onCreate reads them back and locks the
 * host activity's live state. onDestroy releases that lock. fetchResults and registerResultBinders
 * supply the query and row binder the base dialog works with.
 */
package com.obnetix.app.ui.ktv.search

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.pelmebex.bidding.AccompanyItem
import com.pelmebex.bidding.AccompanyReapplyAdapter
import io.reactivex.Observable

class LiveGroupKtvSearchDialog : BaseKtvSearchDialog() {
    private lateinit var mLiveGroupId: String
    private var playNow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the arguments lack the id, as happens if the dialog is built without
        // show().
        mLiveGroupId = requireArguments().getString(ARG_LIVE_GROUP_ID)!!
        playNow = requireArguments().getBoolean(ARG_PLAY_NOW)
        (requireActivity() as LiveGroupActivity).setLiveLocked(true)
    }

    override fun onDestroy() {
        // Undoes the lock taken in onCreate so the activity is not left locked once the dialog is
        // gone.
        super.onDestroy()
        (requireActivity() as LiveGroupActivity).setLiveLocked(false)
    }

    override fun registerResultBinders() {
        resultAdapter.register(
                AccompanyItem::class.java,
                AccompanyReapplyAdapter(this, results, false, playNow)
        )
    }

    override fun fetchResults(keyword: String, page: Int): Observable<List<AccompanyItem>> {
        // Each response page becomes a list of AccompanyItem, the type registered in
        // registerResultBinders.
        return squareService
                .searchAccompaniesInLiveGroup(mLiveGroupId, keyword, page).map { it.accompanies.map { AccompanyItem(it) } }
    }

    companion object {
        const val ARG_LIVE_GROUP_ID = "args_live_group_id"
        const val ARG_PLAY_NOW = "args_play_now"

        @JvmStatic
        fun show(fm: FragmentManager, liveGroupId: String, playNow: Boolean) {
            val dialog = LiveGroupKtvSearchDialog()
            dialog.arguments = Bundle().apply {
                putString(ARG_LIVE_GROUP_ID, liveGroupId)
                putBoolean(ARG_PLAY_NOW, playNow)
            }
            // The dialog is added without a container, so it has no view slot in the host layout.
            fm.beginTransaction().add(dialog, TAG).commitAllowingStateLoss()
        }

        const val TAG = "livegroupktvsearchdialog"
    }
}
