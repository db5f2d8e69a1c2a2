/*
 * Shows one row per friend in the joint-finding dialog's list and turns taps on a row into actions
 * on the hosting LivePublishActivity. onBindViewHolder fills the avatar, name, level and sex
 * icons, and sets the live indicator and tag from whether the friend is currently showing. Each
 * ViewHolder binds its views through ButterKnife when it is created, then installs click
 * listeners. These listeners look up the row's item in friendList by adapter position, so
 * friendList must hold JointFriendsResult entries in the same order as the displayed rows. Tapping
 * tvJoint either joins the friend's show or invites them, then closes the dialog.
 */
package com.obnetix.app.ui.liveshow.joint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import me.drakeet.multitype.ItemViewBinder

import com.obnetix.app.AnchorJointFindingDialog
import com.obnetix.app.ImageLoader2
import com.obnetix.app.R
import com.pelmebex.bidding.ToastUtils
import com.obnetix.app.ViewUtils
import com.obnetix.app.model.data.joint.JointFriendsResult
import com.obnetix.app.ui.liveshow.LivePublishActivity
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.obnetix.app.ui.profile.dialog.LiveProfileDialog

class JointAnchorFriendsViewBinder(
    val activity: LivePublishActivity,
    val dialog: AnchorJointFindingDialog,
    val friendList: List<Any>
) : ItemViewBinder<JointFriendsResult, JointAnchorFriendsViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_joint_friends, parent, false), this
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: JointFriendsResult
    ) {
        var user = item.user
        ImageLoader2.loadAvatar(user.photoUrl, holder.ivAvatar)
        holder.tvName.text = user.name
        ImageLoader2.loadImage(user.levelIconUrl, holder.ivLevel)
        holder.ivSex.setImageResource(ViewUtils.getSexIconRes(user.sex))
        // isShowing drives both the indicator and the tag: true gives joint_tag_live, and false
        // gives joint_tag_audience.
        ViewUtils.setVisible(holder.liveIndicator, item.isShowing)
        holder.tvTag.setText(if (item.isShowing) R.string.joint_tag_live else R.string.joint_tag_audience)
    }

    class ViewHolder(
        itemView: View,
        private val viewBinder: JointAnchorFriendsViewBinder
    ) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.iv_avatar)
        lateinit var ivAvatar: ImageView
        @BindView(R.id.tv_name)
        lateinit var tvName: TextView
        @BindView(R.id.iv_sex)
        lateinit var ivSex: ImageView
        @BindView(R.id.iv_level)
        lateinit var ivLevel: ImageView
        @BindView(R.id.tv_joint)
        lateinit var tvJoint: TextView
        @BindView(R.id.tv_tag)
        lateinit var tvTag: TextView
        @BindView(R.id.iv_live_indicator)
        lateinit var liveIndicator: View

        init {
            // Views must be bound before the listeners below touch tvJoint and ivAvatar, or the
            // lateinit access throws.
            ButterKnife.bind(this, itemView)
            val activity = viewBinder.activity
            tvJoint.setOnClickListener {
                // When isJointAllowed returns false, nothing is joined or dismissed, and only the
                // over-count hint toast appears.
                if (activity.isJointAllowed()) {
                    val adapterPosition = adapterPosition
                    // NO_POSITION (-1) occurs while the row is being removed or is not yet laid
                    // out, and indexing friendList with it would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return@setOnClickListener
                    }
                    val result = viewBinder.friendList[adapterPosition] as JointFriendsResult
                    var user = result.user
                    if (result.isShowing) {
                        activity.joinLiveShow(result.liveShowId, user)
                    } else {
                        activity.inviteAudience(user)
                    }
                    // The dialog closes after either action. The state-loss variant avoids an
                    // exception if the activity has already saved its state.
                    viewBinder.dialog.dismissAllowingStateLoss()
                } else {
                    ToastUtils.show(R.string.joint_over_count_hint)
                }
            }
            ivAvatar.setOnClickListener {
                val adapterPosition = adapterPosition
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                val result = viewBinder.friendList[adapterPosition] as JointFriendsResult
                // Avatar taps work regardless of isJointAllowed. They open the profile dialog on
                // the activity's fragment manager and leave the finding dialog open.
                LiveProfileDialog.showForUser(viewBinder.activity.supportFragmentManager, UserDataAdapter(result.user))
            }
        }
    }
}
