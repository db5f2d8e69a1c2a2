/*
 * Horizontal, vertically centred row that shows one gift-count entry: the gift image and its
 * count, formatted through a string resource. The binding is inflated into this view when the view
 * is constructed, and showGiftCount fills it. Calling showGiftCount again replaces both values.
 */
package com.obnetix.app.ui.luckymoney

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutLuckyMoneyGiftCountBinding
import com.obnetix.app.model.data.luckymoney.gift.StrategyGiftCountItem
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.ImageLoader4

class LuckyMoneyGiftCountView(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Kotlin runs initializers in textual order, so this must stay above init for the children to
     * exist when init and showGiftCount run.
     */
    val binding = LayoutLuckyMoneyGiftCountBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun showGiftCount(fragment: DialogFragment, giftCountItem: StrategyGiftCountItem) {
        ImageLoader4.with(fragment)
                .load(giftCountItem.gift.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivTotalGift)
        binding.tvTotalGift.text =
                CommonUtils.getFormattedString(R.string.multi_count, giftCountItem.count)
    }
}
