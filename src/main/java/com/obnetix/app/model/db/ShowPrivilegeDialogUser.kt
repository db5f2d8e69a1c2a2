package com.obnetix.app.model.db

import com.pelmebex.bidding.ChatGuard
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ShowPrivilegeDialogUser(
        @PrimaryKey var userId: String = "",
        var bindingUserId: String = ChatGuard.requireUserId()
) : RealmObject() {

    /**
     * Realm's no-argument constructor still takes bindingUserId from ChatGuard.requireUserId().
     */
    constructor(): this("")
}
