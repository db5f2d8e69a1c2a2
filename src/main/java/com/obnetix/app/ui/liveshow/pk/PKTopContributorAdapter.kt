/*
 * Binds one side's top contributors in a PK into avatar items with a rank badge, and colours the
 * items and badges by the isLeft flag. Each ViewHolder keeps its adapter and reads livePKId and
 * anchorId when clicked, so setPKIds and clearPKIds change what a later click opens without
 * rebinding. A click opens the contributors dialog only when both ids are set and a fragment
 * manager is found, and it logs an analytics event either way.
 */
package com.obnetix.app.ui.liveshow.pk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.joint.pks.SyncPKContributor
import com.obnetix.app.model.data.user.anonymous.ContributorUserPhoto
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader5
import com.pelmebex.bidding.bindView

class PKTopContributorAdapter(
    private val topContributors: List<SyncPKContributor>,
    private val isLeft: Boolean
) : RecyclerView.Adapter<PKTopContributorAdapter.ViewHolder>() {

    /**
     * These stay null until setPKIds is called, and clearPKIds sets them back to null, which stops
     * clicks from opening the dialog.
     */
    private var livePKId: String? = null
    private var anchorId: String? = null

    fun setPKIds(livePKId: String, anchorId: String) {
        this.livePKId = livePKId
        this.anchorId = anchorId
    }

    fun clearPKIds() {
        this.livePKId = null
        this.anchorId = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_live_pk_top_contributor_sync, parent, false)
        return ViewHolder(view, this)
    }

    class ViewHolder(itemView: View, adapter: PKTopContributorAdapter) : RecyclerView.ViewHolder(itemView) {
        val flParent: FrameLayout by bindView(R.id.fl_parent)
        val contributorUserPhoto: ContributorUserPhoto by bindView(R.id.contributor_user_photo)
        val topContributorLevel: View by bindView(R.id.top_contributor_level)
        val tvTopContributor: TextView by bindView(R.id.tv_top_contributor)

        init {
            // The listener is set once per holder, not on each bind, because it reads the ids from
            // the adapter rather than from the bound item.
            flParent.setOnClickListener { onItemClick(adapter, it) }
        }

        companion object {
            private fun onItemClick(adapter: PKTopContributorAdapter, view: View) {
                val livePKId = adapter.livePKId
                val anchorId = adapter.anchorId
                CommonUtils.getFragmentManager(view.context)?.let { fm ->
                    if (livePKId != null && anchorId != null) {
                        LivePKTopContributorsDialog.show(fm, livePKId, anchorId)
                    }
                }

                Analytics.logEvent(
                    "ClickTopThreeContributors"
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val syncPKContributor = topContributors[position]

        if (isLeft) {
            holder.flParent.setBackgroundResource(R.drawable.shape_rc_37adfa_corner100)
            holder.topContributorLevel.setBackgroundResource(R.drawable.pk_top_contributor_level_left)
            // Left ranks count down along the list: with 3 contributors, positions 0, 1 and 2 show
            // 3, 2 and 1, while the right side shows 1, 2 and 3.
            val level = topContributors.size - position
            holder.tvTopContributor.text = "$level"
        } else {
            holder.flParent.setBackgroundResource(R.drawable.shape_rc_fd306f_corner100)
            holder.topContributorLevel.setBackgroundResource(R.drawable.pk_top_contributor_level_right)
            holder.tvTopContributor.text = "${position + 1}"
        }

        // Anonymous contributors get no avatar load, so user.photoUrl is not read for them.
        if (syncPKContributor.isAnonymous) {
            holder.contributorUserPhoto.showAnonymousUI()
        } else {
            ImageLoader5.loadAvatarSized(
                syncPKContributor.user.photoUrl,
                holder.contributorUserPhoto.ivContributorUser,
                CommonUtils.dpToPxInt(30f)
            )
            // Each bind sets one of the two states, so a recycled holder never keeps the anonymous
            // or normal look of the contributor it showed before.
            holder.contributorUserPhoto.showNormalUI()
        }
    }

    override fun getItemCount(): Int = topContributors.size
}
