/*
 * Shows the signed-in user's own row in a contributor ranking, with a switch for anonymity. On
 * construction it inflates its layout and fills the avatar and name from MyProfileStore.
 * setAnonymousState then flips the photo view between anonymous and normal and swaps the switch
 * icon, while bindRankInfo fills the income and the rank cell. The switch, hint and send-gift
 * views are public so callers can wire them up.
 */
package com.obnetix.app.ui.liveshow

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.model.data.user.ContributorRankInfo
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.bindView

class ContributorAnonymousSwitchLayout(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val ivIndex: ImageView by bindView(R.id.iv_index)
    private val tvIndex: TextView by bindView(R.id.tv_index)
    private val contributorUserPhoto: ContributorUserPhoto by bindView(R.id.contributor_user_photo)
    private val tvUserName: TextView by bindView(R.id.tv_user_name)
    private val tvUserIncome: TextView by bindView(R.id.tv_user_income)
    val ivSwitch: ImageView by bindView(R.id.iv_switch)
    val tvAnonymousHint: TextView by bindView(R.id.tv_anonymous_hint)
    val tvSendGift: TextView by bindView(R.id.tv_send_gift)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_anonymous_switch, this, true)

        orientation = LinearLayout.VERTICAL

        // The profile is read once here, so a name change after construction is not shown; VIP
        // users get red text and others dark grey.
        val profile = MyProfileStore.requireProfile()

        ImageLoader5.loadAvatar(profile.photoUrl, contributorUserPhoto.ivContributorUser)
        if (profile.laoyouExtra?.isVip == true) {
            tvUserName.setTextColor(0xFFF92D4A.toInt())
        } else {
            tvUserName.setTextColor(0xFF333333.toInt())
        }
        tvUserName.text = profile.name
    }

    fun setAnonymousState(isAnonymousState: Boolean) {
        if (isAnonymousState) {
            contributorUserPhoto.showAnonymousUI()
            ivSwitch.setImageResource(R.drawable.all_rank_switch_on)
        } else {
            contributorUserPhoto.showNormalUI()
            // Turning anonymity off reloads the avatar from the profile as it is stored at this
            // moment, rather than reusing the image set during init.
            ImageLoader5.loadAvatar(
                MyProfileStore.requireProfile().photoUrl,
                contributorUserPhoto.ivContributorUser
            )
            ivSwitch.setImageResource(R.drawable.all_rank_switch_off)
        }
    }

    /**
     * Each branch sets the visibility of both tvIndex and ivIndex, since the same views are
     * rebound; the typeface is set on tvIndex even when it ends up hidden.
     */
    fun bindRankInfo(info: ContributorRankInfo) {
        tvUserIncome.text = CommonUtils.getFormattedString(R.string.income_num, info.score)

        if (info.rank == null) {
            tvIndex.visibility = View.VISIBLE
            ivIndex.visibility = View.GONE
            tvIndex.text = CommonUtils.getString(R.string.not_in_rank)
            tvIndex.setTypeface(null, Typeface.BOLD)
        } else {
            // make text view bold italic
            tvIndex.setTypeface(null, Typeface.BOLD_ITALIC)
            // Ranks 1 to 3 show a gold, silver or bronze badge; any other number, including 0 or a
            // negative one, is shown as text, so rank 7 appears as a bold italic 7.
            when (info.rank) {
                1 -> { // with gold badge, hide text view
                    ivIndex.visibility = View.VISIBLE
                    tvIndex.visibility = View.GONE
                    ivIndex.setImageResource(R.drawable.contributor_gold)
                }
                2 -> {
                    ivIndex.visibility = View.VISIBLE
                    tvIndex.visibility = View.GONE
                    ivIndex.setImageResource(R.drawable.contributor_silver)
                }
                3 -> {
                    ivIndex.visibility = View.VISIBLE
                    tvIndex.visibility = View.GONE
                    ivIndex.setImageResource(R.drawable.contributor_bronze)
                }
                else -> {
                    ivIndex.visibility = View.GONE
                    tvIndex.visibility = View.VISIBLE
                    tvIndex.text = info.rank.toString()
                }
            }
        }
    }

    companion object
}
