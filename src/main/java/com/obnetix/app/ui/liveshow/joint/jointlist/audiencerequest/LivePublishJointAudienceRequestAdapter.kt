/*
 * Shows each pending audience join request as a row built by the base adapter, with the row's
 * action button relabelled as accept. Taps on a row are forwarded to the page: the button accepts
 * that row's request, and a tap elsewhere opens the photo detail starting at that row.
 */
package com.obnetix.app.ui.liveshow.joint.jointlist.audiencerequest

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.jointlist.JointRequest
import com.obnetix.app.ui.liveshow.joint.jointlist.BaseLivePublishJointUserAdapter
import com.pelmebex.bidding.CommonUtils

class LivePublishJointAudienceRequestAdapter(
    private val mAudienceJointRequestList: List<JointRequest>, private val mPublishJointAudienceRequestPage: LivePublishJointAudienceRequestPage)
    : BaseLivePublishJointUserAdapter<LivePublishJointAudienceRequestAdapter.ViewHolder>(mPublishJointAudienceRequestPage) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
        = ViewHolder(createItemView(parent), mPublishJointAudienceRequestPage)

    /**
     * The request is stored on the holder so the listeners, wired once in init, act on whichever
     * request this recycled holder currently shows.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jointRequest = mAudienceJointRequestList[position]
        holder.item = jointRequest
        bindUser(holder, jointRequest.jointApplicant.user, jointRequest.reason, jointRequest.description)
        // The label is set on every bind, so it replaces whatever text the shared item layout
        // provides.
        holder.tvJoint.text = CommonUtils.getString(R.string.accept)
    }

    override fun getItemCount(): Int = mAudienceJointRequestList.size

    class ViewHolder(itemView: View, mPublishJointAudienceRequestPage: LivePublishJointAudienceRequestPage) : BaseLivePublishJointUserAdapter.BaseLivePublishJointUserViewHolder(itemView) {
        lateinit var item: JointRequest

        init {
            tvJoint.setOnClickListener {
                mPublishJointAudienceRequestPage.acceptRequest(item)
            }

            itemView.setOnClickListener {
                // NO_POSITION occurs while the holder is being removed or rebound. The position
                // indexes the page's jointUsers, which is the same list passed to this adapter.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mPublishJointAudienceRequestPage.showPhotoDetail(adapterPosition)
                }
            }
        }
    }
}
