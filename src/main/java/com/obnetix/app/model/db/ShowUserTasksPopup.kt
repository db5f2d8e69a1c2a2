/*
 * Realm record keyed by an optional id that stores a shownTime value, which starts at 0 unless
 * given.
 */
package com.obnetix.app.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ShowUserTasksPopup(
        @PrimaryKey var id: String? = null,
        var shownTime: Long = 0L
) : RealmObject() {
    constructor() : this(null)
}
