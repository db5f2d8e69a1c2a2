package com.obnetix.app.ui.feed.view

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutFeedPostscriptBinding
import com.obnetix.app.ui.voicechat.base.AudioCommentView
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.SpanTouchMovement
import com.pelmebex.bidding.bindView

class PostscriptsLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : LinearLayout(context, attr) {

    private val binding = LayoutFeedPostscriptBinding.inflate(LayoutInflater.from(context), this)

    private var text: CharSequence? = null

    var needAudioCommentView = false

    var audioCommentView = AudioCommentView(context)
    private val paint: TextPaint = TextPaint(TextView(context).apply {
        setTextColor(0xFF333333.toInt())
        textSize = PostscriptsLayout.textSize
        setLineSpacing(CommonUtils.dpToPx(3.0f), 1.0f)
    }.paint)
    private val movementMethod: ClickMovementMethod

    val feedTagLayout: FeedTagLayout by bindView(R.id.feed_tag_layout)

    private var lineSpacingMultiplier = 1.0f
    private var lineSpacingExtra = CommonUtils.dpToPx(3.0f)

    companion object {
        const val textSize = 17.0f
    }

    init {
        orientation = VERTICAL

        val linkClickHandler = LinkClickHandler()
        movementMethod = ClickMovementMethod(linkClickHandler)

        binding.firstLine.apply {
            setTextSize(PostscriptsLayout.textSize)
            setMovementMethod(this@PostscriptsLayout.movementMethod)
            setLineSpacing(this@PostscriptsLayout.lineSpacingExtra, this@PostscriptsLayout.lineSpacingMultiplier)
        }
        binding.lastLine.apply {
            setTextSize(PostscriptsLayout.textSize)
            setMovementMethod(this@PostscriptsLayout.movementMethod)
            setLineSpacing(this@PostscriptsLayout.lineSpacingExtra, this@PostscriptsLayout.lineSpacingMultiplier)
        }
    }

    fun setText(text: CharSequence) {
        this.text = text
    }

    // All lines but the last go into the first view, the last line into its own view
    fun updateText() {
        text?.let { text ->
            val staticLayout = StaticLayout(text, paint, measuredWidth - paddingLeft - paddingRight, Layout.Alignment.ALIGN_NORMAL,
                    lineSpacingMultiplier, lineSpacingExtra, false)
            if (staticLayout.lineCount > 1) {
                binding.firstLine.visibility = View.VISIBLE
                binding.lastLine.visibility = View.VISIBLE
                binding.firstLine.layoutParams = binding.firstLine.layoutParams.apply {
                    this.width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                val start = staticLayout.getLineStart(0)
                val end = staticLayout.getLineEnd(staticLayout.lineCount - 2)
                val firstLineText = text.subSequence(start, end)
                binding.firstLine.text = firstLineText
                binding.firstLine.setMovementMethod(movementMethod)

                val lastLineStart = staticLayout.getLineStart(staticLayout.lineCount - 1)
                val lastLineEnd = staticLayout.getLineEnd(staticLayout.lineCount - 1)
                val lastLineText = text.subSequence(lastLineStart, lastLineEnd)
                binding.lastLine.text = lastLineText
                binding.lastLine.setMovementMethod(movementMethod)
                binding.lastLine.minWidth = paint.measureText(lastLineText.toString()).toInt()
            } else {
                binding.firstLine.visibility = View.VISIBLE
                binding.lastLine.visibility = View.GONE
                binding.firstLine.layoutParams = binding.firstLine.layoutParams.apply {
                    this.width = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.firstLine.text = text
                binding.firstLine.setMovementMethod(movementMethod)
                binding.firstLine.minWidth = paint.measureText(text.toString()).toInt()
            }
        }
    }

    fun refresh() {
        measure(View.MeasureSpec.makeMeasureSpec(CommonUtils.getScreenWidth(), View.MeasureSpec.EXACTLY), 0)
        updateText()
        if (needAudioCommentView) {
            addAudioCommentView()
        } else {
            removeFromParent(audioCommentView)
        }
    }


    fun removeFromParent(view: View) {
        val parent = view.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(view)
        }
    }

    fun createAudioLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtils.dpToPxInt(29.0f)).apply {
            topMargin = CommonUtils.dpToPxInt(3.0f)
            bottomMargin = CommonUtils.dpToPxInt(3.0f)
            leftMargin = CommonUtils.dpToPxInt(5.0f)
        }
    }

    // Puts the audio view beside the last shown line if it fits, else on a row of its own
    fun placeAudioView(lastShowTextViewContainer: ViewGroup, lastShowTextView: TextView, audioView: View) {
        val width = measuredWidth - paddingLeft - paddingRight - paint.measureText(lastShowTextView.text.toString())
        if (width >= audioView.measuredWidth + CommonUtils.dpToPxInt(5f)) {
            removeFromParent(audioView)
            lastShowTextViewContainer.addView(audioView, createAudioLayoutParams())
        } else {
            removeFromParent(audioView)
            addView(audioView, createAudioLayoutParams())
        }
    }

    fun addAudioCommentView() {
        audioCommentView.measure(
                View.MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height - paddingTop - paddingBottom, View.MeasureSpec.AT_MOST)
        )

        if (text == null) {
            removeFromParent(audioCommentView)
            addView(audioCommentView, createAudioLayoutParams())
        } else {
            val lastShowText = if (binding.lastLine.visibility == View.VISIBLE) binding.lastLine else binding.firstLine
            val lastShowTextContainer = if (binding.lastLine.visibility == View.VISIBLE) binding.lastLineContainer else binding.firstLineContainer
            placeAudioView(lastShowTextContainer, lastShowText, audioCommentView)
        }
    }

    fun setFirstLineLeftMargin(leftMargin: Int) {
        val stringBuilder = text as? SpannableStringBuilder ?: return
        val spans = stringBuilder.getSpans(0, stringBuilder.length, LeadingMarginSpan.Standard::class.java)
        stringBuilder.removeSpan(spans?.firstOrNull())
        stringBuilder.setSpan(LeadingMarginSpan.Standard(leftMargin, 0), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        refresh()
    }

    class ClickMovementMethod(listener: LinkClickHandler) : SpanTouchMovement(listener)

    class LinkClickHandler : SpanTouchMovement.SpanClickListener {

        override fun onSingleSpanClick(widget: TextView, clickableSpan: ClickableSpan): Boolean {
            clickableSpan.onClick(widget)
            return true
        }

        override fun onMultiSpanClick(widget: TextView, spanArr: Array<ClickableSpan>): Boolean {
            if (spanArr.isEmpty()) {
                val parent = widget.parent
                if (parent is ViewGroup) {
                    parent.performClick()
                    return true
                }
            }
            return false
        }
    }

}
