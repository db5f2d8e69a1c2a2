/*
 * Holds the appid, scope and state strings, all mutable after construction.
 */
package com.obnetix.app.model.js

class JsTaskCenterWeChatOauthResponse(
    var appid: String,
    var scope: String,
    var state: String
)
