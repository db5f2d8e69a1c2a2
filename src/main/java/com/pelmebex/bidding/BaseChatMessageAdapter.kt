/*
 * Binds chat message rows for a MultiType list. Each row is a shared frame with a type-specific
 * content layout inflated into it. onBindViewHolder stores the item on the holder, then runs the
 * bind steps in a fixed order: time label, lucky money, avatar, constraints, bubble margins. Each
 * step chooses what to show from the message's system-type flag, whether the current user sent it,
 * and its send state. messageList is the adapter's full list, so a row can look at its neighbour
 * by adapter position.
 */
package com.pelmebex.bidding

import com.drakeet.multitype.ItemViewBinder
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import com.obnetix.app.R
import com.obnetix.app.base.BaseActivity
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.obnetix.app.ui.chat.adapter.BaseChatViewHolder

/**
 * Base binder for typed chat messages; subclasses supply the content layout and can override time
 * visibility and sender detection.
 */
@Suppress("detekt:TooManyFunctions")
abstract class BaseChatMessageAdapter<P, T : BaseChatMessage<P>, VH : BaseChatViewHolder<P, T>>(
    val messageList: List<BaseChatMessage<*>>
) : ItemViewBinder<T, VH>() {

    /**
     * Layout resource inflated into the shared frame's fl_content container by createItemView.
     */
    abstract fun getItemLayoutRes(): Int

    /**
     * Every step reads the same message. Views hidden by one binding must be set again on the
     * next, because holders are recycled.
     */
    override fun onBindViewHolder(holder: VH, item: T) {
        holder.item = item
        bindTimeLabel(holder, item)
        bindLuckyMoney(holder, item)
        bindAvatar(holder, item)
        applyConstraints(holder, item)
        applyBubbleMargins(holder, item)
    }

    /**
     * Subclasses return false to hide the time label on every row.
     */
    open fun isTimeVisible(): Boolean = true

    /**
     * A null sender or a sender that is not the current user counts as received.
     */
    open fun isSentByMe(item: T): Boolean {
        val isMyself: Boolean = item.msgObj.sender?.isMyself() == true
        return isMyself
    }

    /**
     * attachToRoot is true, so the subtype content becomes a child of fl_content. The outer view
     * is returned because the item layout's root must be a LinearLayout for the cast to succeed.
     */
    fun createItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        val itemView: LinearLayout = inflater.inflate(R.layout.item_chat_message, parent, false) as LinearLayout
        inflater.inflate(getItemLayoutRes(), itemView.findViewById(R.id.fl_content), true)
        return itemView
    }

    /**
     * Makes the first occurrence of the localized report phrase and the first occurrence of the
     * blacklist phrase in warnMsg clickable. The text view needs spanTouchMovement as its movement
     * method for the span clicks to be delivered.
     */
    fun showWarning(warnMsg: String, tvWarn: TextView, spanTouchMovement: SpanTouchMovement) {
        val spannableStringBuilder = SpannableStringBuilder()
        val reportString = CommonUtils.getString(R.string.report)
        val blacklistString = CommonUtils.getString(R.string.put_in_black_list)
        spannableStringBuilder.append(warnMsg)
        val reportSpan = ReportSpan(tvWarn)
        // The exclusive-exclusive flag keeps text inserted at either edge of the phrase outside
        // the span.
        spannableStringBuilder.setSpan(
                reportSpan, warnMsg.indexOf(reportString!!),
                warnMsg.indexOf(reportString) + reportString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val blacklistSpan = BlacklistSpan(tvWarn)
        spannableStringBuilder.setSpan(
                blacklistSpan, warnMsg.indexOf(blacklistString!!),
                warnMsg.indexOf(blacklistString) + blacklistString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvWarn.text = spannableStringBuilder
        tvWarn.movementMethod = spanTouchMovement
    }

    /**
     * The element at position + 1 is treated as the earlier message. The time is shown only when
     * the gap to it exceeds 60000 ms (one minute). For example, 1,000,000 against 930,000 gives
     * 70,000, so the label is shown. The row at the last index has no neighbour and always shows
     * its time.
     */
    fun bindTimeLabel(holder: VH, message: T) {
        val position: Int = holder.bindingAdapterPosition
        if (isTimeVisible()) {
            if (position < messageList.size - 1) {
                val previousItem = messageList[position + 1]
                if (message.msgObj.timestamp - previousItem.msgObj.timestamp > 60000) {
                    holder.tvTime.visibility = View.VISIBLE
                    holder.tvTime.text = TimeUtils.formatTimeMillis(message.msgObj.timestamp)
                } else {
                    holder.tvTime.visibility = View.GONE
                }
            } else if (position == messageList.size - 1) {
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = TimeUtils.formatTimeMillis(message.msgObj.timestamp)
            } else {
                holder.tvTime.visibility = View.GONE
            }
        } else {
            holder.tvTime.visibility = View.GONE
        }
    }

    /**
     * System messages never show status. Received messages show nothing either. For own messages:
     * while sending, only progress is shown. Once finished, the fail icon is shown only if the
     * send did not succeed.
     */
    fun updateSendStatus(ivChatFail: View, sendProgress: View, item: T) {
        if (item.msgObj.isSystemMessageType()) {
            ivChatFail.visibility = View.GONE
            sendProgress.visibility = View.GONE
        } else {
            val isSentByMe = isSentByMe(item)
            if (isSentByMe) {
                if (item.msgObj.isSending) {
                    ivChatFail.visibility = View.GONE
                    sendProgress.visibility = View.VISIBLE
                } else {
                    sendProgress.visibility = View.GONE
                    if (item.msgObj.isSendSuccess) {
                        ivChatFail.visibility = View.GONE
                    } else {
                        ivChatFail.visibility = View.VISIBLE
                    }
                }
            } else {
                ivChatFail.visibility = View.GONE
                sendProgress.visibility = View.GONE
            }
        }
    }

    /**
     * Only messages with originIncome above zero show anything. For the two listed purposes, an
     * envelope icon is shown. For other purposes, the income text is shown only when income is
     * positive and financeStatus is 2.
     */
    fun bindLuckyMoney(holder: VH, message: T) {
        if (message.msgObj.originIncome > 0) {
            if (message.msgObj.purpose == "hit_ons"
                || message.msgObj.purpose == "cubid_match"
            ) {
                // financeStatus -1 hides the icon. A status other than 0, 1 or 2 keeps whatever
                // image and alpha the recycled view already had.
                val showLuckyRedEnvelopeIcon = message.msgObj.financeStatus != -1
                when (message.msgObj.financeStatus) {
                    0 -> {
                        holder.ivMsgLuckyMoney.setImageResource(R.drawable.chat_lucky_money)
                        holder.ivMsgLuckyMoney.alpha = 1.0f
                    }

                    1 -> {
                        holder.ivMsgLuckyMoney.setImageResource(R.drawable.chat_lucky_money_grey)
                        holder.ivMsgLuckyMoney.alpha = 1.0f
                    }

                    2 -> {
                        holder.ivMsgLuckyMoney.setImageResource(R.drawable.chat_lucky_money)
                        holder.ivMsgLuckyMoney.alpha = 0.5f
                    }
                }
                holder.tvIncome.visibility = View.GONE
                holder.ivMsgLuckyMoney.visibility = if (showLuckyRedEnvelopeIcon) View.VISIBLE else View.GONE
            } else {
                if (message.msgObj.income > 0 && message.msgObj.financeStatus == 2) {
                    holder.tvIncome.text =
                        CommonUtils.getFormattedString(R.string.income_with_plus, message.msgObj.income)
                    holder.tvIncome.visibility = View.VISIBLE
                } else {
                    holder.tvIncome.visibility = View.GONE
                }
                holder.ivMsgLuckyMoney.visibility = View.GONE
            }
        } else {
            holder.ivMsgLuckyMoney.visibility = View.GONE
            holder.tvIncome.visibility = View.GONE
        }
    }

    /**
     * Returns early when the hosting activity is finishing, so no image load starts against a dead
     * activity. In that case the avatar's visibility and gravity are left as they were.
     */
    fun bindAvatar(holder: VH, message: T) {
        val activity: BaseActivity = CommonUtils.getActivity(holder.ivAvatar.context) as BaseActivity
        if (activity.isFinishedOrDestroyed()) {
            return
        }
        if (message.msgObj.isSystemMessageType()) {
            holder.ivAvatar.visibility = View.GONE
        } else {
            holder.ivAvatar.visibility = View.VISIBLE
            // Non-system messages are expected to carry a sender; a null sender throws here.
            val user = message.msgObj.sender!!
            if (user.isValid()) {
                // The current user's avatar comes from the stored profile rather than from the
                // message, so it reflects the latest profile photo.
                val photoUrl = if (user.isMyself()) {
                    MyProfileStore.getProfile()?.photoUrl
                } else {
                    user.photoUrl
                }
                // The image is decoded at a 39-unit square scaled for the screen. An invalid user
                // skips loading, leaving the recycled image in place.
                ImageLoader4.with(activity)
                    .load(photoUrl)
                    .centerCrop()
                    .override(scaleToInt(39f), scaleToInt(39f))
                    .placeholder(R.drawable.avatar_holder_square)
                    .into(holder.ivAvatar)
            }

            // adjust align for avatar
            val lp = holder.ivAvatar.layoutParams as FrameLayout.LayoutParams
            if (isSentByMe(message)) {
                lp.gravity = Gravity.END
            } else {
                lp.gravity = Gravity.START
            }
            holder.ivAvatar.layoutParams = lp
        }
    }

    /**
     * System messages return without changing margins. Own bubbles get a 44-unit right margin.
     * Their left margin is 33 units only once the send has succeeded, and 0 while sending or after
     * failure. Received bubbles get a 44-unit left margin and no right margin.
     */
    fun applyBubbleMargins(holder: VH, message: T) {
        if (message.msgObj.isSystemMessageType()) {
            return
        }
        if (isSentByMe(message)) {
            val lp = holder.llContentParent.layoutParams as MarginLayoutParams
            if (message.msgObj.isSending || !message.msgObj.isSendSuccess) {
                lp.leftMargin = 0
            } else {
                lp.leftMargin = scaleToInt(33f)
            }
            lp.rightMargin = scaleToInt(44f)
            holder.llContentParent.layoutParams = lp
        } else {
            val lp = holder.llContentParent.layoutParams as MarginLayoutParams
            lp.leftMargin = scaleToInt(44f)
            lp.rightMargin = 0
            holder.llContentParent.layoutParams = lp
        }
    }

    /**
     * System messages are constrained to all four parent edges, which centres them. Own messages
     * anchor right with the left constraint unset. Received messages anchor left and get 34 units
     * of right padding. UNSET clears any constraint left over from a previous binding of the
     * recycled holder.
     */
    fun applyConstraints(holder: VH, message: T) {
        val layoutParams: LayoutParams =
            holder.flContent.layoutParams as LayoutParams
        if (message.msgObj.isSystemMessageType()) {
            layoutParams.leftToLeft = LayoutParams.PARENT_ID
            layoutParams.rightToRight = LayoutParams.PARENT_ID
            layoutParams.topToTop = LayoutParams.PARENT_ID
            layoutParams.bottomToBottom = LayoutParams.PARENT_ID

            holder.flContent.setPadding(0, 0, 0, 0)
        } else {
            val isSentByMe = isSentByMe(message)
            if (isSentByMe) {
                layoutParams.leftToLeft = LayoutParams.UNSET
                layoutParams.rightToRight = LayoutParams.PARENT_ID
                layoutParams.topToTop = LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = LayoutParams.PARENT_ID

                holder.flContent.setPadding(0, 0, 0, 0)
            } else {
                layoutParams.leftToLeft = LayoutParams.PARENT_ID
                layoutParams.rightToRight = LayoutParams.UNSET
                layoutParams.topToTop = LayoutParams.PARENT_ID
                layoutParams.bottomToBottom = LayoutParams.PARENT_ID

                holder.flContent.setPadding(0, 0, scaleToInt(34f), 0)
            }
        }
        // these message types wrap their content, all others fill the width
        if (message.msgObj.type == 0 ||
            message.msgObj.type == 1 ||
            message.msgObj.type == 3 ||
            message.msgObj.type == 4 ||
            message.msgObj.type == 5 ||
            message.msgObj.type == 9 ||
            message.msgObj.type == 10
        ) {
            // Width is reassigned on every bind so a recycled holder does not keep the other mode.
            layoutParams.width = LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.width = LayoutParams.MATCH_PARENT
        }
        holder.flContent.layoutParams = layoutParams
    }


    /**
     * Clicking opens the complaint dialog on the activity found from the text view's context. If
     * no activity is found, nothing happens.
     */
    class ReportSpan(private val textView: TextView) :
        ClickSpan(-65511, -65511) {

        override fun onClick(widget: View) {
            val activity = CommonUtils.getActivity(textView.context) as ChatActivity?
            activity?.showComplaintDialog()
        }
    }

    /**
     * Clicking opens the block dialog on the activity found from the text view's context. If no
     * activity is found, nothing happens.
     */
    class BlacklistSpan(private val textView: TextView) :
        ClickSpan(-65511, -65511) {

        override fun onClick(widget: View) {
            val activity = CommonUtils.getActivity(textView.context) as ChatActivity?
            activity?.showBlockDialog()
        }
    }
}
