/*
 * Shows the live group's showing places in a horizontal list and drives each place's stream: the
 * local user's slot pushes, and every other slot pulls. setPlaces pairs each sync entry with the
 * pusher and puller at the same index from the fragment's stream manager, starts or stops streams,
 * then rebuilds the places from their current scores and dispatches a diff. The places list is
 * passed to the adapter and read by the item decoration and the click listener. fillPlaces and
 * refreshPlaces clear and refill it in place, so each change must be followed by an adapter
 * notification. recycle destroys the video views that startPullStream added to the pull holder.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import android.graphics.Rect
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.livegroup.ftl.FTLScore
import com.obnetix.app.model.data.livegroup.ftl.FTLShowingPlace
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveGroupMultiModeProfileDialog
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LivePublishExec
import com.pelmebex.bidding.LivePuller
import com.pelmebex.bidding.OnItemClickListener
import com.pelmebex.bidding.PlacesController
import com.tencent.rtmp.TXLivePusher
import com.tencent.rtmp.ui.TXCloudVideoView
import javax.inject.Inject

/**
 * Implements PlacesController so the fragment can show, hide, feed and recycle this place list.
 */
class FTLShowingPlacesController(
        val fragment: MultiModeLiveGroupFragment,
        private val rvShowingPlaces: RecyclerView,
        private val flPullStreamHolder: FrameLayout
) : PlacesController {
    @Inject
    lateinit var squareService: SquareService
    private val activity = fragment.liveGroupActivity
    private val places: ArrayList<FTLShowingPlace> = arrayListOf()
    /**
     * Supplies the pusher and puller for each slot index, plus the low-latency flag used when
     * choosing pull URLs.
     */
    private val streamManager = fragment.placesAdapter
    /**
     * One callback instance is shared by every push, so its tag always holds the show id of the
     * latest startPushStream call.
     */
    private val pushStreamInfo = PushStreamInfo()
    private val placesAdapter = FTLShowingPlaceAdapter(fragment, places).apply {
        // Only avatar clicks are handled; they open the profile dialog for the actor of the place
        // at that position, or for a null user when the place has no sync or no show.
        clickListener = OnItemClickListener { _, pos, viewId ->
            when (viewId) {
                R.id.fl_user_avatar -> {
                    val supportFragmentManager = activity.supportFragmentManager
                    val showingPlace = places[pos]
                    val sync = showingPlace?.showingPlaceSync
                    val user = (sync?.show)?.actor
                    val userData = UserDataAdapter(if (showingPlace == null || sync == null || sync.show == null) null else user)
                    LiveGroupMultiModeProfileDialog.showDialog(supportFragmentManager, userData, true)
                }
            }
        }

    }

    init {
        // Injection runs first, so squareService is set before anything else in the controller can
        // use it.
        AppComponentHolder.getAppComponent().inject(this)
        with(rvShowingPlaces) {
            adapter = placesAdapter
            layoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false)
            layoutAnimation = AnimationUtils.loadLayoutAnimation(fragment.context, R.anim.layout_animation_fall_down)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Offsets are recomputed on each layout from the current places size, so a
                    // changed count takes effect on the next layout pass.
                    when(val position = parent.getChildLayoutPosition(view)) {
                        RecyclerView.NO_POSITION -> return
                        else -> {
                            // With three or fewer places there is no left gap: every item gets a
                            // 22dp right gap, except the last, which gets 16dp.
                            if (places.size <= 3) {
                                if (position == (places.size - 1)) {
                                    outRect.left = 0
                                    outRect.right = CommonUtils.dpToPxInt(16f)
                                } else {
                                    outRect.left = 0
                                    outRect.right = CommonUtils.dpToPxInt(22f)
                                }
                            } else {
                                // With more places, the outer padding is 31dp for exactly four and
                                // 16dp for five or more. The leftover width is split across the
                                // count minus one gaps, e.g. a 1080px screen, 93px side, 200px
                                // items and 4 places give 1080-186-800=94, so margin 31 after
                                // integer division.
                                val side = if (places.size == 4) {
                                    CommonUtils.dpToPxInt(31f)
                                } else {
                                    CommonUtils.dpToPxInt(11f + 5f)
                                }
                                val space = CommonUtils.getScreenWidth() - side * 2 - placesAdapter.currentItemSize * places.size
                                val margin =  space / (places.size - 1)

                                // The first item carries the left padding plus a gap, the last
                                // carries only the right padding, and the middle items carry one
                                // gap each.
                                if (position == 0) {
                                    outRect.left = side
                                    outRect.right = margin
                                } else if (position == (places.size - 1)) {
                                    outRect.left = 0
                                    outRect.right = side
                                } else {
                                    outRect.left = 0
                                    outRect.right = margin
                                }
                            }


                        }
                    }
                }
            })
        }
    }

    /**
     * Marks as singing only the places whose score userId matches, clears the flag on all others,
     * then redraws the whole list.
     */
    fun markSinging(userId: String) {
        places.forEach {
            it.isSinging = userId == it.score.userId
        }
        placesAdapter.notifyDataSetChanged()
    }

    /**
     * Maps actor id to sync from the fragment's showing places, skipping entries without a show; a
     * later entry with the same actor id replaces the earlier one. Scores with no matching sync
     * are dropped, and the result keeps the order of scores.
     */
    private fun fillPlaces(scores: List<FTLScore>) {
        places.clear()
        val showingPlaceMap = hashMapOf<String, LiveGroupShowingPlaceSync>()
        fragment.showingPlaces.forEach { syncData ->
            syncData.show?.let {
                showingPlaceMap[it.actor.id] = syncData
            }
        }
        scores.forEach { score ->
            val showingPlace = FTLShowingPlace(score)
            if (null != showingPlaceMap[score.userId]) {
                showingPlace.showingPlaceSync = showingPlaceMap[score.userId]
                places.add(showingPlace)
            }
        }
    }

    fun updatePlaces(scores: List<FTLScore>) {
        // The copy is taken before fillPlaces clears the shared list; without it the diff would
        // compare the new list with itself.
        val oldPlaces = places.toMutableList()
        fillPlaces(scores)
        if (oldPlaces.size == places.size) {
            // The diff runs with move detection, and only when the old and new counts match.
            DiffUtil.calculateDiff(DataCallback(oldPlaces, places), true)
                    .dispatchUpdatesTo(placesAdapter)
        } else {
            // List size changed: refresh the whole list instead of diffing
            placesAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Reuses the puller's video view only while it is still a child of the holder; otherwise a new
     * view is created, attached to the holder and handed to the puller.
     */
    private fun startPullStream(puller: LivePuller, showingPlaceSync: LiveGroupShowingPlaceSync) {
        var videoView = puller.videoView
        if (videoView == null || -1 == flPullStreamHolder.indexOfChild(videoView)) {
            videoView = TXCloudVideoView(activity)
            flPullStreamHolder.addView(videoView)
            puller.videoView = videoView
        }
        puller.setPullListener(PullStreamInfo(showingPlaceSync))
        puller.setVolumeCallback(null)
        val isLowLatency = streamManager.isLowLatency

        val url = if (isLowLatency) {
            showingPlaceSync.lowLatencyPullUrl
        } else {
            showingPlaceSync.pullUrl
        }
        // The play type follows the same low-latency flag that picked the URL, so both always
        // agree.
        val playType = if (isLowLatency) {
            5
        } else {
            1
        }
        val isSameSource = puller.isSameSource(url, playType, true)

        val foreVideoQuality = true
        // Restarts only when nothing is playing or the URL and type differ, so a running stream of
        // the same source is left untouched.
        if (!puller.isPlaying || !isSameSource) {
            puller.stopPlay(false)
            puller.startPullWithAec(url, playType, foreVideoQuality)
        }
    }

    /**
     * Pushes with no preview view and echo cancellation on; raw recorded PCM goes to
     * audioProcessListener.
     */
    private fun startPushStream(pusher: LivePublishExec, url: String, showId: String) {
        pushStreamInfo.pushTag = showId
        pusher.setCallback(pushStreamInfo)
        pusher.setAudioProcessListener(audioProcessListener)
        pusher.setVideoView(null)
        pusher.setVideoQuality(1)
        pusher.enableAec(true)

        // The stream comparison looks at the path only (not host or port) and at the pure-audio
        // push mode. When the check fails, everything is stopped before pushing again.
        val isSameSource = pusher.isSameStream(url, false, true, false)
        if (!pusher.isPushing || !isSameSource) {
            pusher.stopAll()
            pusher.startPureVideoPushing(url)
        }
    }

    /**
     * Rebuilds places directly from the fragment's showing places that have a show, without
     * matching scores. It then diffs with no size check and replays the layout animation.
     */
    private fun refreshPlaces() {
        val oldPlaces = places.toMutableList()
        places.clear()
        fragment.showingPlaces.forEach {
            if (it?.show != null) {
                places.add(FTLShowingPlace(it))
            }
        }
        DiffUtil.calculateDiff(DataCallback(oldPlaces, places), true)
                .dispatchUpdatesTo(placesAdapter)
        rvShowingPlaces.scheduleLayoutAnimation()

    }

    /**
     * The tag stays empty until startPushStream sets it.
     */
    class PushStreamInfo() : LivePublishExec.PublishCallback() {
        override fun getName(): String = "FTLStreamPush"
        var pushTag = ""
        override fun getTag(): String = pushTag
    }

    class PullStreamInfo(
            private val showingPlaceSync: LiveGroupShowingPlaceSync
    ) : LivePuller.PullListener() {
        override fun getEventPrefix(): String = "FTLStreamPull"
        /**
         * Tags pull events with the place's order.
         */
        override fun getTag(): String = showingPlaceSync.order.toString()
    }

    /**
     * Items match by equality, contents match by isContentSame, and the change payload is the new
     * item itself.
     */
    class DataCallback(private val oldList: List<FTLShowingPlace>, private val newList: List<FTLShowingPlace>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].isContentSame(newList[newItemPosition])
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return newList[newItemPosition]
        }
    }

    /**
     * Initialised after the init block, so it is only ready once construction finishes;
     * startPushStream is the only user shown.
     */
    private val audioProcessListener = object : TXLivePusher.AudioCustomProcessListener {
        override fun onRecordPcmData(data: ByteArray, presentationTimeUs: Long, sampleRateHz: Int, channels: Int, bit: Int) {

        }

        override fun onRecordRawPcmData(data: ByteArray, presentationTimeUs: Long, sampleRateHz: Int, channels: Int, bit: Int, isLastFrame: Boolean) {
            // Copies a raw PCM frame to the BGM controller only when that controller accepts it;
            // processed PCM frames are ignored.
            if (fragment.bgmController.shouldProcess(data)) {
                fragment.bgmController.copyPcm(data)
            }
        }
    }

    /**
     * Clears the singing flag on every place and redraws the whole list.
     */
    fun clearSinging() {
        places.forEach {
            it.isSinging = false
        }
        placesAdapter.notifyDataSetChanged()
    }

    override fun show() {
        rvShowingPlaces.visibility = View.VISIBLE
        refreshPlaces()
    }

    override fun hide() {
        rvShowingPlaces.visibility = View.GONE
    }

    /**
     * Entries without a show, or whose slot has no pusher or puller, are skipped. For your own
     * show, the slot pushes when a publish URL exists and its puller stops; for other shows, the
     * slot pulls and its pusher is muted.
     */
    override fun setPlaces(syncList: List<LiveGroupShowingPlaceSync>) {
        val count = syncList.count()
        for (i in 0 until count) {
            val sync = syncList[i]
            val pusher = streamManager.getPusher(i)
            val puller = streamManager.getPuller(i)

            if (sync.show != null && puller != null && pusher != null) {
                if (sync.show.isMyself) {
                    fragment.getPublishUrl(sync.show.showId)?.let {
                        startPushStream(pusher, it, sync.show.showId)
                    }
                    puller.stopPlay(false)
                } else {
                    startPullStream(puller, sync)
                    pusher.setMute(true)
                }
            }
        }

        // Scores come from the current places, not from syncList, so updatePlaces re-matches them
        // against the fragment's showing places and drops any whose sync is gone.
        val scores = mutableListOf<FTLScore>()
        places.forEach {
            scores.add(it.score)
        }
        updatePlaces(scores)
    }

    /**
     * Destroys each video view in the pull holder but leaves it attached; startPullStream's child
     * check still treats those views as reusable.
     */
    override fun recycle() {
        for (i in 0 until flPullStreamHolder.childCount) {
            val view = flPullStreamHolder.getChildAt(i)
            if (view is TXCloudVideoView) {
                view.onDestroy()
            }
        }
    }
}
