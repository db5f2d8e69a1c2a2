/*
 * Request body carrying one optional complaint type, serialized by Gson as complaint_type.
 */
package com.obnetix.app.model.data.complaint

import com.google.gson.annotations.SerializedName

class ComplainRequest(
    @SerializedName("complaint_type")
    var complaintType: Int? = null
)
