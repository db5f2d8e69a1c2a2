/*
 * Lets the user start or stop a score challenge for the live group whose id arrives in the
 * launching intent. onCreate reads the id, injects squareService, then fires two independent
 * requests: one loads the config form that feeds the option dialogs, the other loads any running
 * challenge. The binding's currentSc and configForm hold the shared state. A null currentSc means
 * no challenge is open, so the main button creates one from the setting rows; otherwise it asks to
 * stop the current one. Both a successful create and a successful stop close the screen.
 */
package com.obnetix.app.ui.livegroup.single.scorechallenge

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ActivityScoreChallengeGuideBinding
import com.obnetix.app.model.data.livegroup.sc.ScoreChallenge
import com.obnetix.app.model.data.livegroup.sc.ScoreChallengeRequest
import com.obnetix.app.request.http.SquareService
import com.obnetix.app.ui.webview.SquareWebViewActivity
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.LiveConstants
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import javax.inject.Inject

class ScoreChallengeGuideActivity : BaseActivity() {

    @Inject
    lateinit var squareService: SquareService

    private lateinit var binding: ActivityScoreChallengeGuideBinding

    private lateinit var liveGroupId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = ActivityScoreChallengeGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is required: launching without it throws here, so use start, which always sets
        // it.
        intent.getStringExtra(EXTRA_KEY_LIVE_GROUP_ID)!!.let {
            liveGroupId = it
        }
        // Injection must come before the two load calls, because they use the lateinit
        // squareService.
        AppComponentHolder.getAppComponent().inject(this)
        loadConfig()
        loadCurrentChallenge()
        setupListeners()
    }

    @SuppressLint("CheckResult")
    private fun setupListeners() {
        // currentSc is read at click time, so a click before loadCurrentChallenge answers takes
        // the create path.
        RxTransformers.clicks(binding.btnChangeSc).subscribe {
            val sc = binding.currentSc
            if (sc == null) createChallenge()
            else confirmStop(sc)
        }

        binding.settingItemDuration.setOnClickListener {
            if (binding.currentSc == null) showDurationDialog()
            else ToastUtils.showToast(R.string.cannot_change_when_sc_is_open)
        }

        binding.settingItemTargetScore.setOnClickListener {
            if (binding.currentSc == null) showTargetScoreDialog()
            else ToastUtils.showToast(R.string.cannot_change_when_sc_is_open)
        }

        binding.tvDetails.setOnClickListener {
            SquareWebViewActivity.start(this, LiveConstants.KARAOKE_RULES_URL)
        }
    }

    @SuppressLint("CheckResult")
    fun createChallenge() {
        // Values are parsed from the rows' displayed text. Duration is shown with an "s" suffix,
        // so "30s" becomes 30. Non-numeric text makes toInt throw.
        val targetScore = binding.settingItemTargetScore.getCurrentValue().toInt()
        val duration = binding.settingItemDuration.getCurrentValue()
                .replace("s", "")
                .toInt()
        // The value is inverted relative to the switch: checked sends 0 and unchecked sends 1.
        val autoRepeat = if (!binding.settingItemAutoRepeat.isSwitcherChecked()) 1 else 0
        val closeShowIfFail = binding.settingItemCloseShowIfFail.isSwitcherChecked()

        val request = ScoreChallengeRequest(targetScore, duration, autoRepeat, closeShowIfFail)
        squareService
                .createScoreChallenge(liveGroupId, request)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe { result ->
                    result.message?.let { ToastUtils.showText(it) }
                    // The screen closes after the response whether or not it carries a message.
                    finish()
                }
    }

    @SuppressLint("CheckResult")
    fun loadConfig() {
        // The form is stored on the binding, and both option dialogs return without showing
        // anything until it arrives.
        squareService
                .getScoreChallengeConfig(liveGroupId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe { config -> binding.configForm = config.form }
    }

    @SuppressLint("CheckResult")
    fun loadCurrentChallenge() {
        // If this request fails, the empty error handler leaves currentSc null, so the screen
        // stays in create mode.
        squareService
                .getCurrentScoreChallenge(liveGroupId)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe({ sc ->
                    binding.currentSc = sc
                    // With a challenge running, these rows' click listeners are replaced by ones
                    // that only show the locked notice.
                    binding.settingItemCloseShowIfFail.setOnClickListener {
                        ToastUtils.showToast(R.string.cannot_change_when_sc_is_open)
                    }
                    binding.settingItemAutoRepeat.setOnClickListener {
                        ToastUtils.showToast(R.string.cannot_change_when_sc_is_open)
                    }
                }) { _ -> }
    }

    fun showDurationDialog() {
        // If the config or its duration list is absent, no dialog opens.
        val maxRoundDurations = binding.configForm?.maxRoundDurations ?: return
        val currentValue = binding.settingItemDuration.getCurrentValue()
        val items = Array(maxRoundDurations.size) { "" }
        var currentIndex = 0
        // Labels get the same "s" suffix as the row text so they can be matched. For example,
        // durations [30, 60] with the row showing "60s" preselect index 1; with no match, index 0
        // is preselected.
        maxRoundDurations.indices.forEach {
            items[it] = "${maxRoundDurations[it]}s"
            if (items[it] == currentValue) {
                currentIndex = it
            }
        }
        AlertDialog.Builder(this)
                .setTitle(R.string.score_challenge_duration)
                .setSingleChoiceItems(items, currentIndex) { dialog, which ->
                    binding.settingItemDuration.setCurrentValue(items[which])
                    // Picking an item writes it to the row and closes the dialog at once, with no
                    // confirm step.
                    dialog.cancel()
                }
                .show()
    }

    /**
     * The challenge is stopped only from the positive button; cancel just dismisses the dialog.
     */
    fun confirmStop(sc: ScoreChallenge) {
        AlertDialog.Builder(this)
                .setMessage(R.string.score_challenge_stop_notice)
                .setPositiveButton(R.string.stop_now) { _, _ -> stopChallenge(sc) }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    @SuppressLint("CheckResult")
    fun stopChallenge(sc: ScoreChallenge) {
        // The challenge is stopped by its id; on success a toast is shown and the screen closes.
        squareService
                .stopLiveGroupScoreChallenge(liveGroupId, sc.id)
                .compose(RxTransformers.bindLifecycle(this))
                .subscribe {
                    ToastUtils.showToast(R.string.stop_succeed)
                    finish()
                }
    }

    fun showTargetScoreDialog() {
        val targetScores = binding.configForm?.targetScores ?: return
        val currentValue = binding.settingItemTargetScore.getCurrentValue()
        // The initial index strings are all overwritten in the loop below. For example,
        // targetScores [80, 90] with the row showing "90" preselect index 1.
        val items = Array(targetScores.size) { it.toString() }
        var currentIndex = 0
        targetScores.indices.forEach {
            val next = targetScores[it].toString()
            if (next == currentValue) {
                currentIndex = it
            }
            items[it] = next
        }
        AlertDialog.Builder(this)
                .setTitle(R.string.score_challenge_target_score)
                .setSingleChoiceItems(items, currentIndex) { dialog, which ->
                    binding.settingItemTargetScore.setCurrentValue(items[which])
                    dialog.cancel()
                }
                .show()
    }

    companion object {
        /**
         * The same key is written by start and read in onCreate.
         */
        const val EXTRA_KEY_LIVE_GROUP_ID = "com.obnetix.app.EXTRA_KEY_LIVE_GROUP_ID"

        /**
         * Puts the live group id into the intent under the key onCreate requires.
         */
        fun start(context: Context, liveGroupId: String) {
            val intent = Intent(context, ScoreChallengeGuideActivity::class.java).apply {
                putExtra(EXTRA_KEY_LIVE_GROUP_ID, liveGroupId)
            }
            context.startActivity(intent)
        }
    }
}
