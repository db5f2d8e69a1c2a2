/*
 * Keeps a user's follower, following and friend counts as a Realm record that is also Parcelable
 * for handing between Android components.
 */
package com.obnetix.app.model.db

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.profile.LaoyouProfileApiResult
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
open class ProfileFollowStats(
    @PrimaryKey
    @SerializedName("user_id")
    var userId: String = "",

    @SerializedName("followers_count")
    var followersCount: Int = 0,

    @SerializedName("following_count")
    var followingCount: Int = 0,

    @SerializedName("friends_count")
    var friendsCount: Int = 0
) : RealmObject(), Parcelable {

    /**
     * Copies the id and the three counts from a profile API result, in the primary constructor's
     * order.
     */
    constructor(result: LaoyouProfileApiResult) : this(
        result.id,
        result.followersCount,
        result.followingCount,
        result.friendsCount
    )

}
