/*
 * Lists the newest feeds of a topic page by page. It also listens on the event bus for published
 * moments and prepends one when its content names this topic between hash marks.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import com.obnetix.app.model.data.topics.Topic
import com.pelmebex.bidding.MomentFeedHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TopicNewFeedsFragment : TopicFeedsFragment() {
    companion object {
        fun newInstance(topic: Topic) = TopicNewFeedsFragment().apply {
            arguments = Bundle().apply { putParcelable("argument_topic", topic) }
        }
    }

    override fun loadPage(page: Int) {
        squareService
                .getTopicNewestFeeds(topic.id, page, true)
                .compose(feedsTransformer)
                .subscribe({
                    // The flag is true only for page 1, so onFeedsLoaded can tell the first page
                    // from later ones.
                    onFeedsLoaded(it.feeds, page == 1)
                }, { it.printStackTrace() })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePublishMomentFeedSuccessEvent(event: MomentFeedHolder) {
        // 先判断是不是与此话题相关的动态
        val activity = requireActivity() as FeedTopicDetailsActivity
        // Lazy match between two # marks, with the marks excluded by lookarounds: "#a#b#" yields
        // "a" and then "b", because the middle # serves both matches.
        val regex = "(?<=#).*?(?=#)"
        val topicList = regex.toRegex().findAll(event.feedWrapper.moment.content).map(MatchResult::value)
        for (s in topicList) {
            if (s == activity.topic?.content) {
                prependFeed(event.feedWrapper)
                // Stops at the first match, so the moment is prepended at most once.
                break
            }
        }
    }
}
