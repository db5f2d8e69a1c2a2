package com.lanmelor.videosdk

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/** Item clicks, at most one per start milliseconds (AdapterClickListenersKt.setItemClickListener). */
fun BaseQuickAdapter<*, *>.setItemClickListener(
    start: Long = 500L,
    block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
): BaseQuickAdapter<*, *> = AdapterClickListenersKt.setItemClickListener(this, start) { adapter, view, position ->
    block(adapter, view, position)
}

/** Clicks on the child view viewId of an item, at most one per start milliseconds. */
fun BaseQuickAdapter<*, *>.addItemChildClickListener(
    viewId: Int,
    start: Long = 500L,
    block: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
): BaseQuickAdapter<*, *> = AdapterClickListenersKt.addItemChildClickListener(this, viewId, start) { adapter, view, position ->
    block(adapter, view, position)
}
