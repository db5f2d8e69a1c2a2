/*
 * Wraps a single medal string; with no @SerializedName, Gson maps it to the key medal.
 */
package com.obnetix.app.model.data.fansclubs

class FansClubMedalBody(val medal: String)
