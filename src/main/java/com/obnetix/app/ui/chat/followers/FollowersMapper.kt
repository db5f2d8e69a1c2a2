/*
 * Reduces a followers response to its followers list, so each fetched page emits only that list.
 */
package com.obnetix.app.ui.chat.followers

import kotlin.jvm.internal.Lambda
import com.obnetix.app.model.data.follow.FollowersResult
import com.obnetix.app.model.data.user.UserWithFollowInfo
import kotlin.jvm.functions.Function1

object FollowersMapper : Lambda<List<UserWithFollowInfo>>(1), Function1<FollowersResult, List<UserWithFollowInfo>> {

    /**
     * Holds no state and passes the response's list through as it is.
     */
    override fun invoke(it: FollowersResult): List<UserWithFollowInfo> {
        return it.followers
    }

}
