// Stand-in for com.zjch.common (a private base library of the short-video SDK, not served): com.zjch.common.util extension functions.
package com.zjch.common.util

import com.google.gson.Gson

private val gson = Gson()

/** The object as JSON, by Gson. */
fun Any?.toJson(): String = gson.toJson(this)

/** Counts from 10000 up shown in units of ten thousand with one decimal, e.g. 12345.0 -> "1.2万". */
fun Double.formatToTenThousand(): String {
    if (this < 10000) {
        return this.toLong().toString()
    }
    val tenThousands = Math.floor(this / 1000) / 10
    val text = if (tenThousands == Math.floor(tenThousands)) tenThousands.toLong().toString() else tenThousands.toString()
    return text + "万"
}
