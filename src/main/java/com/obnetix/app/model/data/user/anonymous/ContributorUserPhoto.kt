/*
 * Custom FrameLayout that inflates a contributor photo layout into itself and switches it between
 * an anonymous and a normal look. showAnonymousUI insets the image, sets a fixed drawable and
 * reveals a background view. showNormalUI removes the inset and hides that view but leaves the
 * last image in place.
 */
package com.obnetix.app.model.data.user.anonymous

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutContributorUserPhotoBinding
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

class ContributorUserPhoto constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's views directly into this
     * FrameLayout.
     */
    private var binding = LayoutContributorUserPhotoBinding.inflate(LayoutInflater.from(context), this)

    val ivContributorUser: ImageView by bindView(R.id.iv_contributor_user)

    fun showAnonymousUI() {
        ivContributorUser.apply {
            val extraSpace = 1.5f.scaleToInt()
            setPadding(extraSpace, extraSpace, extraSpace, extraSpace)
            setImageResource(R.drawable.anonymous_contributor_user)
            binding.anonymousBackground.visibility = View.VISIBLE
        }
    }

    fun showNormalUI() {
        ivContributorUser.apply {
            setPadding(0, 0, 0, 0)
            binding.anonymousBackground.visibility = View.GONE
        }
    }
}
