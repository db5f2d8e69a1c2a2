/*
 * Gson-mapped wrapper holding the list of a user's inactivated medals.
 */
package com.obnetix.app.model.data.medals

import com.google.gson.annotations.SerializedName

class InactivedMedalResult(
    @SerializedName("inactived_medals")
    val inactivedMedals: List<MedalInfo>
)
