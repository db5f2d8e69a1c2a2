/*
 * Shows a vertical, animated window of audio comment rows taken from dataList, and moves playback
 * focus when a row is clicked or playNext is called, reporting play, pause, resume and stop
 * through PlaybackListener. Each row is a VideoFeedAudioItemView inside the items container,
 * placed by translationY. At most five rows are ever created: once five exist, appending rebinds
 * the top row, and scrolling back moves the bottom row to the top. A focus change either grows the
 * container with heightAnimator or slides every row with animatorSet. The end listeners of those
 * animations then add or move a row and may call onLoadMore. currentIndex, currentFocusedAudio,
 * itemViews and targetHeight are shared by all these steps, so a rebuild runs resetItems before
 * resetLayout.
 */
package com.obnetix.app.ui.voicechat.shortvideo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.databinding.CustomVideoFeedAudioCommentBinding
import com.obnetix.app.model.data.comment.audio.AudioComment
import com.obnetix.app.ui.voicechat.base.AudioItemState
import com.obnetix.app.ui.voicechat.videofeed.VideoFeedAudioItemView
import com.pelmebex.bidding.Task2
import com.pelmebex.bidding.dpToPx
import com.pelmebex.bidding.dpToPxInt

class VideoFeedAudioCommentsView(context: Context,
                                 private val dataList: ArrayList<AudioComment>,
                                 val controlListener: PlaybackListener) : LinearLayout(context), VideoFeedAudioItemView.OnAudioItemClickListener {

    companion object {
        /**
         * Row height in pixels; n visible rows need n * ITEM_HEIGHT + (n - 1) * ITEM_SPACING.
         */
        val ITEM_HEIGHT = 36f.dpToPx()
        val ITEM_SPACING = 5f.dpToPxInt()
        const val ANIMATION_DURATION_MS = 700L
        /**
         * 41dp is ITEM_HEIGHT plus ITEM_SPACING (36 + 5), the distance between the tops of
         * neighbouring rows, and so the amount each slide moves a row.
         */
        val ITEM_STEP = 41f.dpToPxInt()
    }

    /**
     * Row that is playing or paused; null before the first focus and after resetItems.
     */
    var currentFocusedAudio: VideoFeedAudioItemView? = null
    var videoFeedId: String? = null
    /**
     * Index in dataList of the newest audio bound by appendItemToBottom, or -1 before any is
     * bound.
     */
    private var currentIndex = -1
    val itemViews = ArrayList<VideoFeedAudioItemView>()
    /**
     * Bound to rows past the end of dataList and recognised by equality checks elsewhere in this
     * class.
     */
    val placeHolderComment = AudioComment()
    /**
     * Height the container is heading to; new rows are placed just below it so they stay hidden
     * until the container grows or the rows slide.
     */
    var targetHeight: Float = ITEM_HEIGHT
    val observers = ArrayList<Task2>()
    // 通知观察者
    fun notifyObservers() {
        // Calls execute on each registered task, in the order they were added.
        observers.forEach {
            it.execute()
        }
    }

    // 取消观察
    fun removeObserver(observable: Task2) {
        observers.remove(observable)
    }

    fun addObserver(observable: Task2) {
        // The contains check keeps a task from being registered, and so executed, twice.
        if (!observers.contains(observable))
            observers.add(observable)
    }

    val binding = CustomVideoFeedAudioCommentBinding.inflate(LayoutInflater.from(context), this)
    fun getTitleView(): TextView = binding.tvCommentsTitle
    val itemsContainer: View
        get() = binding.flItemsContainer
    /**
     * Replaced on every scroll; onAudioItemClick checks it to ignore clicks while rows are moving.
     */
    var animatorSet = AnimatorSet()

    init {
        this.orientation = VERTICAL
    }


    /**
     * The start and end values are set in animateHeight before every run.
     */
    private val heightAnimator = ValueAnimator.ofInt(0, 1).apply {
        interpolator = LinearInterpolator()
        duration = ANIMATION_DURATION_MS
        addUpdateListener {
            // Reassigning layoutParams, rather than only changing the height, makes the container
            // lay itself out again on each frame.
            val layoutParams = itemsContainer.getLayoutParams()
            layoutParams.height = it.animatedValue as Int
            itemsContainer.layoutParams = layoutParams
        }
    }

    val heightAnimationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            appendItemToBottom()
            // Example: with 20 comments, currentIndex 14 meets 14 >= 20 - 6, so more data is
            // requested. The request repeats after each append until dataList grows.
            if (currentIndex >= dataList.size - 6)
                controlListener.onLoadMore()

        }
    }


    fun adjustContainerHeight(focusedItem: VideoFeedAudioItemView) {
        // Once four or more rows exist, a click on the row holding the first audio returns here
        // without changing focus or playback.
        if (itemViews.size >= 4 && dataList.indexOf(focusedItem.currentAudio) == 0) {
            return
        }


        // Records the new focus and returns the scroll direction: 0 when the same row was toggled,
        // so nothing moves.
        val animType = updateFocus(focusedItem)

        val height = itemsContainer.height

        // At most three rows are shown. Example: 2 rows give 72 + 5 = 77dp, and 3 or more give 108
        // + 10 = 118dp.
        val itemCount = if (itemViews.size >= 4) 3 else itemViews.size

        val newHeight = ITEM_HEIGHT.toInt() * itemCount + ITEM_SPACING * (if (itemCount > 0) itemCount - 1 else 0)


        if (animType != 0) {
            // Growing takes priority over scrolling; a focus change that grows the container does
            // not also slide the rows.
            if (height != newHeight) {
                animateHeight(height, newHeight)
            } else {
                scrollItems(animType)
            }
        }


    }

    private fun animateHeight(startHeight: Int, finalHeight: Int) {
        // Set before the animation starts because appendItemToBottom, run from the end listener,
        // positions the new row from this value.
        targetHeight = finalHeight.toFloat()
        heightAnimator.setIntValues(startHeight, finalHeight)
        // Removing first keeps heightAnimationListener attached only once across repeated runs.
        heightAnimator.removeAllListeners()
        heightAnimator.addListener(heightAnimationListener)
        heightAnimator.start()
    }


    override fun onAudioItemClick(itemView: VideoFeedAudioItemView) {


        // Both animators are checked so that a focus change cannot begin while rows or height are
        // still moving.
        if (heightAnimator.isStarted || heightAnimator.isRunning || animatorSet.isStarted || animatorSet.isRunning)
            return

        adjustContainerHeight(itemView)
    }


    private fun scrollItems(direction: Int) {
        // Finishes any earlier set so its end listener repositions rows before new ranges are read
        // from translationY.
        animatorSet.end()
        animatorSet = AnimatorSet().apply {
            addListener(object : AnimatorListenerAdapter() {

                override fun onAnimationEnd(animation: Animator) {
                    // A positive direction slides rows down, so a row is moved in above the top; a
                    // negative one slides them up, so a row is added below.
                    if (direction > 0) {
                        moveLastItemToFront()
                    } else if (direction < 0) {
                        appendItemToBottom()
                        if (currentIndex >= dataList.size - 6)
                            controlListener.onLoadMore()
                    }
                    animation.removeAllListeners()
                }
            })
        }

        // Each row animates from its current offset by one step, so a row at 41dp with direction
        // -1 ends at 0.
        val results = itemViews.map {
            it.setAnimatorRange(it.translationY, it.translationY + ITEM_STEP * direction)
        }



        animatorSet.playTogether(results)
        animatorSet.start()
    }

    private fun moveLastItemToFront() {

        val firstAudio = itemViews[0].currentAudio
        val index = dataList.indexOf(firstAudio)
        val itemView = itemViews.removeAt(itemViews.size - 1)
        // currentIndex decreases only when the bottom row held real data, because that audio
        // leaves the window.
        if (itemView.currentAudio != placeHolderComment)
            currentIndex--
        if (index >= 1)
            itemView.bindAudio(dataList[index - 1])
        itemView.translationY = itemViews[0].translationY - ITEM_STEP
        itemViews.add(0, itemView)
    }

    private fun appendItemToBottom() {
        // Nothing is added when five rows exist and the focused row is second from the top.
        if (currentFocusedAudio == null || (itemViews.size < 5 || itemViews.indexOf(currentFocusedAudio!!) != 1)) {
            val audio = if (currentIndex >= dataList.size - 1) {
                placeHolderComment
            } else {
                currentIndex++
                dataList[currentIndex]
            }
            val itemView: VideoFeedAudioItemView
            // With five rows, the top one is rebound and reused instead of creating a sixth view.
            if (itemViews.size >= 5) {
                itemView = itemViews.removeAt(0)
                itemView.bindAudio(audio)
            } else {

                itemView = VideoFeedAudioItemView(this, audio, videoFeedId, this)

                binding.flItemsContainer.addView(itemView)
            }
            // Example: targetHeight 77dp places the row at 82dp, just outside the visible
            // container.
            itemView.translationY = targetHeight + ITEM_SPACING
            itemViews.add(itemView)
        }

    }

    fun pauseCurrentAudio() {
        // A running animation is ended first so its end listener still appends or moves the item;
        // the listeners are removed after. end() on an idle ValueAnimator would start it and run
        // the old end listener again, so heightAnimator is ended only while started.
        if (heightAnimator.isStarted || heightAnimator.isRunning) {
            heightAnimator.end()
        }
        animatorSet.end()
        heightAnimator.removeAllListeners()
        animatorSet.removeAllListeners()

        currentFocusedAudio?.uiState = AudioItemState.STATE_PAUSED
    }

    // 返回条目需要滚动的方向，0 表示不滚动
    private fun updateFocus(focusedItem: VideoFeedAudioItemView): Int {

        // Clicking the focused row only toggles it: playing or resumed becomes paused, paused
        // becomes resumed, and any other state restarts playback.
        if (currentFocusedAudio == focusedItem) {
            if (focusedItem.uiState == AudioItemState.STATE_PLAYING
                    || focusedItem.uiState == AudioItemState.STATE_RESUME) {
                updateFocusedItemState(focusedItem, AudioItemState.STATE_PAUSED)
                return 0
            } else if (focusedItem.uiState == AudioItemState.STATE_PAUSED) {
                updateFocusedItemState(focusedItem, AudioItemState.STATE_RESUME)
                return 0
            } else {
                updateFocusedItemState(focusedItem, AudioItemState.STATE_PLAYING)
                return 0
            }
        } else {
            updateFocusedItemState(focusedItem, AudioItemState.STATE_PLAYING)
        }

        val lastFocus = currentFocusedAudio
        currentFocusedAudio = focusedItem
        if (lastFocus == null)
            // The first focus always asks the caller to slide rows up.
            return -1

        val focusIndex = itemViews.indexOf(focusedItem)

        var scrollDirection = 0
        // Rows above the new focus are marked finished; if the old focus is among them, the rows
        // scroll up.
        for (i in 0 until focusIndex) {
            val item = itemViews[i]
            item.uiState = AudioItemState.STATE_FINISHED
            item.hideReplyPanel()
            if (item == lastFocus) scrollDirection = -1
        }

        if (focusIndex == itemViews.size - 1) return scrollDirection
        // Rows below are marked finished or waiting according to hasPlayed; an old focus here
        // makes the rows scroll down.
        for (i in focusIndex + 1 until itemViews.size) {
            val item = itemViews[i]
            if (item.currentAudio.hasPlayed)
                item.uiState = AudioItemState.STATE_FINISHED
            else
                item.uiState = AudioItemState.STATE_WAIT
            item.hideReplyPanel()
            if (item == lastFocus) scrollDirection = 1
        }

        return scrollDirection
    }

    private fun updateFocusedItemState(focusedItem: VideoFeedAudioItemView, audioState: AudioItemState) {
        focusedItem.uiState = audioState
        focusedItem.showReplyPanel()
        if (audioState == AudioItemState.STATE_PLAYING) {
            controlListener.onAudioPlay(focusedItem.currentAudio)
        } else if (audioState == AudioItemState.STATE_PAUSED) {
            controlListener.onAudioPaused()
        } else if (audioState == AudioItemState.STATE_RESUME) {
            controlListener.onAudioResumed()
        } else {
            // Any other state, such as finished or waiting, is reported as a stop.
            controlListener.onAudioStopped()
        }
    }

    fun playNext() {
        // Running animations are ended first so their end listeners finish repositioning rows
        // before the next row is picked.
        if (animatorSet.isStarted || animatorSet.isRunning) {

            animatorSet.end()
        }
        if (heightAnimator.isStarted || heightAnimator.isRunning) {

            heightAnimator.end()
        }
        val nextItem: VideoFeedAudioItemView? = if (currentFocusedAudio == null) {

            // With no focus, playback starts at the top row; otherwise the next row is the one
            // below the current focus.
            if (itemViews.isEmpty()) null else itemViews[0]
        } else {
            currentFocusedAudio!!.uiState = AudioItemState.STATE_FINISHED
            val nextIndex = itemViews.indexOf(currentFocusedAudio!!) + 1
            if (nextIndex < itemViews.size) itemViews[nextIndex] else null
        }
        if (nextItem != null) {
            // Reaching the placeholder means dataList has no more audio, so playback is stopped
            // instead of moved.
            if (nextItem.currentAudio == placeHolderComment)
                controlListener.onAudioStopped()
            else
                adjustContainerHeight(nextItem)


        }
    }

    fun resetItems() {
        // Listeners are removed before end() so that ending cannot append rows or request more
        // data during a reset.
        heightAnimator.removeAllListeners()
        animatorSet.removeAllListeners()
        heightAnimator.end()
        animatorSet.end()
        currentIndex = -1
        targetHeight = ITEM_HEIGHT
        val initialHeight = ITEM_HEIGHT
        itemViews.clear()
        currentFocusedAudio = null
        itemsContainer.getLayoutParams().height = initialHeight.toInt()
        binding.flItemsContainer.removeAllViews()
        // Clearing hasPlayed lets rows below the focus show the waiting state again.
        dataList.forEach {
            it.hasPlayed = false
        }
    }

    fun resetLayout() {
        // Both rows are placed at targetHeight + ITEM_SPACING (41dp after resetItems); the first
        // is then moved to 0, leaving one visible row and one hidden below.
        appendItemToBottom()
        appendItemToBottom()
        itemViews[0].translationY = 0f
    }

    fun detachItems() {
        // The update listener is removed as well, so heightAnimator can no longer change the
        // container's height.
        itemViews.forEach { it.release() }
        heightAnimator.removeAllListeners()
        heightAnimator.removeAllUpdateListeners()
        animatorSet.removeAllListeners()

    }

    interface PlaybackListener {
        /**
         * Implemented by the owner of the view to drive the actual audio playback and to supply
         * more comments.
         */
        fun onAudioChanged(comment: AudioComment?)
        fun onAudioPaused()
        fun onAudioResumed()
        fun onAudioStopped()
        fun onAudioPlay(comment: AudioComment)
        fun onLoadMore()
    }


    /**
     * 从 position 开始重新绑定当前焦点之后的条目
     */
    fun refreshItemsFrom(position: Int) {

        val currentFocus = currentFocusedAudio

        // With nothing focused, the whole window is rebuilt from the start of dataList.
        if (currentFocus == null) {
            resetItems()
            resetLayout()
        } else {
            var count = 0
            val itemsSize = itemViews.size

            val startIndex = itemViews.indexOf(currentFocus) + 1
            for (i in startIndex until itemsSize) {
                // Rows below the focus get dataList[position], dataList[position + 1] and so on,
                // or the placeholder once the index passes the end.
                val index = position + count
                count++
                val audio = if (index >= dataList.size) placeHolderComment else dataList[index]
                itemViews[i].bindAudio(audio)
            }

        }
    }
}
