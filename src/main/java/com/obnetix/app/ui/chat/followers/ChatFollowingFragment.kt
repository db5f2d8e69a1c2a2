/*
 * Fills the base list with users the current user follows, fetched page by page from
 * squareService.getFollowing with the id from MyProfileStore.requireUserId(); the search bar stays
 * visible by the base default.
 */
package com.obnetix.app.ui.chat.followers

import com.obnetix.app.R
import com.obnetix.app.model.data.follow.FollowingResult
import com.obnetix.app.model.data.user.UserWithFollowInfo
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import io.reactivex.Observable

class ChatFollowingFragment : BaseUserRelationFragment() {

    companion object Factory {
        fun create(): ChatFollowingFragment {
            val fragment = ChatFollowingFragment()
            return fragment
        }
    }

    override fun getChatFollowInfoObservable(page: Int): Observable<List<UserWithFollowInfo>> {
        return squareService.getFollowing(MyProfileStore.requireUserId(), page).map(FollowingMapper)
    }

    override fun setEmptyText() {
        safeBinding.tvEmpty.text = getString(R.string.followed_empty)
    }

    /**
     * For example, 0 gives the plain follow string, and 5 formats follow_with_size with 5.
     */
    override fun titleForCount(count: Int): String {
        return if (count == 0)
            CommonUtils.getString(R.string.follow)
        else
            CommonUtils.getFormattedString(R.string.follow_with_size, count)
    }

    /**
     * Unwraps FollowingResult to its following list for each response.
     */
    private object FollowingMapper : (FollowingResult) -> List<UserWithFollowInfo> {
        override fun invoke(result: FollowingResult): List<UserWithFollowInfo> {
            return result.following
        }
    }
}
