/*
 * Lays out a FlexboxLayout grid of three, four or six place holder views for a live group room and
 * keeps each holder in step with the server's place syncs. A sync enters through onPlacesSynced,
 * which resizes the grid with arrangePlaces, binds every holder in syncPlaces and then rewires the
 * bottom bar mute button. The holders list mirrors placesParent's children by index, and
 * publishPlaces keys publishing places by that same index. findPublishPlace returns the
 * lowest-index publishing place, and the mute, accompany and publish-start callbacks all act on
 * it. Because holders is rebuilt whenever the grid changes size, index-based calls are only valid
 * after the layout matches the sync.
 */
package com.obnetix.app.ui.livegroup.multi

import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import com.google.android.flexbox.FlexboxLayout
import com.pelmebex.bidding.Analytics
import com.obnetix.app.AccompanyPlayCallback
import com.pelmebex.bidding.MyProfileStore
import com.trello.rxlifecycle3.android.FragmentEvent
import com.obnetix.app.LiveGroupPlacesCallback
import com.obnetix.app.OnMyPublishStoppedListener
import com.obnetix.app.R
import com.obnetix.app.Recyclable
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyLineScore
import com.obnetix.app.model.data.livegroup.LiveGroupIncomeSync
import com.obnetix.app.model.data.livegroup.LiveGroupShowReadyResult
import com.obnetix.app.model.data.livegroup.LiveGroupShowSync
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.ui.custom.SquareAlertDialogBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Building the controller immediately adds three holder views to placesParent. Later calls can
 * therefore index into holders before the first sync arrives.
 */
class NormalShowingPlacesController(
        private val fragment: com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment,
        private val placesParent: FlexboxLayout,
        private val mOnMyPublishStoppedListener: OnMyPublishStoppedListener
) : LiveGroupPlacesCallback, Recyclable, AccompanyPlayCallback {

    companion object {
        /**
         * Values are converted from dp to pixels once, when the companion is first touched. Four
         * and six places share the same 125dp cell.
         */
        val onePlaceSize = CommonUtils.dpToPxInt(300f)
        val threePlaceSize = CommonUtils.dpToPxInt(180f)
        val fourPlaceSize = CommonUtils.dpToPxInt(125f)
        val sixPlaceSize = CommonUtils.dpToPxInt(125f)

        /**
         * Returns the total grid height: one row for 1 or 3 places and two rows for 4 or 6. For
         * example, 4 places give fourPlaceSize * 2 pixels. Any other count throws.
         */
        fun getContainerHeight(showingPlaceCount: Int): Int {
            return when (showingPlaceCount) {
                1 -> onePlaceSize
                3 -> threePlaceSize
                4 -> fourPlaceSize * 2
                6 -> sixPlaceSize * 2
                else -> throw IllegalArgumentException("wrong showingPlaceCount")
            }
        }
    }

    /**
     * The activity is resolved from the fragment only once, at construction.
     */
    private val activity: com.obnetix.app.ui.livegroup.activity.LiveGroupActivity = fragment.getLiveGroupActivity()
    /**
     * Kept in the same order as placesParent's children, so an index here is also a grid position.
     * arrangePlaces rebuilds it.
     */
    private val holders: ArrayList<com.obnetix.app.ui.livegroup.multi.normal.NormalShowingPlaceHolder> = ArrayList()
    /**
     * onShowReady adds entries and releasePublishPlace removes them, notifying the listener as it
     * does.
     */
    private val publishPlaces: SparseArray<com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace> = SparseArray()
    /**
     * Caches the holder last matched by showId, so that repeated score updates for the same show
     * skip the search.
     */
    private var lineScoreHolder: com.obnetix.app.ui.livegroup.multi.normal.NormalShowingPlaceHolder? = null
    /**
     * A single buffer reused by logStreamTimes and emptied on every tick.
     */
    private var streamTimeLog: StringBuilder = StringBuilder()

    /**
     * Created once so that bindMuteButton can register the same listener again after every sync.
     */
    private val muteClickListener: View.OnClickListener = View.OnClickListener { onMuteClicked(it) }

    init {
        arrangePlaces(3, 3, threePlaceSize) //3 columns, 3 places
    }

    /**
     * Flips the mute state of the current publishing place; nothing happens if no place is
     * publishing. The bottom bar is only updated inside the callback given to switchMute. The
     * analytics event records the requested state.
     */
    private fun onMuteClicked(v: View) {
        findPublishPlace()?.run {
            val apply = !publishMuted
            switchMute(apply) {
                activity.getBottomBar().setMuted(apply)
            }
            Analytics.trackEvent("KaraokeRoomMuteMyselfIconClick", "isMuted", apply.toString())
        }
    }

    /**
     * A null accompany is ignored.
     */
    override fun onPublishAccompanyProgress(accompany: Accompany?, currentTimeInMillis: Long, durationInMillis: Long) {
        if (accompany == null) {
            return
        }
        findPublishPlace()?.updateAccompanyProgress(accompany, currentTimeInMillis, durationInMillis)
    }

    /**
     * Called only for my own show. At most one dialog is shown. A playing accompany takes
     * precedence and marks the fragment as stopped; otherwise a selected accompany is reported as
     * deleted and cleared. The isAdded check keeps dialogs from being built for a detached
     * fragment.
     */
    private fun checkPlayingAccompanyStopped(syncInfo: LiveGroupShowSync, receiverHolder: com.obnetix.app.ui.livegroup.multi.normal.NormalShowingPlaceHolder) {
        // The sync no longer carries an accompany although one may still be playing or selected here
        if (syncInfo.accompany == null && !syncInfo.isPlayingAccompany && fragment.isAdded) {
            val accompany: Accompany? = receiverHolder.publishPlace.playingAccompany
            if (accompany != null) {
                val message = CommonUtils.getFormattedString(R.string.playing_accompany_stopped, accompany.name)
                fragment.setAccompanyStopped(true)
                SquareAlertDialogBuilder(fragment.getContext()).setContentText(message).setPositiveButtonRes(R.string.ok, null).show()
            } else if (fragment.getSelectedAccompany() != null) {
                val message = CommonUtils.getFormattedString(R.string.playing_accompany_deleted, fragment.getSelectedAccompany().name)
                SquareAlertDialogBuilder(fragment.getContext()).setContentText(message).setPositiveButtonRes(R.string.ok, null).show()
                fragment.clearSelectedAccompany()
            }
        }
    }

    /**
     * Matches the income to every holder with the same showId. Publishing income is also forwarded
     * to the room presenter, and holders in any other mode ignore it.
     */
    fun updateIncome(incomeSync: LiveGroupIncomeSync) {
        holders.forEach {
            if (incomeSync.showId == it.currentShowId) {
                // 3: publishing place, 2: pulling place
                if (it.showMode == 3) {
                    it.publishPlace.updateIncome(incomeSync.income)
                    activity.getRoomPresenter().updateIncome(incomeSync.income)
                } else if (it.showMode == 2) {
                    it.pullPlace.updateIncome(incomeSync.income)
                }
            }
        }
    }

    /**
     * Refreshes the views of the places in pull mode.
     */
    fun refreshPullPlaces() {
        holders.forEach {
            if (it.showMode == 2) {
                it.refreshView()
            }
        }
    }

    /**
     * Walks every index, so the listener fires once for each index that actually held a publishing
     * place.
     */
    fun releaseAllPublishPlaces() {
        holders.forEachIndexed { index, _ ->
            releasePublishPlace(index)
        }
    }

    /**
     * Does nothing for an index without an entry. The entry is removed before the listener runs,
     * so findPublishPlace no longer returns it during the callback.
     */
    fun releasePublishPlace(holderIndex: Int) {
        val publishPlace = publishPlaces.get(holderIndex)
        if (publishPlace != null) {
            publishPlace.stopPublish()
            publishPlaces.remove(holderIndex)
            mOnMyPublishStoppedListener.onMyPublishStopped()
        }
    }

    /**
     * There is no guard against repeated calls, so every call adds another one-second
     * subscription.
     */
    fun startStreamTimeLogging() {
        // The first tick is immediate, then one follows each second and is logged on the main
        // thread. Ticks stop when the fragment is destroyed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe { logStreamTimes() }
    }

    /**
     * Positions at or beyond the holder count are ignored. All existing publishing places are
     * released first, so afterwards publishPlaces holds only this index; for example, position 2
     * with three holders leaves a single entry at 2.
     */
    fun onShowReady(showReady: LiveGroupShowReadyResult, countDownSec: Int) {
        if (showReady.position >= holders.size) {
            return
        }
        val index = showReady.position
        releaseAllPublishPlaces()
        val receiverHolder = holders[index]
        receiverHolder.showReady(showReady, countDownSec)
        publishPlaces.put(index, receiverHolder.publishPlace)
    }

    /**
     * Uses the cached holder when its showId matches. Otherwise it searches all holders, and when
     * none matches the score is dropped and the cache is left unchanged.
     */
    fun updateLineScore(lineScore: LiveGroupAccompanyLineScore) {
        if (lineScoreHolder != null && lineScore.showId == lineScoreHolder?.currentShowId) {
            lineScoreHolder!!.updateLineScore(lineScore)
        } else {
            holders.find {
                lineScore.showId == it.currentShowId
            }?.let {
                lineScoreHolder = it
                it.updateLineScore(lineScore)
            }
        }
    }

    fun setPullVolumeAll(volume: Int) {
        holders.forEach {
            it.setPullVolume(volume)
        }
    }

    fun stopHolders() {
        holders.forEach {
            it.stop()
        }
    }

    override fun onAccompanyStarted(accompany: Accompany, audioPath: String, startPosition: Int) {
        findPublishPlace()?.run {
            playAccompany(accompany, audioPath, startPosition)
            showAccompanyInfo(accompany)
        }
    }

    /**
     * First resizes every existing child to screenWidth / maxColumnSize by containerHeight. It
     * then appends new holders or recycles and removes surplus ones from the end. For example,
     * going from 3 to 6 places with 3 columns appends three cells of screenWidth / 3 by
     * sixPlaceSize, giving two rows. Going from 6 to 4 with 2 columns removes children 5 and 4.
     */
    private fun arrangePlaces(maxColumnSize: Int, maxContainerSize: Int, containerHeight: Int) {
        with(placesParent) {
            (0 until childCount).map { getChildAt(it) }.forEach {
                (it.layoutParams as FlexboxLayout.LayoutParams).run {
                    width = CommonUtils.getScreenWidth() / maxColumnSize
                    height = containerHeight
                }
            }
            if (childCount < maxContainerSize) {
                for (i in childCount until maxContainerSize) {
                    // New holders receive this controller as their callback.
                    val holder = com.obnetix.app.ui.livegroup.multi.normal.NormalShowingPlaceHolder(context, fragment, this@NormalShowingPlacesController)
                    addView(holder, CommonUtils.getScreenWidth() / maxColumnSize, containerHeight)
                }
            } else if (childCount > maxContainerSize) {
                // Remove the surplus places from the end
                for (i in childCount - 1 downTo maxContainerSize) {
                    (getChildAt(i) as com.obnetix.app.ui.livegroup.multi.normal.NormalShowingPlaceHolder).run {
                        recycle()
                        removeAllViews()
                    }
                    removeViewAt(i)
                }
            }

            // Rebuilt after the view changes so that holder indexes match the child order again.
            holders.clear()
            (0 until childCount).map { getChildAt(it) }.forEach {
                holders.add(it as com.obnetix.app.ui.livegroup.multi.normal.NormalShowingPlaceHolder)
            }
        }
    }

    /**
     * Throws unless the layout already has one holder per entry, so onPlacesSynced must arrange
     * the places first. An empty place releases its publishing place. My waiting show keeps its
     * publishing place, and another user's show releases it. Only another user's show skips
     * refreshView here.
     */
    fun syncPlaces(syncList: List<LiveGroupShowingPlaceSync>) {
        if (syncList.size != holders.size) {
            throw IllegalArgumentException("syncList.size() != containerViewList.size()")
        }
        // Ensures that only the first place carrying my show is bound as mine.
        var alreadyHandledMine = false
        syncList.forEachIndexed { index, syncInfo ->
            val receiverHolder = holders[index]
            receiverHolder.setPosition(index)
            receiverHolder.setContainerCount(syncList.size)
            var handled = false

            val showInfo: LiveGroupShowSync? = syncInfo.show
            // My own show in status 3 is shown like an empty place but keeps its publish place
            val isWaiting = showInfo != null && MyProfileStore.isCurrentUser(showInfo.actor.id) && showInfo.status == 3
            if (showInfo == null || isWaiting) {
                receiverHolder.bindEmptyPlace(syncInfo)
                receiverHolder.refreshView()
                if (!isWaiting) {
                    releasePublishPlace(index)
                }
                handled = true
            } else if (showInfo.isMyself()) {
                if (alreadyHandledMine) {
                    // Only the first place of mine is bound
                    handled = true
                    // Returning here also skips updateSyncList for this holder.
                    return@forEachIndexed
                }
                receiverHolder.bindMyShow(syncInfo)
                receiverHolder.refreshView()
                checkPlayingAccompanyStopped(showInfo, receiverHolder)
                alreadyHandledMine = true
                handled = true
            }

            if (!handled) {
                receiverHolder.bindOthersShow(syncInfo)
                releasePublishPlace(index)
            }
            receiverHolder.updateSyncList(syncList)
        }
    }

    /**
     * Scans only indexes below the current holder count, so entries at higher indexes are not
     * found. The lowest index wins.
     */
    private fun findPublishPlace(): com.obnetix.app.ui.livegroup.multi.normal.NormalPublishPlace? {
        for (i in 0 until holders.size) {
            val p = publishPlaces.get(i)
            if (p != null) {
                return p
            }
        }
        return null
    }

    /**
     * Shows the publishing place's mute state, or unmuted when nothing is publishing.
     */
    fun bindMuteButton() {
        activity.getBottomBar().setMuteClickListener(muteClickListener)
        findPublishPlace()?.run {
            activity.getBottomBar().setMuted(publishMuted)
        } ?: activity.getBottomBar().setMuted(false)
    }

    fun resetHolders() {
        holders.forEach {
            it.reset()
        }
    }

    fun releaseHolders() {
        holders.forEach {
            it.release()
        }
    }

    fun refreshHolders() {
        holders.forEach {
            it.refresh()
        }
    }

    /**
     * Each layout method rearranges only when the holder count differs, so repeated syncs of the
     * same size leave the views alone.
     */
    fun layoutSixPlaces() {
        if (holders.size != 6) {
            arrangePlaces(3, 6, sixPlaceSize)
        }
    }

    fun layoutFourPlaces() {
        if (holders.size != 4) {
            arrangePlaces(2, 4, fourPlaceSize)
        }
    }

    fun layoutThreePlaces() {
        if (holders.size != 3) {
            arrangePlaces(3, 3, threePlaceSize)
        }
    }

    /**
     * When a publishing place exists, a non-empty showId is reported to the fragment. A pending
     * accompany is bound and started at the player's current position, using the voice mode. The
     * selected and pending accompany are cleared in every case.
     */
    override fun onMyPublishStarted(muteAfterStart: Boolean) {
        findPublishPlace()?.run {
            onPublishStarted(muteAfterStart)
            val tmpShowId = showId
            if (!TextUtils.isEmpty(tmpShowId)) {
                fragment.onMyShowStarted(tmpShowId)
            }
            val placeAccompany = fragment.getAccompanyHelper().getPendingAccompany()
            val isNeedVoice = activity.getVoiceSettings().getVoiceMode()
            if (placeAccompany != null) {
                bindAccompany(placeAccompany)
                activity.getRoomPresenter().startAccompany(placeAccompany, activity.getAccompanyPlayer().getPlayPosition(), isNeedVoice)
            }
        }
        fragment.clearSelectedAccompany()
        fragment.getAccompanyHelper().clearPendingAccompany()
    }

    override fun onPlacesShown() {
        placesParent.visibility = View.VISIBLE
    }

    override fun onBackgroundAccompanyStarted(accompany: Accompany, backgroundAudioPath: String, extraAudioPath: String?) {
        findPublishPlace()?.run {
            playBackgroundAccompany(accompany, backgroundAudioPath, extraAudioPath)
            showAccompanyInfo(accompany)
        }
    }

    override fun onPullAccompanyProgress(accompany: Accompany, currentTimeInMillis: Long, durationInMillis: Long) {
        fragment.getAccompanyPanel().updateProgress(currentTimeInMillis, durationInMillis)
    }

    /**
     * Besides hiding the grid, this stops every holder; onPlacesShown only makes the grid visible
     * again.
     */
    override fun onPlacesHidden() {
        placesParent.visibility = View.GONE
        stopHolders()
    }

    override fun onPlacesSynced(syncList: List<LiveGroupShowingPlaceSync>) {
        // Only 3, 4 or 6 places are accepted. The layout has to come before syncPlaces, which
        // throws on a size mismatch, and the mute button reads the publish state left by the sync.
        when (syncList.size) {
            3 -> layoutThreePlaces()
            4 -> layoutFourPlaces()
            6 -> layoutSixPlaces()
            else -> throw IllegalArgumentException("wrong places size " + syncList.size)
        }
        syncPlaces(syncList)
        bindMuteButton()
    }

    override fun onAccompanyPlayed(accompany: Accompany) {
        fragment.getAccompanyPanel().setPlayingAccompany(accompany)
    }

    override fun onAccompanyStopped(accompany: Accompany) {
        fragment.getAccompanyPanel().setPlayingAccompany(null)
    }

    override fun recycle() {
        holders.forEach {
            it.recycle()
        }
    }

    /**
     * Builds one entry per holder: the milliseconds since its pull stream timestamp, or -1 when
     * that timestamp is 0. Every entry is followed by ", ", so timestamps 0 and now minus 1500
     * give "[-1, 1500, ]".
     */
    private fun logStreamTimes() {
        streamTimeLog.setLength(0)
        streamTimeLog.append("[")
        holders.forEach {
            val streamTimeStamp = it.pullPlace.streamTimeStamp
            if (streamTimeStamp == 0L) {
                streamTimeLog.append("-1")
            } else {
                streamTimeLog.append(System.currentTimeMillis() - streamTimeStamp)
            }
            streamTimeLog.append(", ")
        }
        streamTimeLog.append("]")
        streamTimeLog.toString()
    }
}
