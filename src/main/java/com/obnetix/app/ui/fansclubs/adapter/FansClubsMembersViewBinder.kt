/*
 * Fills a contributor-ranking row for one FansClubsMember in a MultiType list, where the row's
 * place in the adapter decides how its rank is shown: the top three positions get a gold, silver
 * or bronze icon and later ones a one-based number. Intimacy, avatar, name and two medal groups
 * come from the member itself. The holder keeps the bound member so that its avatar click
 * listener, set once at creation, opens the profile of whichever member the row shows at click
 * time.
 */
package com.obnetix.app.ui.fansclubs.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.fansclubs.FansClubsMember
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.UserProfileOpener
import com.pelmebex.bidding.bindView

class FansClubsMembersViewBinder(private val fragment: Fragment) : ItemViewBinder<FansClubsMember, FansClubsMembersViewBinder.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.user_with_contributor_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FansClubsMember) {
        holder.member = item
        // The first three members get a medal icon instead of a rank number
        if (holder.adapterPosition <= 2) {
            // The hex literal does not fit in Int, so Kotlin types it as Long and toInt() wraps it
            // to the signed ARGB int that setTextColor takes.
            holder.tvIncome.setTextColor(0xFFF92D4A.toInt())
            holder.tvIndex.visibility = View.GONE
            holder.ivTopContributor.visibility = View.VISIBLE
            when (holder.adapterPosition) {
                0 -> holder.ivTopContributor.setImageResource(R.drawable.contributor_gold)
                1 -> holder.ivTopContributor.setImageResource(R.drawable.contributor_silver)
                2 -> holder.ivTopContributor.setImageResource(R.drawable.contributor_bronze)
            }
        } else {
            holder.tvIncome.setTextColor(0xFF666666.toInt())
            holder.tvIndex.visibility = View.VISIBLE
            // Positions are zero-based, so the row at position 3 shows "4".
            holder.tvIndex.text = (holder.adapterPosition + 1).toString()
            holder.ivTopContributor.visibility = View.GONE
        }
        // Every branch above resets color and visibility, so a recycled holder never keeps the
        // medal or number of its previous row.
        holder.tvIncome.text = CommonUtils.formatLargeNumber(item.intimacy)
        holder.squareBorderIconView.loadUser(ImageLoader4.with(fragment), item.user)
        holder.tvName.text = item.user.name
        // Both medal groups get the same user and medal; only the view they draw into differs.
        holder.rectMedalGroup.bindMedals(ImageLoader4.with(fragment), item.user, item.medal, null)
        holder.rectMedalGroupAgeLevel.bindMedals(ImageLoader4.with(fragment), item.user, item.medal, null)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivTopContributor: ImageView by bindView(R.id.iv_top_contributor)
        val tvIndex: TextView by bindView(R.id.tv_index)
        val tvIncome: TextView by bindView(R.id.tv_income)
        val rectMedalGroup: RectMedalGroup by bindView(R.id.rect_medal_group)
        val rectMedalGroupAgeLevel: RectMedalGroup by bindView(R.id.rect_medal_age_level)
        val squareBorderIconView: SquareBorderIconView by bindView(R.id.square_border_icon_view)
        val tvName: TextView by bindView(R.id.tv_name)
        var member: FansClubsMember? = null

        init {
            squareBorderIconView.setOnClickListener {
                // member is read when the click happens, not when the listener is set, because the
                // same holder is rebound to different items as the list scrolls.
                if (itemView.context is BaseActivity) UserProfileOpener.showUserProfile(itemView.context as BaseActivity, UserDataAdapter(member?.user))
            }
        }
    }
}
