/*
 * Realm record keyed by id that keeps a video file path; @Required makes Realm reject a null path.
 */
package com.obnetix.app.model.db

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

/**
 * 短视频发布缓存
 */
open class VideoFeedPublishCache(
        @PrimaryKey var id: String = "",
        @Required var videoPath: String = ""
) : RealmObject() {

    constructor() : this("", "")
}
