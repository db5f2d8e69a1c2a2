/*
 * Sends a feed event to the fragment. Update events show a feed wrapper, either the one carried on
 * the event or one fetched by id and type. An event holding a DeletedFeedWrapper instead refetches
 * that feed by id and re-adds it. Fetches are bound to the fragment's lifetime, and an event that
 * matches no case does nothing.
 */
package com.obnetix.app.ui.feed

import com.obnetix.app.BaseFeedFragment
import com.obnetix.app.FeedUpdateEvent
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.model.data.feed.DeletedFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.request.http.SquareService

class FeedEventHandler {
    companion object {

        fun handleFeedEvent(fragment: com.obnetix.app.BaseFeedFragment, squareService: com.obnetix.app.request.http.SquareService, event: com.obnetix.app.FeedUpdateEvent) {
            if (event.isFeedUpdate) {
                showFeedUpdate(fragment, squareService, event)
            } else if (event.feedWrapper is DeletedFeedWrapper) {
                fragment.fetchFeed(event.feedWrapper.feed.id) {
                    fragment.addFeedWrapper(it)
                    // Refreshes the list only after the fetched wrapper has been added.
                    fragment.notifyChanged()
                }
            }
        }

        fun showFeedUpdate(fragment: BaseFeedFragment, service: SquareService, event: FeedUpdateEvent) {
            if (event.feedWrapper != null) {
                fragment.showFeedWrapper(event.feedWrapper!!)
            } else if (event.feedId != null && event.feedType != null) {
                // A null observable skips the request, and a response without a feedWrapper shows
                // nothing.
                Feed.getFeedObservableById(service, event.feedId, event.feedType)?.compose(RxTransformers.bindUntilDestroy(fragment))?.subscribe({ it.feedWrapper?.let { wrapper -> fragment.showFeedWrapper(wrapper) } })
            }
        }
    }
}
