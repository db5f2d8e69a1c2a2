/*
 * Gson wrapper that reads the top_contributors JSON array into a list of PKTopContributor.
 */
package com.obnetix.app.model.data.joint.pks

import com.google.gson.annotations.SerializedName

class PKTopContributorResult(
    @SerializedName("top_contributors")
    val topContributors: List<PKTopContributor>
)
