/*
 * Parcelable Gson model of a recommended user that also implements IJointResult, so lists can
 * handle it the same way as a JointRequest. The interface getters forward to the constructor
 * fields, and isLiveShowing is derived from liveShowId.
 */
package com.obnetix.app.model.data.joint.jointlist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.User

class JointRecommendUser(
	val user: User,
	@SerializedName("live_show_id") val liveShowId: String?, // null if this user has no live show
	val description: String?,
	val reason: String?
) : IJointResult, Parcelable {
	override val jointUser: User
		get() = user
	override val jointDescription: String?
		get() = description
	override val jointReason: String?
		get() = reason
	/**
	 * True only when liveShowId is non-null, so an empty string still counts as live.
	 */
	val isLiveShowing: Boolean
		get() = liveShowId != null

	/**
	 * Must read in the order that writeToParcel writes; only the user is forced non-null, and the
	 * three strings may stay null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readParcelable(User::class.java.classLoader)!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(user, flags)
		parcel.writeString(liveShowId)
		parcel.writeString(description)
		parcel.writeString(reason)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<JointRecommendUser> {
		override fun createFromParcel(parcel: Parcel) = JointRecommendUser(parcel)
		override fun newArray(size: Int) = arrayOfNulls<JointRecommendUser>(size)
	}
}
