/*
 * Realm record with a single string primary key and no other fields.
 */
package com.obnetix.app.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SavedShowNewbieBannerHint(
        @PrimaryKey var id: String = ""
) : RealmObject() {
}
