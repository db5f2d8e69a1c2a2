package com.lanmelor.videosdk

/**
 * One page of a list request as the screens show it: whether it succeeded (else errMessage), whether
 * it was a refresh (first page), whether the page is empty, whether more pages may follow, whether
 * the first page was empty, and the page's items (the list the answer carried, not a copy).
 */
class PageResult(
    private val isSuccess: Boolean,
    private val errMessage: String = "",
    private val isRefresh: Boolean = false,
    private val isEmpty: Boolean = false,
    private val hasMore: Boolean = false,
    private val isFirstEmpty: Boolean = false,
    listData: MutableList<*> = arrayListOf<Any?>()
) {
    @Suppress("UNCHECKED_CAST")
    private val listData: MutableList<Any?> = listData as MutableList<Any?>

    fun isSuccess(): Boolean = isSuccess

    fun getErrMessage(): String = errMessage

    fun isRefresh(): Boolean = isRefresh

    fun isEmpty(): Boolean = isEmpty

    fun hasMore(): Boolean = hasMore

    fun isFirstEmpty(): Boolean = isFirstEmpty

    fun getListData(): MutableList<Any?> = listData
}
