/*
 * Rank badge with a contributor avatar. The binding is inflated and attached while the view is
 * constructed, the rank image is set by resource id, and setUserPhoto loads any model into the
 * avatar image through the image loader.
 */
package com.obnetix.app.ui.profile.multitype

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutContributeRankBinding
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class ContributeRankView : FrameLayout {

    val contributorUserPhoto: ContributorUserPhoto by bindView(R.id.contributor_user_photo)
    val binding = LayoutContributeRankBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only a constructor with a non-null AttributeSet exists, and the annotation adds no overloads
     * since no parameter has a default.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public fun setRankResource(@DrawableRes resId: Int) {
        binding.rankImage.setImageResource(resId)
    }

    public fun setUserPhoto(photoData: Any) {
        // Decodes the photo at 38dp square with a center crop and caches that transformed result
        // on disk.
        ImageLoader4.with(this)
                .load(photoData)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .override(CommonUtils.dpToPxInt(38f), CommonUtils.dpToPxInt(38f))
                .into(contributorUserPhoto.ivContributorUser)
    }
}
