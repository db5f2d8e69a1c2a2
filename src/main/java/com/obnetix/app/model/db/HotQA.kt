/*
 * Realm-persisted question with an id, its text and an answer URL read from JSON key
 * web_detail_answer_url.
 */
package com.obnetix.app.model.db

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class HotQA(
        var id: String = "",
        var question: String = "",
        @SerializedName("web_detail_answer_url") var webDetailAnswerUrl: String = ""
) : RealmObject()
