/*
 * Realm record keyed by userId that holds a list of Accompany entries for that user; a new record
 * starts with an empty list.
 */
package com.obnetix.app.model.db

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 *
 * data [Accompany] 帮唱列表
 */
open class VideoFeedAccompanySelectRecord(
        @PrimaryKey var userId: String = "",
        var recordList: RealmList<Accompany> = RealmList()
): RealmObject() {
    constructor(): this("", RealmList())
}
