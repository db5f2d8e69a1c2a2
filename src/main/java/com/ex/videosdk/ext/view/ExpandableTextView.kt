/*
 * Shows a text view that starts clamped to two lines and ends with an expand marker, and on each
 * click toggles between that clamped form and the full text with a collapse marker. setText stores
 * the body and builds an episode prefix. Both setText and the click branches rebuild the displayed
 * text from these two fields, then call changeColor to recolor the trailing marker and the prefix.
 */
package com.ex.videosdk.ext.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ex.videosdk.ext.util.getResourcesColor
import com.lanmelor.videosdk.setSpanColor

class ExpandableTextView : AppCompatTextView {
    val DEFAULT_MAX_LINES = 2
    val ELLIPSIZE_TEXT = "...展开"
    val COLLAPSE_TEXT = "...收起"
    var isExpanded = false
    var defText: String = ""
    var firstText: String = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    fun setText(texts: String, currEpisode : String, total : String):AppCompatTextView {
        defText = texts
        // An empty currEpisode gives only the total: for total "10" the prefix is "全10集 | ", while
        // currEpisode "3" gives "第3集·全10集 | ".
        firstText = if (TextUtils.isEmpty(currEpisode)) "全${total}集 | " else "第${currEpisode}集·全${total}集 | "
        this.text = firstText+texts
        getMultipleLines(this.maxLines) {
            // With the 5-character marker this keeps it.length minus 3 characters: a 20-character
            // it keeps 17 and adds the marker; at 3 or fewer characters the marker is appended to
            // the whole string.
            val devalueNum = it.length - ELLIPSIZE_TEXT.length + 2
            this@ExpandableTextView.text =
                if (devalueNum > 0) "%s%s".format(
                    it.substring(
                        0,
                        devalueNum
                    ), ELLIPSIZE_TEXT
                ) else "%s%s".format(it, ELLIPSIZE_TEXT)
            changeColor(ELLIPSIZE_TEXT)
        }
        return  this
    }
    internal fun changeColor(endText: String) {
        this.setSpanColor(getResourcesColor(com.ex.videosdk.R.color.white), endText, isChangeTextSize = true)//改字体颜色
        this.setSpanColor(getResourcesColor(com.ex.videosdk.R.color.white), firstText, isChangeTextSize = true)//改字体颜色
    }

    private fun init() {
        maxLines = DEFAULT_MAX_LINES
        setOnClickListener {
            if (isExpanded) {
                maxLines = DEFAULT_MAX_LINES
                getMultipleLines(maxLines) {
                    val devalueNum = it.length - ELLIPSIZE_TEXT.length + 2
                    this@ExpandableTextView.text =
                        if (devalueNum > 0) "%s%s".format(
                            it.substring(
                                0,
                                devalueNum
                            ), ELLIPSIZE_TEXT
                        ) else "%s%s".format(it, ELLIPSIZE_TEXT)
                    changeColor(ELLIPSIZE_TEXT)
                }
            } else {
                // Lifts the line limit so the prefix, body and collapse marker can all show.
                maxLines = Integer.MAX_VALUE
                this.text = firstText + defText + COLLAPSE_TEXT
                changeColor(COLLAPSE_TEXT)
            }
            // The flag is flipped after the branch runs, so each click picks its branch by the
            // state before that click.
            isExpanded = !isExpanded
        }
    }
}
