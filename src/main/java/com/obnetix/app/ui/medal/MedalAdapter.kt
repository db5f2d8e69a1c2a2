/*
 * Shows a fixed list of medals in a RecyclerView and reports taps on a medal image to the caller.
 * Each bind copies the medal into its recycled holder and loads the picture through the owning
 * fragment with full disk caching. It shows a light count only in activated mode and only for
 * repeatable medals. Each holder attaches its image click listener once, and that listener passes
 * the medal from the last bind to medalCall.
 */
package com.obnetix.app.ui.medal

import com.pelmebex.bidding.CommonUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.medals.MedalInfo
import com.obnetix.app.ui.medal.fragment.BaseMedalsListFragment
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.bindView

class MedalAdapter(
    private val medalList: List<MedalInfo>,
    private val fragment: BaseMedalsListFragment,
    private val actived: Boolean = false,
    private val medalCall: (MedalInfo) -> Unit
) :
    RecyclerView.Adapter<MedalAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_medal, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val medalInfo = medalList[position]
        holder.item = medalInfo
        ImageLoader4.with(fragment).load(medalInfo.medal.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivMedal)
        holder.tvMedal.text = medalInfo.medal.name
        // The count shows only when the adapter was built with actived true and the medal is
        // repeatable. INVISIBLE is used rather than GONE, so the row keeps the same height either
        // way.
        if (actived && medalInfo.medal.repeatable) {
            holder.tvLightCount.visibility = View.VISIBLE
            holder.tvLightCount.text = CommonUtils.getFormattedString(R.string.medal_light_counts,medalInfo.count)
        } else {
            holder.tvLightCount.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return medalList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ivMedal: ImageView by bindView(R.id.iv_medal)
        val tvMedal: TextView by bindView(R.id.tv_medal)
        val tvLightCount: TextView by bindView(R.id.tv_light_count)

        lateinit var item: MedalInfo

        init {
            // Only the image is clickable, not the whole row.
            ivMedal.setOnClickListener {
                medalCall(item)
            }
        }
    }
}
