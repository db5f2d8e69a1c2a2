/*
 * Unwraps a chat followers-friends response into its users list, so each fetched page emits only
 * that list.
 */
package com.obnetix.app.ui.chat.followers

import kotlin.jvm.internal.Lambda
import com.obnetix.app.model.data.chat.ChatFollowersFriendsResult
import com.obnetix.app.model.data.user.UserWithFollowInfo
import kotlin.jvm.functions.Function1

object ChatFollowersFriendsMapper : Lambda<List<UserWithFollowInfo>>(1),
    Function1<ChatFollowersFriendsResult, List<UserWithFollowInfo>> {

    /**
     * Holds no state and returns the same list object the response carries.
     */
    override fun invoke(it: ChatFollowersFriendsResult): List<UserWithFollowInfo> {
        return it.users
    }

}
