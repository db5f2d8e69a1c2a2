/*
 * Realm model pairing a channel id with its name, both empty by default.
 */
package com.obnetix.app.model.db

import io.realm.RealmObject

open class LiveShowChannelConfig(
        var id: String = "",
        var name: String = ""
) : RealmObject()
