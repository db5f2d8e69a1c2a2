@file:JvmName("ContextExtensionsKt")

package com.pelmebex.bidding

import android.app.Activity
import android.content.Context
import androidx.annotation.StringRes

/**
 * Kotlin forms of CommonUtils/Analytics helpers the views call without a receiver class:
 * `getFormattedString(R.string.x, a, b)`, `context.getActivity()`, `analytics(event, k, v)`.
 */
fun getFormattedString(@StringRes resId: Int, vararg args: Any?): String =
    CommonUtils.getFormattedString(resId, *args)

fun Context.getActivity(): Activity? = CommonUtils.getActivity(this)

fun analytics(event: String, vararg args: Any?) = Analytics.trackEvent(event, *args)
