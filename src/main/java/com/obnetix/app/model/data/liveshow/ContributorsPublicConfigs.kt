/*
 * Holds one Gson-parsed setting about showing the full ranking to others.
 */
package com.obnetix.app.model.data.liveshow

import com.google.gson.annotations.SerializedName

class ContributorsPublicConfigs(
    @SerializedName("show_all_rank_to_other") val showAllRankToOther: Boolean
)
