/*
 * Renders one row of a PK contributor ranking list and opens a profile dialog when the row is
 * tapped. The binder inflates the row layout and gives each holder the hosting fragment and the
 * live anchor's id. `bind` stores the item, styles the row by its adapter position (a rank icon
 * for the first three, a 1-based number otherwise), then shows either the anonymous or the named
 * user views. The click listener set in `init` reads the item stored by the last `bind`.
 */
package com.obnetix.app.ui.liveshow.pk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.R
import com.obnetix.app.model.data.joint.pks.PKTopContributor
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.profile.AnonymousUserProfileDialog
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveShowProfileDialog
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.bindView

/**
 * The fragment supplies the child fragment manager for dialogs and the image loader scope, and
 * `liveAnchorId` decides whether the viewer is the anchor, both in tag text and on click.
 */
class PKTopContributorViewBinder(
    private val fragment: Fragment,
    private val liveAnchorId: String
) :
    ItemViewBinder<PKTopContributor, PKTopContributorViewBinder.PKViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PKViewHolder {
        val itemView = inflater.inflate(R.layout.user_with_contributor_anonymous_item, parent, false)
        return PKViewHolder(itemView, fragment, liveAnchorId)
    }

    override fun onBindViewHolder(holder: PKViewHolder, item: PKTopContributor) {
        holder.bind(item)
    }

    class PKViewHolder(itemView: View, val fragment: Fragment, val liveAnchorId: String) :
        RecyclerView.ViewHolder(itemView) {

        init {
            // Anonymous contributors only open the full profile for themselves or the anchor
            itemView.setOnClickListener {
                // Before the first `bind` the item is null, so a tap does nothing.
                item?.let {
                    if (!it.isAnonymous || it.user.isMyself() || MyProfileStore.isCurrentUser(liveAnchorId)) {
                        LiveShowProfileDialog.showDialog(fragment.childFragmentManager, UserDataAdapter(it.user))
                    } else {
                        AnonymousUserProfileDialog.show(fragment.childFragmentManager)
                    }
                }
            }
        }

        /**
         * Written only by `bind` and read by the click listener, so a tap always acts on the
         * contributor currently shown in this recycled holder.
         */
        var item: PKTopContributor? = null

        private val mSquareBorderIconView by bindView<SquareBorderIconView>(R.id.square_border_icon_view)
        val mFlAnonymousUI by bindView<FrameLayout>(R.id.fl_anonymous_ui)
        private val mTvName by bindView<TextView>(R.id.tv_name)
        private val mIvTopContributor by bindView<ImageView>(R.id.iv_top_contributor)
        private val mTvIndex by bindView<TextView>(R.id.tv_index)
        private val mTvIncome by bindView<TextView>(R.id.tv_income)
        val mTvAnonymousUser by bindView<TextView>(R.id.tv_anonymous_user)
        val mTvAnonymousTag by bindView<TextView>(R.id.tv_anonymous_tag)
        private val rectMedalGroup by bindView<RectMedalGroup>(R.id.rect_medal_group)

        fun bind(t: PKTopContributor) {
            item = t
            // Rank comes from the holder's list position, not from the data, so the row at
            // position 4 shows "5" in the index text.
            if (adapterPosition <= 2) {
                mTvIncome.setTextColor(0xFFF92D4A.toInt())
                when (adapterPosition) {
                    0 -> {
                        setRankIcon(R.drawable.contributor_gold)
                        mTvIndex.visibility = View.GONE
                    }
                    1 -> {
                        setRankIcon(R.drawable.contributor_silver)
                        mTvIndex.visibility = View.GONE
                    }
                    2 -> {
                        setRankIcon(R.drawable.contributor_bronze)
                        mTvIndex.visibility = View.GONE
                    }
                }
            } else {
                // Holders are recycled, so each rank branch sets both the icon and the index
                // visibility to clear what a previous row left.
                mIvTopContributor.visibility = View.GONE
                mTvIndex.visibility = View.VISIBLE
                mTvIndex.text = (adapterPosition + 1).toString()
                mTvIncome.setTextColor(0xFF666666.toInt())
            }
            if (t.isAnonymous) {
                mTvAnonymousUser.visibility = View.VISIBLE
                rectMedalGroup.visibility = View.GONE
                mFlAnonymousUI.visibility = View.VISIBLE
                mSquareBorderIconView.visibility = View.GONE
                // The anchor sees an anonymous contributor's real name, the contributor sees the
                // `myself` string, and any other viewer gets no tag. The anchor check runs first.
                if (MyProfileStore.isCurrentUser(liveAnchorId)) {
                    mTvAnonymousTag.visibility = View.VISIBLE
                    mTvAnonymousTag.text = t.user.name
                } else if (MyProfileStore.isCurrentUser(t.user.id)) {
                    mTvAnonymousTag.visibility = View.VISIBLE
                    mTvAnonymousTag.setText(R.string.myself)
                } else {
                    mTvAnonymousTag.visibility = View.GONE
                }
            } else {
                // Name, avatar and medals are filled only for named users; the anonymous branch
                // hides the avatar and medals and shows the anonymous views instead.
                mTvName.text = t.user.name
                mSquareBorderIconView.loadUser(ImageLoader4.with(fragment), t.user)
                mFlAnonymousUI.visibility = View.GONE
                mSquareBorderIconView.visibility = View.VISIBLE
                mTvAnonymousUser.visibility = View.GONE

                rectMedalGroup.visibility = View.VISIBLE
                rectMedalGroup.bindMedals(ImageLoader4.with(fragment), t.user, t.fansClubsMedal, null)
            }
            // The contribution amount is shown for every row, anonymous or not.
            mTvIncome.text = CommonUtils.getFormattedString(R.string.income_num_space, t.contribution)
        }

        /**
         * Forces the icon visible because rows past the top three hide it.
         */
        private fun setRankIcon(res: Int) {
            mIvTopContributor.visibility = View.VISIBLE
            mIvTopContributor.setImageResource(res)
        }
    }
}
