/*
 * Base fragment for feeds belonging to one topic, where subclasses supply loadPage. It reads the
 * Topic from its arguments in onCreate and shows the empty view at once when the topic has no
 * feeds. It inflates its own no-content layout into the parent, hides that layout's publish button
 * and shows a plain no-content text.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutNoFeedContentBinding
import com.obnetix.app.model.data.topics.Topic
import com.pelmebex.bidding.CommonUtils

abstract class TopicFeedsFragment : BaseFeedsFragment() {
    companion object {
        const val ARGUMENT_TOPIC = "argument_topic"
    }

    override fun getEmptyHint(): String? = null

    lateinit var topic: Topic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Topic parcelable must be stored under ARGUMENT_TOPIC, as newInstance in subclasses
        // does, or the !! throws.
        topic = requireArguments().getParcelable(ARGUMENT_TOPIC)!!
    }

    override val feedSource: String = "topic"
    override val feedPage: String = "feedTopic"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The empty view is shown before any page load when the topic itself reports no feeds.
        if (topic.noFeedInTopic()) {
            showEmptyView()
        }
    }

    lateinit var noFeedBinding: LayoutNoFeedContentBinding

    override fun showEmptyView() {
        super.showEmptyView()
        // This needs noFeedBinding to be set by setupNoFeedView first, otherwise the lateinit
        // access throws.
        noFeedBinding.publishFeed.visibility = View.GONE
        noFeedBinding.noFeedContent.text = CommonUtils.getString(R.string.no_content)
    }

    override fun setupNoFeedView(parentView: ViewGroup) {
        noFeedBinding =
            LayoutNoFeedContentBinding.inflate(LayoutInflater.from(context), parentView, true)
    }
}
