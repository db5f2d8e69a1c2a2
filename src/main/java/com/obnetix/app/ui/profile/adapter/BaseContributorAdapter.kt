/*
 * Base RecyclerView adapter for a ranked contributor list that keeps the list, the owning fragment
 * and the load-more state, which subclasses read. bindNormalItem renders one ranked row: a gold,
 * silver or bronze medal for the first three entries and a rank number for the rest, then passes
 * the row container to bindClick. getItemCount reserves one position after the data, but only when
 * the list is not empty. The holder classes switch each row between a regular layout and an
 * anonymous layout. NormalViewHolder extends both bind paths, calling the base version first and
 * then setting its own views.
 */
package com.obnetix.app.ui.profile.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.common.RecyclerAdapter
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.model.data.user.Contributor
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.profile.ContributorsFragment
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.LoadMoreListener
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView
import kotlin.jvm.JvmField

abstract class BaseContributorAdapter(mDataList: List<Contributor>, mFragment: ContributorsFragment) : RecyclerAdapter<RecyclerView.ViewHolder>() {

    /**
     * Only the reference passed to the constructor is stored, so getItemCount and binding read
     * whatever that list holds at the moment they run.
     */
    val dataList: List<Contributor>
    val fragment: ContributorsFragment

    @JvmField
    var loadMoreListener: LoadMoreListener? = null
    @JvmField
    var showLoadMore: Boolean = false

    init {
        this.dataList = mDataList
        this.fragment = mFragment
    }

    fun setShowLoadMore(showLoadMore: Boolean) {
        this.showLoadMore = showLoadMore
    }

    fun setLoadMoreListener(loadMoreListener: LoadMoreListener) {
        this.loadMoreListener = loadMoreListener
    }

    /**
     * dataPosition indexes dataList directly and the shown rank is dataPosition + 1. The extra
     * position from getItemCount has no data entry and would throw IndexOutOfBoundsException here.
     */
    fun bindNormalItem(dataPosition: Int, holder: NormalViewHolder) {
        val contributor = dataList[dataPosition]
        holder.tvIncome.text = holder.tvIncome.context.getString(R.string.income_num_space, CommonUtils.formatCount(contributor.income))
        // The top three contributors get a medal icon instead of a rank number.
        when (dataPosition) {
            0 -> {
                holder.tvIndex.visibility = View.GONE
                holder.ivTopContributor.visibility = View.VISIBLE
                holder.ivTopContributor.setImageResource(R.drawable.contributor_gold)
                holder.tvIncome.setTextColor(0xFFF92D4A.toInt())
            }
            1 -> {
                holder.tvIndex.visibility = View.GONE
                holder.ivTopContributor.visibility = View.VISIBLE
                holder.ivTopContributor.setImageResource(R.drawable.contributor_silver)
                holder.tvIncome.setTextColor(0xFFF92D4A.toInt())
            }
            2 -> {
                holder.tvIndex.visibility = View.GONE
                holder.ivTopContributor.visibility = View.VISIBLE
                holder.ivTopContributor.setImageResource(R.drawable.contributor_bronze)
                holder.tvIncome.setTextColor(0xFFF92D4A.toInt())
            }
            else -> {
                holder.tvIndex.visibility = View.VISIBLE
                holder.ivTopContributor.visibility = View.GONE
                // For example, dataPosition 3 shows "4".
                holder.tvIndex.text = (dataPosition + 1).toString()
                holder.tvIncome.setTextColor(0xFF666666.toInt())
            }
        }
        bindClick(holder.flParent, holder)
    }

    override fun getItemCount(): Int {
        // An empty list gives 0 items, so the extra row never shows alone. With 10 contributors
        // this returns 11.
        if (dataList.isEmpty()) {
            return 0
        } else {
            return dataList.size + 1
        }
    }

    abstract class BaseContributorHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAnonymousUser: TextView by bindView(R.id.tv_anonymous_user)
        val tvAnonymousTag: TextView by bindView(R.id.tv_anonymous_tag)
        val llUserData: LinearLayout by bindView(R.id.ll_user_data)
        val rectMedalGroup: RectMedalGroup by bindView(R.id.rect_medal_group)

        /**
         * Each of the two paths sets the visibility of the same shared views, so a reused holder
         * switches cleanly between anonymous and regular rows.
         */
        fun bind(fragment: Fragment, contributor: Contributor, userId: String) {
            if (contributor.isAnonymous) {
                bindAnonymousInfo(contributor, userId)
            } else {
                bindRegularUser(fragment, contributor)
            }
        }

        /**
         * Subclasses override this and call super first, so these shared views are set before the
         * subclass adjusts its own.
         */
        open fun bindRegularUser(fragment: Fragment, contributor: Contributor) {
            llUserData.visibility = View.VISIBLE
            tvAnonymousUser.visibility = View.GONE
            tvAnonymousTag.visibility = View.GONE
            rectMedalGroup.bindMedals(ImageLoader4.with(fragment), BaseUser(contributor.user), contributor.fansClubsMedal, null)
        }

        /**
         * There are three cases. If the current user matches userId, the tag shows the
         * contributor's real name. Otherwise, if the current user is the contributor, it shows the
         * "myself" string. In any other case the tag is hidden.
         */
        open fun bindAnonymousInfo(contributor: Contributor, userId: String) {
            if (MyProfileStore.isCurrentUser(userId)) {
                tvAnonymousTag.visibility = View.VISIBLE
                tvAnonymousTag.text = contributor.user.name
            } else {
                if (MyProfileStore.isCurrentUser(contributor.user.id)) {
                    tvAnonymousTag.visibility = View.VISIBLE
                    tvAnonymousTag.setText(R.string.myself)
                } else {
                    tvAnonymousTag.visibility = View.GONE
                }
            }
            llUserData.visibility = View.GONE
            tvAnonymousUser.visibility = View.VISIBLE
        }
    }

    class NormalViewHolder(itemView: View) : BaseContributorHolder(itemView) {
        val flParent: FrameLayout by bindView(R.id.fl_parent)
        val tvName: TextView by bindView(R.id.tv_name)
        val tvIndex: TextView by bindView(R.id.tv_index)
        val ivTopContributor: ImageView by bindView(R.id.iv_top_contributor)
        val tvIncome: TextView by bindView(R.id.tv_income)
        val squareBorderIconView: SquareBorderIconView by bindView(R.id.square_border_icon_view)
        val flAnonymousUI: FrameLayout by bindView(R.id.fl_anonymous_ui)
        val rectMedalGroupAgeLevel: RectMedalGroup by bindView(R.id.rect_medal_age_level)

        /**
         * Both arms of the VIP colour check set a colour, so a reused row never keeps the VIP red.
         */
        override fun bindRegularUser(fragment: Fragment, contributor: Contributor) {
            super.bindRegularUser(fragment, contributor)
            tvName.text = contributor.user.name
            if (contributor.user.isVip) {
                tvName.setTextColor(0xFFF92D4A.toInt())
            } else {
                tvName.setTextColor(0xFF333333.toInt())
            }
            flAnonymousUI.visibility = View.GONE
            squareBorderIconView.visibility = View.VISIBLE
            squareBorderIconView.loadImages(ImageLoader4.with(fragment), contributor.user.photoUrl, contributor.user.photoBorderUrl, null)
            // This second medal group is bound with null in the slot where the base class passes
            // fansClubsMedal.
            rectMedalGroupAgeLevel.bindMedals(ImageLoader4.with(fragment), BaseUser(contributor.user), null, null)
        }

        override fun bindAnonymousInfo(contributor: Contributor, userId: String) {
            // The base call hides the user data and shows the anonymous label first. This override
            // then swaps the avatar for the anonymous placeholder, which bindRegularUser reverses.
            super.bindAnonymousInfo(contributor, userId)
            flAnonymousUI.visibility = View.VISIBLE
            squareBorderIconView.visibility = View.GONE
        }
    }
}
