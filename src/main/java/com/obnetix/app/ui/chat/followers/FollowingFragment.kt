/*
 * Fetches pages of followed users for the current profile's id, maps each response through
 * FollowingMapper, and builds the title from the item count.
 */
package com.obnetix.app.ui.chat.followers

import com.obnetix.app.BaseListFragment
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.model.data.user.UserWithFollowInfo
import io.reactivex.Observable

class FollowingFragment : BaseListFragment() {

    override fun fetchPage(page: Int): Observable<List<UserWithFollowInfo>> {
        // The stored user id is read on every call and sent with the page number the caller
        // supplies.
        return getApi().getFollowing(
            MyProfileStore.getUserId(),
            page
        )
            .map(FollowingMapper)
    }

    /**
     * Zero gives the plain title; any other count, for example 7, is formatted into the sized
     * string, and the !! fails on null.
     */
    override fun getTitle(count: Int): String {
        if (count == 0) {
            return CommonUtils.getString(R.string.follow)!!
        }

        return CommonUtils.getFormattedString(R.string.follow_with_size, count)!!
    }

    override fun showEmptyView() {
        getListBinding().emptyText.text = getString(R.string.followed_empty)
    }


    companion object {

        fun newInstance(): FollowingFragment {
            return FollowingFragment()
        }

    }

}
