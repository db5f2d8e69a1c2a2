/*
 * Renders one LiveContributor row of a multitype list. The binder inflates the row layout and
 * hands each item to its ViewHolder. The ViewHolder picks rank styling from the row's list
 * position: the first three rows get an icon and the rest get a number. It then fills name,
 * medals, avatar and income, using the fragment for image loading.
 */
package com.obnetix.app.ui.liveshow.anchorcontribute

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obnetix.app.R
import com.obnetix.app.model.data.liveshow.LiveContributor
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

class LiveContributorViewBinder(private val fragment: Fragment) : ItemViewBinder<LiveContributor, LiveContributorViewBinder.ViewHolder>() {

    /**
     * The name view, medal groups and avatar view used in bind come from the base holder, built
     * with the fragment's parent FragmentManager.
     */
    class ViewHolder(itemView: View, private val fragment: Fragment) : BaseAnchorGiftContributorFragment.BaseViewHolder(itemView, fragment.parentFragmentManager) {
        private val mIvTopContributor by bindView<ImageView>(R.id.iv_top_contributor)
        private val mTvIndex by bindView<TextView>(R.id.tv_index)
        private val mTvIncome by bindView<TextView>(R.id.tv_income)

        fun showRankIcon(resId: Int) {
            mIvTopContributor.visibility = View.VISIBLE
            mIvTopContributor.setImageResource(resId)
        }

        fun bind(contributor: LiveContributor) {
            val user = contributor.user
            // Stores the user on the base holder.
            this.user = user

            // Rank follows list position rather than any field of the contributor, so position 0
            // shows the gold icon and position 4 shows the number "5".
            if (adapterPosition <= 2) {
                // The top three rows share one income color, and rows below them use another.
                mTvIncome.setTextColor(0xfff92d4a.toInt())
                when (adapterPosition) {
                    0 -> {
                        showRankIcon(R.drawable.contributor_gold)
                        mTvIndex.visibility = View.GONE
                    }
                    1 -> {
                        showRankIcon(R.drawable.contributor_silver)
                        mTvIndex.visibility = View.GONE
                    }
                    2 -> {
                        showRankIcon(R.drawable.contributor_bronze)
                        mTvIndex.visibility = View.GONE
                    }
                }
            } else {
                // Both branches set icon visibility, index visibility and income color, so a
                // recycled holder never keeps styling from its previous rank.
                mIvTopContributor.visibility = View.GONE
                mTvIndex.visibility = View.VISIBLE
                mTvIndex.text = (adapterPosition + 1).toString()
                mTvIncome.setTextColor(0xff666666.toInt())
            }

            mTvName.text = user.name
            // The first medal group also receives the fans-club medal, while the age-level group
            // gets only the user.
            rectMedalGroup.bindMedals(ImageLoader4.with(fragment), contributor.user, contributor.fansClubsMedal, null)
            rectMedalGroupAgeLevel.bindMedals(ImageLoader4.with(fragment), contributor.user, null, null)
            mSquareBorderIconView.loadUser(ImageLoader4.with(fragment), contributor.user)
            mTvIncome.text = CommonUtils.getFormattedString(R.string.income_num_space, contributor.income)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.user_with_contributor_item, parent, false)
        return ViewHolder(view, fragment)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: LiveContributor) {
        holder.bind(item)
    }
}
