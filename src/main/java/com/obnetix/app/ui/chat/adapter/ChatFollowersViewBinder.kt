package com.obnetix.app.ui.chat.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.user.UserWithFollowInfo
import com.obnetix.app.ui.chat.followers.BaseUserRelationFragment
import com.obnetix.app.ui.custom.RectSexAgeView
import com.obnetix.app.ui.profile.SquareBorderIconView
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.obnetix.app.ui.profile.adapter.UserDataAdapter
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.ImageLoader5
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.bindView

/**
 * Binds one follower per row. Tapping a row opens that user's profile.
 */
class ChatFollowersViewBinder(private val host: BaseUserRelationFragment): ItemViewBinder<UserWithFollowInfo, ChatFollowersViewBinder.ViewHolder>() {
    override fun onViewRecycled(holder: ViewHolder) {
		// Image requests are made through host, so they are cleared only while the fragment is
		// still added. After detach, this method clears nothing.
		if (host.isAdded) {
			holder.squareBorderIconView.clearImages(ImageLoader4.with(host))
			ImageLoader4.with(host)
				.clear(holder.ivLevel)
		}
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.item_chat_followers, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: UserWithFollowInfo) {
        holder.info = item
        holder.squareBorderIconView.loadUser(ImageLoader4.with(host), item)
        ImageLoader5.loadImage(item.levelIconUrl, holder.ivLevel)
		holder.rectSexAgeView.bindUser(item)
        holder.tvName.text = item.name
		holder.tvSign.text = item.signature
		// Hides the signature line when the signature is null or empty, so no blank gap is left.
		CommonUtils.setViewGone(holder.tvSign, TextUtils.isEmpty(item.signature))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView by bindView(R.id.tv_name)
		val rectSexAgeView: RectSexAgeView by bindView(R.id.rect_sex_age_view)
		val ivLevel: ImageView by bindView(R.id.iv_level)
		val tvSign: TextView by bindView(R.id.tv_signature)
        val squareBorderIconView: SquareBorderIconView by bindView(R.id.square_border_icon_view)
		
		init {
			// Reads info at tap time, so the profile opened is that of the user last bound to this
			// holder. onBindViewHolder must set info before any tap.
			itemView.setOnClickListener { UserProfileNavigator.Navigator.openUserProfile(itemView.context, UserDataAdapter(info)) }
		}
		
        lateinit var info: UserWithFollowInfo
    }
}
