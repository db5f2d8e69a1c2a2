/*
 * Shows a placeholder row for a removed feed and lets the user clear it. onBindViewHolder stores
 * the wrapper on the holder and sets the hint text. The delete listener is set once in the
 * holder's init, after injection. It calls deleteFeed, which sends a dislike for the feed id. On
 * success it posts two bus events carrying the item and shows a toast.
 */
package com.obnetix.app.ui.feed.viewbinder

import com.pelmebex.bidding.CommonUtils
import org.greenrobot.eventbus.EventBus
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.app.R
import com.obnetix.app.model.data.feed.BaseFeedWrapper
import com.obnetix.app.model.data.feed.DeletedFeedWrapper
import com.obnetix.app.request.http.SquareService
import com.pelmebex.bidding.AppComponentHolder
import com.pelmebex.bidding.FeedWrapperHolder2
import com.pelmebex.bidding.FeedItemSnapshot
import com.drakeet.multitype.ItemViewBinder
import com.pelmebex.bidding.RxTransformers
import com.pelmebex.bidding.ToastUtils
import com.pelmebex.bidding.bindView
import javax.inject.Inject

class DeletedFeedViewBinder : ItemViewBinder<DeletedFeedWrapper, DeletedFeedViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.item_deleted_feed, parent, false)
        return ViewHolder(itemView, this)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DeletedFeedWrapper) {
        // The click handler reads this lateinit field, so a click before the first bind throws.
        // Rebinding a recycled holder changes which feed a click removes.
        holder.item = item
        holder.tvHint.text = CommonUtils.getString(R.string.moment_removed)
    }

    class ViewHolder(itemView: View, val viewBinder: DeletedFeedViewBinder)
        : RecyclerView.ViewHolder(itemView) {
        lateinit var item: BaseFeedWrapper
        @Inject lateinit var squareService: SquareService
        val tvDelete: TextView by bindView(R.id.tv_delete)
        val tvHint: TextView by bindView(R.id.tv_hint)

        init {
            // Injection must come before any click, because deleteFeed uses squareService.
            AppComponentHolder.appComponent.inject(this)
            tvDelete.setOnClickListener {
                // 删除动态
                deleteFeed()
            }
        }

        fun deleteFeed() {
            squareService.postDislikeFeed(item.feed.id)
                .compose(RxTransformers.defaultTransform())
                .subscribe {
                    // Runs only when the request emits, and both events carry the same item.
                    EventBus.getDefault().post(FeedItemSnapshot(item))
                    EventBus.getDefault().post(FeedWrapperHolder2(item))
                    ToastUtils.showToast(R.string.delete_success)
                }
        }
    }

}
