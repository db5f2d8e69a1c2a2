/*
 * Loads pages of users for the current profile's user id from the API, reduces each response to a
 * plain user list through ChatFollowersFriendsMapper, and titles the list by its item count.
 */
package com.obnetix.app.ui.chat.followers

import com.obnetix.app.BaseListFragment
import com.pelmebex.bidding.MyProfileStore
import com.obnetix.app.R
import com.pelmebex.bidding.CommonUtils
import com.obnetix.app.model.data.user.UserWithFollowInfo
import io.reactivex.Observable

class ChatFollowersFriendsFragment : BaseListFragment() {

    /**
     * The page number comes from the caller, and the user id is read again from MyProfileStore on
     * every request.
     */
    override fun fetchPage(page: Int): Observable<List<UserWithFollowInfo>> {
        return getApi().getChatFollowersFriends(
            MyProfileStore.getUserId(),
            page
        )
            .map(ChatFollowersFriendsMapper)
    }

    /**
     * A count of zero gives the bare title; any other count, say 4, is formatted into the sized
     * string, and the !! throws if the helper returns null.
     */
    override fun getTitle(count: Int): String {
        if (count == 0) {
            return CommonUtils.getString(R.string.friends)!!
        }

        return CommonUtils.getFormattedString(R.string.friend_with_size, count)!!
    }

    override fun showEmptyView() {
        getListBinding().emptyText.text = getString(R.string.followers_friends_empty)
    }


    companion object {

        fun newInstance(): ChatFollowersFriendsFragment {
            return ChatFollowersFriendsFragment()
        }

    }

}
