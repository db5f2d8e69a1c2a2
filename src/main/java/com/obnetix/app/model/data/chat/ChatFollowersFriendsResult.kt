/*
 * Result that wraps a list of users with their follow info.
 */
package com.obnetix.app.model.data.chat

import com.obnetix.app.model.data.user.UserWithFollowInfo

class ChatFollowersFriendsResult(
    val users: List<UserWithFollowInfo>
)
