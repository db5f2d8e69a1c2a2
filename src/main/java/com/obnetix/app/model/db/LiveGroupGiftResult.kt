/*
 * Realm model wrapping a list of GiftTab entries, empty by default.
 */
package com.obnetix.app.model.db

import io.realm.RealmList
import io.realm.RealmObject

open class LiveGroupGiftResult(
        var tabs: RealmList<GiftTab> = RealmList()
) : RealmObject()
