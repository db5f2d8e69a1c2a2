/*
 * Hosts one seat of a multi-seat live group grid. It is a frame that swaps among an empty, a
 * publishing and a pulling child view as sync updates arrive, and it draws 1-pixel border views
 * around itself based on its index among 3, 4 or 6 seats. The fragment calls the syncXxxMode
 * methods or startMyPublishing, which record showMode and the latest sync, swap the child through
 * showPlace, then hand the data to that child. showMode later sends line scores, volume and mute
 * calls only to the active child. As AccompanyListener it relays accompany progress, start and end
 * to the injected handler, and it answers show and publisher ids from the stored sync.
 */
package com.obnetix.app.ui.livegroup.multi.normal

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.AccompanyListener
import com.pelmebex.bidding.PlaybackCallback as AccompanyProgressHandler
import com.pelmebex.bidding.AccompanyStreamController
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.StreamMessageSyncer

class NormalShowingPlaceHolder : FrameLayout, AccompanyListener {

    companion object {

        const val TAG = "NormalShowingPlaceHolder"
        const val MODE_EMPTY = 1
        const val MODE_PULL = 2
        const val MODE_PUBLISH = 3
    }

    /**
     * Index of this seat in the sync list. It stays -1 until set, and updateFromSyncList indexes
     * syncList with it, so it must be a valid index for that list first.
     */
    var position = -1
    var containerCount = 3
    /**
     * Starts as MODE_EMPTY to match the empty place the constructor shows. It is read by
     * updateLineScore, setPullVolume and the pull mute methods.
     */
    var showMode = MODE_EMPTY
    val pullPlace: NormalPullPlace
    val publishPlace: NormalPublishPlace
    private val emptyPlace: NormalEmptyPlace
    /**
     * Holds the three children in the order empty, publish, pull; showPlace walks this list to
     * hide or detach every child except the chosen one.
     */
    private val placeViews = ArrayList<View>()
    private val accompanyProgressHandler: AccompanyProgressHandler
    private val holderFrame: FrameLayout
    private val leftBound: View
    private val rightBound: View
    private val topBound: View
    private val bottomBound: View
    /**
     * Last sync passed to a syncXxxMode method. It is null until the first call, and
     * startMyPublishing does not replace it.
     */
    private var currentSync: LiveGroupShowingPlaceSync? = null
    val streamMessageSyncManager: StreamMessageSyncer
    val accompanyMessageSyncManager: AccompanyStreamController
    val fragment: MultiModeLiveGroupFragment

    constructor(context: Context, fragment: MultiModeLiveGroupFragment, accompanyProgressHandler: AccompanyProgressHandler) : super(context) {
        this.accompanyProgressHandler = accompanyProgressHandler
        this.fragment = fragment
        this.pullPlace = NormalPullPlace(context, this, fragment)
        this.publishPlace = NormalPublishPlace(context, this, fragment)
        this.emptyPlace = NormalEmptyPlace(context, this, fragment)
        streamMessageSyncManager = StreamMessageSyncer(this)
        // The cast fails unless the context resolves to a LiveGroupActivity.
        accompanyMessageSyncManager = AccompanyStreamController(CommonUtils.getActivity(context) as LiveGroupActivity, this)
        val v = LayoutInflater.from(context).inflate(R.layout.layout_live_group_multi_show_holder, this, true)
        holderFrame = v.findViewById(R.id.fl_holder)
        leftBound = v.findViewById(R.id.left_bound)
        rightBound = v.findViewById(R.id.right_bound)
        topBound = v.findViewById(R.id.top_bound)
        bottomBound = v.findViewById(R.id.bottom_bound)
        placeViews.add(emptyPlace)
        placeViews.add(publishPlace)
        placeViews.add(pullPlace)
        // A new holder starts on the empty place.
        showPlace(emptyPlace)
    }


    fun syncPullMode(sync: LiveGroupShowingPlaceSync) {
        Logger2.debug(TAG, "syncPullMode")
        showMode = MODE_PULL
        currentSync = sync
        // The child is attached or made visible before it receives the sync; the other two sync
        // methods keep the same order.
        showPlace(pullPlace)
        pullPlace.onShowSync(sync)
    }

    fun syncPublishMode(sync: LiveGroupShowingPlaceSync) {
        Logger2.debug(TAG, "syncPublishMode")
        showMode = MODE_PUBLISH
        currentSync = sync
        showPlace(publishPlace)
        publishPlace.bindShowingPlaceSync(sync)
    }

    fun syncEmptyMode(sync: LiveGroupShowingPlaceSync) {
        Logger2.debug(TAG, "syncEmptyMode")
        showMode = MODE_EMPTY
        currentSync = sync
        showPlace(emptyPlace)
        emptyPlace.bind(sync)
    }

    fun resetPullPlace() {
        pullPlace.stopPull()
    }

    /**
     * Switches to the publish place for the local user's own stream without a new sync. The lock
     * flag comes from the last stored sync, and setLocked is skipped if no sync was stored yet.
     */
    fun startMyPublishing(readyResult: LiveGroupShowReadyResult, publishType: Int) {
        Logger2.debug(TAG, "startMyPublishing")
        showMode = MODE_PUBLISH
        showPlace(publishPlace)
        publishPlace.onShowReady(readyResult, publishType)
        currentSync?.let { publishPlace.setLocked(it.locked) }
    }

    fun showPlace(viewToShow: View) {
        for (view in placeViews) {
            if (view != viewToShow) {
                if (view == publishPlace) {
                    // the publish place is only hidden, never detached
                    publishPlace.visibility = View.GONE
                } else {
                    holderFrame.removeView(view)
                }
            }
        }
        // A view that is still attached, such as the publish place after its first use, is not
        // added again, since adding a view that already has a parent throws.
        if (viewToShow.parent == null) {
            holderFrame.addView(viewToShow)
        }
        if (viewToShow == publishPlace) {
            viewToShow.visibility = View.VISIBLE
        }
    }

    fun updateLineScore(lineScore: LiveGroupAccompanyLineScore) {
        // Line scores are dropped in empty mode.
        if (showMode == MODE_PULL) {
            pullPlace.setLineScore(lineScore)
        } else if (showMode == MODE_PUBLISH) {
            publishPlace.setLineScore(lineScore)
        }
    }

    fun updateBounds(showTopBound: Boolean,
                     showBottomBound: Boolean,
                     showLeftBound: Boolean,
                     showRightBound: Boolean) {
        var paddingLeft = 0
        var paddingTop = 0
        var paddingRight = 0
        var paddingBottom = 0

        if (showTopBound) {
            topBound.visibility = View.VISIBLE
            // Each shown side insets the holder frame by 1 pixel so the child does not cover that
            // border view. For example, showing top and right gives padding (0, 1, 1, 0).
            paddingTop = 1
        } else {
            topBound.visibility = View.GONE
        }

        if (showBottomBound) {
            bottomBound.visibility = View.VISIBLE
            paddingBottom = 1
        } else {
            bottomBound.visibility = View.GONE
        }

        if (showLeftBound) {
            leftBound.visibility = View.VISIBLE
            paddingLeft = 1
        } else {
            leftBound.visibility = View.GONE
        }

        if (showRightBound) {
            rightBound.visibility = View.VISIBLE
            paddingRight = 1
        } else {
            rightBound.visibility = View.GONE
        }

        holderFrame.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }


    fun clearPlaces() {
        publishPlace.reset()
        pullPlace.reset()
    }

    fun updateFromSyncList(syncList: List<LiveGroupShowingPlaceSync>) {

        // Finds any seat whose show is playing an accompaniment; if one exists, no seat in the
        // list draws a bottom bound.
        val accompanySync = syncList.firstOrNull {
            val show = it.show
            show != null && show.accompany != null && show.isPlayingAccompany
        }

        val hasPlayingAccompany = accompanySync != null
        var showTopBound = false
        var showBottomBound = false
        var showLeftBound = false
        var showRightBound = false

        // top and bottom bounds
        when (syncList.size) {

            // With 3 seats in one row, top and bottom follow only this seat's own show.
            3 -> {
                showTopBound = !isShowInvalid(syncList[position].show)
                showBottomBound = !isShowInvalid(syncList[position].show) && !hasPlayingAccompany
            }

            // Two rows of two. The top row draws only its top edge. The bottom row draws the
            // shared middle edge as its top when it or the seat above (position - 2) is valid; for
            // example, position 3 checks seats 3 and 1.
            4 -> {
                if (position == 0 || position == 1) {
                    showTopBound = !isShowInvalid(syncList[position].show)
                } else {
                    showTopBound = !isShowInvalid(syncList[position].show) || !isShowInvalid(syncList[position - 2].show)
                    showBottomBound = !isShowInvalid(syncList[position].show) && !hasPlayingAccompany
                }
            }

            // Two rows of three, with the same rule using the seat above at position - 3. Any list
            // size other than 3, 4 or 6 leaves every bound hidden.
            6 -> {
                if (position == 0 || position == 1 || position == 2) {
                    showTopBound = !isShowInvalid(syncList[position].show)
                } else {
                    showTopBound = !isShowInvalid(syncList[position].show) || !isShowInvalid(syncList[position - 3].show)
                    showBottomBound = !isShowInvalid(syncList[position].show) && !hasPlayingAccompany
                }
            }
        }


        // left and right bounds
        when (syncList.size) {
            // Columns of three. The middle seat (1 or 4) draws no side edges. The left seat draws
            // its left edge and the edge shared with its right neighbour, and the right seat draws
            // the edge shared with its left neighbour plus its own right edge, so each inner edge
            // is drawn by one seat only.
            3, 6 -> {
                if (position == 1 || position == 4) {
                    showRightBound = false
                } else if (position == 0 || position == 3) {
                    showLeftBound = !isShowInvalid(syncList[position].show)
                    showRightBound = !isShowInvalid(syncList[position].show) || !isShowInvalid(syncList[position + 1].show)
                } else if (position == 2 || position == 5) {
                    showLeftBound = !isShowInvalid(syncList[position].show) || !isShowInvalid(syncList[position - 1].show)
                    showRightBound = !isShowInvalid(syncList[position].show)
                } else {
                    showRightBound = false
                }
            }
            // Columns of two. The left seat (0 or 2) draws its left edge and the shared middle
            // edge; for example, position 2 shows a right bound if seat 2 or 3 is valid. The right
            // seat draws only its own right edge.
            4 -> {
                if (position == 0 || position == 2) {
                    showLeftBound = !isShowInvalid(syncList[position].show)
                    showRightBound = !isShowInvalid(syncList[position].show) || !isShowInvalid(syncList[position + 1].show)
                } else {
                    showRightBound = !isShowInvalid(syncList[position].show)
                }
            }
        }

        updateBounds(showTopBound, showBottomBound, showLeftBound, showRightBound)
    }

    /**
     * Hides the lyric through the accompany controller before both media places are released.
     */
    fun releaseAll() {
        accompanyMessageSyncManager.onHideLyricTimeout()
        publishPlace.release()
        pullPlace.release()
    }

    /**
     * Progress from the accompany stream goes through onAccompanyProgress to the injected handler.
     */
    override fun updateAccompanyTime(accompany: Accompany, current: Long, total: Long) {
        onAccompanyProgress(accompany, current, total)
    }

    override fun onAccompanyCancelled(messageJson: String?) {
        // A null cancel message is dropped; otherwise the message goes out through the publish
        // place, whatever the current mode.
        if (messageJson == null) return
        publishPlace.sendMessage(messageJson)
    }

    override fun onAccompanyStart(accompany: Accompany) {
        accompanyProgressHandler.onAccompanyStart(accompany)
    }

    override fun onAccompanyEnd(accompany: Accompany) {
        accompanyProgressHandler.onAccompanyEnd(accompany)
    }

    override fun getCurrentShowId(): String {
        // Returns an empty string when no sync or show is stored; getPublisherUserId follows the
        // same rule.
        return currentSync?.show?.showId ?: ""
    }

    override fun getPublisherUserId(): String {
        return currentSync?.show?.actor?.id ?: ""
    }

    fun onAccompanyProgress(accompany: Accompany, current: Long, total: Long) {
        accompanyProgressHandler.updateAccompanyProgress(accompany, current, total)
    }

    // true when the show belongs to another user or has status 5
    fun isShowInvalid(sync: LiveGroupShowSync?): Boolean {
        // A null show returns false, so in updateFromSyncList an empty seat counts as valid and
        // its bounds are drawn.
        if (sync == null) {
            return false
        }
        return !MyProfileStore.isCurrentUser(sync.actor.id) || sync.status == 5
    }

    fun pausePullPlace() {
        // Acts only in pull mode: pausing restores the pull place's saved mute state, and resuming
        // forces mute.
        if (showMode == MODE_PULL) {
            pullPlace.restoreMuteState()
        }
    }

    fun resumePullPlace() {
        if (showMode == MODE_PULL) {
            pullPlace.forceMute()
        }
    }

    fun stopAccompanyMessageSync() {
        accompanyMessageSyncManager.cancelHideLyric()
    }



    fun setPullVolume(volume: Int) {
        // Volume changes are ignored unless this seat is pulling.
        if (showMode == MODE_PULL) {
            pullPlace.setVolume(volume)
        }
    }
}
