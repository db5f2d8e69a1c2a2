/*
 * A FrameLayout that hosts the game's stage, built from an inflated binding of child views: cover,
 * lyric, placard, round result, singer identification and controls. At most one animated child is
 * current at a time, and show() swaps it by fading the old one out before the new one fades in.
 * The chapter, grab, result and singer methods set up a child first and then pass it to show().
 * They often chain through the onShown callback, so a placard plays before the lyric or singer
 * view appears. clear() resets the children for reuse, while release() forgets the current view
 * and releases them.
 */
package com.obnetix.app.ui.livegroup.multi.ftl.views

import android.content.Context
import android.text.TextUtils
import android.util.Xml
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomFtlParentViewBinding
import com.obnetix.app.model.data.livegroup.LiveGroupShowingPlaceSync
import com.obnetix.app.model.data.livegroup.ftl.FTLCurrentChapterSync
import com.obnetix.app.model.data.livegroup.ftl.FTLGrabbedMic
import com.obnetix.app.model.data.livegroup.ftl.FTlRoundEndResult
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ViewPresenter
import org.xmlpull.v1.XmlPullParser

class FTLParentView(context: Context, val ftlManager: ViewPresenter) : FrameLayout(context) {

    /**
     * The "as" cast throws a ClassCastException if the context does not resolve to a
     * LiveGroupActivity, so this view can only be built inside that activity.
     */
    private val activity: LiveGroupActivity = CommonUtils.getActivity(context) as LiveGroupActivity
    val binding: CustomFtlParentViewBinding = CustomFtlParentViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The child that show() treats as visible. It is null before the first show() and after
     * release(), and show() uses it to decide whether anything must fade out.
     */
    private var currentAnim: AbsFTLAnimView? = null
    /**
     * Created lazily by startCountdown() and reused afterwards; clear() and startChapter() stop it
     * but never remove it.
     */
    private var countdownTimer: FTLTimer? = null

    init {
        addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Sit below the status bar and the 52dp top bar
                (layoutParams as FrameLayout.LayoutParams).topMargin =
                    CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(52f)
                // Removing the listener right away means the top margin is applied only on the
                // first attach.
                removeOnAttachStateChangeListener(this)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
        binding.ftlControls.ftlManager = ftlManager
    }

    // Fades out the currently shown view (if any) before fading in the new one
    fun show(view: AbsFTLAnimView, onShown: ((AbsFTLAnimView) -> Unit)? = null) {
        // Showing the view that is already current skips the fades and only forces it visible.
        // onShown is not invoked on this path.
        if (currentAnim == view) {
            view.visibility = View.VISIBLE
            return
        }
        val oldAnim = currentAnim
        if (oldAnim == null) {
            currentAnim = view
            view.showFadeIn(onShown)
        } else {
            // currentAnim switches only inside the fade-out callback, so the old view stays
            // current until its fade-out finishes.
            oldAnim.hideFadeOut {
                currentAnim = view
                view.showFadeIn(onShown)
            }
        }
    }

    /**
     * Unlike release(), this leaves currentAnim untouched.
     */
    fun clear() {
        countdownTimer?.stop()
        with(binding) {
            ftlCover.reset()
            ftlLyric.reset()
            ftlPlacard.reset()
            ftlRoundResult.reset()
            ftlSingingIdentifying.reset()
            ftlControls.onReset()
        }
    }

    fun release() {
        currentAnim = null
        with(binding) {
            ftlCover.hideCover()
            ftlLyric.release()
            ftlPlacard.release()
            ftlRoundResult.release()
            ftlSingingIdentifying.release()
            ftlControls.clearAnimView()
        }
    }

    fun resetCover() {
        with(binding) {
            ftlCover.cancel()
        }
    }

    fun setLyricLines(lyricLines: Array<String>) {
        binding.ftlLyric.setLyricLines(lyricLines)
    }

    fun showLyric(isMySelf: Boolean) {
        show(binding.ftlLyric)
        // If the current fragment is inactive, the controls show only the generic users-turn
        // state, whatever isMySelf is.
        if (activity.isCurrentFragmentActive()) {
            binding.ftlControls.showMyself(isMySelf)
        } else {
            binding.ftlControls.showUsersTurn()
        }
    }

    fun showRoundResult(ftlRoundEndResult: FTlRoundEndResult) {
        // Three outcomes: passed plays success; not passed with a null or empty userId plays ace;
        // not passed with a userId plays fail.
        if (ftlRoundEndResult.passed) {
            binding.ftlRoundResult.showSucceeded()
            ftlManager.playSoundEffect(R.raw.ftl_result_success)
        } else {
            if (TextUtils.isEmpty(ftlRoundEndResult.userId)) {
                binding.ftlRoundResult.showAce()
                ftlManager.playSoundEffect(R.raw.ftl_result_ace)
            } else {
                binding.ftlRoundResult.showFailed()
                ftlManager.playSoundEffect(R.raw.ftl_result_fail)
            }
        }
        show(binding.ftlRoundResult)
        binding.ftlControls.clearAnimView()
    }

    fun startChapter(
            chapterSync: FTLCurrentChapterSync,
            chaptersCount: Int,
            userOrder: Int,
            onShowLyric: () -> Unit
    ) {
        countdownTimer?.stop()
        binding.ftlControls.setChapterSync(chapterSync)
        binding.ftlLyric.clearLyrics()
        // Round 0 shows the chapter immediately and hides the cover. Later rounds show the
        // next-round placard first, and the chapter and onShowLyric run only after that placard
        // has faded in.
        if (chapterSync.round == 0) {
            showChapter(chapterSync, chaptersCount, userOrder)
            onShowLyric()
            binding.ftlCover.hideCover()
        } else {
            binding.ftlPlacard.showNextRound()
            show(binding.ftlPlacard) {
                showChapter(chapterSync, chaptersCount, userOrder)
                onShowLyric()
            }
        }
    }

    fun showGrabbed(userShowingPlaceSync: LiveGroupShowingPlaceSync, ftlGrabbedMic: FTLGrabbedMic) {
        // In both branches a placard is shown first, and the lyric or singer view replaces it in
        // the onShown callback.
        if (ftlGrabbedMic.isMySelf()) {
            binding.ftlPlacard.showYourRound()
            show(binding.ftlPlacard) {
                show(binding.ftlLyric)
                binding.ftlLyric.showHintLayout()
                binding.ftlControls.showFinish()
            }
        } else {
            binding.ftlPlacard.showUserPlace(userShowingPlaceSync)
            show(binding.ftlPlacard) {
                show(binding.ftlSingingIdentifying)
                binding.ftlSingingIdentifying.hideAvatarBadge(userShowingPlaceSync.show.actor)
            }
        }
        binding.ftlControls.clearAnimView()
    }

    fun showChapter(chapterSync: FTLCurrentChapterSync, chaptersCount: Int, userOrder: Int) {
        binding.ftlLyric.showChapter(chapterSync, chaptersCount)
        show(binding.ftlLyric)
        // The chapter intro is shown only when the chapter is assigned to this user; otherwise the
        // controls show the user's turn order.
        if (chapterSync.isMyAssignment()) {
            binding.ftlControls.showChapterIntro(chapterSync)
        } else {
            binding.ftlControls.showUsersTurnOrder(userOrder)
        }
    }

    /**
     * The game's 3-2-1 (FTLTimer) in the middle of the stage; it stays on its ready image until the
     * first chapter starts or the stage is cleared. FTLTimer takes the attributes of its own layout's
     * root, as an inflated view would.
     */
    fun startCountdown() {
        val timer = countdownTimer ?: resources.getLayout(R.layout.custom_ftl_timer).let { parser ->
            while (parser.next() != XmlPullParser.START_TAG && parser.eventType != XmlPullParser.END_DOCUMENT) {
            }
            FTLTimer(context, Xml.asAttributeSet(parser)).also {
                parser.close()
                countdownTimer = it
                // The timer is added centered at wrap-content size on top of the inflated
                // children.
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
        // Later calls reuse the existing timer and just start it again.
        timer.start()
    }

    fun showSinger(userInfo: BaseUser) {
        // The badge is set before show() so the singer view is already filled in when it fades in.
        binding.ftlSingingIdentifying.showAvatarBadge(userInfo)
        show(binding.ftlSingingIdentifying)
        binding.ftlControls.clearAnimView()
    }
}
