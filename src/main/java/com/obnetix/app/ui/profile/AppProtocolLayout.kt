/*
 * Shows a vertical list in which each entry is one group of text lines joined by line breaks, with
 * link styling applied to each line and extra space after every line that ends in a break. The
 * init block attaches the layout manager and adapter to the recycler. setContents rebuilds the
 * list that the adapter was built on, then notifies it.
 */
package com.obnetix.app.ui.profile

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LineHeightSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.obnetix.app.databinding.LayoutAppProtocolBinding
import com.pelmebex.bidding.TextFormatter
import com.pelmebex.bidding.scaleToInt

class AppProtocolLayout(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutAppProtocolBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private val contentList: MutableList<CharSequence> = arrayListOf()
    private val adapter = AppProtocolAdapter(contentList)

    fun setContents(diffContents: List<List<String>>) {
        contentList.clear()
        diffContents.forEach { item ->
            val span = SpannableStringBuilder()
            item.forEachIndexed { index, line ->
                span.append(line)
                TextFormatter.applyMarkdownLinks(context, 0xFFF92D4A.toInt(), line, span)
                // No break follows the last line, so a three-line group gets two breaks, and its
                // last line gets no extra spacing.
                if (index < item.size - 1) span.append("\n")
            }
            // The span covers the whole group, so every one of its lines passes through
            // chooseHeight.
            span.setSpan(NewlineSpacingSpan(), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            contentList.add(span)
        }

        // The whole list is replaced, so a full refresh is used rather than per-item
        // notifications.
        adapter.notifyDataSetChanged()
    }

    init {
        binding.protocolContent.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.protocolContent.adapter = adapter
    }

    // Adds extra bottom spacing to lines that end with a line break.
    class NewlineSpacingSpan : LineHeightSpan {
        override fun chooseHeight(
            text: CharSequence,
            start: Int,
            end: Int,
            spanstartv: Int,
            v: Int,
            fm: Paint.FontMetricsInt
        ) {
            // The end index is exclusive, so text[end - 1] is the line's last character; only
            // lines ending in a break get 10 scaled units added to their bottom.
            if ("\n" == text[end - 1].toString()) {
                fm.bottom += 10f.scaleToInt()
            }
        }
    }

}
