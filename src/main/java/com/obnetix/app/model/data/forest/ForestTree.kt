/*
 * Describes how a forest tree is shown (image, text, text colour and two background colours),
 * filled by Gson and stored as a Realm object.
 */
package com.obnetix.app.model.data.forest

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * The colour strings are later passed to Color.parseColor, so they must hold colour text it
 * accepts; the default empty strings would not.
 */
open class ForestTree(
        @SerializedName("is_sapling")
        var isSapling: Boolean = false,

        @SerializedName("image_url")
        var imageUrl: String = "",

        var text: String = "",

        @SerializedName("text_color")
        var textColor: String = "",

        @SerializedName("left_bg_color")
        var leftBgColor: String = "",

        @SerializedName("right_bg_color")
        var rightBgColor: String = ""
) : RealmObject()
