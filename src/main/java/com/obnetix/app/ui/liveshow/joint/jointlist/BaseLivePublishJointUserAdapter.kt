/*
 * A base RecyclerView adapter for joint user lists. Subclasses choose a holder type that extends
 * the nested holder. They create rows with createItemView and fill the shared fields with
 * bindUser. bindUser fills the avatar, sex, name, medals, reason and description. It never touches
 * tvJoint or liveWave, which are left to subclasses. Hidden labels also get their text cleared,
 * because recycled holders would otherwise keep the previous user's values.
 */
package com.obnetix.app.ui.liveshow.joint.jointlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.base.BaseFragment
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.custom.CircleSexView
import com.obnetix.app.ui.custom.LiveWaveView
import com.obnetix.app.ui.custom.RectMedalGroup
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.bindView

abstract class BaseLivePublishJointUserAdapter<VH : BaseLivePublishJointUserAdapter.BaseLivePublishJointUserViewHolder>(
    val mHost: BaseFragment
) : RecyclerView.Adapter<VH>() {

    /**
     * Inflated without attaching, because RecyclerView adds the row to the parent itself.
     */
    fun createItemView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_joint_user, parent, false)

    fun bindUser(
        holder: BaseLivePublishJointUserViewHolder,
        user: BaseUser,
        reason: String?,
        description: String?
    ) {
        ImageLoader5.loadAvatar(user.photoUrl, holder.ivUser)
        holder.circleSexView.setSex(user.sex)
        holder.tvUser.text = user.name
        // Let the name take the remaining width of its row
        val params = holder.tvUser.layoutParams as LinearLayout.LayoutParams
        params.weight = 1F
        holder.tvUser.layoutParams = params
        // The medal group gets an image loader scoped to the host fragment; the last two arguments
        // are passed as null.
        holder.rectMedalGroup.bindMedals(ImageLoader4.with(mHost), user, null, null)

        // A null or empty reason hides the label and clears its text; otherwise it is shown
        // through the bracket_message format.
        if (reason.isNullOrEmpty()) {
            holder.tvReason.visibility = View.GONE
            holder.tvReason.text = ""
        } else {
            holder.tvReason.visibility = View.VISIBLE
            holder.tvReason.text = CommonUtils.getFormattedString(R.string.bracket_message, reason)
        }

        // The description is hidden and cleared the same way, or shown as given.
        if (description.isNullOrEmpty()) {
            holder.tvDescription.visibility = View.GONE
            holder.tvDescription.text = ""
        } else {
            holder.tvDescription.visibility = View.VISIBLE
            holder.tvDescription.text = description
        }
    }

    /**
     * Child views are resolved from itemView by id through the bindView delegate, so the row must
     * come from item_joint_user or a layout with the same ids.
     */
    open class BaseLivePublishJointUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivUser: ImageView by bindView(R.id.iv_user)
        val circleSexView: CircleSexView by bindView(R.id.circle_sex)
        val tvUser: TextView by bindView(R.id.tv_user)
        val rectMedalGroup: RectMedalGroup by bindView(R.id.rect_medal_group)
        val tvReason: TextView by bindView(R.id.tv_reason)
        val tvDescription: TextView by bindView(R.id.tv_description)
        val tvJoint: TextView by bindView(R.id.tv_joint)
        val liveWave: LiveWaveView by bindView(R.id.live_wave)
    }
}
