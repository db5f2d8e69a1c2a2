/*
 * Stores a list of banners as one Realm object, read from JSON under the pill_banners key.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.banner.Banner
import io.realm.RealmList
import io.realm.RealmObject

open class QAPillBannerResult(
    @SerializedName("pill_banners")
    var banners: RealmList<Banner> = RealmList()
) : RealmObject()
