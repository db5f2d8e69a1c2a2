/*
 * Base holder for chat message rows. It binds the views every message layout shares and opens the
 * sender's profile when the avatar is tapped. It also offers a long-press popup menu with a delete
 * entry plus any entries subclasses add. Subclasses call setupItemListeners to attach long-press
 * and touch tracking to containerView. The touch listener records the finger-down point, which
 * showPopupMenu later uses to place the menu. Deleting and resending are delegated to the hosting
 * ChatActivity.
 */
package com.obnetix.app.ui.chat.adapter

import android.content.Context
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.chat.BaseChatMessage
import com.obnetix.app.ui.chat.activity.chat.ChatActivity
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TextFormatter
import com.pelmebex.bidding.bindView

abstract class BaseChatViewHolder<P, T : BaseChatMessage<P>>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val ivAvatar: ImageView by bindView(R.id.iv_avatar)
    /**
     * Defaults to flContent. setupItemListeners reads this once, so whatever view an override
     * returns at that moment is the one that gets the listeners.
     */
    open val containerView: View get() = flContent
    val flContent: FrameLayout by bindView(R.id.fl_content)
    val consContentWithLuckyMoney: ConstraintLayout by bindView(R.id.cons_content_with_lucky_money)
    val llContentParent: LinearLayout by bindView(R.id.ll_content_parent)
    val tvTime: TextView by bindView(R.id.tv_time)
    val tvIncome: TextView by bindView(R.id.tv_income)
    val ivMsgLuckyMoney: ImageView by bindView(R.id.iv_msg_lucky_money)

    /**
     * Must be assigned before any avatar tap or menu action, since those listeners read it and a
     * lateinit read before assignment throws.
     */
    lateinit var item: T

    init {
        ivAvatar.setOnClickListener {
            // A message with no sender or no sender id makes the tap do nothing.
            val senderId = item.msgObj.sender?.id
            if (senderId != null) {
                UserProfileNavigator.openUserProfile(itemView.context, senderId)
            }
        }
    }

    protected fun setupItemListeners() {
        val view = containerView
        view.setOnLongClickListener {
            showPopupMenu(it!!)
            true
        }
        // Remember where the finger went down so the popup menu opens there
        view.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                touchX = event.x.toInt()
                touchY = event.y.toInt()
            }
            // Returning false leaves the event unconsumed, so the long-press listener still fires.
            return@setOnTouchListener false
        }
    }

    /**
     * Last ACTION_DOWN coordinates relative to the touched view. They stay 0,0 until the first
     * touch.
     */
    private var touchX = 0
    private var touchY = 0

    protected open fun onItemClick() {
        // Assumes the host is a ChatActivity; the cast fails for any other activity.
        val activity = CommonUtils.getActivity(itemView.context)
        (activity as ChatActivity).deleteChatMessage(item)
    }

    /**
     * Hook for subclasses to append menu entries after delete; they receive order 1.
     */
    protected open fun onPopulateMenu(menu: Menu, order: Int) {}

    protected open fun onExtraMenuItemClick(itemId: Int) {}

    private fun showPopupMenu(view: View) {
        val context = itemView.context
        // The menu offset is touchX plus the view's x, and touchY minus the view's height. For
        // example, a touch at (40, 30) on a view at x 16 with height 100 gives (56, -70).
        TextFormatter.showPopupMenu(context, view, {
            it.menu.add(Menu.NONE, R.id.chat_delete, Menu.NONE, R.string.delete)
            onPopulateMenu(it.menu, 1)
        }, {
            // Delete is handled here; every other item id goes to the subclass hook.
            if (it.itemId == R.id.chat_delete) {
                onItemClick()
            } else {
                onExtraMenuItemClick(it.itemId)
            }
            true
        }, ((touchX + view.x).toInt()), touchY - view.height)
    }

    /**
     * The adapter position is read when OK is pressed, so the message resent is the one at the
     * holder's position at that time.
     */
    private fun showResendDialog(context: Context) {
        AlertDialog.Builder(context)
                .setMessage(R.string.resend_chat_message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val activity = CommonUtils.getActivity(context)
                    (activity as ChatActivity).resendMessage(bindingAdapterPosition)
                }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    protected fun setChatFailClickListener(ivChatFail: View) {
        ivChatFail.setOnClickListener {
            val activity = CommonUtils.getActivity(itemView.context)
            // Taps are ignored unless the host activity is a ChatActivity.
            if (activity is ChatActivity) {
                showResendDialog(activity)
            }
        }
    }
}
