/*
 * Lists one user's feeds, fetched a page at a time through the service. It reloads page 1 on every
 * resume. It prepends moments published through the event bus. After a forward event on the
 * signed-in user's own page, it fetches the forward and prepends it as a ForwardFeedWrapper. The
 * empty view offers publishing only on the signed-in user's own page.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import android.view.View
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.FeedWrapperResult
import com.obnetix.app.model.data.feed.ForwardFeedWrapper
import com.pelmebex.bidding.CommonUtils
import com.pelmebex.bidding.FeedForwardEvent
import com.pelmebex.bidding.MomentFeedHolder
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.RxTransformers
import io.reactivex.Observable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class UserFeedsFragment : BaseUserFeedsFragment() {
    companion object {
        fun newInstance(userId: String): UserFeedsFragment {
            val fragment = UserFeedsFragment()
            val arguments = Bundle().apply {
                // Same key as UserLikedFeedsFragment.ARG_USER_ID2.
                putString("args_key_user_id", userId)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun getEmptyHint(): String? = null

    override fun showEmptyView() {
        super.showEmptyView()
        // Own page: show the publish button and the no-feed text; otherwise hide the button and
        // show the no-content text.
        if (mUserId == MyProfileStore.requireUserId()) {
            noFeedBinding.publishFeed.visibility = View.VISIBLE
            noFeedBinding.noFeedContent.text = CommonUtils.getString(R.string.no_feed)
        } else {
            noFeedBinding.publishFeed.visibility = View.GONE
            noFeedBinding.noFeedContent.text = CommonUtils.getString(R.string.no_content)
        }
    }

    override fun fetchFeeds(page: Int): Observable<FeedWrapperResult> = squareService
            .getUserFeeds(mUserId, page, true)
            .compose(feedsTransformer)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handlePublishMomentFeedSuccessEvent(event: MomentFeedHolder) {
        prependFeed(event.feedWrapper)
    }

    override val feedPage: String = "feedPersonalPage"

    override fun updateForwardCount(event: FeedForwardEvent) {
        super.updateForwardCount(event)
        // Other users' pages get only the base class's count update.
        if (!MyProfileStore.isCurrentUser(mUserId)) return
        // The fetch is bound to this fragment's lifecycle, and failures are ignored.
        squareService.getFeedByForwardId(event.forwardId, true).compose(RxTransformers.bindLifecycle(this)).subscribe({
            prependFeed(ForwardFeedWrapper(it))
        }, { })
    }

    override val feedSource: String = "user"

    override fun onResume() {
        super.onResume()
        // Reloads the first page every time the fragment resumes, so the list is refreshed after
        // returning from other screens.
        loadPage(1)
    }
}
