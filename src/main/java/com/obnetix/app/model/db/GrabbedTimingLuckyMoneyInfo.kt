/*
 * Keeps in Realm one Long timestamp per unique id, 0 by default.
 */
package com.obnetix.app.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GrabbedTimingLuckyMoneyInfo(
    @PrimaryKey
    var id: String = "",
    var grabbedTimeStamp: Long = 0L
) : RealmObject()
