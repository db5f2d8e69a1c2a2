/*
 * Gives subclasses a page counter, lazily made loading-view event channels, and builders for
 * request parameter maps. Every builder starts with a "token" entry, filled from the app-wide view
 * model only while logged in, and otherwise set to an empty string. The two createParams overloads
 * call each other, and each one stops on an empty token, so neither calls back forever. The toJson
 * extension then turns a built map into a JSON request body.
 */
package com.ex.videosdk.base.viewmodel

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.ex.videosdk.base.BCApplication
import com.ex.videosdk.base.ViewModelHolder
import com.ex.videosdk.ext.util.toRequestBody
import com.google.gson.Gson
import com.zjch.common.livedata.EventLiveData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * 描述　: ViewModel基类
 */
open class BaseViewModel : ViewModel() {

    /**
     * Starts at 1, and nothing in this class reads or changes it.
     */
    var page = 1

    inner class LoadingChange {
        val stringEvent by lazy { EventLiveData<String>() }
        val booleanEvent by lazy { EventLiveData<Boolean>() }

        /** Set with a message when a request starts showing the loading view. */
        fun showDialog() = stringEvent

        /** Set when a request ends and the loading view closes. */
        fun dismissDialog() = booleanEvent
    }

    /**
     * Lazy, so LoadingChange and its two event objects are made only when first used.
     */
    val loadingChange: LoadingChange by lazy { LoadingChange() }

    /**
     * 创建分页列表请求参数
     */
    fun createListParams(page: Int): MutableMap<String, Any> {
        // LinkedHashMap keeps insertion order: token, then page, then page_size.
        val builder: MutableMap<String, Any> = LinkedHashMap()
        if (BCApplication.isLogin()) {
            // A logged-in user with a null stored token still gets an empty string here.
            builder["token"] =
                ViewModelHolder.getAppViewModel().token.value ?: ""
        } else {
            builder["token"] = ""
        }
        // Page and size go in as strings, so page 2 gives token, "2" and "15".
        builder["page"] = page.toString()
        builder["page_size"] = "15"
        return builder
    }

    /**
     * 创建默认参数
     */
    fun createParams(): MutableMap<String, Any> {
        val token = if (BCApplication.isLogin()) {
            ViewModelHolder.getAppViewModel().token.value ?: ""
        } else {
            ""
        }
        // 无token时直接返回空token参数，避免与createParams(token)互相递归
        if (token.isEmpty()) {
            val builder: MutableMap<String, Any> = LinkedHashMap()
            builder["token"] = ""
            return builder
        }
        return createParams(token)
    }

    /**
     * 转换成RequestBody
     */
    fun Map<String, Any>.toJson(): RequestBody {
        // Uses a new Gson instance on every call and tags the body as UTF-8 JSON.
        return toRequestBody(Gson().toJson(this), "application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    /**
     * 根据token创建参数，token为空时使用默认参数
     */
    fun createParams(token: String?): MutableMap<String, Any> {
        val builder: MutableMap<String, Any> = LinkedHashMap()
        // A null or empty token falls back to the stored one, or to an empty "token" entry.
        if (TextUtils.isEmpty(token)) return createParams()
        // The !! holds because TextUtils.isEmpty returns true for null.
        builder["token"] = token!!
        return builder
    }
}
