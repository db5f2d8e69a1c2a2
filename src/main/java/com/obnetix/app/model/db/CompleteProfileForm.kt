/*
 * Holds one user's profile draft as a Realm record keyed by userId that can also travel in a
 * Parcel. The setters store a name or photo URL together with a flag saying whether it came from a
 * random pick. update resets the draft from a saved profile.
 */
package com.obnetix.app.model.db

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
open class CompleteProfileForm(
    @PrimaryKey
    var userId: String = "",
    @SerializedName("photo_url")
    var photoUrl: String? = null,
    var name: String? = null,
    var sex: Int = -1,
    var birthday: String? = null,
    var isNameFromRandom: Boolean = false,
    var isPhotoFromRandom: Boolean = false,
    var localPhotoUri: String? = null
) : RealmObject(), Parcelable {

    /**
     * Builds an empty draft for one user, with sex at -1 and all else default.
     */
    constructor(id: String) : this(userId = id)

    fun setName(name: String, isNameFromRandom: Boolean) {
        this.name = name
        this.isNameFromRandom = isNameFromRandom
    }

    fun setPhotoUrl(photoUrl: String, isPhotoFromRandom: Boolean) {
        this.photoUrl = photoUrl
        this.isPhotoFromRandom = isPhotoFromRandom
    }

    /**
     * Clears both random flags and localPhotoUri, so no earlier pick outlives the copied profile.
     */
    fun update(profile: MyProfile) {
        this.photoUrl = profile.photoUrl
        this.name = profile.name
        this.sex = profile.sex
        this.birthday = profile.birthday
        this.isNameFromRandom = false
        this.isPhotoFromRandom = false
        localPhotoUri = null
    }
}
