/*
 * A named tab in Realm that owns its gifts as a RealmList, empty by default.
 */
package com.obnetix.app.model.db

import io.realm.RealmList
import io.realm.RealmObject

open class GiftTab(
    var name: String = "",
    var gifts: RealmList<Gift> = RealmList()
) : RealmObject()
