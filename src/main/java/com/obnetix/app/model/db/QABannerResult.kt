/*
 * Stores a list of banners as one Realm object with no primary key.
 */
package com.obnetix.app.model.db

import com.obnetix.app.model.data.banner.Banner
import io.realm.RealmList
import io.realm.RealmObject

open class QABannerResult(
    var banners: RealmList<Banner> = RealmList()
) : RealmObject()
