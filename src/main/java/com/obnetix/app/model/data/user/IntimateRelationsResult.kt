/*
 * Gson response wrapper holding the users under the intimate_relations key.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class IntimateRelationsResult(
        @SerializedName("intimate_relations")
        val intimateRelations: List<ChatUser>
)
