/*
 * Drives the multi-place live group screen by turning controller state into button and control-bar
 * visibility. Two flags, gameMode and ftlMode, combine with the fragment's showing places, its
 * single-mode check and the activity's manager status to decide what is visible. The setters and
 * entry points such as changeGameMode, refreshControls and updateAccompanyControls each chain into
 * updateQuickStart, updateControlBar and refreshAllModeViews. The last of these picks one of four
 * functional-button layouts, and each layout ends by delegating to the game-mode or book-accompany
 * visibility helpers.
 */
package com.obnetix.app.ui.livegroup.multi

import com.pelmebex.bidding.ExtensionsKt
import android.view.View
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.db.Accompany
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.view.LiveGroupFunctionalButtons
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TimeUtils

class MultiModeLiveGroupController(
        val fragment: MultiModeLiveGroupFragment,
        val multiViews: LiveGroupMultiViews) {

    /**
     * The cast runs at construction, so the fragment's activity must already be a
     * LiveGroupActivity; a null or different activity throws here.
     */
    val liveGroupActivity = fragment.lifecycleActivity as LiveGroupActivity
    val functionalButtons: LiveGroupFunctionalButtons = liveGroupActivity.functionalButtons

    var gameMode = false

    var ftlMode = false
        set(value) {
            field = value
            updateControlMode()
        }

    // 快速开始按钮是否显示
    var accompanyFlag = false


    fun updateProgress(progress: Long, total: Long) {
        multiViews.controlView.setProgressWidth(progress, total)
        // Milliseconds are truncated to whole seconds before formatting, so 65500 of 180000 ms is
        // passed as 65 and 180.
        multiViews.controlView.setTitleText(TimeUtils.formatCountdown((progress / 1000).toInt(), (total / 1000).toInt()))
    }

    fun updateWaitingCount(count: Int) {
        multiViews.controlView.setWaitingCount(count)
    }


    fun updateSpeakers(userIds: List<String>) {
        multiViews.controlView.updateQueuePosition(userIds)
    }

    fun updateVerticalMax(max: Int) {
        multiViews.controlView.setPlacesPadding(max)
        // The drag limit is the places' total size plus the status bar height, plus 128 scaled
        // units minus 60 scaled units.
        val height = MultiModePlaceManager.getTotalSize(max) + CommonUtils.getStatusBarHeight() + ExtensionsKt.scaleToInt(128f) - ExtensionsKt.scaleToInt(60f)
        liveGroupActivity.lyricDragLayout.setVerticalMax(height)
    }

    fun refreshControls() {
        updateAccompanyControls()
        updateQuickStart()
    }

    /**
     * A missing global config is treated as not allowing the change.
     */
    fun isRoomModeChangeAllowed() = liveGroupActivity.globalConfig?.allowRoomModeChange ?: false 

    fun changeGameMode(gameMode: Boolean) {
        this.gameMode = gameMode
        updateControlMode()
    }

    /**
     * Game mode shows the game-mode icon in place of the book-accompany icon and defers the invite
     * icon to ftlMode; otherwise the invite icon is always hidden.
     */
    fun updateGameModeViews() {
        if (gameMode) {
            functionalButtons.mIvGameMode.visibility = View.VISIBLE
            functionalButtons.mIvBookAccompany.visibility = View.GONE
            updateFtlInviteView()
        } else {
            functionalButtons.mIvGameMode.visibility = View.GONE
            functionalButtons.mIvBookAccompany.visibility = View.VISIBLE
            functionalButtons.mIvFTLInvite.visibility = View.GONE
        }
    }


    /**
     * 点歌模式的处理
     */
    fun updateBookAccompanyViews() {
        // Same as updateGameModeViews but leaves the game-mode icon untouched, so callers that hid
        // it keep it hidden.
        if (gameMode) {
            functionalButtons.mIvBookAccompany.visibility = View.GONE
            updateFtlInviteView()
        } else {
            functionalButtons.mIvBookAccompany.visibility = View.VISIBLE
            functionalButtons.mIvFTLInvite.visibility = View.GONE
        }
    }

    public fun updateFtlInviteView() {
        // The invite icon is visible only while ftlMode is off.
        if (ftlMode) {
            functionalButtons.mIvFTLInvite.visibility = View.GONE
        } else {
            functionalButtons.mIvFTLInvite.visibility = View.VISIBLE
        }
    }


    fun setAccompany(accompany: Accompany?) {
        multiViews.controlView.setAccompany(accompany)
    }

    fun updateAccompanyControls() {
        // After the mode views and control bar are refreshed, the menu is hidden and the layout is
        // asked to lay out again.
        refreshAllModeViews()
        updateControlBar()
        liveGroupActivity.liveGroupView.setMenuVisible(false)
        liveGroupActivity.liveGroupView.refreshLayout()
    }

    fun refreshAllModeViews() {
        // Four layouts: single mode with manager, single mode without, multi mode with manager,
        // and multi mode without.
        if (fragment.isSingleModeActive()) {
            if (liveGroupActivity.isManager) {
                showGameModeBar()
            } else {
                showMuteOnlyButtons()
            }
        } else {
            if (liveGroupActivity.isManager) {
                showVoiceMode()
            } else {
                updateShareButton()
            }
        }
    }

    fun updateControlMode() {
        updateQuickStart()
        updateControlBar()
        refreshAllModeViews()
    }

    fun updateQuickStart() {
        var earliestSync: LiveGroupShowingPlaceSync? = null
        var earliestMillis = 0L
        // The quick-start search runs only in game mode with ftlMode off; otherwise earliestSync
        // stays null and the button is hidden.
        if (gameMode && !ftlMode) {
            // 找出状态为 5 且开始时间最早的演出
            for (sync in fragment.showingPlaces) {
                val show = sync.show
                // earliestMillis of 0 marks that nothing has been found yet, so the first status 5
                // show is always taken; with status 5 shows at 3000 and 2000 ms, 2000 wins.
                if (show != null && show.status == 5 && (earliestMillis == 0L || show.showingAtMillis < earliestMillis)) {
                    earliestMillis = show.showingAtMillis
                    earliestSync = sync
                }
            }
        }
        // The button appears only when the earliest status 5 show belongs to the current user; a
        // winning start time of 0 also counts as no match.
        accompanyFlag = earliestSync != null && earliestMillis != 0L && earliestSync.show?.isMyself() == true
        if (accompanyFlag) {
            multiViews.ivQuickStart.visibility = View.VISIBLE
        } else {
            multiViews.ivQuickStart.visibility = View.GONE
        }
    }

    fun updateControlBar() {
        // With ftlMode on or no showing places, the bar is hidden and the other branches are
        // skipped.
        if (ftlMode || fragment.countShowingPlaces() == 0) {
            multiViews.controlView.visibility = View.GONE
            return
        }
        // Game mode shows an idle bar with no sub button and never looks at accompaniment
        // playback.
        if (gameMode && !ftlMode) {
            multiViews.controlView.visibility = View.VISIBLE
            if (fragment.isSingleModeActive()) {
                multiViews.controlView.setControlButton(1)
            } else {
                multiViews.controlView.setControlButton(4)
            }
            multiViews.controlView.setSubControlButton(null)
            multiViews.controlView.showIdleMode()
            return
        }
        multiViews.controlView.visibility = View.VISIBLE
        if (fragment.isSingleModeActive()) {
            multiViews.controlView.setControlButton(1)
        } else {
            multiViews.controlView.setControlButton(2)
        }

        // The first place whose show has an accompaniment that is currently playing supplies the
        // title, sorted by list order rather than start time.
        val showingShowSync = fragment.showingPlaces.find {
            it?.show?.accompany != null && it.show?.isPlayingAccompany == true
        }?.show
        if (showingShowSync != null) {
            multiViews.controlView.setTitleVisibility(View.VISIBLE)
            multiViews.controlView.setAccompany(showingShowSync.accompany)
            // Sub button 2 is offered only when the current user is the actor and single mode is
            // active.
            if (showingShowSync.actor.isMyself() && fragment.isSingleModeActive()) {
                multiViews.controlView.setSubControlButton(2)
            } else {
                multiViews.controlView.setSubControlButton(null)
            }
        } else {
            multiViews.controlView.setTitleVisibility(View.GONE)
            multiViews.controlView.setAccompany(null)
            multiViews.controlView.setSubControlButton(null)
        }
    }

    fun resetControlView() {
        // Switches the control bar back into controlling mode; showIdleMode in updateControlBar is
        // its counterpart.
        multiViews.controlView.showControllingMode()
    }

    fun showMuteOnlyButtons() {
        functionalButtons.mIvShare.visibility = View.GONE
        functionalButtons.mIvVoice.visibility = View.GONE
        functionalButtons.mIvMute.visibility = View.VISIBLE
        // Mute only stays visible, and the game-mode and book icons follow gameMode.
        updateGameModeViews()
    }

    public fun updateShareButton() {
        // The share icon is hidden in game mode, while voice and mute are always hidden for this
        // layout.
        if (gameMode) {
            functionalButtons.mIvShare.visibility = View.GONE
        } else {
            functionalButtons.mIvShare.visibility = View.VISIBLE
        }
        functionalButtons.mIvVoice.visibility = View.GONE
        functionalButtons.mIvMute.visibility = View.GONE
        updateGameModeViews()
    }

    fun showGameModeBar() {
        functionalButtons.mIvShare.visibility = View.GONE
        functionalButtons.mIvVoice.visibility = View.GONE
        functionalButtons.mIvMute.visibility = View.VISIBLE
        // The game-mode icon is hidden here and stays hidden, because updateBookAccompanyViews
        // never sets it.
        functionalButtons.mIvGameMode.visibility = View.GONE
        updateBookAccompanyViews()
    }

    fun showVoiceMode() {
        functionalButtons.mIvShare.visibility = View.GONE
        // Voice replaces mute for managers outside single mode, and the game-mode icon is hidden
        // as in showGameModeBar.
        functionalButtons.mIvVoice.visibility = View.VISIBLE
        functionalButtons.mIvMute.visibility = View.GONE
        functionalButtons.mIvGameMode.visibility = View.GONE
        updateBookAccompanyViews()
    }
}
