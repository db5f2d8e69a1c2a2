/*
 * Holds an error code, code and state, with Gson reading err_code.
 */
package com.obnetix.app.model.js

import com.google.gson.annotations.SerializedName

class JsTaskCenterWeChatCallback(
    @SerializedName("err_code")
    var errCode: Int,
    var code: String,
    var state: String
)
