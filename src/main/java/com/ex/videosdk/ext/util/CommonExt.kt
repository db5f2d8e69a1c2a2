package com.ex.videosdk.ext.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ex.videosdk.base.ApplicationHolder
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs the action on the main thread after the delay (milliseconds). */
fun loadingDelay(delay: Long = 500L, action: () -> Unit) {
    mainHandler.postDelayed({ action() }, delay)
}

/** The JSON parsed by Gson into the class. */
fun <T> jsonToBean(json: String?, clazz: Class<T>): T = Gson().fromJson(json, clazz)

@JvmName("jsonToBeanOf")
fun <T> String?.jsonToBean(clazz: Class<T>): T = jsonToBean(this, clazz)

/** A colour of the app's resources. */
fun getResourcesColor(id: Int): Int = ContextCompat.getColor(ApplicationHolder.getApplication(), id)

/** A drawable (or colour) of the app's resources. */
fun getResourcesDra(id: Int): Drawable? = ContextCompat.getDrawable(ApplicationHolder.getApplication(), id)

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/** The text as a request body of the given type. */
fun toRequestBody(content: String, mediaType: MediaType?): RequestBody =
    with(RequestBody.Companion) { content.toRequestBody(mediaType) }
