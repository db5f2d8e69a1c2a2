package com.obnetix.app.ui.incomerank.livegroup

import com.pelmebex.bidding.CommonUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.incomerank.LiveGroupIncomeRankItem
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.IncomeTextFormatter
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class LiveGroupIncomeRankDetailViewBinder(private val mHost: Fragment) : ItemViewBinder<LiveGroupIncomeRankItem, LiveGroupIncomeRankDetailViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val root = inflater.inflate(R.layout.user_with_contributor_item, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveGroupIncomeRankItem) {
        // The click listener set up in init reads this field, so each rebind sends taps to the
        // current row's live group.
        holder.item = item
        holder.tvIncome.text = IncomeTextFormatter.formatIncome(item.income)
        // Row numbers are offset by 4, so position 0 reads "4" and position 2 reads "6".
        holder.tvIndex.text = (holder.layoutPosition + 4).toString()
        // The literal is a Long because it exceeds Int.MAX_VALUE. toInt keeps the ARGB bits as a
        // negative Int color.
        holder.tvIndex.setTextColor(0xFFF92D4A.toInt())
        val liveGroup = item.liveGroup

        holder.squareBorderIconView.loadImages(ImageLoader4.with(mHost), liveGroup.iconUrl, null, null)
        holder.rectMedalGroup.bindLiveGroup(liveGroup)
        holder.tvName.text = liveGroup.name
    }

    class ViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nothing sets this before the first bind. A click before then would throw
         * UninitializedPropertyAccessException.
         */
        lateinit var item: LiveGroupIncomeRankItem
        private val ivTopContributor: ImageView by bindView(R.id.iv_top_contributor)
        val tvName: TextView by bindView(R.id.tv_name)
        val squareBorderIconView: SquareBorderIconView by bindView(R.id.square_border_icon_view)
        val rectMedalGroup: RectMedalGroup by bindView(R.id.rect_medal_group)
        val rectMedalGroupAgeLevel: RectMedalGroup by bindView(R.id.rect_medal_age_level)

        val tvIncome: TextView by bindView(R.id.tv_income)
        val tvIndex: TextView by bindView(R.id.tv_index)
        val bottomDivider: View by bindView(R.id.bottom_divider)

        val flParent: FrameLayout by bindView(R.id.fl_parent)

        /**
         * Each view is hidden once per holder. Binding never shows them again, so recycled rows
         * stay hidden.
         */
        init {
            bottomDivider.visibility = View.GONE
            CommonUtils.setViewGone(ivTopContributor, true)

            flParent.setOnClickListener {
                LiveGroupProfileDialog.show(it.context, item.liveGroup)
            }
            rectMedalGroupAgeLevel.visibility = View.GONE
        }
    }
}
