/*
 * Fills a RecyclerView with one row per FTLSummaryRank, showing a medal or a place number, the
 * user's avatar, name and two counts, and a highlighted background for the current user.
 * getItemViewType returns a layout resource id that onCreateViewHolder inflates as is, so the
 * chosen type decides the row's layout. With exactly six entries the first row gets a big layout
 * with a bottom border and the rest get a small one. Any other list size uses a single layout for
 * all rows. Each ViewHolder binds its views through ButterKnife when it is built.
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
import com.obnetix.app.model.data.livegroup.ftl.FTLSummaryRank
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.CommonUtils

class FTLSummaryAdapter(
    val host: Fragment,
    val dataList: List<FTLSummaryRank>
) : RecyclerAdapter<FTLSummaryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType is the layout id picked in getItemViewType, not an index.
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rank = dataList[position]

        // medal and order
        if (rank.order <= 2 && rank.successCount > 0) {
            // order is zero-based, so only order 0 to 2 with at least one success earns a medal.
            // For example, order 1 with successCount 0 falls to the number branch and shows 2.
            holder.ivMedal.visibility = View.VISIBLE
            holder.tvOrder.visibility = View.GONE
            holder.ivMedal.setImageResource(when (rank.order) {
                0 -> R.drawable.medal_gold
                1 -> R.drawable.medal_silver
                else -> R.drawable.medal_bronze
            })

        } else {
            holder.ivMedal.visibility = View.GONE
            holder.tvOrder.visibility = View.VISIBLE
            holder.tvOrder.text = (rank.order + 1).toString()
        }

        // background
        if (MyProfileStore.isCurrentUser(rank.user.id)) {
            holder.flItemParent.setBackgroundResource(R.drawable.shape_corner6_white20)
        } else {
            // Clearing the background is needed because holders are recycled and may still carry
            // the highlight from another user's row.
            holder.flItemParent.setBackgroundDrawable(null)
        }

        // avatar
        if (host.isAdded) {
            // Skipped when the fragment isn't added, which leaves ivAvatar as it was.
            ImageLoader4.with(host)
                .asBitmap()
                .override(CommonUtils.dpToPxInt(44F))
                .load(rank.user.photoUrl)
                .into(holder.ivAvatar)
        }

        holder.tvName.text = rank.user.name

        holder.tvGrabbedCount.text = rank.grabbedCount.toString()
        holder.tvSuccess.text = rank.successCount.toString()

        // Visibility is set in both branches for the same recycling reason; only row 0 of the
        // six-entry layout shows the border.
        if (position == 0 && dataList.size == 6) {
            holder.bottomBorder.visibility = View.VISIBLE
        } else {
            holder.bottomBorder.visibility = View.GONE
        }
    }

    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int): Int {
        // Five or seven entries fall through to item_ftl_summary for every row.
        if (dataList.size == 6) {
            return if (position == 0) {
                R.layout.item_ftl_summary_big
            } else {
                R.layout.item_ftl_summary_small
            }
        }

        return R.layout.item_ftl_summary
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.fl_parent)
        lateinit var flParent: FrameLayout

        @BindView(R.id.fl_item_parent)
        lateinit var flItemParent: FrameLayout

        @BindView(R.id.iv_medal)
        lateinit var ivMedal: ImageView

        @BindView(R.id.tv_order)
        lateinit var tvOrder: TextView

        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: ImageView

        @BindView(R.id.tv_name)
        lateinit var tvName: TextView

        @BindView(R.id.tv_grabbed_count)
        lateinit var tvGrabbedCount: TextView

        @BindView(R.id.tv_success)
        lateinit var tvSuccess: TextView

        @BindView(R.id.bottom_border)
        lateinit var bottomBorder: View

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
