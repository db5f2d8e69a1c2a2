/*
 * Renders chat messages that carry a user-info payload as a profile card in the chat list.
 * onCreateViewHolder inflates the item layout into a ChatUserInfoViewHolder. onBindViewHolder runs
 * the base binding, keeps the chatting user on the holder, and then fills in the signature, name,
 * medals, avatar and the margin before the distance text.
 */
package com.pelmebex.bidding

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.model.data.chat.ChatUserInfoMessage
import com.obnetix.app.model.data.chat.ChatUserInfoPayload
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.obnetix.app.ui.chat.adapter.ChatUserInfoViewHolder

class ChatUserInfoDelegate(
    val host: ChatActivity,
    messageList: MutableList<BaseChatMessage<*>>
) : BaseChatMessageAdapter<ChatUserInfoPayload, ChatUserInfoMessage, ChatUserInfoViewHolder>(
    messageList
) {

  override fun isTimeVisible(): Boolean {
    return false
  }

  override fun getItemLayoutRes(): Int {
    return R.layout.item_chat_user_info
  }

  override fun onCreateViewHolder(inflater: LayoutInflater,
      parent: ViewGroup): ChatUserInfoViewHolder {
    return ChatUserInfoViewHolder(createItemView(inflater, parent))
  }

  override fun onBindViewHolder(holder: ChatUserInfoViewHolder, item: ChatUserInfoMessage) {
    super.onBindViewHolder(holder, item)
    // The user is stored on the holder before the views are filled, so the holder keeps the user
    // that this row shows.
    holder.savedUser = item.payload.chattingUser
    bindUserInfo(holder, item)
  }

  fun bindUserInfo(holder: ChatUserInfoViewHolder, message: ChatUserInfoMessage) {
    val user = message.payload.chattingUser
    holder.flLaoyouCard.visibility = View.VISIBLE
    holder.rectMedalGroup.bindMedals(ImageLoader4.with(host), BaseUser(user), null, null)
    var signature = user.signature
    // A null or empty signature is replaced by the default string, so the non-null assertion below
    // applies to that fallback.
    if (TextUtils.isEmpty(signature)) {
      signature = CommonUtils.getString(R.string.signature_default)
    }
    holder.setIndentedText(holder.tvSignature, signature!!)
    holder.tvName.text = user.name
    // The avatar uses the ALL disk cache strategy and gets rounded corners with a radius of 44
    // passed through scaleToInt.
    ImageLoader4.with(host)
        .load(user.photoUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .roundedCorners(44.0f.scaleToInt())
        .into(holder.ivCardAvatar)

    val layoutParams = holder.tvDistance.layoutParams as ViewGroup.MarginLayoutParams
    // Wider gap when a suffix medal URL is set
    layoutParams.leftMargin = if (TextUtils.isEmpty(user.suffixRecMedalUrl))
      5.0f.scaleToInt()
    else
      10.0f.scaleToInt()
    // Assigning the params back makes the view apply the changed margin.
    holder.tvDistance.layoutParams = layoutParams
  }
}
