/*
 * Realm-stored pairing of one gift configuration with a flag saying whether that gift is
 * available.
 */
package com.obnetix.app.model.db

import io.realm.RealmObject

open class SendGiftAvailableConfigs(
        var available: Boolean = false,
        var gift: SendGiftConfigs = SendGiftConfigs()
) : RealmObject() {
    constructor(): this(false, SendGiftConfigs())
}
