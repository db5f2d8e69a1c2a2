/*
 * Shows an empty seat in a multi-seat live group room, with controls that depend on the viewer's
 * role and the seat's lock state. bind() takes a LiveGroupShowingPlaceSync and runs three steps:
 * it sets margins from the holder's container count, sets the lock icon, then shows the right
 * controls. The lock button's tag holds the last bound lock flag, and the lock tap reads it back.
 * Taps go to companion handlers that open the fragment's confirm or unlock dialogs, or the
 * invitation dialog, for this holder's position.
 */
package com.obnetix.app.ui.livegroup.multi.normal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutLiveGroupPlaceEmptyBinding
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.dialog.MultiLiveGroupInvitationDialog
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ColorUtils
import com.pelmebex.bidding.CommonUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class NormalEmptyPlace(context: Context,val holder: NormalShowingPlaceHolder,  val fragment: MultiModeLiveGroupFragment): FrameLayout(context) {

    /**
     * The cast throws if the view is built with a context that is not a LiveGroupActivity.
     */
    private val activity: LiveGroupActivity = context as LiveGroupActivity
    private val binding: LayoutLiveGroupPlaceEmptyBinding

    init {
        // Passing this as the parent attaches the inflated layout directly into this FrameLayout.
        binding = LayoutLiveGroupPlaceEmptyBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(ColorUtils.parseColor("#4D34064D"))

        binding.invite.setOnClickListener {
            handleInviteClick(this,it)
        }

        // Ignore repeated taps within two seconds
        RxView.clicks(binding.goShowingRightNow)
            .throttleFirst(2L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // throttleFirst passes the first tap and drops the rest in each two-second window;
                // observeOn makes the handler run on the main thread.
                handleThrottledClick(this,it)
            }

        binding.lock.setOnClickListener {
            handleLockClick(this,it)
        }
    }


    /**
     * The handlers are static and get the place as a parameter, so they reach its private activity
     * and binding through that reference.
     */
    companion object {
        private fun handleLockClick( place: NormalEmptyPlace, it: View) {
                // Taps from non-managers do nothing.
                if (place.activity.isManager()) {
                    // The tag is set in setIvLock; before the first bind it is null, so the tap
                    // falls to the lock-confirm branch.
                    val locked = place.binding.lock.tag as? Boolean
                    if (locked == true) {
                        place.fragment.showUnlockConfirm(place.holder.position)
                    } else {
                        place.fragment.showLockPlaceConfirm(place.holder.position, true)
                    }
                }
        }

        private fun handleThrottledClick( place: NormalEmptyPlace, it: Any) {
            place.fragment.showUnlockDialogAt(place.holder.position)
        }

        private fun handleInviteClick( place: NormalEmptyPlace, it: View) {
            Analytics.track(
                "KaraokeRoomEmptyPlaceInviteClick")
            MultiLiveGroupInvitationDialog.showWithPosition(place.activity.supportFragmentManager, place.holder.position)
        }

    }

    /**
     * Only managers outside game mode see a lock icon, but the tag always records sync.locked so
     * handleLockClick can read the state.
     */
    private fun setIvLock(sync: LiveGroupShowingPlaceSync) {
        if (activity.isManager() && !activity.isGameMode()) {
            if (sync.locked) {
                binding.lock.setImageResource(R.drawable.live_group_locked)
            } else {
                binding.lock.setImageResource(R.drawable.live_group_unlocked)
            }
        } else {
            binding.lock.setImageDrawable(null)
        }
        binding.lock.tag = sync.locked
    }

    private fun setViews(sync: LiveGroupShowingPlaceSync) {
        // Positions are zero-based, so position 0 shows as "1".
        binding.orderText.text = (holder.position + 1).toString()

        // Managers, and anyone in game mode while the fragment is active, see only the invite
        // button, whatever the lock state.
        if (activity.isManager() || (activity.isCurrentFragmentActive() && activity.isGameMode())) {
            binding.invite.visibility = View.VISIBLE
            binding.placeLocked.visibility = View.GONE
            binding.goShowingRightNow.visibility = View.GONE
            binding.waiting.visibility = View.GONE
        } else { // 普通用户
            if (sync.locked) {// 麦位已被封禁
                binding.invite.visibility = View.GONE
                binding.placeLocked.visibility = View.VISIBLE
                binding.goShowingRightNow.visibility = View.GONE
                binding.waiting.visibility = View.GONE
            } else {// 麦位正常
                binding.invite.visibility = View.GONE
                binding.placeLocked.visibility = View.GONE
                if (fragment.isUserOnShow()) {// 正在观看引导视频
                    binding.goShowingRightNow.visibility = View.GONE
                    binding.waiting.visibility = View.VISIBLE
                } else {// 非引导视频
                    binding.goShowingRightNow.visibility = View.VISIBLE
                    binding.waiting.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Call this on each sync update, because the visibility and the lock tag are recomputed only
     * here.
     */
    fun bind(sync: LiveGroupShowingPlaceSync) {
        updateMargins()
        setIvLock(sync)
        setViews(sync)
    }

    fun updateMargins() {
        val bottomLp = binding.bottomParent.layoutParams as FrameLayout.LayoutParams
        val orderLp = binding.orderContainer.layoutParams as FrameLayout.LayoutParams
        // Container counts other than 3, 4 or 6 leave both margins at whatever the layout params
        // already hold.
        when (holder.containerCount) {
            3 -> {
                orderLp.topMargin = CommonUtils.dpToPxInt(60F)
                bottomLp.bottomMargin = CommonUtils.dpToPxInt(15F)
            }

            4 -> {
                orderLp.topMargin = CommonUtils.dpToPxInt(20F)
                bottomLp.bottomMargin = CommonUtils.dpToPxInt(10F)
            }

            6 -> {
                orderLp.topMargin = CommonUtils.dpToPxInt(15F)
                bottomLp.bottomMargin = CommonUtils.dpToPxInt(10F)
            }
        }
    }
}
