/*
 * Fills the base list with the current user's followers, fetched page by page from
 * squareService.getFollowers with the id from MyProfileStore.requireUserId(), and hides the search
 * bar.
 */
package com.obnetix.app.ui.chat.followers

import com.obnetix.app.R
import com.obnetix.app.model.data.follow.FollowersResult
import com.obnetix.app.model.data.user.UserWithFollowInfo
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import io.reactivex.Observable

class ChatFollowedFragment : BaseUserRelationFragment() {

    override fun getChatFollowInfoObservable(page: Int): Observable<List<UserWithFollowInfo>> {
        return squareService.getFollowers(MyProfileStore.requireUserId(), page).map(FollowedMapper)
    }

    /**
     * create() returns a new instance with no arguments set.
     */
    companion object Factory {
        fun create(): ChatFollowedFragment {
            val fragment = ChatFollowedFragment()
            return fragment
        }
    }

    override fun setEmptyText() {
        safeBinding.tvEmpty.text = getString(R.string.following_empty)
    }

    override fun isEmptyHintVisible(): Boolean = false

    /**
     * For example, 0 gives the plain followers string, and 12 formats followers_with_size with 12.
     */
    override fun titleForCount(count: Int): String {
        return if (count == 0)
            CommonUtils.getString(R.string.followers)
        else
            CommonUtils.getFormattedString(R.string.followers_with_size, count)
    }

    /**
     * Unwraps FollowersResult to its followers list, which map applies to each response.
     */
    private object FollowedMapper : (FollowersResult) -> List<UserWithFollowInfo> {
        override fun invoke(result: FollowersResult): List<UserWithFollowInfo> {
            return result.followers
        }
    }
}
