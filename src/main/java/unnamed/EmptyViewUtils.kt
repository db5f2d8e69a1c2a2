/*
 * Extension functions on LoadController set up and switch between the empty, error, loading and
 * success views, and handlePageResult routes a PageResult into the adapter, the SmartRefreshLayout
 * and those views. In each branch it first ends the refresh or load-more, then updates the list,
 * then picks the view to show. The debounce helpers share one file-level timestamp, so the
 * interval counts across every bound view.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.ex.videosdk.ext.view.load
import com.ex.videosdk.ext.view.visibleOrGone
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanmelor.videosdk.LoadController
import com.lanmelor.videosdk.LoadSirManager
import com.lanmelor.videosdk.PageResult

/**
 *显示空布局
 * @param title   标题文案
 * @param titleTry  按钮文案
 * @param visible  标题view是否显示
 */
fun LoadController.showEmpty(title:String="",titleTry:String="",img:String="", visible:Boolean=true){
    // The customizing callback is registered before showCallback2, so it is in place when the
    // empty view is shown.
    setEmptyCallback(title,titleTry,img,visible)
    showCallback2(EmptyCallback::class.java)
}

fun LoadController.setEmptyCallback(title:String="",titleTry: String="",img:String="",visible:Boolean=true){
    // Empty strings keep the layout's own title, button text and image; visible only toggles the
    // title view.
    setCallback(EmptyCallback::class.java) { context: Context?, view: View ->
        if(title.isNotEmpty()){
            view.findViewById<TextView>(R.id.tvCallBackEmptyTitle)!!.text=title
        }
        if(titleTry.isNotEmpty()){
            view.findViewById<TextView>(R.id.tvCallBackEmptyTry)!!.text=titleTry
        }
        if(img.isNotEmpty()){
            view.findViewById<ImageView>(R.id.ivCallBackEmptyImg)!!.load(img)
        }
        view.findViewById<View>(R.id.tvCallBackEmptyTitle)!!.visibleOrGone(visible)
    }
}

/**
 *显示错误布局
 * @param message 错误文案
 */
fun LoadController.showError(message:String){
    setErrorCallback(message)
    showCallback2(ErrorCallback::class.java)
}

/** Shows the loading view. */
fun LoadController.showLoadingState() {
    showCallback2(LoadingCallback::class.java)
}

fun LoadController.setErrorCallback(message:String){
    // With an empty message no callback is set, so the error view keeps its layout text or
    // whatever an earlier call set.
    if(message.isNotEmpty()){
        setCallback(ErrorCallback::class.java) { context: Context?, view: View ->
            val tvTitle = view.findViewById<TextView>(R.id.error_text)!!
            tvTitle.text = message
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> handlePageResult(
    data: PageResult,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    loadService: LoadController,
    recyclerView: RecyclerView,
    refreshLayout: SmartRefreshLayout
) {
    if (data.isSuccess) {
        // Emptiness is checked before isRefresh, so an empty result shows the empty view on both
        // refresh and load-more.
        if (data.isEmpty) {
            refreshLayout.finishRefresh()
            baseQuickAdapter.submitList(data.listData as List<T>)
            loadService.showEmpty()
        } else if (data.isRefresh) {
            refreshLayout.finishRefresh()
            baseQuickAdapter.submitList(data.listData as List<T>)
            // The scroll to the top waits 300 ms instead of running right after submitList.
            recyclerView.postDelayed({
                scrollToTop(recyclerView)
            }, 300)
            loadService.showSuccess()
        } else {
            // hasMore only picks the footer state; both branches append the page and show the
            // content.
            if (!data.hasMore) {
                baseQuickAdapter.addAll(data.listData as List<T>)
                data.listData.addAll(baseQuickAdapter.items)
                refreshLayout.finishLoadMoreWithNoMoreData()
                loadService.showSuccess()
            } else {
                baseQuickAdapter.addAll(data.listData as List<T>)
                data.listData.addAll(baseQuickAdapter.items)
                refreshLayout.finishLoadMore()
                loadService.showSuccess()
            }
        }
    } else {
        // A failed refresh shows the error view, while a failed load-more keeps the current list
        // and marks the end as no more data.
        if (data.isRefresh) {
            refreshLayout.finishRefresh()
            loadService.showError(data.errMessage)
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

}

fun scrollToTop(recyclerView: RecyclerView) {
    recyclerView.smoothScrollToPosition(0) // 滚动到顶部
}

/**
 * 0 means no click has been accepted yet.
 */
private var lastClickTime = 0L

/**
 * 带频率控制的点击监听封装
 * @param interval 间隔时间(毫秒)
 * @param onClick 实际点击回调
 */
internal fun onDebouncedClick(interval: Long, onClick: () -> Unit,view: View) {
    val currentTime = System.currentTimeMillis()
    // Example with interval 500: last accepted click at 1000 ms, a click at 1400 is dropped (400 <
    // 500) and one at 1500 runs.
    if (lastClickTime == 0L || currentTime - lastClickTime >= interval) {
        lastClickTime = currentTime
        onClick()
    }
}
/**
 * 带频率控制的点击
 */
fun bindDebouncedClick(interval: Long, view: View, callback: () -> Unit) :  LoadController {
    // The wrapper's callback routes through onDebouncedClick, and showSuccess keeps the wrapped
    // view itself on screen.
    val sir = LoadSirManager
        .getInstance().obtain(view) { clickedView ->
            onDebouncedClick(interval, callback,clickedView)
        }
    sir.showSuccess()
    return sir
}
