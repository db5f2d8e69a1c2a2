/*
 * Reduces a following response to its following list, so each fetched page emits only that list.
 */
package com.obnetix.app.ui.chat.followers

import kotlin.jvm.internal.Lambda
import com.obnetix.app.model.data.follow.FollowingResult
import com.obnetix.app.model.data.user.UserWithFollowInfo
import kotlin.jvm.functions.Function1

object FollowingMapper : Lambda<List<UserWithFollowInfo>>(1), Function1<FollowingResult, List<UserWithFollowInfo>> {

    /**
     * Holds no state and returns the response's list unchanged.
     */
    override fun invoke(it: FollowingResult): List<UserWithFollowInfo> {
        return it.following
    }

}
