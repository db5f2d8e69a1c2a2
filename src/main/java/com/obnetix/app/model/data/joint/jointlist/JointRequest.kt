/*
 * Parcelable Gson model of a join request: the nested interaction_request object becomes a
 * JointApplicant, whose user backs jointUser for IJointResult. Parceling writes the applicant's
 * own Parcelable output before the two optional strings.
 */
package com.obnetix.app.model.data.joint.jointlist

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.obnetix.app.model.data.user.User

class JointRequest(
	@SerializedName("interaction_request") val jointApplicant: JointApplicant,
	val description: String?,
	val reason: String?
) : IJointResult, Parcelable {

	/**
	 * Delegates to the applicant, so the user comes from the nested object.
	 */
	override val jointUser: User
		get() = jointApplicant.user
	override val jointDescription: String?
		get() = description
	override val jointReason: String?
		get() = reason

	/**
	 * Reads the applicant with its class loader; if it is missing, the !! operator throws.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readParcelable(JointApplicant::class.java.classLoader)!!,
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeParcelable(jointApplicant, flags)
		parcel.writeString(description)
		parcel.writeString(reason)
	}

	override fun describeContents() = 0

	companion object CREATOR : Parcelable.Creator<JointRequest> {
		override fun createFromParcel(parcel: Parcel) = JointRequest(parcel)
		override fun newArray(size: Int) = arrayOfNulls<JointRequest>(size)
	}
}
