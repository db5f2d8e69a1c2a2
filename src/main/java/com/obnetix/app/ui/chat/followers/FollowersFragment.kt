/*
 * Runs the same fetch, map and title flow as the other list screens here, but asks the API for
 * followers and maps through FollowersMapper.
 */
package com.obnetix.app.ui.chat.followers

import com.obnetix.app.BaseListFragment
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.model.data.user.UserWithFollowInfo
import io.reactivex.Observable

class FollowersFragment : BaseListFragment() {

    /**
     * Answers false to the base class's load-more hook; the other two screens here keep the base
     * behaviour.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * Each request pairs the stored user id with the page number the caller passes in.
     */
    override fun fetchPage(page: Int): Observable<List<UserWithFollowInfo>> {
        return getApi().getFollowers(
            MyProfileStore.getUserId(),
            page
        )
            .map(FollowersMapper)
    }

    /**
     * Zero yields the plain title; a count such as 12 is formatted into the sized string, and the
     * !! throws on a null result.
     */
    override fun getTitle(count: Int): String {
        if (count == 0) {
            return CommonUtils.getString(R.string.followers)!!
        }

        return CommonUtils.getFormattedString(R.string.followers_with_size, count)!!
    }

    override fun showEmptyView() {
        getListBinding().emptyText.text = getString(R.string.following_empty)
    }


    companion object {

        fun newInstance(): FollowersFragment {
            return FollowersFragment()
        }

    }

}
