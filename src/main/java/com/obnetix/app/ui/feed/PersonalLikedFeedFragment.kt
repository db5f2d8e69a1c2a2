/*
 * Shows the feeds a user has liked, as a paged video feed page loaded from the liked-feeds call.
 * Liked feeds may since have been deleted, so each such feed is wrapped as a DeletedFeedWrapper.
 * onCreate registers a delegate so the adapter can render that type. Feed update events go to the
 * base class first and then to FeedEventHandler. The empty view always hides its container and
 * shows no_content, for any user.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obnetix.app.DeletedFeedDelegate
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.FeedUpdateEvent
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.DeletedFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedWrapperResult
import io.reactivex.Observable

class PersonalLikedFeedFragment : VideoFeedPage() {

    override fun loadFeeds(page: Int): Observable<FeedWrapperResult> {
        return squareService.getUserLikedFeeds(userId, page, true)
            .compose(loadTransformer)
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getPageName(): String = "feedPersonalLikePage"

    override fun wrapDeletedFeed(feed: Feed): BaseFeedWrapper? {
        // Any non-empty deletedAt marks the feed as deleted; a null or empty value returns null.
        return if (!TextUtils.isEmpty(feed.deletedAt)) {
            DeletedFeedWrapper(feed)
        } else {
            null
        }
    }

    override fun onFeedEvent(event: FeedUpdateEvent) {
        super.onFeedEvent(event)
        // The base handling runs before FeedEventHandler gets the same event.
        FeedEventHandler.handleFeedEvent(this, squareService, event);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration the adapter has no delegate for DeletedFeedWrapper items.
        feedAdapter.register(DeletedFeedWrapper::class.java, DeletedFeedDelegate())
    }

    override fun getFeedSource(): String {
        return "like"
    }

    override fun showEmptyView() {
        super.showEmptyView()
        feedBinding.emptyContainer.visibility = View.GONE
        feedBinding.emptyText.text = CommonUtils.getString(R.string.no_content)
    }

    companion object {

        const val USER_ID_ARG_KEY = "args_key_user_id"

        fun newInstance(userId: String): PersonalLikedFeedFragment {
            val fragment = PersonalLikedFeedFragment()
            val args = Bundle()
            args.putString(USER_ID_ARG_KEY, userId)
            fragment.arguments = args
            return fragment
        }
    }
}
