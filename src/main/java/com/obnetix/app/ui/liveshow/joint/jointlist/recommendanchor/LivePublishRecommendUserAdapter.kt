/*
 * Shows recommended users in a RecyclerView list, binding each entry's user, reason and
 * description through the base adapter's bindUser and labelling the action button with the invite
 * string. Live users get a visible, animating wave indicator, while other users hide it and stop
 * it, and recycled holders stop it as well. Each holder sends button clicks to the page's
 * inviteUser with its bound item and row clicks to showDetailDialog with its position.
 */
package com.obnetix.app.ui.liveshow.joint.jointlist.recommendanchor

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.JointRecommendUser
import com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserAdapter
import com.pelmebex.bidding.CommonUtils

class LivePublishRecommendUserAdapter(
  private val users: List<JointRecommendUser>,
  private val page: LivePublishRecommendUserPage
) : BaseLivePublishJointUserAdapter<LivePublishRecommendUserAdapter.ViewHolder>(page) {

  override fun onViewRecycled(holder: ViewHolder) {
    super.onViewRecycled(holder)
    // Stops the animation when the row is recycled, so a holder reused for a user who is not live
    // does not keep animating.
    holder.liveWave.stopAnim()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
    ViewHolder(createItemView(parent), page)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val jointRecommendUser = users[position]
    holder.item = jointRecommendUser
    bindUser(holder, jointRecommendUser.user, jointRecommendUser.reason, jointRecommendUser.description)
    holder.tvJoint.text = CommonUtils.getString(R.string.invite)
    // Both branches set the visibility and the animation because holders are reused and may still
    // carry the state of an earlier user.
    if (jointRecommendUser.isLiveShowing) {
      holder.liveWave.visibility = View.VISIBLE
      holder.liveWave.startAnim()
    } else {
      holder.liveWave.visibility = View.GONE
      holder.liveWave.stopAnim()
    }
  }

  override fun getItemCount() = users.size

  class ViewHolder(itemView: View, page: LivePublishRecommendUserPage) :
    BaseLivePublishJointUserAdapter.BaseLivePublishJointUserViewHolder(itemView) {

    /**
     * Assigned in onBindViewHolder; a click that reads it before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var item: JointRecommendUser

    /**
     * The listeners are attached once per holder and read item and adapterPosition only at click
     * time, so they follow whatever is bound at that moment.
     */
    init {
      tvJoint.setOnClickListener { page.inviteUser(item) }
      itemView.setOnClickListener {
        // adapterPosition is NO_POSITION while the holder has no bound position, and such clicks
        // are ignored.
        if (adapterPosition != RecyclerView.NO_POSITION) page.showDetailDialog(adapterPosition)
      }
    }
  }
}
