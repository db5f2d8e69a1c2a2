/*
 * Parcelable Gson model of an applicant, holding an id, the pull_url JSON value and a User, so it
 * can be passed between Android components in a Bundle or Intent.
 */
package com.obnetix.app.model.data.joint.jointlist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.User

class JointApplicant(
	val id: String,
	@SerializedName("pull_url") val pullUrl: String,
	val user: User
) : Parcelable {
	/**
	 * Reads fields in the same order that writeToParcel writes them; a null string or user here
	 * throws NullPointerException through the !! operator.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readParcelable(User::class.java.classLoader)!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(pullUrl)
		parcel.writeParcelable(user, flags)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<JointApplicant> {
		override fun createFromParcel(parcel: Parcel) = JointApplicant(parcel)
		override fun newArray(size: Int) = arrayOfNulls<JointApplicant>(size)
	}
}
