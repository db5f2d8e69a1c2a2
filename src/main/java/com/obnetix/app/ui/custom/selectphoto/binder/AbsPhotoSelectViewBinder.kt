/*
 * Shared binder for photo tiles in a multitype list; subclasses only supply the image URL for
 * their item type. Every full bind loads the image with center-crop and rounded corners and lets
 * the presenter fill the settings overlay. It also routes tile, delete and edit clicks back to the
 * presenter by the holder's current position.
 */
package com.obnetix.app.ui.custom.selectphoto.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.obnetix.app.databinding.ItemUserProfilePhotoEditBinding
import com.pelmebex.bidding.BasePhotoPresenter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.RoundingType
import com.jakewharton.rxbinding2.view.RxView
import com.pelmebex.bidding.scaleToInt

abstract class AbsPhotoSelectViewBinder<T>(
    private val manager: BasePhotoPresenter
) : ItemViewBinder<T, AbsPhotoSelectViewBinder.ViewHolder>() {

    val centerCrop: CenterCrop = CenterCrop()
    val roundedCorners = RoundingType(scaleToInt(10.0f).toFloat(), 0, RoundingType.CornerType.ALL)

    class ViewHolder(
        val binding: ItemUserProfilePhotoEditBinding,
        val manager: BasePhotoPresenter
    ) : RecyclerView.ViewHolder(binding.root) {
        // Read on each access, so after a reorder it asks the presenter about the holder's new
        // position rather than the one it was bound at.
        val isDraggable: Boolean
            get() = manager.canDrag(absoluteAdapterPosition)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            ItemUserProfilePhotoEditBinding.inflate(inflater, parent, false),
            manager
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: T, payloads: List<Any>) {
        // A first payload of 1 means only the settings overlay changed, so only the overlay is
        // rebound, without reloading the image or subscribing to clicks again. Any other payload,
        // or none, falls back to the full bind.
        if (payloads.isNotEmpty() && payloads[0] == 1) {
            manager.bindPhotoSetting(holder.absoluteAdapterPosition, holder.binding.photoSettingView)
        } else {
            super.onBindViewHolder(holder, item, payloads)
        }
    }

    abstract fun getImageUrl(item: T): String

    override fun onBindViewHolder(holder: ViewHolder, item: T) {
        // A fresh UUID on each bind gives every photo view a distinct shared-element transition
        // name.
        ViewCompat.setTransitionName(holder.binding.photoView, CommonUtils.generateUuid())

        ImageLoader4.with(holder.itemView)
            .load(getImageUrl(item))
            .transform(centerCrop, roundedCorners)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.photoView)

        manager.bindPhotoSetting(holder.absoluteAdapterPosition, holder.binding.photoSettingView)

        RxView.clicks(holder.itemView).subscribe {
            manager.onItemClick(holder.absoluteAdapterPosition)
        }

        RxView.clicks(holder.binding.photoSettingView.flDelete).subscribe {
            manager.onDelete(holder.absoluteAdapterPosition)
        }
        RxView.clicks(holder.binding.photoSettingView.flEdit).subscribe {
            manager.onEdit(holder.absoluteAdapterPosition)
        }
    }
}
