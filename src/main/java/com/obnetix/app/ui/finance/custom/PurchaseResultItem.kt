/*
 * Result row that shows a key label and a list of reward rows in valueContainer.
 * createExtraRewardView inflates each reward row from one layout and passes its text and icon
 * views to a callback to fill. addValueItem and setValue both clear the container first, so each
 * call replaces the rows instead of appending to them. emphasizeText restyles only the rows
 * present when it is called, so it must come after a value setter.
 */
package com.obnetix.app.ui.finance.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.forEach
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomPurchseResultItemBinding
import com.obnetix.app.model.data.finance.PurchaseStrategyExtraRewards
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4
import com.pelmebex.bidding.scaleToInt

class PurchaseResultItem : FrameLayout {
    val binding =
        CustomPurchseResultItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun addValueItem(value: Int, @DrawableRes src: Int) {
        // Clearing first means the container holds exactly this one numeric row afterward.
        binding.valueContainer.removeAllViews()
        val itemView = createExtraRewardView { tvItem, ivIcon ->
            tvItem.text = value.toString()
            ivIcon.setImageResource(src)
        }
        binding.valueContainer.addView(itemView)
    }

    fun createExtraRewardView(callback: (tvItem: TextView, ivIcon: ImageView) -> Unit): View {
        // The null parent means the root's XML layout params are not applied until the caller adds
        // the view; the !! throw at once if the layout lacks tv_item or iv_icon.
        val itemView = LayoutInflater.from(context).inflate(R.layout.custom_purchse_result_extra_reward, null, false)
        val tvItem = itemView.findViewById<TextView>(R.id.tv_item)!!
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)!!
        callback.invoke(tvItem, ivIcon)
        return itemView
    }

    fun emphasizeText() {
        binding.key.textSize = 16f
        // The color literal is a Long above Int range, so toInt() is needed to get the ARGB int
        // that setTextColor takes.
        binding.key.setTextColor(0xFFF92D4A.toInt())
        binding.key.setTypeface(null, Typeface.BOLD)
        // Every child must contain tv_item, or the !! throws.
        binding.valueContainer.forEach {
            it.findViewById<TextView>(R.id.tv_item)!!.apply {
                textSize = 16f
                setTypeface(null, Typeface.BOLD)
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setKey(@StringRes key: Int) {
        binding.key.setText(key)
    }

    fun setValue(extraRewards: List<PurchaseStrategyExtraRewards>) {
        binding.valueContainer.removeAllViews()
        extraRewards.forEachIndexed { index, extraRewards ->
            val itemView = createExtraRewardView { tvItem, ivIcon ->
                tvItem.text = extraRewards.name
                ImageLoader4.with(CommonUtils.getActivity(context)).load(extraRewards.iconUrl).into(ivIcon)
            }
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only rows after the first get a top margin, so three rewards get margins 0, 5 and 5
            // before scaling; an empty list leaves the container empty.
            if (index != 0) {
                params.topMargin = 5f.scaleToInt()
            }
            binding.valueContainer.addView(itemView, params)
        }
    }
}
