/*
 * Gson response whose allow_recommend switch stays mutable after parsing.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class UserSwitchesResult(@SerializedName("allow_recommend")
                         var allowRecommend: Boolean)
