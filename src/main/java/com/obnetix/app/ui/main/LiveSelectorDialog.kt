/*
 * Shows a full-screen chooser with three entry points: a live show, a karaoke live group and an
 * FTL karaoke room. Once the activity exists, the dialog wires throttled click handlers and starts
 * two background fetches that fill the two entry fields. It also plays a staggered entrance
 * animation. The click handlers read those fields, and if a fetch has not returned yet, a click
 * only refetches. The live group path may create a default group over the network behind a
 * progress dialog before routing. On destroy, listeners are stripped from the animators so that
 * callbacks stop touching the view and the self-restarting shake loop ends.
 */
package com.obnetix.app.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import butterknife.ButterKnife
import butterknife.OnClick

import com.pelmebex.bidding.ApiResponse
import com.pelmebex.bidding.ApiUtils
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.Analytics
import com.obnetix.app.base.FullScreenDialogFragment
import com.pelmebex.bidding.AppPreferences
import com.obnetix.app.Logger
import io.reactivex.functions.Consumer
import com.obnetix.app.ResponseCallback
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.obnetix.app.UserSession
import com.obnetix.app.ViewUtils
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.R
import com.obnetix.app.model.data.livegroup.LiveGroup
import com.obnetix.app.model.data.livegroup.LiveGroupMainEntry
import com.obnetix.app.model.data.livegroup.RecommendedSingLiveGroup
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.main.activity.BaseMainActivity
import com.tencent.bugly.crashreport.CrashReport

import okhttp3.RequestBody

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Must be attached to a BaseMainActivity, because init() casts the host activity to that type.
 */
class LiveSelectorDialog : FullScreenDialogFragment() {
    /**
     * Created in init(). It is shown by both creation calls and cancelled in handleCreationResult
     * or in the live group click's error handler.
     */
    private lateinit var progressDialog: ProgressDialog
    private lateinit var activity: BaseMainActivity

    @Inject
    lateinit var squareService: SquareService
    @Inject
    lateinit var apiUtils: ApiUtils

    /**
     * Repeats forever through its own end listener until onDestroy removes that listener.
     */
    private var shakeAnim: ObjectAnimator? = null
    /**
     * Stays null until getLiveGroupMainEntry succeeds. A live group click while it is null
     * triggers another fetch and nothing else.
     */
    private var recommendedSingLiveGroup: RecommendedSingLiveGroup? = null
    /**
     * Stays null until getFTLLiveGroupMainEntry succeeds. An FTL click while it is null refetches
     * instead of routing.
     */
    private var ftlLiveGroupMainEntry: LiveGroupMainEntry? = null
    /**
     * Holds the three button animators, whose start listeners call requireView(), so onDestroy can
     * detach them.
     */
    private val animatorList = mutableListOf<ObjectAnimator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onActivityCreated uses squareService.
        AppComponentHolder.getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_live_selector, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // init() must run first because it creates progressDialog and reads views from
        // requireView(). The fetches then run while the entrance animation plays.
        init()
        getLiveGroupMainEntry()
        getFTLLiveGroupMainEntry()
        startInitialAnim()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing listeners does not cancel a running animator; it only stops callbacks after the
        // view is gone.
        animatorList.forEach {
            it.removeAllListeners()
            it.removeAllUpdateListeners()
        }
        animatorList.clear()
        // Without its end listener, the shake finishes its current run and no longer restarts
        // itself.
        shakeAnim?.removeAllListeners()
        shakeAnim?.removeAllUpdateListeners()
    }

    private fun init() {
        activity = getActivity() as BaseMainActivity
        progressDialog = CommonUtils.createProgressDialog(activity, "")
        val llShow = requireView().findViewById<LinearLayout>(R.id.ll_live_show)
        // throttleFirst passes the first click and drops any further clicks within the next 2
        // seconds.
        RxView.clicks(llShow)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The dialog is dismissed before the activity starts the live flow.
                    dismissAllowingStateLoss()
                    activity.startLiveWithCertificationCheck()
                    Analytics.instance().logEvent("StartLiveShowClick")
                }, ErrorConsumer)

        val llFTL = requireView().findViewById<LinearLayout>(R.id.ll_ftl)
        RxView.clicks(llFTL)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Analytics.instance().logEvent("StartFTLKaraokeRoomClick")
                    // If the entry has not arrived, this click only starts a new fetch, so the
                    // user has to click again once it lands.
                    if (ftlLiveGroupMainEntry == null) {
                        getFTLLiveGroupMainEntry()
                        return@subscribe
                    }
                    // An entry with a live group enters that group with the auto-post audio
                    // command. Otherwise the entry's redirectUrl is routed.
                    ftlLiveGroupMainEntry?.run {
                        if (liveGroup != null) {
                            liveGroup.routeWithCommandsList(activity, "COMMAND_AUTO_POST_AUDIO_SHOW_WHEN_ENTERING")
                        } else {
                            SquareRouter.route(activity, redirectUrl)
                        }
                    }
                })
        val flLiveGroup = requireView().findViewById<FrameLayout>(R.id.fl_live_group)
        RxView.clicks(flLiveGroup)
                .throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Analytics.instance().logEvent("StartKaraokeRoomClick")
                    // Setting this flag stops the lucky money shake from starting the next time
                    // the dialog opens.
                    AppPreferences.getInstance()
                            .putBoolean(R.string.saved_has_clicked_live_selector_dialog_live_group_button, true)
                    // Copied to a local so the null checks below smart-cast on a stable value.
                    val recommended = recommendedSingLiveGroup
                    if (recommended == null) {
                        getLiveGroupMainEntry()
                    } else if (recommended.autoEnter) {
                        val group = recommended.liveGroup
                        if (group == null) {
                            submitLiveGroupCreation()
                        } else {
                            startLiveGroupActivity(group)
                        }
                    } else {
                        SquareRouter.route(activity, recommended.redirectUrl)
                    }
                }, Consumer { throwable: Throwable ->
                    Logger.e(throwable)
                    CrashReport.postCatchedException(throwable)
                    // Cancels the progress dialog in case the error arrives while a creation
                    // request is showing it.
                    progressDialog.cancel()
                })

        // Shake the lucky money icon until the live group button has been clicked once
        if (UserSession.isLoggedIn() && !AppPreferences.getInstance()
                        .getBoolean(R.string.saved_has_clicked_live_selector_dialog_live_group_button, false)) {
            val ivLucky = requireView().findViewById<ImageView>(R.id.iv_lucky_money)
            startShakeAnim(ivLucky, 20f)
        }
    }

    private fun startShakeAnim(view: View, degree: Float) {
        val property = View.ROTATION
        // Eleven keyframes at tenths of the run alternate between -degree and +degree, starting
        // and ending at 0. For degree 20 the sequence is 0, -20, 20, -20, … , -20, 0.
        val keyFrameTo = Keyframe.ofFloat(0.1f, -degree)
        val keyFrameFro = Keyframe.ofFloat(0.2f, degree)
        val keyframes: Array<Keyframe?> = arrayOfNulls(11)
        keyframes[0] = Keyframe.ofFloat(0f, 0f)
        keyframes[1] = keyFrameTo
        keyframes[2] = keyFrameFro
        keyframes[3] = Keyframe.ofFloat(0.3f, -degree)
        keyframes[4] = Keyframe.ofFloat(0.4f, degree)
        keyframes[5] = Keyframe.ofFloat(0.5f, -degree)
        keyframes[6] = Keyframe.ofFloat(0.6f, degree)
        keyframes[7] = Keyframe.ofFloat(0.7f, -degree)
        keyframes[8] = Keyframe.ofFloat(0.8f, degree)
        keyframes[9] = Keyframe.ofFloat(0.9f, -degree)
        keyframes[10] = Keyframe.ofFloat(1f, 0f)
        val keyframeSet = PropertyValuesHolder.ofKeyframe(property, *keyframes)
        shakeAnim = ObjectAnimator.ofPropertyValuesHolder(view, keyframeSet)
        // Over 1300 ms, each tenth-of-run swing takes about 130 ms.
        shakeAnim?.duration = 1300

        // The first run waits 500 ms.
        shakeAnim?.startDelay = 500
        shakeAnim?.interpolator = AccelerateDecelerateInterpolator()
        // Restarts itself with a pause so the shake repeats
        shakeAnim?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                // Every later run waits 1000 ms, so after the first run each cycle takes 2300 ms.
                animation?.startDelay = 1000
                animation?.start()
            }
        })
        shakeAnim?.start()
    }

    private fun startInitialAnim() {

        val maxTranslation = ViewUtils.dpToPxFloat(50f)
        val medTranslation = ViewUtils.dpToPxFloat(40f)

        val maskInterpolator = AccelerateInterpolator()
        val closeInterpolator = OvershootInterpolator(1f)

        // The mask slides up from 200dp below its place while fading in. Both animations take 200
        // ms with acceleration.
        val maskAnim = ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.mask_bg), View.TRANSLATION_Y,
                ViewUtils.dpToPxFloat(200f), 0f)
        maskAnim.interpolator = maskInterpolator
        maskAnim.duration = 200
        val alphaAnim =
                ObjectAnimator.ofFloat(requireView().findViewById<View>(R.id.mask_bg), View.ALPHA, 0f, 1f)
        alphaAnim.interpolator = maskInterpolator
        alphaAnim.duration = 200

        // The close button starts after the 200 ms mask animation ends and rises 50dp with a
        // slight overshoot.
        val closeAnim = ObjectAnimator.ofFloat(requireView().findViewById(R.id.iv_close) as ImageView,
                View.TRANSLATION_Y, maxTranslation, 0f)
        closeAnim.interpolator = closeInterpolator
        closeAnim.startDelay = 200
        closeAnim.duration = 250
        // Offsetting the close button now keeps it from showing in its final spot during the 200
        // ms start delay.
        requireView().findViewById<ImageView>(R.id.iv_close).translationY = maxTranslation

        val liveShowAnimY = ObjectAnimator.ofFloat(requireView().findViewById<LinearLayout>(R.id.ll_live_show),
                View.TRANSLATION_Y, medTranslation, 0f)
        // Start delays are staggered at 200, 250 and 300 ms. The set's 250 ms duration applies to
        // each button animator, so they finish at 450, 500 and 550 ms.
        liveShowAnimY.startDelay = 200
        val liveGroupAnimY = ObjectAnimator.ofFloat(requireView().findViewById<FrameLayout>(R.id.fl_live_group),
                View.TRANSLATION_Y, medTranslation, 0f)
        liveGroupAnimY.startDelay = 250
        val ftlAnimY = ObjectAnimator.ofFloat(requireView().findViewById<LinearLayout>(R.id.ll_ftl),
                View.TRANSLATION_Y, medTranslation, 0f)
        ftlAnimY.startDelay = 300

        val buttonAnimSet = AnimatorSet()
        buttonAnimSet.playTogether(liveShowAnimY, liveGroupAnimY, ftlAnimY)
        buttonAnimSet.duration = 250
        buttonAnimSet.interpolator = closeInterpolator

        // Each button is made visible only when its own delayed animation begins.
        liveShowAnimY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                requireView().findViewById<View>(R.id.ll_live_show).visibility = View.VISIBLE
            }
        })
        liveGroupAnimY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator?) {
                requireView().findViewById<View>(R.id.fl_live_group).visibility = View.VISIBLE
            }
        })
        ftlAnimY.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animator: Animator?) {
                requireView().findViewById<View>(R.id.ll_ftl).visibility = View.VISIBLE
            }
        })
        animatorList.add(liveShowAnimY)
        animatorList.add(liveGroupAnimY)
        animatorList.add(ftlAnimY)

        maskAnim.start()
        alphaAnim.start()
        closeAnim.start()
        buttonAnimSet.start()
    }

    private fun getLiveGroupMainEntry() {
        // Stores the entry for the live group click. Failures only go to ErrorConsumer, leaving
        // the field null.
        squareService.getLiveGroupMainEntry()
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({ detail ->
                    recommendedSingLiveGroup = detail
                }, ErrorConsumer)
    }

    private fun getFTLLiveGroupMainEntry() {
        // Stores the entry for the FTL click. A failed fetch leaves the field null, so the next
        // click retries.
        squareService.getFtlLiveGroupMainEntry()
                .compose(RxTransformers.bindToLifecycle(this))
                .subscribe({ details -> ftlLiveGroupMainEntry = details }, ErrorConsumer)
    }

    @OnClick(R.id.iv_close, R.id.mask_bg)
    fun onViewClicked(view: View) {
        // Tapping the close icon or the mask background dismisses the dialog.
        when (view.id) {
            R.id.iv_close, R.id.mask_bg -> dismissAllowingStateLoss()
        }
    }

    private fun submitLiveGroupCreation() {
        // With a valid location, the longitude, latitude and city (as a text request body) are
        // sent. Otherwise the request carries no location.
        if (activity.hasValidLocation()) {
            val city = ApiUtils.createTextBody(activity.city)
            createDefaultLiveGroupWithLocation(activity.longitude, activity.latitude, city)
        } else {
            createLiveGroup()
        }
    }

    private fun createLiveGroup() {
        // Shown until handleCreationResult cancels it.
        progressDialog.show()
        squareService.createDefaultLiveGroup()
                .enqueue(object : ResponseCallback<LiveGroup>() {
                    override fun onResponse(response: ApiResponse<LiveGroup>) {
                        handleCreationResult(response)
                    }
                })
    }

    private fun createDefaultLiveGroupWithLocation(longitude: Double, latitude: Double, city: RequestBody) {
        // Shown until handleCreationResult cancels it.
        progressDialog.show()
        squareService.createDefaultLiveGroup(longitude, latitude, city)
                .enqueue(object : ResponseCallback<LiveGroup>() {
                    override fun onResponse(response: ApiResponse<LiveGroup>) {
                        handleCreationResult(response)
                    }
                })
    }

    private fun handleCreationResult(response: ApiResponse<LiveGroup>) {
        // The progress dialog is cancelled for every response, whether it succeeded or failed.
        progressDialog.cancel()
        // The response can arrive after the dialog is removed. isAdded skips routing and
        // dismissing in that case.
        if (response.isSuccessful && isAdded) {
            startLiveGroupActivity(response.result)
            dismissAllowingStateLoss()
        }
        // Only 400 and 403 show the server's error message. Other failures end silently here.
        if (response.code == 400 || response.code == 403) {
            ToastUtils.showError(response.errorMessage)
        }
    }

    private fun startLiveGroupActivity(group: LiveGroup) {
        // Passes null followed by two commands, so the group opens in single mode and shows
        // recommended items before closing.
        group.routeWithCommandsList(
                activity,
                null,
                "COMMAND_AUTO_POST_SHOW_IN_SINGLE_MODE",
                "COMMAND_SHOW_RECOMMENDED_ITEMS_BEFORE_DOING_CLOSE"
        )
        group.eventLog("liveSelectorDirectly", -1)
    }

    companion object {
        /**
         * commitAllowingStateLoss lets the dialog be added even after the activity's state is
         * saved. In that case the transaction may be lost if the activity is restored.
         */
        fun showDialog(fm: FragmentManager) {
            val ft = fm.beginTransaction()
            ft.add(LiveSelectorDialog(), "LiveSelectorDialog")
            ft.commitAllowingStateLoss()
        }

        /**
         * Shared error handler: it logs the throwable and reports it to Bugly without any feedback
         * in the UI.
         */
        private object ErrorConsumer : Consumer<Throwable> {
            override fun accept(throwable: Throwable?) {
                Logger.e(throwable)
                CrashReport.postCatchedException(throwable)
            }
        }
    }

}
