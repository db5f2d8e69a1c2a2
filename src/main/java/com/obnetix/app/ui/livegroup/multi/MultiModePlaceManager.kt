/*
 * Arranges a grid of showing-place holders inside a FlexboxLayout for a multi-person live room,
 * and serves as both its playback callback and its places controller. A server sync list picks the
 * layout (3, 4 or 6 holders). Each holder is then switched by position into publish, pull or empty
 * mode. A SparseArray keyed by position records which holder owns the local publish place, and the
 * accompaniment, mute and income paths go through it or match show ids against holders.
 * layoutPlaces must rebuild the holder list before updateFromSyncList runs, since that method
 * requires both sizes to match.
 */
package com.obnetix.app.ui.livegroup.multi

import com.pelmebex.bidding.ExtensionsKt
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore
import com.obnetix.app.model.data.livegroup.LiveGroupIncomeSync
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace
import com.obnetix.app.ui.livegroup.multi.normal.NormalShowingPlaceHolder
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.MyPublishStoppedListener
import com.pelmebex.bidding.PlaybackCallback
import com.pelmebex.bidding.Recyclable
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.PlacesController
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MultiModePlaceManager(private val fragment: MultiModeLiveGroupFragment,
                            private val placesParent: FlexboxLayout,
                            private val myPublishStoppedListener: MyPublishStoppedListener) : PlaybackCallback,
        PlacesController {

    /**
     * Sizes are scaled through ExtensionsKt.scaleToInt. getTotalSize returns the grid height: one
     * row for 1 or 3 places, and two rows for 4 (two per line) or 6 (three per line). For example,
     * a count of 4 gives FOUR_PLACE_SIZE * 2.
     */
    companion object PlaceLayoutSpec {
        val ONE_PLACE_SIZE = ExtensionsKt.scaleToInt(300f)
        val THREE_PLACE_SIZE = ExtensionsKt.scaleToInt(180f)
        val FOUR_PLACE_SIZE = ExtensionsKt.scaleToInt(125f)
        val SIX_PLACE_SIZE = ExtensionsKt.scaleToInt(125f)

        /**
         * Any other count, such as 2 or 5, throws.
         */
        fun getTotalSize(count: Int): Int {
            return when (count) {
                1 -> {
                    ONE_PLACE_SIZE
                }
                3 -> {
                    THREE_PLACE_SIZE
                }
                4 -> {
                    FOUR_PLACE_SIZE * 2
                }
                6 -> {
                    SIX_PLACE_SIZE * 2
                }
                else -> throw IllegalArgumentException("wrong showingPlaceCount")
            }
        }

    }

    /**
     * Mirrors the child order of placesParent, so a list index is the place position that the sync
     * lists and publishPlaces use.
     */
    private val placeHolders = ArrayList<NormalShowingPlaceHolder>()
    /**
     * Caches the holder last matched by show id for line scores, so repeated scores for the same
     * show skip the search.
     */
    private var scoreHolder: NormalShowingPlaceHolder? = null
    private val activity = fragment.liveGroupActivity
    /**
     * Reused on every logger tick and emptied at the start of each.
     */
    private val streamTimesBuilder = StringBuilder()
    /**
     * Keyed by place position. onShowReady releases every entry before adding one, so it holds at
     * most one publish place.
     */
    private val publishPlaces = SparseArray<NormalPublishPlace>()
    /**
     * Flips the mute state of the local publish place and updates the icon in the muteShow
     * callback; it does nothing when this user is not publishing.
     */
    private val muteClickListener = View.OnClickListener {
        val publishPlace = findPublishPlace()

        if (publishPlace != null) {
            val publishMuted = !publishPlace.publishMuted
            publishPlace.muteShow(publishMuted) {
                activity.functionalButtons.setMuteIcon(publishMuted)
            }
            Analytics.logEvent("KaraokeRoomMuteMyselfIconClick", "isMuted", publishMuted.toString())
        }
    }

    /**
     * Builds three holders up front, so views exist before the first sync arrives.
     */
    init {
        layoutPlaces(3, 3, THREE_PLACE_SIZE)
    }

    /**
     * Progress for a null accompaniment is dropped.
     */
    override fun updateAccompanyTime(accompany: Accompany?, currentMs: Long, totalMs: Long) {
        if (accompany == null) {
            return
        }

        val publishPlace = findPublishPlace()

        publishPlace?.onAccompanyProgress(accompany, currentMs, totalMs)
    }

    /**
     * Does nothing when no publish place exists.
     */
    override fun startAccompanyAudio(accompany: Accompany, audioPath: String, loopCount: Int) {
        val publishPlace = findPublishPlace()

        if (publishPlace != null) {
            publishPlace.playAccompanyBgm(accompany, audioPath, loopCount)
            publishPlace.onAccompanyStart(accompany)
        }
    }

    override fun playBackgroundAccompany(accompany: Accompany, backgroundAudioPath: String,
                                         vulgarAttach: String?) {

        val publishPlace = findPublishPlace()
        if (publishPlace != null) {
            publishPlace.startAccompanyRecording(accompany, backgroundAudioPath, vulgarAttach)
            publishPlace.onAccompanyStart(accompany)
        }

    }

    override fun show() {
        placesParent.visibility = View.VISIBLE
    }

    /**
     * Progress goes to the fragment's controller, not to any place.
     */
    override fun updateAccompanyProgress(accompany: Accompany, currentMs: Long, totalMs: Long) {
        fragment.multiPlacesController.updateProgress(currentMs, totalMs)
    }

    /**
     * Hiding also clears every place's content.
     */
    override fun hide() {
        placesParent.visibility = View.GONE
        clearAllPlaces()
    }

    /**
     * A size other than 3, 4 or 6 throws before any holder changes. The mute button is rebound
     * afterwards because the sync may have created or released the publish place.
     */
    override fun setPlaces(syncList: List<LiveGroupShowingPlaceSync>) {
        when (syncList.size) {
            3 -> layoutThreePlaces()
            4 -> layoutFourPlaces()
            6 -> layoutSixPlaces()
            else -> throw IllegalArgumentException("wrong places size ${syncList.size}")
        }

        updateFromSyncList(syncList)
        bindMuteButton()
    }

    override fun onAccompanyStart(accompany: Accompany) {
        fragment.multiPlacesController.setAccompany(accompany)
    }

    override fun onAccompanyEnd(accompany: Accompany) {
        fragment.multiPlacesController.setAccompany(null)
    }

    /**
     * Applies the requested initial mute, reports the show id if present, and starts any
     * accompaniment the bgmHolder is holding. The fragment's accompaniment and the bgmHolder are
     * cleared afterwards even when no publish place was found.
     */
    override fun onMyPublishStarted(muteAfterStart: Boolean) {
        val publishPlace = findPublishPlace()
        if (publishPlace != null) {
            publishPlace.muteShow(muteAfterStart) { activity.functionalButtons.setMuteIcon(muteAfterStart) }
            val showId = publishPlace.showId
            if (!TextUtils.isEmpty(showId)) {
                fragment.onLiveGroupStateChanged(showId)
            }
            val accompany = fragment.bgmHolder.currentAccompany
            if (accompany != null) {
                publishPlace.onAccompanyStart(accompany)
                fragment.tryPlayAccompany()
            }
        }

        fragment.clearAccompany()
        fragment.bgmHolder.reset()
    }

    /**
     * Releases holder resources but leaves the views in placesParent.
     */
    override fun recycle() {
        placeHolders.forEach {
            it.releaseAll()
        }
    }

    /**
     * Returns while the sync still reports an accompaniment or the fragment is detached. If the
     * local publish place was playing one, it is stopped and a "stopped" dialog is shown.
     * Otherwise, if the fragment had one chosen, a "deleted" dialog is shown and the choice is
     * cleared.
     */
    fun showAccompanyStoppedDialog(syncInfo: LiveGroupShowSync, containerView: NormalShowingPlaceHolder) {
        // 不在前台或者当前有伴奏播放，不需要更新
        if (syncInfo.accompany != null || syncInfo.isPlayingAccompany || !fragment.isAdded) {
            return
        }

        val accompany = containerView.publishPlace.playingAccompany

        if (accompany != null) {
            val title = CommonUtils.getFormattedString(R.string.playing_accompany_stopped, accompany.name)
            fragment.stopAccompany(true)

            SquareAlertDialogBuilder(fragment.context).setTitle(title)
                    .setPositiveButtonRes(R.string.ok, null)
                    .show()
        } else if (fragment.currentAccompany != null) {
            val title = CommonUtils.getFormattedString(R.string.playing_accompany_deleted, fragment.currentAccompany
                    ?.name)

            SquareAlertDialogBuilder(fragment.context).setTitle(title)
                    .setPositiveButtonRes(R.string.ok, null)
                    .show()
            fragment.clearAccompany()
        }
    }

    /**
     * Resizes existing children first: width is the screen width divided by placeCountInLine, and
     * height is placeSize. It then adds or removes holders to reach placeCount and rebuilds
     * placeHolders from the children in order.
     */
    fun layoutPlaces(placeCountInLine: Int, placeCount: Int, placeSize: Int) {
        for (index in 0 until placesParent.childCount) {
            (placesParent.getChildAt(index).layoutParams as FlexboxLayout.LayoutParams).apply {
                width = CommonUtils.getScreenWidth() / placeCountInLine
                height = placeSize
            }
        }

        val currentCount = placesParent.childCount
        if (currentCount < placeCount) {
            for (i in currentCount until placeCount) {
                val container = NormalShowingPlaceHolder(placesParent.context, fragment, this)
                placesParent.addView(container, CommonUtils.getScreenWidth() / placeCountInLine, placeSize)
            }
        } else if (currentCount > placeCount) {
            // Removes from the end downward, so removeViewAt never shifts an index still to be
            // visited. Going from 6 to 4 removes 5, then 4, and each is released first.
            for (i in currentCount - 1 downTo placeCount) {
                val container = placesParent.getChildAt(i) as NormalShowingPlaceHolder
                container.releaseAll()
                container.removeAllViews()
                placesParent.removeViewAt(i)
            }
        }

        placeHolders.clear()

        for (i in 0 until placesParent.childCount) {
            val container = placesParent.getChildAt(i) as NormalShowingPlaceHolder
            placeHolders.add(container)
        }
    }

    /**
     * Only holders in mode 2, the mode whose income updateIncome sends to the pull place, are
     * reset.
     */
    fun resetPullPlaces() {
        placeHolders.forEach {
            if (it.showMode == 2) {
                it.resetPullPlace()
            }
        }
    }

    /**
     * A size mismatch throws. For each sync, a show owned by someone else puts the holder in pull
     * mode and releases any publish place at that index. This user's show puts it in publish mode,
     * and an empty slot puts it in empty mode. Each holder finally receives the whole list.
     */
    fun updateFromSyncList(syncList: List<LiveGroupShowingPlaceSync>) {
        if (syncList.size != placeHolders.size) {
            throw IllegalArgumentException("syncList.size() != containerViewList.size()")
        }

        var mySyncCount = 0

        syncList.forEachIndexed { index, sync ->
            val containerView = placeHolders[index]

            containerView.position = index
            containerView.containerCount = syncList.size

            // such a show keeps its publish place
            val isApologizing = sync.show != null && MyProfileStore.isCurrentUser(sync.show.actor.id) && sync.show.status == 3

            if (sync.show != null && !isApologizing) {
                if (sync.show.isMyself) {
                    // A second entry for this user is skipped entirely, including the holder's
                    // updateFromSyncList call at the end of the loop.
                    if (mySyncCount != 0) {
                        return@forEachIndexed
                    }
                    containerView.syncPublishMode(sync)
                    containerView.resetPullPlace()

                    showAccompanyStoppedDialog(sync.show, containerView)
                    mySyncCount++
                } else {
                    containerView.syncPullMode(sync)
                    releasePublishPlace(index)
                }
            } else {
                containerView.syncEmptyMode(sync)
                containerView.resetPullPlace()
                if (!isApologizing) {
                    releasePublishPlace(index)
                }
            }

            containerView.updateFromSyncList(syncList)
        }
    }

    /**
     * Returns early when the count already matches, so sizes are not reapplied then.
     */
    fun layoutSixPlaces() {
        if (placeHolders.size == 6) {
            return
        }
        layoutPlaces(3, 6, SIX_PLACE_SIZE)
    }

    fun layoutFourPlaces() {
        if (placeHolders.size == 4) {
            return
        }
        layoutPlaces(2, 4, FOUR_PLACE_SIZE)
    }

    fun layoutThreePlaces() {
        if (placeHolders.size == 3) {
            return
        }
        layoutPlaces(3, 3, THREE_PLACE_SIZE)
    }

    fun setAllPullVolume(volume: Int) {
        placeHolders.forEach {
            it.setPullVolume(volume)
        }
    }

    /**
     * Every release that finds a place notifies myPublishStoppedListener.
     */
    fun releaseAllPublishPlaces() {
        for (i in 0 until placeHolders.size) {
            releasePublishPlace(i)
        }
    }

    fun pausePullPlaces() {
        placeHolders.forEach {
            it.pausePullPlace()
        }
    }

    fun resumePullPlaces() {
        placeHolders.forEach {
            it.resumePullPlace()
        }
    }

    fun clearAllPlaces() {
        placeHolders.forEach {
            it.clearPlaces()
        }
    }

    /**
     * Each call adds another subscription, so it should be started once per fragment.
     */
    fun startStreamTimeLogger() {
        // Ticks every second from the start, logged on the main thread. The subscription is bound to the
        // fragment's DESTROY event.
        Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(
                fragment.bindUntilEvent(FragmentEvent.DESTROY)).subscribe {
            logStreamTimes()
        }
    }

    /**
     * Builds "[a, b, ...]", where each entry is the milliseconds since that pull place's stream
     * timestamp, or -1 when the timestamp is 0. A timestamp 1500 ms old yields "1500, ".
     */
    private fun logStreamTimes() {
        streamTimesBuilder.setLength(0)
        streamTimesBuilder.append("[")
        placeHolders.forEach {
            val timeStamp = it.pullPlace.streamTimeStamp
            if (timeStamp == 0L) {
                streamTimesBuilder.append(-1)
            } else {
                streamTimesBuilder.append(System.currentTimeMillis() - timeStamp)
            }
            streamTimesBuilder.append(", ")
        }
        streamTimesBuilder.append("]")

        streamTimesBuilder.toString()
    }

    /**
     * A position past the current holders is ignored. All publish places are released before the
     * new one is tracked at that position.
     */
    fun onShowReady(readyResult: LiveGroupShowReadyResult, showMode: Int) {
        if (readyResult.position >= placeHolders.size) {
            return
        }

        val position = readyResult.position

        releaseAllPublishPlaces()

        val showingPlaceHolder = placeHolders[position]
        showingPlaceHolder.startMyPublishing(readyResult, showMode)
        publishPlaces.put(position, showingPlaceHolder.publishPlace)
    }

    /**
     * The icon shows the publish place's mute state, or unmuted when there is no publish place.
     */
    fun bindMuteButton() {
        activity.functionalButtons.setMuteClickListener(muteClickListener)

        findPublishPlace()?.also {
            activity.functionalButtons.setMuteIcon(it.publishMuted)
        } ?: activity.functionalButtons.setMuteIcon(false)
    }


    /**
     * Scans positions 0 until the holder count and returns the lowest one found. Entries at or
     * beyond the count are not seen.
     */
    fun findPublishPlace(): NormalPublishPlace? {
        for (i in 0 until placeHolders.size) {
            val publishPlace = publishPlaces[i]
            if (publishPlace != null) {
                return publishPlace
            }
        }
        return null
    }

    /**
     * The stop listener fires only when a place was actually tracked at this index.
     */
    fun releasePublishPlace(index: Int) {
        val publishPlace = publishPlaces.get(index)
        if (publishPlace != null) {
            publishPlace.release()
            publishPlaces.remove(index)
            myPublishStoppedListener.onMyPublishStopped()
        }
    }

    /**
     * Checks the cached holder first. On a miss it searches the holders by show id and caches the
     * match. A score with no matching holder is dropped.
     */
    fun updateAccompanyProgress(accompanyLineScore: LiveGroupAccompanyLineScore) {
        val scoreHolder = this.scoreHolder
        if (scoreHolder != null && accompanyLineScore.showId == scoreHolder.currentShowId) {
            scoreHolder.updateLineScore(accompanyLineScore)
        } else {
            // 如果是别人唱的，找到是谁的 place
            for (placeHolder in placeHolders) {
                if (accompanyLineScore.showId == placeHolder.currentShowId) {
                    this.scoreHolder = placeHolder
                    placeHolder.updateLineScore(accompanyLineScore)
                    break
                }
            }
        }
    }

    /**
     * Every holder with the matching show id is updated. Mode 3 sets the publish place and the
     * solo upload manager, mode 2 sets the pull place, and other modes are ignored.
     */
    fun updateIncome(incomeSync: LiveGroupIncomeSync) {
        placeHolders.forEach {
            if (incomeSync.showId == it.currentShowId) {
                if (it.showMode == 3) {
                    it.publishPlace.setIncome(incomeSync.income)

                    activity.soloUploadManager.setIncome(incomeSync.income)
                } else if (it.showMode == 2) {
                    it.pullPlace.setIncome(incomeSync.income)
                }
            }
        }
    }

    fun stopAccompanySync() {
        placeHolders.forEach {
            it.stopAccompanyMessageSync()
        }
    }

}
