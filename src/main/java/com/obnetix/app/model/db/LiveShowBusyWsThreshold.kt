/*
 * Realm model holding the audience_count value read from JSON, defaulting to zero.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class LiveShowBusyWsThreshold(
        @SerializedName("audience_count") var audienceCount: Int = 0
) : RealmObject()
