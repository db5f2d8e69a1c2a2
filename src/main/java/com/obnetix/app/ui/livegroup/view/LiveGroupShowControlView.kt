/*
 * Drives the control bar of a live group show inside a LiveGroupActivity, which it calls for
 * booking, tuning, the show list and fragment notifications. The host sets a main control type,
 * the sub control type, queue data and accompaniment state, and the view turns these into text,
 * visibility and click handlers. updateControlButtons is the junction: it combines
 * controlButtonType, queueIndex and the activity's applied show id to show either the main button
 * or a waiting label. Leaving and force closing go through confirmation dialogs before reaching
 * the host's listeners.
 */
package com.obnetix.app.ui.livegroup.view

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomLiveGroupShowControlBinding
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.dialog.LiveGroupShowListDialog
import com.obnetix.app.ui.livegroup.multi.MultiModePlaceManager
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils

/**
 * Control bar of a live group show: main and sub control buttons, the user's queue position
 * and the accompaniment title and progress.
 */
class LiveGroupShowControlView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    companion object {
        const val CONTROL_CLOSE_PUBLISH: Int = 1
        const val CONTROL_APPLY: Int = 2
        const val CONTROL_KTV_BOOK: Int = 3
        const val CONTROL_JOIN_GAME = 4

        const val PUBLISH_TYPE_SINGLE = 1

        const val PUBLISH_TYPE_MULTI = 2
    }

    private val binding = CustomLiveGroupShowControlBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The as cast throws during construction if the resolved activity is not a LiveGroupActivity,
     * so the view can only live in that screen.
     */
    private val activity: LiveGroupActivity = CommonUtils.getActivity(context) as LiveGroupActivity

    /**
     * Called only from the positive button of the leave confirmation dialog, with the clicked main
     * button as argument.
     */
    var leaveLiveGroupShowListener: OnClickListener? = null
    var forceCloseLiveGroupShowListener: OnClickListener? = null

    // Position of the current user in the waiting queue, -1 if not queued
    private var queueIndex: Int = -1

    /**
     * Null hides both the main button and the waiting label; read only by updateControlButtons.
     */
    private var controlButtonType: Int? = null

    /**
     * Only chooses the CONTROL_APPLY label and does not re-bind by itself, so call setIsSingleMode
     * before setControlButton or the label stays as it was.
     */
    private var isSingleMode: Boolean = false

    init {
        // The waiting label reuses the join path of joinGameHandler, with its own analytics event.
        binding.tvControlWaiting.setOnClickListener {
            Analytics.trackEvent("KaraokeMyWaitingShowStateBtnClick")
            activity.notifyCurrentFragment()
        }
    }

    fun setControlButton(type: Int? = null) {
        controlButtonType = type
        updateControlButtons()
    }

    fun setIsSingleMode(isSingle: Boolean) {
        isSingleMode = isSingle
        if (isSingle) {
            binding.tvGuide.setText(R.string.live_group_already_ordered)
        } else {
            binding.tvGuide.setText(R.string.live_group_already_in_queue)
        }
        // The listener is replaced on every call and opens the show list for the activity's
        // current roomId.
        binding.llGuideParent.setOnClickListener {
            Analytics.trackEvent("KaraokeControlStateBtnClick")
            LiveGroupShowListDialog.showDialog(activity.supportFragmentManager, activity.roomId)
        }
    }

    fun setProgressWidth(trackedTime: Long, fileLength: Long) {
        val flParams = binding.progressBar.layoutParams as LayoutParams
        // The bar width is the played fraction of the full screen width; for example 30000 of
        // 120000 on a 1080 px screen gives 0.25 * 1080 = 270 px.
        flParams.width = (trackedTime.toFloat() / fileLength.toFloat() * CommonUtils.getScreenWidth()).toInt()
        binding.progressBar.layoutParams = flParams
    }

    fun setWaitingCount(count: Int) {
        // Zero hides the whole guide row; any other count, even a negative one, is shown as the
        // number.
        if (count == 0) {
            binding.llGuideParent.visibility = View.GONE
        } else {
            binding.llGuideParent.visibility = View.VISIBLE
            binding.tvGuideNum.text = count.toString()
        }
    }

    fun updateQueuePosition(waitingUserIds: List<String>) {
        // indexOfFirst yields -1 when the current user is not in the list, which
        // updateControlButtons reads as not queued; for ["a", me, "b"] the index is 1.
        queueIndex = waitingUserIds.indexOfFirst { id ->
            MyProfileStore.isCurrentUser(id)
        }
        updateControlButtons()
    }

    fun updateControlButtons() {
        when (val type = controlButtonType) {
            null -> {
                binding.tvControl.visibility = View.GONE
                binding.tvControlWaiting.visibility = View.GONE
            }
            else -> {
                // Only apply and join types can turn into a waiting label; close publish and KTV
                // book always show the main button.
                val isSingleWaiting = when (type) {
                    CONTROL_APPLY -> true
                    CONTROL_JOIN_GAME -> true
                    else -> false
                }
                // The waiting label needs all three: an applied show id in the activity, a
                // waiting-capable type and a queue position.
                if (activity.appliedShowIdLiveData.value != null && isSingleWaiting && queueIndex != -1) {
                    binding.tvControl.visibility = View.GONE

                    binding.tvControlWaiting.visibility = View.VISIBLE
                    // Index 0 means the user is next and gets a fixed text; index 2 shows the
                    // queue line text formatted with 2.
                    if (queueIndex > 0) {
                        binding.tvControlWaiting.text = CommonUtils.getFormattedString(
                            R.string.live_group_show_line,
                            queueIndex
                        )
                    } else {
                        binding.tvControlWaiting.setText(R.string.next_go_to_live_group_show)
                    }
                } else {
                    binding.tvControl.visibility = View.VISIBLE
                    binding.tvControlWaiting.visibility = View.GONE

                    bindControlButton(type)
                }
            }
        }
    }

    fun setSubControlButton(type: Int? = null) {
        if (type == null) {
            binding.tvControlSub.visibility = View.GONE
            return
        }
        binding.tvControlSub.visibility = View.VISIBLE
        // Other non-null types leave the sub button visible with its previous text and listener.
        when (type) {
            CONTROL_CLOSE_PUBLISH -> {
                binding.tvControlSub.setText(R.string.live_group_show_force_close)
                binding.tvControlSub.setOnClickListener(forceCloseHandler)
            }
            // Sub type 2 opens the tone panel; the value is compared as a literal.
            2 -> {
                binding.tvControlSub.setText(R.string.ktv_open_tone_panel)
                binding.tvControlSub.setOnClickListener(openToneHandler)
            }
        }
    }

    /**
     * The handler properties are assigned during construction after the init block, so the binding
     * methods must run only once the view is built.
     */
    private val forceCloseHandler: (View) -> Unit = {
        AlertDialog.Builder(it.context)
            .setMessage(R.string.live_group_single_publish_force_close_confirm)
            .setPositiveButton(R.string.force_close_confirm) { _, _ ->
                forceCloseLiveGroupShowListener?.onClick(it)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private val openToneHandler: (View) -> Unit = {
        activity.showKtvTune()
    }

    private val ktvBookHandler: (View) -> Unit = {
        activity.openKtvBook()
    }

    private val joinGameHandler: (View) -> Unit = {
        Analytics.trackEvent("KaraokeControlJoinBtnClick")
        activity.notifyCurrentFragment()
    }

    /**
     * Unknown types leave the text and listener from the last bind unchanged.
     */
    fun bindControlButton(type: Int) {
        when (type) {
            CONTROL_CLOSE_PUBLISH -> {
                binding.tvControl.setText(R.string.live_group_close_publish)
                binding.tvControl.setOnClickListener(closePublishHandler)
            }
            CONTROL_APPLY -> {
                if (isSingleMode) {
                    binding.tvControl.setText(R.string.ktv_book)
                } else {
                    binding.tvControl.setText(R.string.live_group_show_go_to_apply3)
                }
                binding.tvControl.setOnClickListener(joinGameHandler)
            }
            CONTROL_KTV_BOOK -> {
                binding.tvControl.setText(R.string.ktv_book)
                binding.tvControl.setOnClickListener(ktvBookHandler)
            }
            CONTROL_JOIN_GAME -> {
                binding.tvControl.setText(R.string.join_game)
                binding.tvControl.setOnClickListener(joinGameHandler)
            }
        }
    }


    private val closePublishHandler: (View) -> Unit = {
        AlertDialog.Builder(context)
            .setMessage(R.string.live_group_single_publish_leave_confirm)
            .setPositiveButton(R.string.ok) { _, _ ->
                leaveLiveGroupShowListener?.onClick(it)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }



    /**
     * Idle and controlling modes differ only in the guide text; setAccompany with a value shows
     * the progress frame again.
     */
    fun showIdleMode() {
        binding.tvControlSub.visibility = View.GONE
        binding.flProgress.visibility = View.GONE
        binding.tvSubGuide.setText(R.string.idle_game_mode)
    }

    fun showControllingMode() {
        binding.tvControlSub.visibility = View.GONE
        binding.flProgress.visibility = View.GONE
        binding.tvSubGuide.setText(R.string.live_group_control_ing)
    }

    fun setAccompany(accompany: Accompany?) {
        // With no accompaniment the title is also cleared through setTitleText, so the empty
        // branch there is taken.
        if (accompany == null) {
            binding.flProgress.visibility = View.GONE
            binding.tvSubGuide.setText(R.string.no_accompany)
            setTitleText("")
        } else {
            binding.flProgress.visibility = View.VISIBLE
            binding.tvSubGuide.text = accompany.name
        }
    }

    fun setPublishPadding(publishType: Int) {
        if (publishType == PUBLISH_TYPE_SINGLE) {
            // Single publish uses a fixed scaled offset; multi publish uses the screen width minus
            // one scaled unit.
            setPadding(0, ExtensionsKt.scaleToInt(299F), 0, 0)
        } else {
            setPadding(0, CommonUtils.getScreenWidth() - ExtensionsKt.scaleToInt(1F), 0, 0)
        }
    }

    fun setPlacesPadding(showingPlacesCount: Int) {
        val baseHeight = ExtensionsKt.scaleToInt(128F)
        // Top padding is 128 scaled units plus whatever MultiModePlaceManager reports for the
        // given place count.
        setPadding(0, baseHeight + MultiModePlaceManager.getTotalSize(showingPlacesCount), 0, 0)
    }

    fun setTitleText(title: String) {
        if (TextUtils.isEmpty(title)) {
            binding.tvTime.text = title
        } else {
            // Two trailing spaces are appended to any non-empty title; an empty title is set as it
            // is.
            binding.tvTime.text = "$title  "
        }
    }

    fun setTitleVisibility(visibility: Int) {
        binding.tvTime.visibility = visibility
    }
}
