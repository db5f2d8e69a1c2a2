/*
 * Topic feed list that loads hot feeds for the topic page by page.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import com.obnetix.app.model.data.topics.Topic

class TopicHotFeedsFragment : TopicFeedsFragment() {
    override fun loadPage(page: Int) {
        squareService.getTopicHotFeeds(topic.id, page, true)
            .compose(feedsTransformer)
            .subscribe({ result ->
                onFeedsLoaded(result.feeds, page == 1)
            }, { it.printStackTrace() })
    }

    companion object {
        /**
         * Packs the topic under ARGUMENT_TOPIC, where TopicFeedsFragment.onCreate expects it.
         */
        fun newInstance(topic: Topic): TopicHotFeedsFragment {
            val f = TopicHotFeedsFragment()
            val arguments = Bundle()
            arguments.putParcelable(ARGUMENT_TOPIC, topic)
            f.arguments = arguments
            return f
        }
    }
}
