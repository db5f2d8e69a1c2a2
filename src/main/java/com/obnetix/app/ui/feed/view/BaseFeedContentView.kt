/*
 * Builds a feed post's text as a spannable and hands it to SquareFolderTextView.setFullText. The
 * text is an optional clickable creator mention, then the body, then topic highlighting through
 * CommonUtils, with topic taps opening the topic details screen. While the topic pass runs, the
 * creator's # characters are held as & and are put back afterwards.
 */
package com.obnetix.app.ui.feed.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.obnetix.app.R
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.feed.FeedTopicDetailsActivity
import com.obnetix.app.ui.profile.UserProfileNavigator
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.TopicClickListener

open class BaseFeedContentView constructor(
        context: Context,
        attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    fun bindContent(creator: BaseUser?, content: CharSequence, tvContent: SquareFolderTextView) {
        var spannableBuilder = SpannableStringBuilder()

        if (creator != null) {
            // Swapping one character for one keeps the name's length, so indices from
            // getPoundIndexList(creator.name) still line up with the masked copy.
            val creatorName = creator.name.replace("#", "&")
            val creatorId = creator.id
            appendCreatorMention(spannableBuilder, creatorName, creatorId)
        }

        spannableBuilder.append(content)

        // Highlighting runs after the mention and body are both in the builder, and before the
        // name's # characters are restored, so this pass sees them as &.
        CommonUtils.highlightTopics(spannableBuilder, OpenTopicListener(tvContent))

        if (creator != null) {
            // 把昵称里被换成 & 的 # 还原回来
            for (poundIndex in CommonUtils.getPoundIndexList(creator.name)) {
                // Indices are shifted by one, so each restored character sits one past its
                // position in the raw name. A one-for-one replace leaves every later index valid.
                spannableBuilder = spannableBuilder.replace(poundIndex + 1, poundIndex + 2, "#")
            }
        }

        tvContent.setFullText(spannableBuilder)
    }

    fun appendCreatorMention(spannableBuilder: SpannableStringBuilder, creatorName: String, creatorId: String) {
        val creatorMentionStr = CommonUtils.getFormattedString(R.string.at_text, creatorName)
        spannableBuilder.append(creatorMentionStr)

        val creatorMentionIdSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Uses the creatorId captured when the mention was built, not any later state of
                // the view.
                UserProfileNavigator.openUserProfile(context, creatorId)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Opaque ARGB colour, written as a Long literal and hence converted with toInt().
                // It is set after super so it overrides the default link colour and underline.
                ds.color = 0xFF3E55E7.toInt()
                ds.isUnderlineText = false
            }
        }
        // 可点击区域不包含末尾两个字符
        val creatorMentionSpanEnd = creatorMentionStr.length - 2
        // Start 0 is the mention's first character only because bindContent passes a fresh, empty
        // builder.
        spannableBuilder.setSpan(creatorMentionIdSpan, 0, creatorMentionSpanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    private class OpenTopicListener(private val tvContent: SquareFolderTextView): TopicClickListener {

        override fun onTopicClick(topicContent: String) {
            // Starts the screen from the text view's own context, with the tapped topic string as
            // given.
            FeedTopicDetailsActivity.startByTopicContent(tvContent.context, topicContent)
        }
    }
}
