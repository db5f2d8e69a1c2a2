/*
 * Realm-stored navigation button whose image and redirect URLs are filled by Gson. Realm needs the
 * class to be open and the defaults for a no-argument constructor.
 */
package com.obnetix.app.model.data.shortplay

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ShortPlayNavigationButton(
    @field:SerializedName("redirect_url")
    var redirectUrl: String? = null,
    @field:SerializedName("image_url")
    var imageUrl: String? = null,
    var title: String? = null,
) : RealmObject()
