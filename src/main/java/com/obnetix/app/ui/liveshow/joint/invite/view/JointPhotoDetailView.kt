/*
 * A frame layout that inflates the joint photo-detail layout into itself and fills it from a User.
 * It shows the avatar, name, sex and age, level icon, formatted square id, city and an optional
 * description. Unlike the media view, it has no video or reason fields.
 */
package com.obnetix.app.ui.liveshow.joint.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutJointPhotoDetailBinding
import com.obnetix.app.model.data.user.User
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader5

class JointPhotoDetailView : FrameLayout {
    /**
     * Inflated with this view as parent while the view is built, so bindUser can reach every
     * child.
     */
    val binding = LayoutJointPhotoDetailBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    fun bindUser(user: User, description: String? = null) {
        binding.run {
            ImageLoader5.loadAvatar(user.photoUrl, ivUser)
            tvUser.text = user.name
            // Let the name take the remaining width of its row
            val params = tvUser.layoutParams as LinearLayout.LayoutParams
            params.weight = 1F
            tvUser.layoutParams = params
            rectSexAgeView.bindUser(user)
            ImageLoader5.loadThumbnail(user.levelIconUrl, ivLevel)
            // The square id is always shown, inserted through the square_id_holder format.
            tvSquareId.text = CommonUtils.getFormattedString(R.string.square_id_holder, user.squareId)
            tvCity.text = user.city
            // Null or empty hides the description and leaves its old text in place.
            if (description.isNullOrEmpty()) {
                tvDescription.visibility = View.GONE
            } else {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = description
            }
        }
    }
}
