/*
 * Gson-mapped protocol info: a current version string plus difference contents held as a list of
 * string lists.
 */
package com.obnetix.app.model.data.config

import com.google.gson.annotations.SerializedName

class AppProtocol(
    @SerializedName("cur_version")
    val curVersion: String,
    @SerializedName("diff_contents")
    val diffContents: List<List<String>>
)
