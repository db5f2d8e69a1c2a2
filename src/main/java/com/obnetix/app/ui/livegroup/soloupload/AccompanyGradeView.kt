/*
 * Shows a data-bound grade card with a user, an income label, an accompaniment and an optional
 * grade result, and animates it with two animators. One animator slowly rotates a sunshine image,
 * and the other makes the score image pop in with an elastic scale. Callers call bind first, which
 * sets the sunshine repeat count and end listener by whether the user is themselves, and then call
 * startAnimations. Follow state lives in the binding's selected flag, which setIsFollowing writes
 * and the follow button's click reads.
 */
package com.obnetix.app.ui.livegroup.soloupload

import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomAccompanyGradeBinding
import com.obnetix.app.model.data.livegroup.LiveGroupAccompanyGradeResult
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.db.Accompany
import com.pelmebex.bidding.ElasticOutInterpolator
import com.pelmebex.bidding.ToastUtils
import java.util.Locale
import kotlin.jvm.JvmStatic

class AccompanyGradeView(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout is already a child of this view once
     * construction finishes.
     */
    @JvmField
    val binding: CustomAccompanyGradeBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_accompany_grade, this, true)

    private val mSunshineAnim by lazy {
        // One full turn every 10 seconds at constant speed, created on first use.
        ObjectAnimator.ofFloat(binding.ivSunshine, "rotation", 0f, 360f).apply {
            duration = 10000
            interpolator = LinearInterpolator()
        }
    }
    private val mScoreAnim by lazy {
        val scoreAnimSet = AnimatorSet()
        // Both axes grow from 0 to 1 together over 2 seconds, and the elastic interpolator makes
        // the image overshoot before settling.
        scoreAnimSet.play(ObjectAnimator.ofFloat(binding.ivScore, "scaleX", 0f, 1f))
                .with(ObjectAnimator.ofFloat(binding.ivScore, "scaleY", 0f, 1f))
        scoreAnimSet.interpolator = ElasticOutInterpolator(0.15f)
        scoreAnimSet.duration = 2000
        scoreAnimSet
    }

    fun startAnimations() {
        // Ending a running pop-in first jumps it to its final state, so the next start begins
        // again from zero.
        mScoreAnim.end()
        binding.ivScore.scaleX = 1f
        binding.ivScore.scaleX = 1f
        // Uses whatever repeat count and listeners the last bind left on the animator.
        mSunshineAnim.start()
        mScoreAnim.start()
    }

    fun setEffectVisible(show: Boolean) {
        binding.flGradeEffect.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        binding.flContent.setPadding(left, top, right, bottom)
    }

    fun release() {
        // Listeners are removed before end(), so ending here does not call a caller's end
        // listener.
        mSunshineAnim.removeAllListeners()
        mSunshineAnim.removeAllUpdateListeners()
        mSunshineAnim.end()
        mScoreAnim.end()
    }

    fun bind(user: BaseUser, income: Int, accompany: Accompany, gradeResult: LiveGroupAccompanyGradeResult?, animEndListener: AnimatorListenerAdapter?) {
        binding.user = user
        binding.label = income.toString()
        binding.gradeResult = gradeResult
        binding.accompany = accompany
        if (gradeResult != null) {
            // Shown only when a grade result exists.
            ToastUtils.show("${accompany.name} ${gradeResult.score}/${gradeResult.grade}")
        }

        if (user.isMyself) {
            binding.llUserParent.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mSunshineAnim.removeAllListeners()
            // The user's own card rotates until release, so no end listener is ever kept on it.
            mSunshineAnim.repeatCount = ValueAnimator.INFINITE
        } else {
            binding.llUserParent.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Listeners pile up over repeated binds; only the own-user branch or release clears
            // them.
            animEndListener?.let { mSunshineAnim.addListener(it) }

            // One repeat means two turns, so about 20 seconds pass before the end listener runs.
            mSunshineAnim.repeatCount = 1
        }
    }

    fun setFollowingClick(callback: (isFollowing: Boolean) -> Any) {
        // Passes the flag as it stands at click time; the view never flips it itself.
        binding.tvFollow.setOnClickListener { callback.invoke(binding.selected) }
    }

    fun setIsFollowing(isFollowing: Boolean) {
        binding.selected = isFollowing
    }

    companion object {
        // Maps the grade letter to its badge drawable; -1 when there is no known grade.
        @JvmStatic
        fun getScoreDrawable(gradeResult: LiveGroupAccompanyGradeResult?): Int {
            // Lowercasing lets "SS" match "ss"; a null result or grade falls through to -1.
            return when (gradeResult?.grade?.lowercase(Locale.getDefault())) {
                "s" -> R.drawable.accompany_score_s
                "ss" -> R.drawable.accompany_score_ss
                "sss" -> R.drawable.accompany_score_sss
                "a" -> R.drawable.accompany_score_a
                "b" -> R.drawable.accompany_score_b
                "c" -> R.drawable.accompany_score_c
                else -> -1
            }
        }
    }
}
