/*
 * Shows the feeds one user has posted, as a paged video feed page whose pages come from the
 * user-feeds call through the shared load transformer. New posts and forwards are added to the
 * list while it is open. A publish event, delivered on the main thread, adds its feed directly. A
 * forward event fetches the forwarded feed by id first, and only on the signed-in user's own page.
 * The list is refreshed on every resume, and the empty view differs between one's own page and
 * someone else's.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import android.view.View
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.ForwardEvent
import com.pelmebex.bidding.RxTransformers
import com.obnetix.app.PublishMomentEvent
import com.obnetix.app.R
import org.greenrobot.eventbus.Subscribe
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.model.data.feed.ForwardFeedWrapper
import com.obnetix.app.model.data.feed.FeedWrapperResult
import io.reactivex.Observable
import org.greenrobot.eventbus.ThreadMode

open class PersonalFeedFragment : VideoFeedPage() {

    override fun loadFeeds(page: Int): Observable<FeedWrapperResult> {
        return squareService.getUserFeeds(userId, page, true)
            .compose(loadTransformer)
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getPageName(): String = "feedPersonalPage"

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePublishMomentFeedSuccessEvent(event: PublishMomentEvent) {
        addFeedWrapper(event.feedWrapper)
    }

    override fun onForwardEvent(event: ForwardEvent) {
        super.onForwardEvent(event)

        // Only auto append to user's own moment square page
        if (!MyProfileStore.isCurrentUser(userId)) {
            return
        }

        // The forwarded feed is looked up by id before being wrapped and added; if the lookup
        // fails the error is only printed and nothing is added.
        squareService.getFeedByForwardId(event.forwardId, true).compose(
            RxTransformers.bindToLifecycle(
                this
            )
        ).subscribe({ feed ->
            addFeedWrapper(ForwardFeedWrapper(feed))
        }, { error ->
            error.printStackTrace()
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, the first one included.
        refreshOnResume()
    }

    override fun getFeedSource(): String {
        return "user"
    }

    override fun showEmptyView() {
        super.showEmptyView()
        // A null userId or another user's id is treated as a foreign page, so the empty container
        // is hidden and the text is no_content; only the signed-in user's own page shows the
        // container with no_feed.
        if (userId == null || userId != MyProfileStore.getUserId()) {
            feedBinding.emptyContainer.visibility = View.GONE
            feedBinding.emptyText.text = CommonUtils.getString(R.string.no_content)
        } else {
            feedBinding.emptyContainer.visibility = View.VISIBLE
            feedBinding.emptyText.text = CommonUtils.getString(R.string.no_feed)
        }
    }

    companion object {

        fun newInstance(userId: String): PersonalFeedFragment {
            val fragment = PersonalFeedFragment()
            val args = Bundle()
            // This is the same key string as USER_ID_ARG_KEY in PersonalLikedFeedFragment.
            args.putString("args_key_user_id", userId)
            fragment.arguments = args
            return fragment
        }
    }
}
