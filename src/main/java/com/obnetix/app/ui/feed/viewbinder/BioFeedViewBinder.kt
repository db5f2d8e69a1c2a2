/*
 * Binds bio feed items into a list row on top of the shared feed binder base. onCreateViewHolder
 * inflates the bio layout and passes the binder to a ViewHolder, whose three views are found
 * lazily by id. onBindViewHolder runs the base binding first, then sets the text and picks
 * drawables by the user's sex. The binder is injected from the app component in initViewType, and
 * each ViewHolder is injected in init.
 */
package com.obnetix.app.ui.feed.viewbinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.BioFeedWrapper
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.bindView

class BioFeedViewBinder(
    eventEntry: String,
    hitOnEventName: String
) : BaseFeedViewBinder<BioFeedWrapper, BioFeedViewBinder.ViewHolder>(
    eventEntry = eventEntry,
    liveShowEventEntry = "",
    hitOnEventName = hitOnEventName
) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(createItemView(inflater, parent, R.layout.item_feed_bio), this)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BioFeedWrapper) {
        super.onBindViewHolder(holder, item)
        val bio = item.bio
        holder.tvBio.text = bio.content
        // Only sex == 1 picks the male background and tag. Any other value, including a null user,
        // gets the female pair.
        if (item.feed.user?.sex == 1) {
            holder.llBioParent.setBackgroundResource(R.drawable.shape_rc_male_bio_bg)
            holder.ivBioTag.setImageResource(R.drawable.bio_tag_male)
        } else {
            holder.llBioParent.setBackgroundResource(R.drawable.shape_rc_female_bio_bg)
            holder.ivBioTag.setImageResource(R.drawable.bio_tag_female)
        }
    }

    override fun initViewType() {
        AppComponentHolder.appComponent.inject(this)
    }

    class ViewHolder(itemView: View, viewBinder: BioFeedViewBinder)
        : BaseFeedViewBinder.ViewHolder<BioFeedWrapper, ViewHolder>(itemView, viewBinder) {

        val llBioParent: LinearLayout by bindView(R.id.ll_bio_parent)
        val tvBio: TextView by bindView(R.id.tv_bio)
        val ivBioTag: ImageView by bindView(R.id.iv_bio_tag)

        init {
            AppComponentHolder.appComponent.inject(this)
        }

        /**
         * The click event name is the bio id, so a null bio throws here. itemEventName always
         * throws, so nothing may ask a bio item for it.
         */
        override fun itemClickEventName(): String = feedWrapper.feed.bio!!.id
        override fun itemEventName(): String = throw RuntimeException("feed no share")
    }
}
