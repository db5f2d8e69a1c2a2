/*
 * Stores one visibility flag in Realm, false by default.
 */
package com.obnetix.app.model.db

import io.realm.RealmObject

open class CoterieAppConfig(
    var visible: Boolean = false
) : RealmObject()
