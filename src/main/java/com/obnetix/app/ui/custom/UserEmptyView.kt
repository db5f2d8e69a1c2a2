/*
 * Builds an empty-state panel by inflating a layout into itself, then reading styled attributes
 * once to set the tip text, button text, image and whether the button shows. Afterwards callers
 * can collapse it to text only, attach a button click handler, or push the image down with a top
 * margin. The three views are found by id in the inflated children, so the inflate call must run
 * before any of them is read.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Button
import android.widget.TextView
import androidx.core.view.updateLayoutParams

import com.obnetix.app.R
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.dpToPxInt

class UserEmptyView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val tvEmpty: TextView by bindView(R.id.tv_empty)
    val ivEmpty: ImageView by bindView(R.id.iv_empty)
    val btnEmpty: Button by bindView(R.id.btn_empty)

    init {
        View.inflate(context, R.layout.layout_mine_empty_with_button, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserEmptyView)
        // Styleable indices: 0 button text, 1 image, 2 tips text, 3 whether the button is shown
        btnEmpty.visibility = if (typedArray.getBoolean(3, true))
            View.VISIBLE else View.GONE
        // An unset string attribute yields null, which leaves the text empty.
        tvEmpty.text = typedArray.getString(2)
        btnEmpty.text = typedArray.getString(0)
        // -1 marks "no image given", so the layout's own image is kept.
        val imgResId = typedArray.getResourceId(1, -1)
        if (imgResId != -1) {
            ivEmpty.setImageResource(imgResId)
        }

        // Recycle only after every attribute is read, because the typed array is invalid
        // afterwards.
        typedArray.recycle()
    }

    fun showTextOnly(textId: Int) {
        btnEmpty.visibility = View.GONE
        ivEmpty.visibility = View.GONE
        tvEmpty.setText(textId)
        // With the image and button gone, a 50dp top margin keeps the text from sitting at the
        // very top.
        tvEmpty.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = dpToPxInt(50f)
        }
    }

    fun setEmptyBtnClickListener(listener: View.OnClickListener) {
        btnEmpty.setOnClickListener(listener)
    }

    /**
     * The value is taken as pixels and applies to the image, not to this view.
     */
    fun setMarginTop(marginTop: Int){
        ivEmpty.updateLayoutParams<LinearLayout.LayoutParams> {
            topMargin = marginTop
        }
    }
}
