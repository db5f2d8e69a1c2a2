/*
 * Shows a user information card in the chat list and opens that user's profile when the card is
 * tapped. The click handler reads savedUser only at tap time, so whoever binds the row must assign
 * it; while it is null, taps do nothing. If a profile activity started the current one for a
 * result, the tap finishes the current activity to go back instead of opening another profile on
 * top.
 */
package com.obnetix.app.ui.chat.adapter

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatUserInfoMessage
import com.obnetix.app.model.data.chat.ChatUserInfoPayload
import com.obnetix.app.model.db.SavedUser
import com.obnetix.app.ui.custom.RectMedalGroup
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

class ChatUserInfoViewHolder(itemView: View) : BaseChatViewHolder<ChatUserInfoPayload, ChatUserInfoMessage>(itemView) {

  val flLaoyouCard by bindView<FrameLayout>(R.id.fl_laoyou_card)
  val ivCardAvatar by bindView<ImageView>(R.id.iv_card_avatar)
  val tvDistance by bindView<TextView>(R.id.tv_distance)
  val tvName by bindView<TextView>(R.id.tv_name)
  val tvSignature by bindView<TextView>(R.id.tv_signature)
  val rectMedalGroup by bindView<RectMedalGroup>(R.id.rect_medal_group)

  init {
    flLaoyouCard.setOnClickListener {
      val activity = CommonUtils.getActivity(it.context)
      savedUser?.let {
        // callingActivity is non-null only when this activity was started for a result; its class
        // name is loaded and checked with UserProfileNavigator.isProfileActivity.
        val isGoBack = activity.callingActivity?.let { ref ->
          val cls = Class.forName(ref.className)
          UserProfileNavigator.isProfileActivity(cls)
        } ?: false
        if (isGoBack) {
          activity.finish()
        } else {
          Analytics.trackEvent("UserInformationCardMessageClick")
          // Inside this let, it is the non-null savedUser, not the clicked view.
          UserProfileNavigator.openUserProfile(activity, it.id)
        }
      }
    }
  }

  var savedUser: SavedUser? = null

  fun setIndentedText(textView: TextView, text: String) {
    val string = SpannableString(text)
    // Indents only the first line by scaleToInt(10f) and later lines by 0, across the whole
    // string.
    string.setSpan(LeadingMarginSpan.Standard(scaleToInt(10f), 0), 0, text.length, 0)
    textView.text = string
  }
}
