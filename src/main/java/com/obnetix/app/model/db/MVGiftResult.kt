/*
 * Realm-persisted holder for an MV gift tab list, empty by default.
 */
package com.obnetix.app.model.db

import io.realm.RealmList
import io.realm.RealmObject

open class MVGiftResult(var tabs: RealmList<GiftTab> = RealmList()) : RealmObject()
