/*
 * Lists the feeds a user liked, page by page. Feeds with a non-empty deletedAt are wrapped as
 * DeletedFeedWrapper and drawn by the DeletedFeedViewBinder registered in onCreate. A like event
 * is handled by the base class first and then by FeedEventRouter, which prepends a newly liked
 * feed or removes a deleted one. The empty view never offers publishing.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.DeletedFeedWrapper
import com.obnetix.app.model.data.feed.Feed
import com.obnetix.app.model.data.feed.FeedWrapperResult
import com.obnetix.app.ui.feed.viewbinder.DeletedFeedViewBinder
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FeedItemSnapshot
import io.reactivex.Observable

class UserLikedFeedsFragment : BaseUserFeedsFragment() {
    companion object {
        /**
         * Same string as the key UserFeedsFragment writes.
         */
        const val ARG_USER_ID2 = "args_key_user_id"

        fun newInstance(userId: String): UserLikedFeedsFragment {
            val fragment = UserLikedFeedsFragment()
            val arguments = Bundle().apply {
                putString(ARG_USER_ID2, userId)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getEmptyHint(): String? = null

    override fun showEmptyView() {
        super.showEmptyView()
        noFeedBinding.apply {
            publishFeed.visibility = View.GONE
            noFeedContent.text = CommonUtils.getString(R.string.no_content)
        }
    }

    override fun fetchFeeds(page: Int): Observable<FeedWrapperResult> = squareService
            .getUserLikedFeeds(mUserId, page, true)
            .compose(feedsTransformer)

    override val feedSource: String = "like"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration the adapter could not draw the DeletedFeedWrapper items that
        // wrapFeed produces.
        adapter.register(
                DeletedFeedWrapper::class.java,
                DeletedFeedViewBinder()
        )
    }

    override val feedPage: String = "feedPersonalLikePage"

    override fun wrapFeed(feed: Feed): BaseFeedWrapper? {
        // TextUtils.isEmpty is true for both null and "", so only a feed with a non-empty deletion
        // time becomes a DeletedFeedWrapper. All other feeds return null here.
        return if (!TextUtils.isEmpty(feed.deletedAt)) {
            DeletedFeedWrapper(feed)
        } else {
            null
        }
    }

    override fun updateLike(event: FeedItemSnapshot) {
        super.updateLike(event)
        FeedEventRouter.routeFeedEvent(this, squareService, event)
    }
}
