/*
 * Fills the base list with users from squareService.getChatFollowersFriends for the current user's
 * id, page by page; the search bar stays visible by the base default.
 */
package com.obnetix.app.ui.chat.followers

import com.obnetix.app.R
import com.obnetix.app.model.data.chat.ChatFollowersFriendsResult
import com.obnetix.app.model.data.user.UserWithFollowInfo
import com.pelmebex.bidding.MyProfileStore
import com.pelmebex.bidding.CommonUtils
import io.reactivex.Observable

class ChatFriendsFragment : BaseUserRelationFragment() {

    companion object Factory {
        fun create(): ChatFriendsFragment {
            val fragment = ChatFriendsFragment()
            return fragment
        }
    }

    override fun getChatFollowInfoObservable(page: Int): Observable<List<UserWithFollowInfo>> {
        return squareService.getChatFollowersFriends(MyProfileStore.requireUserId(), page).map(FriendsMapper)
    }

    /**
     * The empty text is set once from initView, before any page arrives.
     */
    override fun setEmptyText() {
        safeBinding.tvEmpty.text = getString(R.string.followers_friends_empty)
    }

    /**
     * For example, 0 gives the plain friends string, and 3 formats friend_with_size with 3.
     */
    override fun titleForCount(count: Int): String {
        return if (count == 0)
            CommonUtils.getString(R.string.friends)
        else
            CommonUtils.getFormattedString(R.string.friend_with_size, count)
    }

    /**
     * Unwraps ChatFollowersFriendsResult to its users list for each response.
     */
    private object FriendsMapper : (ChatFollowersFriendsResult) -> List<UserWithFollowInfo> {
        override fun invoke(result: ChatFollowersFriendsResult): List<UserWithFollowInfo> {
            return result.users
        }
    }
}
