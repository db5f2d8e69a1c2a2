/*
 * Shows the overlay for a PK match between two anchors: a score bar, the top three contributors on
 * each side, a phase title with a per-second countdown, a final ten-second hint with a tick sound,
 * winner or deuce badges, a mute icon, and profile dialogs on taps. Callers push data in.
 * updateScores feeds the score bar and both contributor lists, and updatePkStatus restarts the
 * phase countdown, which in status 0 starts the end-hint countdown when ten seconds remain. Two Rx
 * interval subscriptions and a SoundPool are shared state. reset blanks the view for reuse, and
 * release frees the sound pool for good.
 */
package com.obnetix.app.ui.liveshow.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.media.SoundPool
import android.util.SparseIntArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomLiveShowPkStickyViewsBinding
import com.obnetix.app.model.data.joint.pks.PKInfoSync
import com.obnetix.app.model.data.joint.pks.PKScoreSync
import com.obnetix.app.model.data.joint.pks.SyncPKContributor
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.liveshow.LiveBaseActivity
import com.obnetix.app.ui.liveshow.LivePullActivity
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog
import com.pelmebex.bidding.ElasticOutInterpolator
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.Logger2
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.dpToPxInt
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.getFormattedString
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveShowPKStickyViews(context: Context) : FrameLayout(context) {

    private val binding = CustomLiveShowPkStickyViewsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned by setupRecyclers at the end of init; they wrap leftContributors and
     * rightContributors, so those lists are changed in place and then notified.
     */
    private lateinit var leftAdapter: PKTopContributorAdapter
    private lateinit var rightAdapter: PKTopContributorAdapter
    private var soundPool: SoundPool? = null
    /**
     * Maps a raw resource id to the id that SoundPool.load returned; a resource that never loaded
     * reads back as 0.
     */
    private val soundIds: SparseIntArray = SparseIntArray()
    private val leftContributors = mutableListOf<SyncPKContributor>()
    private val rightContributors = mutableListOf<SyncPKContributor>()
    /**
     * endTimer drives the final ten-second hint and ttlTimer drives the phase title; each is
     * disposed before it is replaced.
     */
    private var endTimer: Disposable? = null
    private var ttlTimer: Disposable? = null
    /**
     * The cast means the view can only be built with a LiveBaseActivity context; any other context
     * throws here.
     */
    private val activity = context as LiveBaseActivity
    /**
     * Set by bindAnchor and cleared by reset and release; while null, taps on the right mask and
     * the avatar do nothing.
     */
    private var anchor: BaseUser? = null
    private val normalAnimator: AnimatorSet
    private val winnerAnimator: AnimatorSet
    private var scaleAnimator: ObjectAnimator

    init {
        // With one stream, only one tick sound can play at a time.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .build()
        loadSound(R.raw.live_show_pk_end_hint_timer)
        binding.oppositeUserParent.setOnClickListener(::onAnchorAvatarClick)

        // The deuce badge pops from 1.5x to normal size over 700 ms with an elastic overshoot; the
        // winner badge below does the same from 2x over 800 ms.
        val dxLeft = ObjectAnimator.ofFloat(binding.deuce, View.SCALE_X, 1.5f, 1.0f)
        val dyLeft = ObjectAnimator.ofFloat(binding.deuce, View.SCALE_Y, 1.5f, 1.0f)
        normalAnimator = AnimatorSet()
        normalAnimator.playTogether(dxLeft, dyLeft)
        normalAnimator.setDuration(700)
        normalAnimator.interpolator = ElasticOutInterpolator()

        val dxRight = ObjectAnimator.ofFloat(binding.winnerIndicator, View.SCALE_X, 2.0f, 1.0f)
        val dyRight = ObjectAnimator.ofFloat(binding.winnerIndicator, View.SCALE_Y, 2.0f, 1.0f)
        winnerAnimator = AnimatorSet()
        winnerAnimator.playTogether(dxRight, dyRight)
        winnerAnimator.setDuration(800)
        winnerAnimator.interpolator = ElasticOutInterpolator()

        // Sizes the mask strip to the opposite-video geometry, so its left and right halves line
        // up with each anchor's video as tap targets.
        binding.videoMasks.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = PkOppositeVideoManager.getTopMargin()
            height = PkOppositeVideoManager.getVideoHeight()
        }
        binding.videoMaskLeft.setOnClickListener(::onSelfClick)
        binding.videoMaskRight.setOnClickListener(::onAnchorClick)

        // Only scaleX is animated through 1.5, 0.7 and 1.0; the update listener copies each value
        // into scaleY, so the number scales evenly over 500 ms.
        scaleAnimator = ObjectAnimator.ofFloat(binding.endHintTimer, "scaleX", 1.5f, 0.7f, 1.0f).apply {
            addUpdateListener { animation -> (animation.animatedValue as Float).let { binding.endHintTimer.scaleY = it } }
            duration = 500L
        }

        setupRecyclers()
    }

    /**
     * Keeps at most the first three entries. The left side is reversed, so newData [A,B,C,D]
     * becomes [A,B,C] on the right and [C,B,A] on the left, with the first-ranked entry at the end
     * of the left row.
     */
    fun fillContributorAdapter(
            adapter: PKTopContributorAdapter,
            dataList: MutableList<SyncPKContributor>,
            isLeftSide: Boolean,
            newData: List<SyncPKContributor>,
            anchorId: String,
            pkId: String
    ) {
        adapter.setPKIds(pkId, anchorId)
        dataList.apply {
            clear()
            if (newData.size > 3) {
                addAll(newData.subList(0, 3))
            } else {
                addAll(newData)
            }
            if (isLeftSide) {
                java.util.Collections.reverse(this)
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Ignores any sync without exactly two entries, leaving the last shown scores. The entry whose
     * userId equals anchorId goes left and the other goes right. For example, anchorId a with
     * [{b,40},{a,55}] sets left 55 and right 40.
     */
    fun updateScores(anchorId: String, sync: PKScoreSync) {
        val scores = sync.scores
        if (scores.size != 2) {
            return
        }
        var leftScore = 0
        var rightScore = 0
        for (score in scores) {
            if (anchorId == score.userId) {
                leftScore = score.score
                // A null contributor list clears that side instead of leaving old avatars in
                // place.
                if (score.topContributors == null) {
                    clearLeftContributors()
                    continue
                }
                fillContributorAdapter(leftAdapter, leftContributors, true, score.topContributors!!, anchorId, sync.id)
                continue
            }
            rightScore = score.score
            if (score.topContributors == null) {
                clearRightContributors()
                continue
            }
            fillContributorAdapter(rightAdapter, rightContributors, false, score.topContributors!!, score.userId, sync.id)
        }
        // The final pair is handed to the score bar through post, not applied inline.
        binding.pkScoreBar.post { binding.pkScoreBar.setScores(leftScore, rightScore) }
    }

    /**
     * Disposes only a subscription that is still live; a null timer is skipped.
     */
    fun disposeTtlTimer() {
        if (ttlTimer?.isDisposed == false) {
            ttlTimer?.dispose()
        }
    }

    private fun disposeEndTimer() {
        if (endTimer?.isDisposed == false) {
            endTimer?.dispose()
        }
    }

    // Counts down the last seconds of the PK with a tick sound and a bounce of the number
    private fun startEndHintTimer() {
        // Disposing first keeps two countdowns from ticking at once when this is called again.
        disposeEndTimer()
        binding.endHintTimer.visibility = View.VISIBLE
        // The first tick fires at once, so remaining runs 10, 9 down to 1, each shown with a sound
        // and a bounce. At 0 the hint hides, its colour returns to white, and the subscription
        // disposes itself.
        endTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .compose(RxTransformers.applySchedulers<Long>())
            .subscribe { tick ->
                val remaining = END_HINT_TIMER - tick
                // The colour change at 3 covers the last three numbers shown, 3, 2 and 1, since 3
                // is still above zero.
                if (remaining == 3L) {
                    binding.endHintTimer.setTextColor(-309151)
                } else if (remaining == 0L) {
                    binding.endHintTimer.visibility = View.GONE
                    binding.endHintTimer.setTextColor(Color.WHITE)
                    disposeEndTimer()
                }
                if (remaining > 0L) {
                    binding.endHintTimer.text = remaining.toString()
                    playSound(R.raw.live_show_pk_end_hint_timer)
                    scaleAnimator.start()
                }
            }
    }

    fun showWinner(anchorId: String, winnerUserId: String) {
        val params = binding.winnerIndicator.layoutParams as FrameLayout.LayoutParams
        // Centres the 103 dp badge within one video width. For example, a 540 px video and 309 px
        // badge give (540 − 309) / 2 = 115 px from the outer edge of the winner's side.
        val margin = (PkOppositeVideoManager.getVideoWidth() - dpToPxInt(103f)) / 2
        if (anchorId == winnerUserId) {
            params.gravity = Gravity.LEFT
            params.leftMargin = margin
            params.rightMargin = 0
        } else {
            params.gravity = Gravity.RIGHT
            params.leftMargin = 0
            params.rightMargin = margin
        }
        // Only one result badge is visible at a time; showDeuce makes the opposite choice.
        binding.deuce.visibility = View.GONE
        binding.winnerIndicator.visibility = View.VISIBLE
        winnerAnimator.start()
    }

    fun showDeuce() {
        binding.deuce.visibility = View.VISIBLE
        binding.winnerIndicator.visibility = View.GONE
        normalAnimator.start()
    }

    // Shows the title of the current PK phase with its remaining time
    fun updatePkStatus(ttlSecond: Int, pkInfoSync: PKInfoSync) {
        // Stays null for any status other than 0 or 1, in which case the countdown still runs but
        // never writes the title.
        var titleRes: Int? = null
        val status = pkInfoSync.status
        if (status == 0) {
            binding.liveShowMuteHintLayout.visibility = View.VISIBLE
            binding.scoreBarTitle.setTextColor(Color.WHITE)
            titleRes = R.string.time_holder
        } else if (status == 1) {
            if (pkInfoSync.hasWinner()) {
                binding.scoreBarTitle.setTextColor(-678365)
                titleRes = R.string.punish_time
            } else {
                binding.scoreBarTitle.setTextColor(Color.WHITE)
                titleRes = R.string.chat_time
            }
            binding.liveShowMuteHintLayout.visibility = View.GONE
        }
        // The previous phase countdown is dropped, so each call restarts from the new ttlSecond.
        disposeTtlTimer()
        ttlTimer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
            .compose(RxTransformers.applySchedulers<Long>())
            .subscribe { tick ->
                val remaining = ttlSecond - tick
                if (remaining >= 0L && titleRes != null) {
                    binding.scoreBarTitle.text = getFormattedString(titleRes, TimeUtils.formatDuration(remaining.toInt()))
                }
                // Reaches the threshold only if ttlSecond was at least 10 when this was called.
                // Status is read from pkInfoSync on each tick.
                if (remaining == END_HINT_TIMER.toLong() && pkInfoSync.status == 0) {
                    startEndHintTimer()
                }
            }
    }

    /**
     * Blanks the view between matches but keeps the sound pool, animators and adapters, so the
     * same instance can show the next PK.
     */
    fun reset() {
        anchor = null
        disposeTtlTimer()
        disposeEndTimer()
        binding.oppositeName.text = ""
        binding.endHintTimer.visibility = View.GONE
        binding.deuce.visibility = View.GONE
        binding.winnerIndicator.visibility = View.GONE
        binding.liveShowMuteHintLayout.visibility = View.GONE
        binding.scoreBarTitle.text = ""
        binding.pkScoreBar.release()
        binding.videoMute.setImageResource(R.drawable.live_show_pk_mute_false)
        clearLeftContributors()
        clearRightContributors()
    }

    fun release() {
        anchor = null
        disposeTtlTimer()
        disposeEndTimer()
        binding.pkScoreBar.release()
        // After this, playSound and loadSound do nothing because soundPool is null.
        soundPool?.release()
        soundPool = null
        // Removing the update listener also stops scaleY from following scaleX.
        scaleAnimator.removeAllListeners()
        scaleAnimator.removeAllUpdateListeners()
    }

    private fun playSound(resId: Int) {
        // Plays at full volume on both channels, priority 0, no loop, normal rate.
        soundPool?.play(soundIds[resId], 1f, 1f, 0, 0, 1f)
    }

    fun showTempHint() {
        binding.tempHint.visibility = View.VISIBLE
        // The subscription is not stored, so reset and release do not cancel it; its lifetime
        // rests on applySchedulersWithLifecycle with this context.
        Observable.timer(5L, TimeUnit.SECONDS)
            .compose(RxTransformers.applySchedulersWithLifecycle<Long>(context))
            .subscribe { binding.tempHint.visibility = View.GONE }
    }

    fun loadSound(resId: Int) {
        try {
            // SoundPool loads in the background; the returned id is stored only while the pool
            // exists, and a failed load is logged and leaves no entry.
            val soundId = soundPool?.load(context, resId, 0)
            if (soundId != null) {
                soundIds.put(resId, soundId)
            }
        } catch (e: Exception) {
            Logger2.errorThrowable(e)
        }
    }

    val videoMuteView: View
        get() = binding.videoMute

    /**
     * The left half opens the viewer's own profile, and does nothing when currentUser is null.
     */
    private fun onSelfClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val user = activity.currentUser
        if (user != null) {
            LiveShowProfileDialog.showDialog(activity.supportFragmentManager, UserDataAdapter(user))
        }
    }

    private fun onAnchorClick(@Suppress("UNUSED_PARAMETER") v: View) {
        anchor?.let {
            LiveShowProfileDialog.showDialog(activity.supportFragmentManager, UserDataAdapter(it))
        }
    }

    /**
     * Does the same as onAnchorClick, so the avatar and the right video half open one profile.
     */
    private fun onAnchorAvatarClick(@Suppress("UNUSED_PARAMETER") v: View) {
        anchor?.let {
            LiveShowProfileDialog.showDialog(activity.supportFragmentManager, UserDataAdapter(it))
        }
    }

    /**
     * Runs from init; calling it again builds new adapters over the same two lists.
     */
    fun setupRecyclers() {
        leftAdapter = PKTopContributorAdapter(leftContributors, true)
        rightAdapter = PKTopContributorAdapter(rightContributors, false)
        binding.leftPkTopThreeContributors.apply {
            adapter = leftAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        binding.rightPkTopThreeContributors.apply {
            adapter = rightAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    fun clearRightContributors() {
        rightContributors.clear()
        // Clears the ids that fillContributorAdapter set through setPKIds, as well as the rows.
        rightAdapter.clearPKIds()
        rightAdapter.notifyDataSetChanged()
    }

    fun clearLeftContributors() {
        leftContributors.clear()
        leftAdapter.clearPKIds()
        leftAdapter.notifyDataSetChanged()
    }

    fun updateMuteIcon(isMute: Boolean) {
        // Muted always shows the muted icon. Unmuted hides the icon inside LivePullActivity and
        // shows the unmuted icon elsewhere.
        if (isMute) {
            binding.videoMute.visibility = View.VISIBLE
            binding.videoMute.setImageResource(R.drawable.live_show_pk_mute_true)
        } else {
            if (activity is LivePullActivity) {
                binding.videoMute.visibility = View.GONE
            } else {
                binding.videoMute.visibility = View.VISIBLE
                binding.videoMute.setImageResource(R.drawable.live_show_pk_mute_false)
            }
        }
    }

    fun bindAnchor(anchorUser: BaseUser) {
        anchor = anchorUser
        // The avatar is loaded only outside portrait; in portrait oppositeAvatar keeps whatever it
        // last showed.
        if (activity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            ImageLoader4.with(activity).load(anchorUser.photoUrl)
                    .roundedCorners(dpToPxInt(20f))
                    .into(binding.oppositeAvatar)
        }
        binding.oppositeName.text = CommonUtils.truncateText(anchorUser.name, 8)
    }

    companion object {
        /**
         * Length in seconds of the final countdown, and the phase time left at which
         * updatePkStatus starts it.
         */
        private const val END_HINT_TIMER = 10
    }
}
