/*
 * Title bar with left text or a back icon, a centred title and right text, configured from XML
 * attributes. setClickListeners routes the left text and the back icon to one listener and the
 * right text to another.
 */
package com.obnetix.app.ui.feed.view

import com.pelmebex.bidding.RxTransformers
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obnetix.app.R
import com.pelmebex.bidding.bindView

class FeedPublishTitleLayout(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val mTvLeft by bindView<TextView>(R.id.tv_left)
    val mTvRight by bindView<TextView>(R.id.tv_right)
    private val mTvCenter by bindView<TextView>(R.id.tv_center)
    private val mIvBack by bindView<ImageView>(R.id.iv_back)

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_feed_publish_title, this, true)

        // Without attributes, the inflated layout's own defaults stay. Index 0 is the centre text,
        // 1 the left and 2 the right. Index 3 (default false) shows the back icon in place of the
        // left text, and index 4 (default true) shows the right text.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.FeedPublishTitleLayout)
            mTvLeft.text = typedArray.getString(1)
            mTvRight.text = typedArray.getString(2)
            mTvCenter.text = typedArray.getString(0)
            if (typedArray.getBoolean(3, false)) {
                mIvBack.visibility = VISIBLE
                mTvLeft.visibility = GONE
            } else {
                mIvBack.visibility = GONE
                mTvLeft.visibility = VISIBLE
            }
            mTvRight.visibility = if (typedArray.getBoolean(4, true)) VISIBLE else GONE
            // Returns the typed array once all values are read.
            typedArray.recycle()
        }
    }

    /**
     * The back icon and the left text share leftClick; each listener receives the view that was
     * tapped.
     */
    fun setClickListeners(leftClick: View.OnClickListener, rightClick: View.OnClickListener) {
        RxTransformers.clicks(mTvLeft).subscribe {
            leftClick.onClick(mTvLeft)
        }
        RxTransformers.clicks(mTvRight).subscribe {
            rightClick.onClick(mTvRight)
        }
        RxTransformers.clicks(mIvBack).subscribe {
            leftClick.onClick(mIvBack)
        }
    }
}
