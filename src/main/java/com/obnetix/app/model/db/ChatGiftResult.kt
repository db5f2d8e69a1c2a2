/*
 * Realm object holding a list of gift tabs, empty by default.
 */
package com.obnetix.app.model.db

import io.realm.RealmList
import io.realm.RealmObject

open class ChatGiftResult(var tabs: RealmList<GiftTab> = RealmList())
 : RealmObject()
