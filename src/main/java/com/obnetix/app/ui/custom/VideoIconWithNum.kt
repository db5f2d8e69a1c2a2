/*
 * A vertical, horizontally centred widget showing an icon over a count. The init block inflates
 * the layout named by an attribute and binds both views. It then reads the icon drawable, the
 * zero-count text and the icon height from styled attributes. The count lives in mNum and reaches
 * the label only through setMNum, so refreshViews can reapply both the drawable and the count.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import butterknife.BindView
import butterknife.ButterKnife
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.scaleToInt

class VideoIconWithNum(
        context: Context,
        attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @BindView(R.id.iv_icon)
    lateinit var mIvIcon: LikeAnimImageView

    @BindView(R.id.tv_num)
    lateinit var mTvNum: TextView

    private var mNum = 0
    private lateinit var iconDrawable: Drawable
    private var zeroText: String? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VideoIconWithNum, 0, 0)
        val layoutId = a.getResourceId(R.styleable.VideoIconWithNum_layout, R.layout.layout_short_video_icon_with_num)
        // Inflating with attachToRoot true returns this view, so the binding must happen before
        // mIvIcon is touched below.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(layoutId, this, true))
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The icon attribute is required: without it the non-null assertion throws during
        // construction.
        iconDrawable = a.getDrawable(R.styleable.VideoIconWithNum_icon)!!
        zeroText = a.getString(R.styleable.VideoIconWithNum_num_zero_text)
        // Only the icon height is set; when icon_size is absent, the default comes from
        // 30f.scaleToInt.
        val iconSize = a.getDimensionPixelOffset(R.styleable.VideoIconWithNum_icon_size, 30f.scaleToInt)
        val layoutParams = mIvIcon.layoutParams
        layoutParams.height = iconSize
        mIvIcon.layoutParams = layoutParams

        // This runs after iconDrawable and zeroText are read, since refreshViews uses both.
        refreshViews()

        a.recycle()
    }

    var tvNum: Int
        get() = mNum
        set(value) {
            setMNum(value)
        }

    private fun setMNum(value: Int) {
        mNum = value

        // A zero count shows zeroText, which is null when num_zero_text is unset; every other
        // value, negatives included, goes through formatLargeNumber.
        mTvNum.text = if (value == 0) {
            zeroText
        } else {
            CommonUtils.formatLargeNumber(value)
        }
    }

    fun refreshViews() {
        mIvIcon.setImageDrawable(iconDrawable)
        setMNum(mNum)
    }

    fun setIconResource(@DrawableRes resource: Int) {
        mIvIcon.setImageResource(resource)
    }

    fun startIconAnimation() {
        mIvIcon.playAnimation()
    }

    fun stopIconAnimation() {
        mIvIcon.removeListeners()
    }
}
