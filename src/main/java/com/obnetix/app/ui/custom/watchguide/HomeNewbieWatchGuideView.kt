/*
 * Shows a guide overlay pointing at a list item: show() reads the item's visible rect, adds this
 * view to the given parent, fills the guide text, places the hint above the item, sizes a click
 * target over it and hands the rect to ViewFocusGuideView to cut the dimmed hole. A click on the
 * target or anywhere else removes the overlay and then calls the matching GuideListener method.
 * show() also records in preferences that the guide was shown.
 */
package com.obnetix.app.ui.custom.watchguide

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.PreferenceHelper
import com.pelmebex.bidding.bindView

class HomeNewbieWatchGuideView constructor(val mContext: Context, attrs: AttributeSet? = null) : FrameLayout(mContext, attrs) {

    private val mLlNewbieGuides: LinearLayout by bindView(R.id.ll_newbie_guides)
    private val mTvNewbieGuides: TextView by bindView(R.id.tv_newbie_guides)
    private val mFocusGuideView: ViewFocusGuideView by bindView(R.id.view_focus_view)
    private val mFocusClickView: View by bindView(R.id.focus_click_view)

    var parentLayout: ViewGroup? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.newbie_watch_guide_layout, this, true)
        ButterKnife.bind(this)
    }

    private fun setGuidesViewPosition(rect: Rect) {
        val guideViewLp = (mLlNewbieGuides.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = Gravity.TOP or Gravity.START
            // The hint sits dpToPxInt(70.0f) above the item top; the rect is in root-view
            // coordinates and is used as margins unchanged, so it lines up when parentLayout
            // starts at that origin.
            topMargin = rect.top - CommonUtils.dpToPxInt(70.0f)
        }
        mLlNewbieGuides.layoutParams = guideViewLp
        val focusLp = (mFocusClickView.layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = rect.top
            leftMargin = rect.left
            width = rect.width()
            height = rect.height()
        }
        mFocusClickView.layoutParams = focusLp
    }

    fun show(itemView: View, parentLayout: ViewGroup, listener: GuideListener) {
        val rect = Rect()
        itemView.getGlobalVisibleRect(rect)
        this.parentLayout = parentLayout
        // Calling show again while still attached makes addView throw because the view already has
        // a parent; isAttached can be checked first.
        parentLayout.addView(this)
        setGuideText()
        setGuidesViewPosition(rect)
        mFocusGuideView.drawRect = rect
        // The target has its own click listener, so taps on it do not also reach the root
        // listener.
        mFocusClickView.setOnClickListener {
            parentLayout.removeView(this)
            listener.onFocusClick()
        }
        setOnClickListener {
            parentLayout.removeView(this)
            listener.onRootClick()
        }
        // Written on every show, before the user dismisses the overlay.
        PreferenceHelper.getInstance().putBoolean(R.string.saved_has_shown_watch_live_show_guides, true)
    }

    fun setGuideText() {
        val text = context.getString(R.string.click_enter_live_show_get)
        val luckyMoney = context.getString(R.string.item_lucky_money)
        val spannableString = SpannableString(text + luckyMoney)
        // Only the appended lucky-money part is coloured, from text.length to the end of the
        // joined string.
        spannableString.setSpan(ForegroundColorSpan(0xFFFF8700.toInt()), text.length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mTvNewbieGuides.text = spannableString
    }

    fun isAttached() = parentLayout?.let { it.indexOfChild(this) != -1 } == true

    interface GuideListener {
        fun onFocusClick()
        fun onRootClick()
    }

}
