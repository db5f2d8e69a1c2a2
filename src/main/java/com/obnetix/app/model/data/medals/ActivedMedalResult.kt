/*
 * Gson-mapped wrapper holding the list of a user's activated medals.
 */
package com.obnetix.app.model.data.medals

import com.google.gson.annotations.SerializedName

class ActivedMedalResult(
    @SerializedName("actived_medals")
    val activedMedals: List<MedalInfo>
)
