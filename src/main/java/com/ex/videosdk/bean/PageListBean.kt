/*
 * A read-only generic page; "out T" lets a subtype page stand for a supertype page.
 */
package com.ex.videosdk.bean

open class PageListBean<out T>(
    val page: Int = 0,
    val page_size: Int = 0,
    val pages: Int = 0,
    val total: Int = 0,
    val list: MutableList<out T> = mutableListOf()
)
