/*
 * Renders one nearby live show as a grid cell and opens that show when the cell is tapped.
 * onCreateViewHolder gives each ViewHolder the shared launcher, and onBindViewHolder stores the
 * item on the holder before filling the geo text, badge, tag, level icon, name and cover. The
 * click handler reads the stored item, so a cell must be bound before a tap on it is handled.
 * Cover size and corner rounding are computed once per binder and reused for every cell.
 */
package com.obnetix.app.ui.main.viewbinder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.show.NearbyLiveShow
import com.obnetix.app.model.data.show.NearbyLiveShowResult
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.LoadMoreSession
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.LiveShowLauncher
import com.pelmebex.bidding.RoundingType

class NearbyLiveShowViewBinder(val launcher: LiveShowLauncher<NearbyLiveShowResult>) : ItemViewBinder<NearbyLiveShow, NearbyLiveShowViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View, val launcher: LiveShowLauncher<NearbyLiveShowResult>) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.iv_cover)
        lateinit var ivCover: ImageView
        @BindView(R.id.tv_tag)
        lateinit var tvTag: TextView
        @BindView(R.id.iv_level)
        lateinit var ivLevel: ImageView
        @BindView(R.id.tv_name)
        lateinit var tvName: TextView
        @BindView(R.id.tv_geo_info)
        lateinit var tvGeoInfo: TextView
        @BindView(R.id.ll_parent)
        lateinit var llParent: LinearLayout
        @BindView(R.id.iv_timing_red_envelope)
        lateinit var ivTimingRedEnvelope: ImageView

        /**
         * Replaced on every bind; reading it before the first bind throws
         * UninitializedPropertyAccessException, which is what a tap on a never-bound holder would
         * hit.
         */
        lateinit var nearbyRoom: NearbyLiveShow

        init {
            ButterKnife.bind(this, itemView)
            // Views are bound before the listener is set because llParent is lateinit; the handler
            // gets this holder so it reads whichever item is bound at tap time, not at creation.
            llParent.setOnClickListener { handleItemClick(this, it) }
        }

        private companion object {

            /**
             * The load-more session starts before the show is entered, and both use the same
             * liveShow together with the holder's current layout position.
             */
            private fun handleItemClick(holder: NearbyLiveShowViewBinder.ViewHolder, view: View) {
                val liveShow = holder.nearbyRoom.liveShow
                LoadMoreSession.start(holder.launcher, liveShow)
                holder.nearbyRoom.liveShow.enterLiveShow(view.context, "nearby", holder.layoutPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: NearbyLiveShow) {
        holder.nearbyRoom = item
        // TextUtils.isEmpty treats both null and "" as empty. Each branch here sets visibility
        // explicitly because a recycled holder keeps the state left by its previous item.
        if (TextUtils.isEmpty(item.geoInfo)) {
            holder.tvGeoInfo.visibility = View.GONE
        } else {
            holder.tvGeoInfo.visibility = View.VISIBLE
            holder.tvGeoInfo.text = item.geoInfo
        }
        if (item.withTimingRedEnvelope) {
            holder.ivTimingRedEnvelope.visibility = View.VISIBLE
        } else {
            holder.ivTimingRedEnvelope.visibility = View.GONE
        }
        // gradualTag takes priority over tag when both are set; with neither, the tag view is
        // hidden.
        if (item.gradualTag != null) {
            holder.tvTag.visibility = View.VISIBLE
            item.gradualTag.bindTextView(holder.tvTag, true)
        } else if (item.tag != null) {
            holder.tvTag.visibility = View.VISIBLE
            item.tag.bindTextView(holder.tvTag, true)
        } else {
            holder.tvTag.visibility = View.GONE
        }
        ImageLoader5.loadFitCenter(item.liveShow.creator.levelIconUrl, holder.ivLevel)
        val creatorName = item.liveShow.creator.name
        val photoUrl = item.liveShow.creator.photoUrl
        bindCreatorInfo(holder, creatorName, photoUrl)
    }

    fun bindCreatorInfo(holder: ViewHolder, creatorName: String, photoUrl: String) {
        holder.tvName.text = creatorName
        // The cover is decoded at itemWidth by itemWidth to match the cell and rounded by the
        // shared cornerTransform; the placeholder stays until loading finishes.
        ImageLoader4.with(holder.ivCover.context).load(photoUrl).override(itemWidth, itemWidth).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().placeholder(R.drawable.live_holder).transform(cornerTransform).into(holder.ivCover)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_main_nearby, parent, false)
        return ViewHolder(itemView, launcher)
    }

    // Three covers per row, leaving four 4dp gaps
    val itemWidth: Int
    /**
     * Built once with a 10dp radius on all corners and shared by every cover load.
     */
    val cornerTransform = RoundingType(CommonUtils.dpToPx(10f), 0, RoundingType.CornerType.ALL)

    init {
        // Example: on a 1080 px wide screen where 4dp is 12 px, 1080 - 48 = 1032, and 1032 / 3
        // gives a 344 px cover. The width is fixed when the binder is constructed.
        val screnWidth = CommonUtils.getScreenWidth() - CommonUtils.dpToPx(4f) * 4
        itemWidth = (screnWidth / 3).toInt()
    }
}
