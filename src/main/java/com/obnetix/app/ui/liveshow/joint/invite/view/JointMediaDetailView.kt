/*
 * A frame layout that inflates the joint video-detail layout into itself and fills it from a User.
 * bindUser sets the photo, name, optional reason and description, sex and age, level icon and
 * city. The two getters expose the video view and the photo container so a caller can place a
 * stream or switch layers. bindUser always makes the photo container visible, so a caller that
 * hides it for video must do so after binding.
 */
package com.obnetix.app.ui.liveshow.joint.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutJointVideoDetailBinding
import com.obnetix.app.model.data.user.User
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.tencent.rtmp.ui.TXCloudVideoView

class JointMediaDetailView : FrameLayout {
    /**
     * Inflated with this view as parent during construction, so every child exists before any
     * method runs.
     */
    val binding = LayoutJointVideoDetailBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun bindUser(user: User, reason: String? = null, description: String?) {
        binding.run {
            flUserPhotoDetail.visibility = View.VISIBLE
            // The same photo URL is loaded twice: center-cropped then circle-cropped into the
            // large detail image, and as the small avatar, with the request scoped to this view.
            ImageLoader4.with(this@JointMediaDetailView).load(user.photoUrl).centerCrop()
                .transform(CircleCrop()).into(ivUserDetail)
            ImageLoader5.loadAvatar(user.photoUrl, ivUser)
            tvUser.text = user.name
            // Let the name take the remaining width of its row
            val params = tvUser.layoutParams as LinearLayout.LayoutParams
            params.weight = 1F
            tvUser.layoutParams = params
            // Null and "" both hide the label; a hidden label keeps its old text. A reason such as
            // "busy" is shown through the bracket_message format.
            if (reason.isNullOrEmpty()) {
                tvReason.visibility = View.GONE
            } else {
                tvReason.visibility = View.VISIBLE
                tvReason.text = CommonUtils.getFormattedString(R.string.bracket_message, reason)
            }
            rectSexAgeView.bindUser(user)
            ImageLoader5.loadThumbnail(user.levelIconUrl, ivLevel)
            tvCity.text = user.city
            // The description follows the same rule as the reason, but it is shown as given, with
            // no formatting.
            if (description.isNullOrEmpty()) {
                tvDescription.visibility = View.GONE
            } else {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = description
            }
        }
    }

    fun getUserVideoView(): TXCloudVideoView {
        return binding.ivUserVideoDetail
    }

    fun getUserPhotoLayout(): FrameLayout {
        return binding.flUserPhotoDetail
    }
}
