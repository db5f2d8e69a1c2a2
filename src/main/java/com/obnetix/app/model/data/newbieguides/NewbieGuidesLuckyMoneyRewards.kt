/*
 * Carries one reward's visibility, optional red envelope id and ttl, with mutable properties and
 * value-based equals, hashCode and copy from being a data class.
 */
package com.obnetix.app.model.data.newbieguides

import com.google.gson.annotations.SerializedName

data class NewbieGuidesLuckyMoneyRewards(var visible: Boolean,
                                         @SerializedName("lucky_red_envelope_id")
                                         var luckyRedEnvelopeId: String?,
                                         var ttl: Int)
