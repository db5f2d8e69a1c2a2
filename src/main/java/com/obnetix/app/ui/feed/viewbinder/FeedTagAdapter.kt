/*
 * Shows a horizontal run of tag images loaded from tagUrls, optionally preceded by one fixed local
 * coterie tag drawable. getItemCount and onBindViewHolder both read the mutable tagUrls and
 * showCoterieTag, so the caller must notify the adapter after changing either one. Each image that
 * finishes loading calls feedTagLayout.reset() so the layout can adjust to the new image. When a
 * row is recycled, its image request is cleared.
 */
package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.CommonUtils
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.databinding.ItemFeedTagBinding
import com.obnetix.app.ui.feed.view.FeedTagLayout
import com.pelmebex.bidding.ImageLoader4

class FeedTagAdapter(
    var tagUrls: ArrayList<String>,
    var showCoterieTag: Boolean,
    private val feedTagLayout: FeedTagLayout,
) : RecyclerView.Adapter<FeedTagAdapter.ViewHolder>() {

    /**
     * The request is cleared only when the host is a BaseActivity that is not destroyed. If the
     * context resolves to no activity, or to one of another type, the safe cast yields null, the
     * comparison is false, and nothing is cleared.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val activity = CommonUtils.getActivity(holder.itemView.context)
        if ((activity as? BaseActivity)?.isActivityDestroyed() == false) {
            ImageLoader4.with(holder.itemView).clear(holder.binding.ivTag)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFeedTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (showCoterieTag) {
            // With the coterie tag on, every URL shifts down one slot. For example, with 3 URLs
            // the count is 4, position 0 is the local drawable, and position 3 reads tagUrls[2].
            if (position == 0) {
                loadTagImage(holder, R.drawable.coterie_handpick_tag)
            } else {
                loadTagImage(holder, tagUrls[position - 1])
            }
        } else {
            loadTagImage(holder, tagUrls[position])
        }
    }

    /**
     * url is Any so that both a drawable resource id and a URL string can go through the same load
     * path.
     */
    private fun loadTagImage(holder: ViewHolder, url: Any) {
        ImageLoader4.with(holder.itemView).load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(object : DrawableImageViewTarget(holder.binding.ivTag) {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    // super sets the drawable on the view first, so reset runs against the image
                    // that has just arrived.
                    super.onResourceReady(resource, transition)
                    // 当图片被加载出来后，需要手动更新tagLayout的样式
                    feedTagLayout.reset()
                }
            })
    }

    /**
     * This count must match the offset used in onBindViewHolder, or the last position would read
     * past the end of tagUrls.
     */
    override fun getItemCount(): Int {
        return if (showCoterieTag) {
            tagUrls.size + 1
        } else {
            tagUrls.size
        }
    }

    class ViewHolder(val binding: ItemFeedTagBinding) : RecyclerView.ViewHolder(binding.root)
}
