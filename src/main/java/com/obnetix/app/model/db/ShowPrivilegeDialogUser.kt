/*
 * Realm record keyed by userId that ties it to another user id, which defaults to
 * MyProfileStore.requireUserId() whenever bindingUserId is not passed.
 */
package com.obnetix.app.model.db

import com.pelmebex.bidding.MyProfileStore
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ShowPrivilegeDialogUser(
        @PrimaryKey var userId: String = "",
        var bindingUserId: String = MyProfileStore.requireUserId()
) : RealmObject() {

    /**
     * Realm's no-argument constructor still takes bindingUserId from MyProfileStore.requireUserId().
     */
    constructor(): this("")
}
