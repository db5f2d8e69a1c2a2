/*
 * Gson model for an ad creation reply, carrying the server's id.
 */
package com.obnetix.app.model.data.ads

import com.google.gson.annotations.SerializedName

data class AdCreationResponse(@SerializedName("id") val id: String)
