/*
 * Pairs a privilege with whether it is held, read from has_privilege.
 */
package com.obnetix.app.model.data.fansclubs

import com.google.gson.annotations.SerializedName

class PrivilegeStateResult(
        @SerializedName("has_privilege")
        val hasPrivilege: Boolean,
        val privilege: FansClubsPrivilege
)
