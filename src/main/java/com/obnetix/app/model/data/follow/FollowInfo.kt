/*
 * Holds two follow flags that Gson fills from JSON; only isFollowing can be changed after
 * construction.
 */
package com.obnetix.app.model.data.follow

import com.google.gson.annotations.SerializedName

class FollowInfo(
        @SerializedName("is_following")
        var isFollowing: Boolean,

        @SerializedName("is_followed")
        val isFollowed: Boolean
)
