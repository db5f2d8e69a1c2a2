/*
 * Lets the user choose which occupied place in a multi-mode live group receives a gift. onAttach
 * takes the host activity as the gift send listener. onActivityCreated needs the activity's
 * current fragment to be a MultiModeLiveGroupFragment, then copies that fragment's places, minus
 * empty ones and the current user, into the list the adapter reads. Tapping send retargets an
 * existing gift dialog or opens a new one, marks sentGift and closes. Any other dismissal reports
 * cancellation to the listener.
 */
package com.obnetix.app.ui.custom.gift

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogMultiModeLiveGroupGiftSelectorBinding
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.MyProfileStore

class MultiModeLiveGroupGiftSelectorDialog : FullScreenDialogFragment() {

    companion object {

        fun show(fm: FragmentManager) {
            val dialog = MultiModeLiveGroupGiftSelectorDialog()
            // commitAllowingStateLoss avoids an exception when the state is already saved, at the
            // cost of the dialog possibly not being restored.
            fm.beginTransaction().add(dialog, "MultiModeLiveGroupGiftSelectorDialog").commitAllowingStateLoss()
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView, and reading binding outside that
     * window throws.
     */
    var _binding: DialogMultiModeLiveGroupGiftSelectorBinding?=null
    val binding: DialogMultiModeLiveGroupGiftSelectorBinding
        get() = _binding!!

    /**
     * The adapter keeps this same list instance, so updates must mutate it in place rather than
     * replace it.
     */
    val showingPlaces = ArrayList<LiveGroupShowingPlaceSync>()
    val adapter = LiveGroupMultiShowAnchorGiftAdapter(this, showingPlaces)


    var giftSender: GiftBaseDialog.GiftSendListener? = null
    var sentGift: Boolean = false

    lateinit var myActivity: LiveGroupActivity
    lateinit var fragment: MultiModeLiveGroupFragment
    lateinit var roomId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogMultiModeLiveGroupGiftSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement GiftSendListener, or this cast throws.
        giftSender = activity as GiftBaseDialog.GiftSendListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        myActivity = activity as LiveGroupActivity
        roomId = myActivity.roomId

        // When the current fragment is some other mode, the dialog closes before any views are
        // wired, with sentGift still false, so the close counts as a cancellation.
        if (myActivity.getCurrentFragment() is MultiModeLiveGroupFragment) {
            fragment = myActivity.getCurrentFragment() as MultiModeLiveGroupFragment
        } else {
            dismissAllowingStateLoss()
            return
        }

        binding.rvUsers.adapter = adapter
        binding.rvUsers.layoutManager = LinearLayoutManager(context)
        // tvEmpty is shown when filtering leaves no places.
        binding.rvUsers.setEmptyView(binding.tvEmpty)

        adapter.setClickListener { view, position, id ->
            //点赠送
            val showingPlace = showingPlaces[position]
            if (id == R.id.tv_send) {
                val dialogFragment = myActivity.supportFragmentManager.findFragmentByTag("GiftBaseDialog")
                // An already shown gift dialog under the "GiftBaseDialog" tag is pointed at this
                // show instead of a second dialog being stacked.
                if (dialogFragment is MultiModeLiveGroupGiftDialog) {
                    dialogFragment.bindShow(showingPlace.show.showId, showingPlace.show.actor)
                } else {
                    MultiModeLiveGroupGiftDialog.show(myActivity.supportFragmentManager, showingPlace.show, false)
                }
                // Set before dismissing so onDismiss sees it and skips the cancel callback.
                sentGift = true
                dismissAllowingStateLoss()
            }
        }

        // 蒙板
        binding.mask.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        updateShowingPlaces(fragment.showingPlaces)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Mask taps, the close button and any other dismissal without a send all reach this
        // branch.
        if (!sentGift) {
            giftSender?.onGiftSelectorCancelled()
        }
    }

    private fun updateShowingPlaces(showingPlaces: List<LiveGroupShowingPlaceSync>) {
        val filteredShowingPlaces = showingPlaces.filter {
            //过滤掉空位和自己的位置
            it.show != null && !MyProfileStore.isCurrentUser(it.show.actor.id)
        }
        this.showingPlaces.clear()
        this.showingPlaces.addAll(filteredShowingPlaces)
        // A full refresh, since the whole list content was replaced.
        adapter.notifyDataSetChanged()
    }

}
