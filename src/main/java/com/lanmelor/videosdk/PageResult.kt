package com.lanmelor.videosdk

/**
 * One page of a list request as the screens show it: whether it succeeded (else errMessage), whether
 * it was a refresh (first page), whether the page is empty, whether more pages may follow, whether
 * the first page was empty, and the page's items (the list the answer carried, not a copy).
 */
class PageResult(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    listData: MutableList<out Any?> = arrayListOf<Any?>(),
    /** The page is still being fetched (the screen shows its loading state). */
    val isLoading: Boolean = false
) {
    @Suppress("UNCHECKED_CAST")
    val listData: MutableList<Any?> = listData as MutableList<Any?>
}
