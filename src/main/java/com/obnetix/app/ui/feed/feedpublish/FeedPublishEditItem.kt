/*
 * A horizontal row showing an icon, a title and an optional subtitle. It switches between an empty
 * state and a filled state through updateTitle. Both icons and the placeholder title are read once
 * from styled attributes during construction. The empty state shows the default icon, the
 * placeholder, and the arrow and more icons, with a narrow title. The filled state shows the
 * active icon, the given text and the delete icon, with a wide title.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutFeedPublishEditItemBinding
import com.pelmebex.bidding.bindView
import com.pelmebex.bidding.scaleToInt

class FeedPublishEditItem(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Null or empty hides the subtitle view, so it takes no space; any other value shows it with
     * that text.
     */
    var subTitle: String? = null
        set(value) {
            field = value
            if (TextUtils.isEmpty(subTitle)) {
                binding.tvSubTitle.visibility = GONE
            } else {
                binding.tvSubTitle.visibility = VISIBLE
                binding.tvSubTitle.text = subTitle
            }
        }

    /**
     * Inflates the layout with this row as parent, so its children become the row's content.
     */
    private val binding = LayoutFeedPublishEditItemBinding.inflate(LayoutInflater.from(context), this)
    private val activeIconRes: Int
    private val defaultIconRes: Int
    private val defaultTitle: String

    /**
     * Public, with its visibility switched by updateTitle: hidden when empty, shown when a title
     * is set.
     */
    val ivDelete: ImageView by bindView(R.id.iv_delete)

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        val ta = context.obtainStyledAttributes(attrs, R.styleable.FeedPublishEditItem)
        // Attributes are read by raw index into the styleable, so the indices depend on the
        // attribute order there. A missing icon resolves to 0.
        activeIconRes = ta.getResourceId(1, 0)
        defaultIconRes = ta.getResourceId(0, 0)
        // The title attribute is required; !! throws if the layout omits it.
        defaultTitle = ta.getString(2)!!
        ta.recycle()

        binding.tvTitle.text = defaultTitle
        binding.ivIcon.setImageResource(defaultIconRes)
    }

    fun updateTitle(title: String?) {
        if (TextUtils.isEmpty(title)) {
            binding.ivIcon.setImageResource(defaultIconRes)
            binding.ivArrow.visibility = VISIBLE
            ivDelete.visibility = GONE
            binding.ivMore.visibility = VISIBLE
            binding.tvTitle.text = defaultTitle
            binding.tvTitle.layoutParams = (binding.tvTitle.layoutParams as LayoutParams).apply {
                // The title width narrows to 64 scaled units in the empty state and widens to 285
                // once a title is set.
                width = 64.0f.scaleToInt
            }
        } else {
            binding.ivIcon.setImageResource(activeIconRes)
            binding.ivArrow.visibility = GONE
            ivDelete.visibility = VISIBLE
            binding.ivMore.visibility = GONE
            binding.tvTitle.text = title
            binding.tvTitle.layoutParams = (binding.tvTitle.layoutParams as LayoutParams).apply {
                width = 285.0f.scaleToInt
            }
        }
    }

}
