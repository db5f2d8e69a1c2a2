package com.lanmelor.videosdk

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

private fun TextView.spannable(): SpannableString =
    if (text is SpannableString) text as SpannableString else SpannableString(text)

/** Colors the characters start until end of the text (spans set before are kept). */
fun TextView.setSpecificTextColor(color: Int, start: Int, end: Int): TextView {
    val span = spannable()
    if (start in 0..end && end <= span.length) {
        span.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = span
    }
    return this
}

/** Colors every place where keyword stands in the text. */
fun TextView.setKeywordTextColor(color: Int, keyword: String): TextView {
    if (keyword.isEmpty()) return this
    val span = spannable()
    var index = span.indexOf(keyword)
    while (index >= 0) {
        span.setSpan(ForegroundColorSpan(color), index, index + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        index = span.indexOf(keyword, index + keyword.length)
    }
    text = span
    return this
}

/** Colors the places where part stands in the text; the text size is kept. */
fun TextView.setSpanColor(color: Int, part: String, isChangeTextSize: Boolean = false): TextView =
    setKeywordTextColor(color, part)

/** Makes the characters start until end a link in the given color that runs onClick when tapped. */
fun TextView.setClickSpan(color: Int, start: Int, end: Int, onClick: () -> Unit): TextView {
    val span = spannable()
    if (start in 0..end && end <= span.length) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = span
        movementMethod = LinkMovementMethod.getInstance()
    }
    return this
}
