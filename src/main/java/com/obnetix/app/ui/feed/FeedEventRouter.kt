/*
 * Routes a feed snapshot event to a feeds fragment. A liked event adds the feed to the top of the
 * list, using the wrapper carried in the event or else fetching the feed from the service by type
 * and id. An unliked event that carries a DeletedFeedWrapper removes the matching feed and
 * refreshes the empty state. Fetches are bound to the fragment's lifecycle.
 */
package com.obnetix.app.ui.feed

import com.obnetix.app.model.data.feed.DeletedFeedWrapper
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.FeedItemSnapshot
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.model.data.feed.Feed

class FeedEventRouter {

    companion object {
        fun routeFeedEvent(fragment: BaseFeedsFragment,
                           squareService: SquareService,
                           event: FeedItemSnapshot) {
            // The liked flag is checked first, so a liked event whose wrapper is a
            // DeletedFeedWrapper is prepended, not removed.
            if (event.liked) {
                prependOrFetchFeed(fragment, squareService, event)
            } else if (event.feedWrapper is DeletedFeedWrapper) {
                fragment.updateFeedByInsideId(event.feedWrapper.feed.id) {
                    fragment.removeFeed(it)
                    fragment.updateEmptyState()
                }
            }
        }

        fun prependOrFetchFeed(fragment: BaseFeedsFragment,
                               service: SquareService,
                               vz: FeedItemSnapshot) {
            // If the event has no wrapper and lacks either the id or the type, nothing happens.
            if (vz.feedWrapper != null) {
                fragment.prependFeed(vz.feedWrapper)
            } else if (vz.insideId != null && vz.feedableType != null) {
                Feed.getFeedObservableById(
                        service,
                        vz.feedableType,
                        vz.insideId
                )?.compose(RxTransformers.bindLifecycle(fragment))?.subscribe {
                    // A fetched feed that yields no wrapper is dropped.
                    it.getFeedWrapper()?.let {
                        fragment.prependFeed(it)
                    }
                }
            }
        }
    }
}
