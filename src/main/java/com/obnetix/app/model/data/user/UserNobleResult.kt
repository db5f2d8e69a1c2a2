/*
 * Every field has a default, so the class can be built with no arguments.
 */
package com.obnetix.app.model.data.user

import com.google.gson.annotations.SerializedName

class UserNobleResult(@SerializedName("max_level") var maxLevel: Int = 0,
                      var score: Int = 0,
                      var name: String? = null)
