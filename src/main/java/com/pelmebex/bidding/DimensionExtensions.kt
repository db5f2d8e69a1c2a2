@file:JvmName("DimensionExtensionsKt")

package com.pelmebex.bidding

import android.app.Dialog
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Kotlin forms of the helpers in ExtensionsKt and CommonUtils: dp values scaled to pixels
 * (`12f.scaleToInt()`, `12f.scaleFloat`, `scaleToInt(12f)`) and the dialog/LiveData helpers.
 */
val Number.scaleToInt: Int get() = ExtensionsKt.scaleToInt(toFloat())

@JvmName("scaleToIntOf")
fun Number.scaleToInt(): Int = ExtensionsKt.scaleToInt(toFloat())

fun scaleToInt(dp: Number): Int = ExtensionsKt.scaleToInt(dp.toFloat())

val Number.scaleFloat: Float get() = ExtensionsKt.scaleFloat(toFloat())

@JvmName("scaleFloatOf")
fun Number.scaleFloat(): Float = ExtensionsKt.scaleFloat(toFloat())

fun scaleFloat(dp: Number): Float = ExtensionsKt.scaleFloat(dp.toFloat())

val Number.scale: Float get() = ExtensionsKt.scaleFloat(toFloat())

fun Number.scale(): Float = ExtensionsKt.scaleFloat(toFloat())

val Number.dpToPx: Float get() = CommonUtils.dpToPx(toFloat())

fun Number.dpToPx(): Float = CommonUtils.dpToPx(toFloat())

@JvmName("dpToPxIntOf")
fun Number.dpToPxInt(): Int = CommonUtils.dpToPxInt(toFloat())

fun dpToPxInt(dp: Number): Int = CommonUtils.dpToPxInt(dp.toFloat())

fun Dialog.dismissSafely() = ExtensionsKt.dismissSafely(this)

fun <T> ArrayList<T>.addAllDistinct(collection: Collection<T>) = ExtensionsKt.addAllDistinct(this, collection)

fun <T> MutableLiveData<T>.notifyObservers() = ExtensionsKt.notifyObservers(this)

fun <T> LiveData<T>.requireLiveDataValue(): T = ExtensionsKt.requireLiveDataValue(this)

fun View.setSafeClickListener(listener: GlobalLayoutCallback) = ExtensionsKt.setSafeClickListener(this, listener)
