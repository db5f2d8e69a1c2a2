/*
 * Holds a nullable name and a nullable photo URL, which Gson reads from "photo_url".
 */
package com.obnetix.app.model.data.login

import com.google.gson.annotations.SerializedName

class AuthRandomFormFields(val name: String?, @SerializedName("photo_url") val photoUrl: String?)
