/*
 * Renders one banner text row by joining its spans into a single styled string and sizing the view
 * from the row's height. Each span gets its own colour and is bolded only when its flag is set.
 */
package com.obnetix.app.ui.liveshow.banner

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obnetix.app.databinding.LayoutLiveDynamicRectBannerRowBinding
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBannerRow
import com.obnetix.app.model.data.banner.live.LiveDynamicRectBannerSpan
import com.pelmebex.bidding.parseColor

class LiveDynamicRectBannerRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutLiveDynamicRectBannerRowBinding.inflate(LayoutInflater.from(context), this)

    fun setRow(bannerRow: LiveDynamicRectBannerRow) {
        val spannableStringBuilder = SpannableStringBuilder()
        bannerRow.spans.forEach { span ->
            spannableStringBuilder.appendSpan(span)
        }
        binding.tvBannerRow.text = spannableStringBuilder
        // Needs existing layout params, which setRow rewrites.
        layoutParams = layoutParams.apply {
            // Integer division happens before scaling, so a height of 45 becomes 22 and then goes
            // through ExtensionsKt.scaleToInt.
            height = ExtensionsKt.scaleToInt((bannerRow.height / 2).toFloat())
        }
    }

    private fun SpannableStringBuilder.appendSpan(span: LiveDynamicRectBannerSpan) {
        val text = span.text
        // start and end are taken around the append, so the styles cover exactly this span's text,
        // and EXCLUSIVE_EXCLUSIVE keeps text appended later from picking them up.
        val start = length
        append(text)
        val end = length
        setSpan(ForegroundColorSpan(span.color.parseColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (span.bold) {
            setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
