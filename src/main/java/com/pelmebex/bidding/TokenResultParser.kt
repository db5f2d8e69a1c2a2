package com.pelmebex.bidding

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.mobile.auth.gatewayauth.model.TokenRet

/** Reads the JSON result string of the one-tap phone login SDK; null when it is no TokenRet. */
object TokenResultParser {

    @JvmStatic
    fun parse(ret: String?, gson: Gson): TokenRet? =
        try {
            gson.fromJson(ret, TokenRet::class.java)
        } catch (e: JsonParseException) {
            null
        }
}
