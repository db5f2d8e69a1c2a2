/*
 * Shows a single custom feed chosen by name: newInstance stores the name in the fragment
 * arguments, and each page load reads it back and passes the fetched feeds to the base list.
 */
package com.obnetix.app.ui.feed

import android.os.Bundle
import com.obnetix.app.BaseFeedFragment

/**
 * 单个自定义 Feed 的列表.
 */
class CustomFeedFragment : BaseFeedFragment() {

    companion object {
        const val ARG_CUSTOM_NAME = "args_key_custom_name"

        fun newInstance(name: String): CustomFeedFragment {
            return CustomFeedFragment().apply {
                arguments = Bundle().apply { putString(ARG_CUSTOM_NAME, name) }
            }
        }
    }

    override val feedType: String
        get() = "custom"

    override val emptyText: String?
        get() = null

    override fun tooSimple(): String {
        return "custom"
    }

    override fun sometimesNaive(page: Int) {
        val name = requireArguments().getString(ARG_CUSTOM_NAME)!!
        // Feeds are passed on only when the request succeeds.
        feedApi().getCustomFeeds(name, page, true)
            .compose(requestTransformer())
            .subscribe {
                // 第一页时替换列表
                onFeedsLoaded(it.feeds, page == 1)
            }
    }
}
