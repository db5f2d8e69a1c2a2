/*
 * Parcelable origin info for a Solo, with required text and optional icon and redirect URLs mapped
 * from snake_case JSON.
 */
package com.obnetix.app.model.data.solo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class SoloFrom(val text: String, @SerializedName("icon_url") val iconUrl: String?, @SerializedName("redirect_url") val redirectUrl: String?) : Parcelable
