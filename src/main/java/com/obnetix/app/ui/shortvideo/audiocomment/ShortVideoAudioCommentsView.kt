/*
 * Shows a vertical stack of at most five audio comment rows inside a FrameLayout, placed by
 * translationY, and drives playback by focusing one row at a time. A tap or next() goes through
 * focusAudioItem, which lets changeFocusedItem update row states and fire listener callbacks, then
 * either grows the container with containerHeightAnim or slides every row one step with
 * itemsScrollAnim. The end callbacks of both animations append or move a row through
 * showForwardItemView or showBackwardItemView, advancing dataBindingCursor and asking for more
 * data near the end of dataList. Calling resetUI and then initUI rebuilds the stack from the first
 * comment.
 */
package com.obnetix.app.ui.shortvideo.audiocomment

import com.obnetix.app.ui.voicechat.base.AudioItemState
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.pelmebex.bidding.Task2
import com.obnetix.app.R
import com.obnetix.app.ViewUtils
import com.obnetix.app.model.data.comment.audio.AudioComment

/**
 * Acts as the click listener of every row it creates, and reports playback changes to
 * controlListener.
 */
class ShortVideoAudioCommentsView(context: Context,
                                  private val dataList: ArrayList<AudioComment>,
                                  val controlListener: AudioItemControlListener): LinearLayout(context), AudioItemView.OnAudioItemClickListener {
    /**
     * Index in dataList of the last comment bound to a row added at the bottom; -1 means none yet,
     * and showForwardItemView pre-increments it.
     */
    private var dataBindingCursor = -1
    /**
     * Rows ordered top to bottom as they sit on screen; showForwardItemView caps the list at five
     * by recycling the top row.
     */
    private val itemViewsList = ArrayList<AudioItemView>()
    /**
     * next() stops playback instead of focusing when it reaches a row bound to this placeholder.
     */
    private val fakeAudioComment = AudioComment() // Placeholder bound when there is no more data.
    /**
     * Target container height in pixels; a new bottom row is placed one gap below it.
     */
    private var containerHeight = ITEM_HEIGHT
    var currentFocusedAudio: AudioItemView? = null

    /**
     * Observers run by notifyAudioPlayBegin; registerAudioPlay skips duplicates.
     */
    private val audioPlayObservableList = ArrayList<Task2>()

    fun notifyAudioPlayBegin() {
        audioPlayObservableList.forEach { it.execute() }
    }

    fun registerAudioPlay(observable: Task2) {
        if (!audioPlayObservableList.contains(observable)) {
            audioPlayObservableList.add(observable)
        }
    }

    fun unregisterAudioPlay(observable: Task2) {
        audioPlayObservableList.remove(observable)
    }

    /**
     * Releases every row and detaches animation listeners so no end callback touches rows
     * afterwards.
     */
    fun recycle() {
        itemViewsList.forEach {
            it.recycle()
        }

        containerHeightAnim.removeAllListeners()
        containerHeightAnim.removeAllUpdateListeners()
        itemsScrollAnim.removeAllListeners()
    }

    interface AudioItemControlListener {
        fun onAudioItemStartPlay(audioComment: AudioComment)
        fun onAudioItemResumePlay()
        fun onAudioItemStopPlay()
        fun onAudioItemPausePlay()
        fun repliedAudioCommentChanged(repliedComment: AudioComment?)
        fun onLoadMore()
    }

    /**
     * Taps are ignored while either animation runs, so a new focus change cannot start before the
     * previous one has added or moved its row.
     */
    override fun onAudioItemViewClick(audioItemView: AudioItemView) {
        if (containerHeightAnim.isStarted || containerHeightAnim.isRunning) {
            return
        }

        if (itemsScrollAnim.isStarted || itemsScrollAnim.isRunning) {
            return
        }

        focusAudioItem(audioItemView)
    }

    var shortVideoId: String? = null
    private var itemsScrollAnim: AnimatorSet = AnimatorSet()
    /**
     * The start values are replaced by setIntValues in adjustContainerHeight; each frame writes
     * the animated value into the container's layout height.
     */
    private val containerHeightAnim = ValueAnimator.ofInt(0, 1).apply {
        interpolator = LinearInterpolator()
        duration = ANIMATION_DURATION
        addUpdateListener {
            val containerLayout = findViewById<FrameLayout>(R.id.fl_items_container)!!
            val layoutParams = containerLayout.layoutParams
            layoutParams.height = it.animatedValue as Int
            containerLayout.layoutParams = layoutParams
        }
    }
    /**
     * After the container grows, one more row is appended; loading more starts once the cursor is
     * within six of the end, e.g. cursor 14 with 20 comments.
     */
    private val containerHeightAnimListener = object : AnimatorListenerAdapter() {
        // Important: onAnimationEnd also be called on onAnimationCancel.
        override fun onAnimationEnd(animation: Animator?) {
            showForwardItemView()
            if (dataBindingCursor >= dataList.size - 6) {
                controlListener.onLoadMore()
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_short_video_audio_comment, this, true)
        orientation = VERTICAL
    }

    /**
     * Listeners are removed before end() so ending the animations adds or moves no rows; then
     * cursor, rows, focus, height and played flags return to their start values.
     */
    fun resetUI() {
        containerHeightAnim.removeAllListeners()
        itemsScrollAnim.removeAllListeners()
        containerHeightAnim.end()
        itemsScrollAnim.end()
        dataBindingCursor = -1
        containerHeight = ITEM_HEIGHT
        itemViewsList.clear()
        currentFocusedAudio = null
        findViewById<FrameLayout>(R.id.fl_items_container)!!.apply {
            layoutParams.height = ITEM_HEIGHT.toInt()
        }
        findViewById<FrameLayout>(R.id.fl_items_container)!!.removeAllViews()
        dataList.forEach { it.hasPlayed = false }
    }

    /**
     * Adds the first two comments below the container, then moves the first row to 0, leaving the
     * second at 41dp, below the 36dp container height.
     */
    fun initUI() {
        showForwardItemView()
        showForwardItemView()
        itemViewsList[0].translationY = 0F
    }

    fun pause() {
        // Only a started animation is ended, so its end callback runs; end() on an idle
        // ValueAnimator would start it and run the old end listener again, adding a view.
        if (containerHeightAnim.isStarted || containerHeightAnim.isRunning) {
            containerHeightAnim.end()
        }
        itemsScrollAnim.end()
        containerHeightAnim.removeAllListeners()
        itemsScrollAnim.removeAllListeners()

        currentFocusedAudio?.uiState = AudioItemState.STATE_PAUSED
    }

    /**
     * Ending running animations first lets their end callbacks add or move rows, so the row after
     * the focused one exists before it is looked up.
     */
    fun next() {
        if (itemsScrollAnim.isStarted || itemsScrollAnim.isRunning) {
            itemsScrollAnim.end()
        }
        if (containerHeightAnim.isStarted || containerHeightAnim.isRunning) {
            containerHeightAnim.end()
        }

        // With no focus the top row is chosen; otherwise the focused row is marked finished and
        // the following row, if any, is chosen.
        val next = if (currentFocusedAudio == null) {
            if (itemViewsList.isNotEmpty()) itemViewsList[0] else null
        } else {
            currentFocusedAudio?.uiState = AudioItemState.STATE_FINISHED
            currentFocusedAudio?.run {
                val index = itemViewsList.indexOf(this) + 1
                if (index < itemViewsList.size) itemViewsList[index] else null
            }
        }

        // Reaching the placeholder means the comments are used up, so playback stops instead of
        // focusing an empty row.
        next?.run {
            if (currentAudio == fakeAudioComment) {
                controlListener.onAudioItemStopPlay()
            } else {
                focusAudioItem(this)
            }
        }
    }

    //--- region Manage Views ---//
    fun notifyItemInserted(position: Int) {
        // Without focus the whole stack is rebuilt; otherwise rows after the focused one are
        // rebound from position on, e.g. focus at index 1 and position 3 bind rows 2 to 4 to
        // comments 3, 4 and 5, or the placeholder past the end.
        if (currentFocusedAudio == null) {
            resetUI()
            initUI()
            return
        }

        val index = itemViewsList.indexOf(currentFocusedAudio!!)
        for (i in index + 1 until itemViewsList.size) {
            val translation = i - index - 1
            val audioComment = if (position + translation >= dataList.size) fakeAudioComment else dataList[position + translation]
            itemViewsList[i].bindAudio(audioComment)
        }

    }

    /**
     * Skipped when five rows exist and the second is focused, which keeps one row above and three
     * below the focused row.
     */
    private fun showForwardItemView() {
        if (currentFocusedAudio != null && itemViewsList.size >= 5 && itemViewsList.indexOf(currentFocusedAudio!!) == 1) {
            return
        }
        val itemView: AudioItemView
        // Past the last comment the placeholder is bound, so the cursor stays at most
        // dataList.size - 1.
        val dataComment: AudioComment = if (dataBindingCursor >= dataList.size - 1) {
            fakeAudioComment
        } else {
            dataList[++dataBindingCursor]
        }

        // With five rows the top one is reused as the new bottom row instead of inflating another
        // view.
        if (itemViewsList.size >= 5) {
            itemView = itemViewsList.removeAt(0)
            itemView.bindAudio(dataComment)
        } else {
            itemView = AudioItemView(this, dataComment, shortVideoId, this)
            findViewById<FrameLayout>(R.id.fl_items_container)!!.addView(itemView)
        }

        // Places the row one gap below the target height, e.g. 118dp + 5dp = 123dp when three rows
        // are visible.
        itemView.translationY = containerHeight + ITEM_HEIGHT_WITH_HEIGHT
        itemViewsList.add(itemView)
    }

    /**
     * Moves the bottom row to the top and binds it to the comment before the current top one.
     */
    private fun showBackwardItemView() {
        val index = dataList.indexOf(itemViewsList[0].currentAudio)
        val lastItem = itemViewsList.removeAt(itemViewsList.size - 1)
        // Only a row bound to real data had advanced the cursor, so only it steps the cursor back.
        if (lastItem.currentAudio != fakeAudioComment) --dataBindingCursor
        if (index >= 1) {
            lastItem.bindAudio(dataList[index - 1])
        }
        // ITEM_MARGIN is one row plus its gap, so the moved row sits exactly one slot above the
        // current top.
        lastItem.translationY = itemViewsList[0].translationY - ITEM_MARGIN
        itemViewsList.add(0, lastItem)
    }

    private fun focusAudioItem(itemView: AudioItemView) {
        // With four or more rows, a row holding the first comment is ignored and nothing changes.
        if (itemViewsList.size >= 4 && dataList.indexOf(itemView.currentAudio) == 0) {
            return
        }

        val scrollOffset = changeFocusedItem(itemView)

        val containerLayout = findViewById<FrameLayout>(R.id.fl_items_container)!!
        val lastHeight = containerLayout.height

        // Height for up to three rows with gaps between them: three rows give 3 × 36dp + 2 × 5dp =
        // 118dp, two give 77dp.
        var visibleItems = if (itemViewsList.size >= 4) 3 else itemViewsList.size
        var nextHeight: Int = visibleItems * ITEM_HEIGHT.toInt()
        if (visibleItems > 0) {
            nextHeight += (visibleItems - 1) * ITEM_HEIGHT_WITH_HEIGHT
        }

        // Zero means the focused row was tapped again and only its play state changed; if the
        // height still differs, the height animation runs and its end appends a row, otherwise
        // rows slide one step.
        if (scrollOffset != 0) {
            if (lastHeight != nextHeight) {
                adjustContainerHeight(lastHeight, nextHeight)
            } else {
                scrollOneStep(scrollOffset)
            }
        }
    }

    /**
     * Returns the slide direction: 0 for the focused row tapped again or an old focus not among
     * the rows, -1 on the first focus or when the old focus was above, +1 when it was below.
     */
    private fun changeFocusedItem(audioItem: AudioItemView): Int {
        if (currentFocusedAudio == audioItem) {
            // Tapping the focused row toggles: playing or resumed pauses, paused resumes, any
            // other state starts playback.
            if (audioItem.uiState == AudioItemState.STATE_PLAYING || audioItem.uiState == AudioItemState.STATE_RESUME) {
                setFocusedItemUIState(audioItem, AudioItemState.STATE_PAUSED)
            } else if (audioItem.uiState == AudioItemState.STATE_PAUSED) {
                setFocusedItemUIState(audioItem, AudioItemState.STATE_RESUME)
            } else {
                setFocusedItemUIState(audioItem, AudioItemState.STATE_PLAYING)
            }
            return 0
        }

        setFocusedItemUIState(audioItem, AudioItemState.STATE_PLAYING)

        val oldFocusedAudio = currentFocusedAudio
        currentFocusedAudio = audioItem

        if (oldFocusedAudio == null) {
            return -1
        }
        var offset = 0

        val index = itemViewsList.indexOf(audioItem)
        // Rows above the new focus are marked finished.
        for (ii in 0 until index) {
            itemViewsList[ii].apply {
                uiState = AudioItemState.STATE_FINISHED
                onLoseFocus()
                if (this === oldFocusedAudio) {
                    offset = -1
                }
            }
        }

        if (index == itemViewsList.size - 1) {
            return offset
        }

        // Rows below are marked finished if their comment has played before, otherwise waiting.
        for (ii in index + 1 until itemViewsList.size) {
            itemViewsList[ii].apply {
                if (currentAudio.hasPlayed) {
                    uiState = AudioItemState.STATE_FINISHED
                } else {
                    uiState = AudioItemState.STATE_WAIT
                }
                onLoseFocus()
                if (this === oldFocusedAudio) {
                    offset = +1
                }
            }
        }

        return offset
    }

    /**
     * Any state other than playing, paused or resume is reported as a stop.
     */
    private fun setFocusedItemUIState(audioItemView: AudioItemView, state: AudioItemState) {
        audioItemView.uiState = state
        audioItemView.onFocused()
        if (state == AudioItemState.STATE_PLAYING) {
            controlListener.onAudioItemStartPlay(audioItemView.currentAudio)
        } else if (state == AudioItemState.STATE_PAUSED) {
            controlListener.onAudioItemPausePlay()
        } else if (state == AudioItemState.STATE_RESUME) {
            controlListener.onAudioItemResumePlay()
        } else {
            controlListener.onAudioItemStopPlay()
        }
    }

    /**
     * Ending the previous set first runs its end callback, so each step starts from settled rows;
     * a fresh set is built every time.
     */
    private fun scrollOneStep(direction: Int) {
        itemsScrollAnim.end()
        itemsScrollAnim = AnimatorSet()
        itemsScrollAnim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // A positive direction moves rows down and brings one back at the top; a negative
                // one moves them up, appends one at the bottom and may load more.
                if (direction > 0) {
                    showBackwardItemView()
                } else if (direction < 0) {
                    showForwardItemView()
                    if (dataBindingCursor >= dataList.size - 6) {
                        controlListener.onLoadMore()
                    }
                }

                animation?.removeAllListeners()
            }
        })

        val animatorList = itemViewsList.mapTo(ArrayList<Animator>(itemViewsList.size)) {
            it.getTranslationYAnim(it.translationY, it.translationY + ITEM_MARGIN * direction)
        }

        itemsScrollAnim.playTogether(animatorList)
        itemsScrollAnim.start()
    }

    /**
     * containerHeight changes at once so the row added by the end callback is placed against the
     * new height; the listener is re-added because pause and resetUI remove it.
     */
    private fun adjustContainerHeight(oldHeight: Int, newHeight: Int) {
        containerHeight = newHeight.toFloat()
        containerHeightAnim.setIntValues(oldHeight, newHeight)
        containerHeightAnim.removeAllListeners()
        containerHeightAnim.addListener(containerHeightAnimListener)
        containerHeightAnim.start()
    }
//--- endRegion Manage Views ---//

    companion object {
        val ITEM_HEIGHT = ViewUtils.dp2pxFloat(36F)
        val ITEM_HEIGHT_WITH_HEIGHT = ViewUtils.dp2px(5F)
        /**
         * ITEM_MARGIN equals ITEM_HEIGHT plus ITEM_HEIGHT_WITH_HEIGHT, 36dp + 5dp, so one scroll
         * step moves rows by exactly one slot.
         */
        val ITEM_MARGIN = ViewUtils.dp2px(41F)
        const val ANIMATION_DURATION = 700L
    }
}
