/*
 * Fills a RecyclerView with one cell per FTLMatchItem, showing each slot as match failed, still
 * matching, or matched to a user. onCreateViewHolder inflates item_ftl_match, and ViewHolder binds
 * its views through ButterKnife. onBindViewHolder then sets visibility, bottom text and animations
 * from the item's fields. The avatar cycling and the shimmer start only in the matching state, and
 * the other states and onViewRecycled stop the cycling, so reused holders are reset.
 */
package com.obnetix.app.ui.livegroup.multi.ftl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.model.data.livegroup.ftl.FTLMatchItem
import com.obnetix.app.ui.custom.AvatarAlphaSwitchView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4

import io.supercharge.shimmerlayout.ShimmerLayout

class FTLMatchAdapter(
    val host: Fragment,
    private val dataList: List<FTLMatchItem>
) : RecyclerAdapter<FTLMatchAdapter.ViewHolder>() {

    /**
     * Stops the avatar cycling when a cell is recycled. The shimmer is left running here and is
     * stopped on the next bind unless that item is still matching.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        holder.avatarSwitchView.cancelFade()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_ftl_match,
            parent,
            false
        )

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // Order matters: a failed item shows the failure panel even if userInfo is set, and only a
        // non-failed item with null userInfo counts as matching.
        when {
            item.isMatchFailed -> {
                holder.ivAvatar.visibility = View.GONE
                holder.flMatching.visibility = View.GONE
                holder.flMatchFailed.visibility = View.VISIBLE
                // The hex literal is a Long in Kotlin, so it needs toInt() for setTextColor. The
                // failed and matching states share this partly transparent white.
                holder.tvBottom.setTextColor(0xCCFFFFFF.toInt())
                holder.tvBottom.setText(R.string.match_fail)
                holder.avatarSwitchView.cancelFade()
                holder.loadingShimmer.stopShimmerAnimation()
            }
            item.userInfo == null -> {
                holder.ivAvatar.visibility = View.GONE
                holder.flMatching.visibility = View.VISIBLE
                holder.flMatchFailed.visibility = View.GONE
                holder.tvBottom.setTextColor(0xCCFFFFFF.toInt())
                holder.tvBottom.setText(R.string.matching2)
                // The URLs are set before cycleImages so the cycle runs over this item's photos.
                holder.avatarSwitchView.setPhotoUrls(item.photoUrls)
                holder.avatarSwitchView.cycleImages()
                holder.loadingShimmer.startShimmerAnimation()
            }
            else -> {
                holder.ivAvatar.visibility = View.VISIBLE
                holder.flMatching.visibility = View.GONE
                holder.flMatchFailed.visibility = View.GONE
                holder.tvBottom.setTextColor(0xFFFFFFFF.toInt())
                // userInfo is smart-cast to non-null here because the branch above took the null
                // case.
                holder.tvBottom.text = item.userInfo.name
                holder.avatarSwitchView.cancelFade()
                holder.loadingShimmer.stopShimmerAnimation()
                ImageLoader4.with(host)
                    .asBitmap()
                    .override(avatarSize)
                    .load(item.userInfo.photoUrl)
                    .into(holder.ivAvatar)
            }
        }
    }

    override fun getItemCount() = dataList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.fl_match_failed)
        lateinit var flMatchFailed: FrameLayout
        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: ImageView
        @BindView(R.id.fl_matching)
        lateinit var flMatching: FrameLayout
        @BindView(R.id.avatar_switch_view)
        lateinit var avatarSwitchView: AvatarAlphaSwitchView
        @BindView(R.id.loading_shimmer)
        lateinit var loadingShimmer: ShimmerLayout
        @BindView(R.id.tv_bottom)
        lateinit var tvBottom: TextView

        init {
            ButterKnife.bind(this, itemView)
        }
    }

    companion object {
        /**
         * 69 dp is converted to pixels once by CommonUtils.dpToPxInt and shared by every adapter
         * instance as the avatar load size.
         */
        val avatarSize = CommonUtils.dpToPxInt(69F)
    }
}
