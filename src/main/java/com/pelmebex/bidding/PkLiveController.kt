/*
 * Keeps the current PK state for a live room and drives two overlays, a sticky bar and a VS view,
 * inside containers supplied by the activity. bindPkInfo creates both views on first use, attaches
 * them and then hands the info to handlePkInfo, which updates the bar by status. updateScore
 * applies scores only for the bound PK id. clearPk resets the views and empties the containers;
 * destroyPk releases the views instead. Work that needs the current user goes through
 * withCurrentUser, which may defer it until the room manager has loaded the user.
 */
package com.pelmebex.bidding

import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.obnetix.app.R
import com.obnetix.app.model.data.joint.pks.PKInfoSync
import com.obnetix.app.model.data.joint.pks.PKScoreSync
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.custom.live.view.LiveRoomManager
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.liveshow.pk.LiveShowPKStickyViews
import com.obnetix.app.ui.liveshow.pk.LiveShowPKVSViews

class PkLiveController(
    private val activity: LiveBaseActivity,
    private val stickyContainer: FrameLayout,
    private val vsContainer: FrameLayout,
) {
    // 连麦相关
    private var vsViews: LiveShowPKVSViews? = null
    private var stickyViews: LiveShowPKStickyViews? = null

    private val roomManager: LiveRoomManager = activity.liveView
    private var pkInfo: PKInfoSync? = null
    /**
     * Runs the function at once if a user is loaded, otherwise in the awaitCurrentUser callback,
     * where a null user throws because of the non-null assertion.
     */
    private fun withCurrentUser(function: (BaseUser) -> Unit) {
        val baseUser = roomManager.currentUser
        if (baseUser == null) {
            roomManager.awaitCurrentUser {
                function(it!!)
            }
        } else {
            function(baseUser)
        }
    }

    fun setPkInfo(pkInfo: PKInfoSync?) {
        this.pkInfo = pkInfo
    }

    fun getPkInfo(): PKInfoSync? {
        return pkInfo
    }

    fun setStickyEnabled(enabled: Boolean) {
        // Does nothing until bindPkInfo has created the sticky views.
        stickyViews?.updateMuteIcon(enabled) ?: return
    }

    /**
     * Status 0 (waiting) only refreshes the countdown. Status 1 also shows the winner or a deuce.
     * Any other status goes straight to the finish check.
     */
    fun handlePkInfo(pkInfo: PKInfoSync) {
        when (pkInfo.status) {
            0 -> {
                stickyViews?.updatePkStatus(pkInfo.ttl, pkInfo)
            }

            1 -> {
                stickyViews?.updatePkStatus(pkInfo.ttl, pkInfo)
                if (pkInfo.hasWinner()) {
                    withCurrentUser {
                        // The winner display is queued with post on the sticky view rather than
                        // run inline.
                        stickyViews?.post {
                            stickyViews?.showWinner(
                                it.id,
                                pkInfo.winnerUserId
                            )
                        }
                    }
                } else {
                    stickyViews?.showDeuce()
                }
            }
        }
        // Checked after the status branch, so a finished PK first gets its status update and then
        // clearPk.
        if (pkInfo.isPKFinished()) {
            clearPk()
        }
    }

    fun updateScore(scoreSync: PKScoreSync) {
        // Scores for another PK are dropped: with bound id "a", a score for id "b" is ignored.
        if (stickyViews != null && isPkIdMatch(scoreSync.id)) {
            withCurrentUser {
                stickyViews?.updateScores(it.id, scoreSync)
            }
        }
    }

    fun bindPkInfo(pkInfoSync: PKInfoSync) {
        // Read before overwriting so users are rebound only when the PK id changes.
        val oldId = this.pkInfo?.id

        this.pkInfo = pkInfoSync
        var sticky = stickyViews
        if (sticky == null) {
            sticky = LiveShowPKStickyViews(activity)
            this.stickyViews = sticky
            // The mute toggle is wired only for the publisher activity, and it reads pkInfo at
            // click time.
            if (activity is LivePublishActivity) {
                sticky.videoMuteView.setOnClickListener {
                    val pk = this.pkInfo
                    if (pk != null) {
                        if (activity.isPkMuted(pk.id)) {
                            activity.unmutePk()
                        } else {
                            activity.mutePk()
                        }
                    }
                }
            }
        }
        var vs = vsViews
        if (vs == null) {
            vs = LiveShowPKVSViews(activity)
            this.vsViews = vs
        }
        // A result of -1 means the view is not attached, for example after clearPk emptied the
        // container. Other children are removed first, and the hint check runs only on this
        // attach.
        if (stickyContainer.indexOfChild(sticky) == -1) {
            stickyContainer.removeAllViews()
            stickyContainer.addView(sticky)
            showMuteTimerHint()
        }
        if (vsContainer.indexOfChild(vs) == -1) {
            vsContainer.removeAllViews()
            vsContainer.addView(vs)
        }

        sticky.bindAnchor(pkInfoSync.otherLiveShow.creator)
        // Also true on the first bind, since oldId is null then.
        if (oldId != pkInfoSync.id) {
            withCurrentUser {
                vsViews?.bindUsers(it, pkInfoSync.otherLiveShow.creator)
            }
        }
        handlePkInfo(pkInfoSync)
    }

    /**
     * 清理PK信息
     */
    fun clearPk() {
        pkInfo = null
        stickyViews?.reset()
        vsViews?.resetPosition()
        stickyContainer.removeAllViews()
        vsContainer.removeAllViews()
    }

    /**
     * 清理PK信息并释放视图
     */
    fun destroyPk() {
        pkInfo = null
        stickyViews?.release()
        vsViews?.release()
        stickyContainer.removeAllViews()
        vsContainer.removeAllViews()
    }

    fun isPkIdMatch(pkId: String): Boolean {
        // A null bound id never matches.
        return pkInfo?.id != null && pkInfo?.id == pkId
    }

    fun isPkWaiting(): Boolean {
        return pkInfo?.status == 0
    }

    fun isInPkMode(): Boolean {
        return pkInfo?.isPKMode() ?: false
    }

    fun isPkInProgress(): Boolean {
        return pkInfo?.status == 1
    }

    fun showEndPkDialog() {
        val pkInfo = pkInfo ?: return
        if (pkInfo.isPKMode()) {
            // Any status other than 0 or 1 yields an empty message.
            val msgId = when {
                isPkWaiting() ->
                    CommonUtils.getString(R.string.end_pk_confirm)
                isPkInProgress() ->
                    CommonUtils.getString(R.string.end_pk_chat_after_pk_confirm)
                else -> ""
            }
            // The confirm action reads pkInfo again on click, so nothing happens if it was cleared
            // while the dialog was open.
            AlertDialog.Builder(activity)
                .setMessage(msgId)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    this.pkInfo?.let {
                        (activity as LivePublishActivity).quitPk(it.id)
                    }
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }
    }

    private fun showMuteTimerHint() {
        if (activity is LivePullActivity) return
        // The flag is saved before the hint is shown, so the hint appears at most once while the
        // preference is kept.
        if (!AppPreferences.getInstance().getBoolean(R.string.saved_live_mute_timer_hint_shown, false)) {
            AppPreferences.getInstance().putBoolean(R.string.saved_live_mute_timer_hint_shown, true)
            stickyViews?.showTempHint()
        }
    }

    /**
     * Both containers are padded by the status bar height.
     */
    init {
        stickyContainer.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
        vsContainer.setPadding(0, CommonUtils.getStatusBarHeight(), 0, 0)
    }

}
