/*
 * Text view that switches on every click between two end-ellipsized lines and no line limit,
 * keeping the current state in isExpanded.
 */
package com.ex.videosdk.veiw

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * * 可展开收起的文本
 */
class ExpandTextView: AppCompatTextView {

    var originText = ""
    var isExpanded = false  //  控制展开收起
    var maxLiness = DEFAULT_MAX_LINES   // 展开收起时限制的行数

    constructor(context: Context):super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?):super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr) {
        init()
    }
    private fun init() {
        maxLiness = DEFAULT_MAX_LINES
        ellipsize = (TextUtils.TruncateAt.END)
        // This is the view's only click listener, so a later setOnClickListener call replaces it
        // and stops the toggle.
        setOnClickListener {
            // Lines are set from the old state before it flips, so the first click from false
            // lifts the limit and sets isExpanded to true.
            if (isExpanded) {
                maxLines = 2
            } else {
                maxLines = Int.MAX_VALUE
            }
            isExpanded = !isExpanded
        }
    }

    companion object {
        const val DEFAULT_MAX_LINES = 2   //  指定展开收起的默认行数
        const val ELLIPSIZE_TEXT = "...查看更多"  // 文本被省略了的提示语
        const val COLLAPSE_TEXT = "...收起" // 收起的提示语
    }
}
