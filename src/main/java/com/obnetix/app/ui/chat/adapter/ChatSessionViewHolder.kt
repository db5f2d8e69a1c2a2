/*
 * Holds the views of one chat list row, each resolved by id through a bindView delegate, and
 * records where a press lands on the user area. The listener set in init only stores the
 * down-event coordinates in touchX and touchY and leaves the event unconsumed. Other code can read
 * those fields afterwards.
 */
package com.obnetix.app.ui.chat.adapter

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.ui.custom.RectSexAgeView
import com.pelmebex.bidding.bindView

/**
 * The listener never calls performClick; it only observes touches, which is why this lint warning
 * is silenced.
 */
@SuppressLint("ClickableViewAccessibility")
class ChatSessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Last ACTION_DOWN position inside flUser in that view's own pixel coordinates; it stays 0
     * until the first press and is never reset on rebind.
     */
    var touchX = 0
    var touchY = 0

    val rectSexAgeView: RectSexAgeView by bindView(R.id.rect_sex_age_view)
    val ivLevel: ImageView by bindView(R.id.iv_level)
    val tvUnreadRedPoint: TextView by bindView(R.id.tv_unread_count)
    val redPoint: View by bindView(R.id.unread_red_point)
    val ivAvatar: ImageView by bindView(R.id.iv_avatar)
    val tvName: TextView by bindView(R.id.tv_name)
    val tvContent: TextView by bindView(R.id.tv_content)
    val ivIsOnline: ImageView by bindView(R.id.iv_is_online)
    val flUser: ConstraintLayout by bindView(R.id.fl_user)
    val tvDate: TextView by bindView(R.id.tv_date)
    val rightArrow: View by bindView(R.id.right_arrow)
    val llRightGroup: LinearLayout by bindView(R.id.ll_right_group)
    val flStatus: FrameLayout by bindView(R.id.fl_status)
    val ivStatus: View by bindView(R.id.iv_status)
    val progressBar: ProgressBar by bindView(R.id.progress_bar)
    val btnChat: Button by bindView(R.id.btn_chat)
    val userContentParent: View by bindView(R.id.ll_user_parent)
    val llSecondLine: View by bindView(R.id.ll_second_line)
    /**
     * The header adapter toggles this per position so that only its last row shows the separator.
     */
    val bottomLine: View by bindView(R.id.bottom_line)

    init {
        // Remember where the finger went down; the touch itself is not consumed
        flUser.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                // toInt truncates toward zero, so a press at 12.8 is stored as 12.
                touchX = event.x.toInt()
                touchY = event.y.toInt()
            }
            // Returning false lets flUser's own click and long-press handling still run after the
            // coordinates are stored.
            false
        }
    }
}
