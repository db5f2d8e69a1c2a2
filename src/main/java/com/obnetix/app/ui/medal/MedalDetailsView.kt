/*
 * A custom frame view that inflates a medal details layout into itself and fills it from a
 * MedalInfo. bindMedal loads the medal picture, then uses isActived to choose what to show. If
 * true, it shows the award reason with activation and expiry dates; if false, it shows the plain
 * description and hides both date lines. A details link appears only when the medal has a redirect
 * URL. Two fade-in animators are built once and replayed by startAnimations.
 */
package com.obnetix.app.ui.medal

import com.pelmebex.bidding.TimeUtils
import com.pelmebex.bidding.CommonUtils
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutMedalDetailsBinding
import com.obnetix.app.model.data.medals.MedalInfo
import com.pelmebex.bidding.AppRequestManager
import com.pelmebex.bidding.SquareRouter
import com.pelmebex.bidding.bindView

class MedalDetailsView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated layout as this frame's own children.
     */
    private val binding = LayoutMedalDetailsBinding.inflate(LayoutInflater.from(context), this)
    val ivBack: ImageView by bindView(R.id.iv_back)

    private val lightAnimator = ObjectAnimator.ofFloat(binding.ivDetailsLight, View.ALPHA, 0f, 1f).apply { duration = 300 }
    private val textAnimator = ObjectAnimator.ofFloat(binding.ivDetailsDecoration, View.ALPHA, 0f, 1f).apply { duration = 300 }

    /**
     * Both 300 ms alpha fades, from 0 to 1, start together. Calling this again replays them from
     * fully transparent.
     */
    fun startAnimations() {
        lightAnimator.start()
        textAnimator.start()
    }

    fun getIvDetailsLight(): ImageView = binding.ivDetailsLight

    fun bindMedal(requests: AppRequestManager, medalInfo: MedalInfo,isActived:Boolean) {
        requests.load(medalInfo.medal.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivMedalDetails)
        binding.tvMedalDetails.text = medalInfo.medal.name
        if(isActived) {
            binding.tvMedalReasonOrDescription.text = medalInfo.reason

            binding.tvActivatedAt.visibility = View.VISIBLE
            binding.tvActivatedAt.text = CommonUtils.getFormattedString(R.string.medal_activated_at,
                TimeUtils.formatYmd(medalInfo.activatedAt,"."))

            binding.tvExpiredAt.visibility = View.VISIBLE
            // A null expiry shows the medal_no_expired string instead of a formatted date.
            if(medalInfo.medal.expiredAt == null){
                binding.tvExpiredAt.text = CommonUtils.getString(R.string.medal_no_expired)
            }else{
                binding.tvExpiredAt.text = CommonUtils.getFormattedString(R.string.medal_expired_at,
                    TimeUtils.formatYmd(medalInfo.medal.expiredAt,"."))
            }

        }else{
            binding.tvMedalReasonOrDescription.text = medalInfo.medal.description

            binding.tvActivatedAt.visibility = View.GONE
            binding.tvExpiredAt.visibility = View.GONE
        }

        if(medalInfo.medal.redirectUrl == null){
            binding.tvDetails.visibility = View.GONE
        }else{
            binding.tvDetails.visibility = View.VISIBLE
            // The listener is set again on each bind, so it routes to the URL of the medal bound
            // last.
            binding.tvDetails.setOnClickListener { SquareRouter.route(context, medalInfo.medal.redirectUrl) }
        }

    }

}
