/*
 * Base fragment for a user's feed list. Subclasses supply fetchFeeds for a given page, and this
 * class passes each result to onFeedsLoaded. It also inflates the empty-state view into the parent
 * it receives and opens the publish dialog from that view's button.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obnetix.app.databinding.LayoutNoFeedContentBinding
import com.obnetix.app.model.data.feed.FeedWrapperResult
import com.obnetix.app.ui.feed.feedpublish.CommunityPublishBottomDialog
import com.pelmebex.bidding.Analytics
import io.reactivex.Observable

/**
 * 描述: 显示用户动态的基类 Fragment
 */
abstract class BaseUserFeedsFragment : BaseFeedsFragment() {

    companion object {
        const val ARG_USER_ID = "args_key_user_id"
    }

    lateinit var mUserId: String

    lateinit var noFeedBinding: LayoutNoFeedContentBinding

    abstract fun fetchFeeds(page: Int): Observable<FeedWrapperResult>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user id argument is required; if it is missing, this line throws when the fragment
        // is created.
        mUserId = arguments?.getString(ARG_USER_ID)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // noFeedBinding must already have been set by setupNoFeedView, otherwise this lateinit
        // access throws.
        noFeedBinding.publishFeed.setOnClickListener(::onPublishClick)
    }

    override fun setupNoFeedView(parentView: ViewGroup) {
        noFeedBinding = LayoutNoFeedContentBinding.inflate(LayoutInflater.from(context), parentView, true)
    }

    /**
     * The second argument to onFeedsLoaded is true only for page 1. Errors are only printed, and
     * onFeedsLoaded is not called for them.
     */
    override fun loadPage(page: Int) {
        fetchFeeds(page)
            .subscribe({ result ->
                onFeedsLoaded(result.feeds, page == 1)
            }, { error -> error.printStackTrace() })
    }

    /**
     * This returns null and logs nothing when the fragment has no activity.
     */
    private fun onPublishClick(view: View) = activity?.let {
        Analytics.logEvent("CommunityMessagePostButtonClick")
        CommunityPublishBottomDialog.show(it.supportFragmentManager)
    }
}
