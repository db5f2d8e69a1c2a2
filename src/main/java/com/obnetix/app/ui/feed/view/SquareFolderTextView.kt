/*
 * Shows feed text that folds to a set number of lines. When allowed, it switches between a
 * shortened form that ends in a tappable label and the full text that ends in a collapse label.
 * Callers pass the text to setFullText. On the next measure pass, the width change triggers
 * updateText. updateText lays the text out with StaticLayout at the measured width and, if it
 * needs more than maxLines lines, sets the text built by contentSequence. Tapping the label span
 * flips expanded and rebuilds the text, and taps outside any span go to the parent view.
 */
package com.obnetix.app.ui.feed.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.obnetix.app.R
import com.pelmebex.bidding.Analytics
import com.pelmebex.bidding.ClickSpan
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SpanTouchMovement

class SquareFolderTextView(context: Context,attrs: AttributeSet) : AppCompatTextView(context,attrs) {

    /**
     * Labels shared by every instance, read once through CommonUtils when the companion is first
     * used.
     */
    companion object {
        private val ellipsis = CommonUtils.getString(R.string.elliptical)
        private val collapsedLabel = CommonUtils.getString(R.string.collapsed)
        private val seeMoreText = CommonUtils.getString(R.string.see_more4)
        private val poundSignText = CommonUtils.getString(R.string.pound_sign)
    }
    var needFold = true
    //是否允许展开或者收起
    var elasticAble = true
    var needFoldEndingText = true
    /**
     * True means the shortened form is shown (maxLines plus the fold ending), false means the full
     * text with the collapse label; only the label span flips it.
     */
    private var expanded = true
    private var maxLines:Int = 3
    private var fullText:CharSequence = ""
    /**
     * Width the current text was folded for; -1 forces a refold on the next measure.
     */
    private var foldedWidth = -1
    private val movementMethod: SpanTouchMovement = SpanTouchMovement(TextViewClickHandler())
    private val boldSpan = StyleSpan(Typeface.BOLD)
    var foldEndingText = ""
    private val linkColor:Int
    private val boldEnding:Boolean
    init {
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SquareFolderTextView)
        maxLines = a.getInteger(2, 3)
        elasticAble = a.getBoolean(0, true)
        needFoldEndingText = a.getBoolean(5, true)
        // The ending comes from a styleable attribute or a default, chosen by elasticAble; with
        // needFoldEndingText off it is empty, so folding adds only the ellipsis.
        foldEndingText = if(needFoldEndingText){
            if(elasticAble) a.getString(6) ?: seeMoreText
            else a.getString(1) ?: poundSignText
        }else ""
        linkColor = a.getColor(4,0xFFF92D4A.toInt())
        boldEnding =  a.getBoolean(3,false)
        a.recycle()
    }

    /**
     * Declared after init because it reads linkColor, and Kotlin runs initializers in source
     * order. A tap toggles the state, rebuilds the text and sets the movement method again so span
     * taps keep working.
     */
    private val clickableSpan = object : ClickSpan(linkColor,
             linkColor) {
        override fun onClick(widget: View) {
            expanded = !expanded
            setText(contentSequence,TextView.BufferType.SPANNABLE)
            setMovementMethod(movementMethod)
        }
    }

    class TextViewClickHandler : SpanTouchMovement.SpanClickListener {
        override fun onMultiSpanClick(widget: TextView, spans: Array<ClickableSpan?>?): Boolean {
            // A tap with no span under it is treated as a tap on the parent ViewGroup.
            if (spans == null || spans.size == 0) {
                val parent = widget.parent
                if (parent is ViewGroup) {
                    parent.performClick()
                    return true
                }
            }
            return false
        }

        override fun onSingleSpanClick(widget: TextView, clickableSpan: ClickableSpan): Boolean {
            clickableSpan.onClick(widget)
            return true
        }


    }

    /**
     * Lays text out at measuredWidth, so the result is only meaningful after a measure pass.
     */
    fun buildLayout(text:CharSequence): Layout{
        return StaticLayout(text,paint,measuredWidth,Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, false)
    }

    fun ellipsize(text:CharSequence):CharSequence{
        val sb = SpannableStringBuilder().append(text).append(ellipsis).append(foldEndingText)
        val layout = buildLayout(sb)
        if(layout.lineCount > maxLines){
            //需要省略
            try {
                // getLineEnd(maxLines) is the end of the first line past the limit. For example,
                // with maxLines 3, a 5-line layout and line index 3 ending at 160, it recurses on
                // the first 159 chars. Later passes usually drop one char each until text,
                // ellipsis and ending fit.
                var ellipsizedEnd = layout.getLineEnd(maxLines)
                // Clamp because the appended ellipsis and ending can push the offset past the end
                // of the text.
                ellipsizedEnd = if(text.length < ellipsizedEnd) text.length else ellipsizedEnd
                return ellipsize(text.subSequence(0,ellipsizedEnd - 1))
            }catch (e:Exception){
                Analytics.logEvent("FolderTextViewTailorError", mapOf(
                    "folderMaxLine" to maxLines.toString(),
                    "lineCount" to layout.lineCount.toString(),
                    "getLineEnd" to layout.getLineEnd(maxLines).toString(),
                    "e" to Log.getStackTraceString(e)
                ))
            }
        }
        return sb

    }

    fun appendCollapsedLabel(text:CharSequence):SpannableString{
        val sb = SpannableStringBuilder().append(text).append(collapsedLabel)
        // The spans cover only the collapse label at the end.
        val start = sb.length - collapsedLabel.length
        val end = sb.length
        val ss = SpannableString(sb).apply {
            setSpan(clickableSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(boldEnding) setSpan(boldSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    fun appendFoldEnding(text:CharSequence):SpannableString{
        val ellipsizedSb = ellipsize(text)
        // The click and bold spans cover only the ending, which ellipsize always puts last.
        val start = ellipsizedSb.length - foldEndingText.length
        val end = ellipsizedSb.length
        val ss = SpannableString(ellipsizedSb).apply {
            setSpan(clickableSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if(boldEnding) setSpan(boldSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * This getter has a side effect: it also sets the view's max lines to match the form it picks.
     * Text that fits is returned unchanged. A non-elastic view gets an ellipsized form with no
     * clickable span.
     */
    private val contentSequence:CharSequence get(){
        val sb = fullText
        val layout = buildLayout(sb)
        if(layout.lineCount <= maxLines)
            return sb
        return if(elasticAble) {
            if(expanded) {
                setMaxLines(maxLines)
                appendFoldEnding(sb)
            } else {
                setMaxLines(Int.MAX_VALUE)
                appendCollapsedLabel(sb)
            }
        }else{
            ellipsize(sb)
        }

    }

    fun updateText(){

        if(needFold) {
            val layout = buildLayout(fullText)
            if (layout.lineCount <= maxLines){
                super.setText(fullText)
            }else{
                super.setText(contentSequence)
            }

        }else{
            // With folding off, only the line limit is lifted, and the text set by setFullText
            // stays as is.
            setMaxLines(Int.MAX_VALUE)
        }
        setMovementMethod(movementMethod)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Refold only when the width changes, then measure again because the new text can change
        // the height.
        if (measuredWidth != foldedWidth) {
            foldedWidth = measuredWidth
            updateText()
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setFirstLineLeftMargin(leftMargin:Int){
        // Makes fullText a builder kept in fullText, so the margin span added here stays with the
        // text.
        val sb = fullText as? SpannableStringBuilder ?: SpannableStringBuilder(fullText).also { fullText = it }
        val spans = sb.getSpans(0,sb.length,LeadingMarginSpan.Standard::class.java)
        val span = spans.firstOrNull()
        sb.removeSpan(span)
        // Indents only the first line of the first paragraph by leftMargin pixels, and the earlier
        // margin span is removed first so margins don't add up.
        sb.setSpan(LeadingMarginSpan.Standard(leftMargin,0),0,1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setFullText(sb)
    }

    fun setFullText(text:CharSequence){
        fullText = text
        // Resetting the width makes the next onMeasure fold the new text; until then it is shown
        // unfolded.
        foldedWidth = -1
        // The line limit applies only in the shortened state.
        setMaxLines(if(needFold && expanded) maxLines else Int.MAX_VALUE)
        super.setText(text)
    }
}
