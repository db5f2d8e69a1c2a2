/*
 * Moment publish screen that lets the user attach a topic but no coterie. The topic lives in the
 * inherited selectedTopic. It is shown on editTopic, added to the counted length and put in front
 * of the posted content. Every text change recolours #...# segments. Clearing the topic refreshes
 * the counter.
 */
package com.obnetix.app.ui.feed.feedpublish

import android.text.Editable
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.obnetix.app.R
import com.obnetix.app.model.data.coteries.Coterie
import com.obnetix.app.model.data.feed.FeedPostRequestBody
import com.obnetix.app.model.data.feed.MomentFeed
import com.obnetix.app.model.data.topics.Topic
import com.pelmebex.bidding.Analytics
import io.reactivex.Observable

class LaoyouMomentFeedPublishActivity : AbsMomentFeedPublishActivity() {

    override fun onSelectedCoterieChanged(coterie: Coterie?) {
        // 老友圈不显示选择圈子的功能
    }

    override fun onSelectedTopicChanged(topic: Topic?) {
        binding.editTopic.updateTitle(topic?.content)
    }

    override val editTextLength: Int
        get() = if (selectedTopic == null) {
            super.editTextLength
        } else {
            // With a 3-character topic and 10 typed characters, this gives 10 + 3 + 2 = 15.
            super.editTextLength + selectedTopic!!.content.length + 2
        }

    /**
     * Text, a topic or at least one media item is enough to publish.
     */
    override fun isPublishEnabled() =
        !TextUtils.isEmpty(contentText) || selectedTopic != null || photoSelectManager.selectedMedia.size > 0

    override fun setHintTopic(hintTopic: String?) {
        binding.editTopic.subTitle = (
            hintTopic?.let {
                // For hint "x", the subtitle is hot_topics_content wrapped around topic_content
                // formatted with "x". A null hint falls back to topic_hint.
                getString(R.string.hot_topics_content, getString(R.string.topic_content, it))
            } ?: getString(R.string.topic_hint)
        )
    }

    override fun afterTextChanged(s: Editable?) {
        super.afterTextChanged(s)
        if (s != null) {
            // 用户输入文字变化，遍历当前输入文字，达到颜色效果

            s.getSpans(0, s.length, ForegroundColorSpan::class.java)
                .forEach {
                    s.removeSpan(it)
                }

            // Only non-empty, non-overlapping pairs match. In "#a#b#", just "#a#" is coloured, and
            // "##" is never coloured.
            Regex("#([^#]+)#").findAll(s).forEach {
                // The end is exclusive, so "x #ab# y" (match range 2..5) gets a span from 2 to 6.
                s.setSpan(
                    ForegroundColorSpan(-0xc1aa19),
                    it.range.first,
                    it.range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.editTopic.setOnClickListener {
            Analytics.logEvent("PostMomentSelectTopic")
            FeedPublishTopicSelectActivity.start(this)
        }
        binding.editTopic.ivDelete.setOnClickListener {
            // 清理选中的话题
            selectedTopic = null
            // Recomputes the count, which now drops the topic part of editTextLength.
            updateTextCounter()
        }
    }

    override fun getPostFeedObservable(imageList: List<String>?): Observable<MomentFeed> {
        val feedPostRequestBody = FeedPostRequestBody().apply {
            // An image-only post sends null content.
            content = if (TextUtils.isEmpty(contentText) && selectedTopic == null) {
                null
            } else {
                if (selectedTopic != null) {
                    // The formatted topic is joined directly to the typed text, with no separator.
                    getString(R.string.topic_content, selectedTopic!!.content) + contentText
                } else {
                    contentText
                }
            }
            // Location and coordinates are sent only when a location is selected; otherwise they
            // stay unset.
            if (hasSelectedLocation()) {
                location =  selectedLocation?.name
                longitude = this@LaoyouMomentFeedPublishActivity.longitude
                latitude = this@LaoyouMomentFeedPublishActivity.latitude
            }
            image = imageList

        }
        return squareService.postMomentFeed(feedPostRequestBody)
    }
}
