/*
 * Shows a full-screen dialog while the player waits to be matched. It shows one grid cell per
 * showing place, a matching countdown, and a title image that flips when the match state changes.
 * The companion functions find the single instance by its fragment tag and feed it server results.
 * The starting matching data and each update go through bindMatching, which rebuilds the items and
 * starts the TTL countdown. A success starts a five-second begin countdown and a failure schedules
 * a dismiss, and each ignores any result whose matchId differs from the current one.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import org.greenrobot.eventbus.EventBus
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.base.FullScreenDialogFragment
import com.obnetix.app.databinding.DialogFtlMatchBinding
import com.obnetix.app.model.data.livegroup.ftl.FTLMatchItem
import com.obnetix.app.model.data.livegroup.ftl.FTLMatchSuccessResult
import com.obnetix.app.model.data.livegroup.ftl.FTLMatching
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.livegroup.activity.LiveGroupActivity
import com.obnetix.app.ui.livegroup.multi.MultiModeLiveGroupFragment
import com.pelmebex.bidding.AppComponentHolder
import com.trello.rxlifecycle3.android.FragmentEvent
import com.pelmebex.bidding.LiveGroupInfo
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FTLMatchDialog : FullScreenDialogFragment() {

    /**
     * Backing list shared with the adapter; it is mutated in place and then published through
     * updateLayout's notifyDataSetChanged.
     */
    private val items: ArrayList<FTLMatchItem> = ArrayList()
    private lateinit var ftlMatching: FTLMatching
    private lateinit var scaleXAnimator: ObjectAnimator
    private val animatorSet: AnimatorSet = AnimatorSet()
    /**
     * At most one of the two timers runs at a time, because each start method disposes both before
     * subscribing.
     */
    private var ttlDisposable: Disposable? = null
    private var countdownDisposable: Disposable? = null
    private var _binding: DialogFtlMatchBinding? = null
    private val binding
        get() = _binding!!


    private lateinit var liveGroupActivity: LiveGroupActivity
    private lateinit var layoutManager: GridLayoutManager

    @Inject
    lateinit var squareService: SquareService

    private val adapter = FTLMatchAdapter(this, items)

    /**
     * Set once a success for the current match arrives; it keeps the dialog open on a live group
     * switch and selects the taller layout heights.
     */
    private var matchSucceeded = false

    companion object {
        const val ARGS_KEY_FTL_MATCHING = "args_key_ftl_matching"

        /**
         * Adds the dialog under the same tag that findDialog looks up, so the other companion
         * helpers can reach this instance later.
         */
        fun show(fm: FragmentManager, ftlMatching: FTLMatching) {
            val dialog = FTLMatchDialog()
            Bundle().let {
                it.putParcelable(ARGS_KEY_FTL_MATCHING, ftlMatching)
                dialog.arguments = it
            }
            fm.beginTransaction()
                .add(dialog, "FTLMatchDialog")
                .commitAllowingStateLoss()
        }

        /**
         * Reuses an existing dialog, so a second matching update rebinds the shown instance
         * instead of stacking another one.
         */
        fun showOrUpdate(fm: FragmentManager, ftlMatching: FTLMatching) {
            val dialog = findDialog(fm)
            if (dialog == null) {
                show(fm, ftlMatching)
            } else {
                dialog.bindMatching(ftlMatching)
            }
        }

        /**
         * Does nothing when no dialog with the tag is attached; the dialog itself also drops
         * results for another matchId.
         */
        fun notifyMatchSucceeded(
            fm: FragmentManager,
            ftlMatchSuccessResult: FTLMatchSuccessResult
        ) {
            val dialog = findDialog(fm)
            dialog?.onMatchSucceeded(ftlMatchSuccessResult)
        }

        fun notifyMatchFailed(fm: FragmentManager, matchId: String) {
            val dialog = findDialog(fm)
            dialog?.onMatchFailed(matchId)
        }

        fun findDialog(manager: FragmentManager): FTLMatchDialog? =
            manager.findFragmentByTag("FTLMatchDialog") as? FTLMatchDialog

        fun dismiss(fm: FragmentManager) {
            findDialog(fm)?.dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Only ACTION_UP of the back key is handled and consumed, so one press triggers
            // handleBack once instead of closing the dialog directly.
            setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP &&
                    keyCode == KeyEvent.KEYCODE_BACK
                ) {
                    liveGroupActivity.handleBack()
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFtlMatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViews()
    }

    /**
     * A live group switch closes the dialog while matching or after a failure, but not after a
     * success, so the begin countdown can finish.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun handleLiveGroupSwitchEvent(e: LiveGroupInfo) {
        if (matchSucceeded.not()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // The adapter is detached before the binding is cleared, so the RecyclerView drops its
        // reference to the fragment-held adapter.
        binding.matchRecyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    private fun isMultiModeActive(): Boolean {
        // Yields false unless the current fragment is a MultiModeLiveGroupFragment whose
        // controller reports gameMode true; a null controller also gives false.
        return (liveGroupActivity.currentFragment as? MultiModeLiveGroupFragment)?.multiPlacesController?.gameMode == true
    }

    /**
     * Runs from onActivityCreated, so the activity, arguments and binding exist; injection must
     * come first because cancelMatch uses squareService.
     */
    private fun setupViews() {
        AppComponentHolder.getAppComponent().inject(this)
        liveGroupActivity = lifecycleActivity as LiveGroupActivity
        ftlMatching = requireArguments().getParcelable<Parcelable>(ARGS_KEY_FTL_MATCHING)!! as FTLMatching
        // Initial span only; updateLayout later resets it from the number of items.
        val spanCount = if (liveGroupActivity.showingPlacesCount == 4) 4 else 3
        layoutManager = GridLayoutManager(liveGroupActivity, spanCount)
        (binding.dialogContent.layoutParams as FrameLayout.LayoutParams).also {
            it.topMargin = CommonUtils.getStatusBarHeight() + CommonUtils.dpToPxInt(52f)
        }

        scaleXAnimator = ObjectAnimator.ofFloat(binding.titleImage, View.SCALE_X, 1f, 0f)
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.titleImage, View.SCALE_Y, 1f, 0f)
        // One reverse repeat makes each run shrink the title to zero and grow it back, 200 ms per
        // half, with the midpoint raising onAnimationRepeat.
        scaleXAnimator.repeatCount = 1
        scaleXAnimator.repeatMode = ObjectAnimator.REVERSE
        scaleYAnimator.repeatCount = 1
        scaleYAnimator.repeatMode = ObjectAnimator.REVERSE
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.duration = 200

        binding.cancelMatchingButton.setOnClickListener {
            cancelMatch()
        }

        binding.fakeCloseView.setOnClickListener {
            liveGroupActivity.handleBack()
        }

        // Spreads the fixed-width items evenly across each grid row
        binding.matchRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val pos = parent.getChildLayoutPosition(view)
                if (pos == RecyclerView.NO_POSITION) return

                // Worked example: with 4 items, if the padding is 60 px and each cell is 207 px on
                // a 1080 px screen, width is 1080 - 120 - 828 = 132 and gap is 132 / 8 = 16.
                val columns = if (items.size == 4) 4 else 3
                val horizontalPadding =
                    if (items.size == 3 || items.size == 6) CommonUtils.dpToPxInt(34f) else CommonUtils.dpToPxInt(
                        20f
                    )

                val width =
                    (CommonUtils.getScreenWidth() - horizontalPadding * 2 - CommonUtils.dpToPxInt(69f) * columns).toFloat()
                val gap = (width / (columns * 2)).toInt()
                // The column index scales the left offset, so the first column gets 0 and the
                // third (index 2) gets 2 * gap.
                val lineIndex = pos % columns
                if (lineIndex == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = gap * lineIndex
                }
            }

        })
        binding.matchRecyclerView.adapter = adapter
        binding.matchRecyclerView.layoutManager = layoutManager
        binding.matchRecyclerView.setHasFixedSize(true)
        binding.cancelMatchingButton.visibility = if (isMultiModeActive()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Called last because bindMatching needs the layout manager, adapter and animators set up
        // above.
        bindMatching(ftlMatching)
    }

    private fun cancelMatch() {
        // The cancel request is sent with the matchId held when the button was pressed.
        dismissAllowingStateLoss()
        disposeTtlTimer()
        disposeCountdown()
        val matchId = ftlMatching.matchId
        squareService.cancelFTLMatch(matchId)
            .compose(RxTransformers.bindToLifecycle<Any>())
            .subscribe({}, { it.printStackTrace() })
    }

    private fun updateLayout() {
        (binding.dialogContent.layoutParams as FrameLayout.LayoutParams).also {
            // Three or four items fit one row; the taller heights leave room for the cancel button
            // in multi mode or the begin timer after success.
            it.height =
                if (items.size == 3 || items.size == 4) {
                    if (isMultiModeActive() || matchSucceeded) {
                        CommonUtils.dpToPxInt(358f)
                    } else {
                        CommonUtils.dpToPxInt(280f)
                    }
                } else {
                    if (isMultiModeActive() || matchSucceeded) {
                        CommonUtils.dpToPxInt(455f)
                    } else {
                        CommonUtils.dpToPxInt(403f)
                    }
                }
            binding.dialogContent.layoutParams = it
        }

        (binding.cancelMatchingButton.layoutParams as FrameLayout.LayoutParams).also {
            it.bottomMargin = if (items.size == 3 || items.size == 4) {
                CommonUtils.dpToPxInt(41f)
            } else {
                CommonUtils.dpToPxInt(30f)
            }
            binding.cancelMatchingButton.layoutParams = it
        }

        (binding.beginTimerLayout.layoutParams as FrameLayout.LayoutParams).also {
            it.bottomMargin = if (items.size == 3 || items.size == 4) {
                CommonUtils.dpToPxInt(30f)
            } else {
                CommonUtils.dpToPxInt(20f)
            }

            binding.beginTimerLayout.layoutParams = it
        }
        // Four items use four columns and every other count uses three, matching the column count
        // in the item decoration.
        layoutManager.spanCount = if (items.size == 4) 4 else 3
        adapter.notifyDataSetChanged()
    }

    private fun onMatchFailed(matchId: String) {
        // Stale failures for an earlier match are ignored.
        if (ftlMatching.matchId != matchId) return
        showStatusImage(R.drawable.ftl_match_failed)
        Observable.timer(3, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dismissAllowingStateLoss()
            }
        items.forEach {
            // Only places without a user are marked failed; places already filled keep their
            // normal state.
            if (it.userInfo == null) it.isMatchFailed = true
        }
        updateLayout()
        disposeTtlTimer()
        binding.cancelMatchingButton.visibility = View.GONE
        binding.timerText.visibility = View.GONE
    }

    private fun onMatchSucceeded(ftlMatchSuccessResult: FTLMatchSuccessResult) {
        // A success for another match is ignored; matchSucceeded is set before updateLayout so the
        // taller success heights are chosen.
        if (ftlMatching.matchId != ftlMatchSuccessResult.matchId) return
        matchSucceeded = true
        showStatusImage(R.drawable.ftl_match_succeeded)
        // The server's user list replaces the placeholder and photo cells entirely.
        items.clear()
        ftlMatchSuccessResult.users.forEach {
            items.add(FTLMatchItem(it))
        }
        updateLayout()
        startCountdown()
        binding.cancelMatchingButton.visibility = View.GONE
        binding.beginTimerLayout.visibility = View.VISIBLE
        binding.timerText.visibility = View.GONE
    }

    private fun showStatusImage(@DrawableRes imageRes: Int) {
        // The tag records which drawable is currently shown, so a repeat request for the same
        // image does nothing.
        val res = binding.titleImage.tag as? Int
        if (res == null) {
            binding.titleImage.tag = imageRes
            binding.titleImage.setImageResource(imageRes)
        } else if (res != imageRes) {
            // Older swap listeners are removed before the running set is ended, so only the latest
            // image is applied on the flip.
            scaleXAnimator.removeAllListeners()
            animatorSet.end()
            // Swap the image while the title is flipped to zero scale
            scaleXAnimator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    binding.titleImage.tag = imageRes
                    binding.titleImage.setImageResource(imageRes)
                }
            })
            animatorSet.start()
        }
    }

    private fun startCountdown() {
        disposeTtlTimer()
        disposeCountdown()
        // The interval's first tick is 0 after one second, giving 5 s, 4 s, ... 0 s, and the tick
        // of 6 (about seven seconds in) dismisses the dialog.
        val startCount = 5L
        binding.beginTimerText.text = "5 s"
        countdownDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it > startCount) {
                    disposeCountdown()
                    dismissAllowingStateLoss()
                } else {
                    binding.beginTimerText.text = "${startCount - it} s"
                }
            }
    }

    private fun startTtlCountdown(ttl: Int) {
        disposeTtlTimer()
        disposeCountdown()
        // An initial delay of 0 shows the full TTL at once; for ttl 10 the ticks 0 to 9 show 10
        // down to 1, and tick 10 stops the timer, leaving 1 displayed.
        ttlDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it >= ttl) {
                    disposeTtlTimer()
                } else {
                    binding.timerText.text = getString(R.string.matching_timer, ttl - it.toInt())
                }
            }
    }

    /**
     * Safe to call when no countdown was ever started, since the null-safe checks skip a missing
     * Disposable.
     */
    private fun disposeCountdown() {
        if (countdownDisposable?.isDisposed == false) {
            countdownDisposable?.dispose()
        }
    }

    private fun disposeTtlTimer() {
        if (ttlDisposable?.isDisposed == false) {
            ttlDisposable?.dispose()
        }
    }

    /**
     * Rebuilds all items: shown actors first, then one photo cell per empty place, and restarts
     * the TTL timer, which cancels any begin countdown.
     */
    fun bindMatching(ftlMatching: FTLMatching) {
        if (ftlMatching.matchId != ftlMatching.matchId) return
        this.ftlMatching = ftlMatching
        showStatusImage(R.drawable.ftl_matching)
        items.clear()
        liveGroupActivity.showingPlacesSyncList.mapNotNull { it.show }
            .forEach { items.add(FTLMatchItem(it.actor)) }
        // When every place is filled the count would be zero, so it becomes 1 to keep the division
        // below valid; the loop then adds nothing.
        val restCount = (liveGroupActivity.showingPlacesSyncList.size - items.size).takeIf {
            it != 0
        } ?: 1
        // Each empty place gets its own equal share of the candidate photos
        val countPerPlace = ftlMatching.photoUrls.size / restCount
        var start = 0
        var end = countPerPlace
        for (index in items.size until liveGroupActivity.showingPlacesSyncList.size) {
            items.add(FTLMatchItem(ftlMatching.photoUrls.subList(start, end).toTypedArray()))
            start = end
            end += countPerPlace
        }
        // The layout pass comes after the list is rebuilt because heights and span count depend on
        // the item count.
        updateLayout()
        startTtlCountdown(ftlMatching.ttl)
    }
}
