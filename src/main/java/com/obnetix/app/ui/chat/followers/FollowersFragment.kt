package com.obnetix.app.ui.chat.followers

import com.obnetix.app.BaseListFragment
import com.obnetix.app.UserSession
import com.obnetix.app.R
import com.obnetix.app.ResourceUtils
import com.obnetix.app.model.data.user.UserWithFollowInfo
import io.reactivex.Observable

class FollowersFragment : BaseListFragment() {

    /**
     * Load-more is turned off only for this list. The following and friends lists keep the base
     * setting.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    /**
     * The page number goes to the API unchanged, and the mapper unwraps the followers list.
     */
    override fun fetchPage(page: Int): Observable<List<UserWithFollowInfo>> {
        return getApi().getFollowers(
            UserSession.getInstance().getUserId(),
            page
        )
            .map(FollowersMapper)
    }

    override fun getTitle(count: Int): String {
        // A zero count gives the plain title with no number.
        if (count == 0) {
            return ResourceUtils.getString(R.string.followers)!!
        }

        return ResourceUtils.getFormattedString(R.string.followers_with_size, count)!!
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
