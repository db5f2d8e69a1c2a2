/*
 * Shows a feed moment's images as thumbnails, along with its text content and tag row, and picks
 * the thumbnail layout from the image count. bind attaches the adapter, then bindScaledImages caps
 * the URLs at nine. If the count is unchanged it diffs them into the shared list; otherwise it
 * replaces the list and picks a new layout manager. The imageUrls list is one instance shared with
 * the adapter and the item decoration, so it is only ever changed in place. reset detaches the
 * adapter and bind attaches it again.
 */
package com.obnetix.app.ui.feed.view

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obnetix.app.databinding.CustomFeedImagesBinding
import com.obnetix.app.model.data.feed.MomentFeed
import com.obnetix.app.model.data.feed.MomentFeedImageInfo
import com.obnetix.app.model.data.feed.MomentFeedScaledImages
import com.obnetix.app.model.data.user.BaseUser
import com.obnetix.app.ui.feed.viewbinder.ImageThumbAdapter

class FeedImagesView(
    context: Context,
    attrs: AttributeSet
) : BaseFeedContentView(context, attrs) {
    /**
     * Receives taps from the image list, the content area and the parent; while null, taps are
     * ignored.
     */
    private var clickListener: View.OnClickListener? = null
    /**
     * Shared by reference with the adapter and the item decoration, so updates clear and refill
     * this list rather than building a new one.
     */
    private val imageUrls: ArrayList<String> = arrayListOf()
    /**
     * Refilled by bindScaledImages with each scaled image's default image in the moment's order,
     * and left empty when the moment has none.
     */
    val scaledImages = mutableListOf<MomentFeedImageInfo>()
    private val binding = CustomFeedImagesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as a three-column grid; updateImages replaces it with the one createLayoutManager
     * picks for the new image count.
     */
    var layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 3)
    private val adapter = ImageThumbAdapter(this, imageUrls)
    private val itemDecoration = FeedImageItemDecoration(imageUrls, ExtensionsKt.scaleToInt(5F))

    init {
        binding.momentImages.layoutManager = layoutManager
        binding.momentImages.addItemDecoration(itemDecoration)
        binding.momentImages.animation = null
        // Keeps the list out of nested scrolling with its parents.
        binding.momentImages.isNestedScrollingEnabled = false
        // 手指抬起时转发为点击事件, 不消费touch事件.
        binding.momentImages.setOnTouchListener { view, motionEvent ->
            if (motionEvent.actionMasked == MotionEvent.ACTION_UP) {
                clickListener?.onClick(view)
            }
            false
        }
        binding.contentParent.setOnClickListener {
            clickListener?.onClick(it)
        }
        binding.parent.setOnClickListener {
            clickListener?.onClick(it)
        }
    }

    /**
     * Detaches the adapter and clears the tags; bind must run afterwards to attach the adapter
     * again.
     */
    fun reset() {
        binding.momentImages.adapter = null
        binding.feedTag.reset()
    }

    /**
     * Used when the image count is unchanged, so the layout manager stays. The diff must be
     * computed before the list is cleared, because DataCallback reads imageUrls as its old list by
     * reference. With move detection off, a reordered URL is dispatched as a remove plus an
     * insert.
     */
    fun updateImagesWithDiff(newImages: List<String>) {
        DiffUtil.calculateDiff(DataCallback(imageUrls, newImages), false)
            .dispatchUpdatesTo(adapter)
        imageUrls.clear()
        imageUrls.addAll(newImages)
    }

    /**
     * Used when the count changes: refills the list, swaps in a layout manager for the new count,
     * then refreshes every item.
     */
    fun updateImages(newImages: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(newImages)
        layoutManager = createLayoutManager(this.imageUrls.size)
        binding.momentImages.layoutManager = layoutManager
        adapter.notifyDataSetChanged()
    }

    /**
     * For 2 and 4 images this gives two columns; for 6, 9 and any other count, including 0, it
     * gives three. For 5 and 8 it uses six spans, with the first two items at 3 spans each and the
     * rest at 2. So 5 images lay out as rows of 2 + 3, and 8 as 2 + 3 + 3.
     */
    fun createLayoutManager(dataSize: Int): RecyclerView.LayoutManager {
        val layoutManager: RecyclerView.LayoutManager = when (dataSize) {
            1 -> {
                LinearLayoutManager(context)
            }
            2 -> {
                GridLayoutManager(context, 2)
            }
            3 -> {
                // Three images go into a two-column staggered grid, so item heights need not
                // match.
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            }
            4 -> {
                GridLayoutManager(context, 2)
            }
            5 -> {
                GridLayoutManager(context, 6).also {
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (position) {
                                0, 1 -> 3
                                else -> 2
                            }
                        }

                    }
                }
            }
            6 -> {
                GridLayoutManager(context, 3)
            }
            7 -> {
                // With seven images the first spans all 3 columns and the other six fill two rows
                // of three.
                GridLayoutManager(context, 3).also {
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (position) {
                                0 -> 3
                                else -> 1
                            }
                        }
                    }
                }
            }
            8 -> {
                GridLayoutManager(context, 6).also {
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return when (position) {
                                0, 1 -> 3
                                else -> 2
                            }
                        }
                    }
                }
            }
            9 -> {
                GridLayoutManager(context, 3)
            }
            else -> {
                GridLayoutManager(context, 3)
            }
        }
        return layoutManager
    }

    fun disableContentFold() {
        binding.content.needFold = false
    }

    /**
     * The adapter is attached before the images are bound, so updates reach it. The tag row passes
     * back a left margin that is applied to the content's first line.
     */
    fun bind(creator: BaseUser?, moment: MomentFeed, tagUrls: List<String>? = null, showCoterieTag: Boolean = false) {
        binding.momentImages.adapter = adapter
        bindScaledImages(moment)
        bindContent(creator, moment.content, binding.content)
        binding.feedTag.setTags(tagUrls, showCoterieTag) { leftMargin ->
            binding.content.setFirstLineLeftMargin(leftMargin)
        }
    }

    fun setClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    /**
     * Hides the list when the moment has no URLs; when they are null, the previous list is kept,
     * only hidden.
     */
    fun bindScaledImages(momentFeed: MomentFeed) {
        val imageUrls = momentFeed.imageUrls
        if (imageUrls.isNullOrEmpty()) {
            binding.momentImages.visibility = GONE
        } else {
            binding.momentImages.visibility = VISIBLE
        }
        scaledImages.clear()
        momentFeed.scaledImages?.apply {
            scaledImages.addAll(this.map { it.defaultImage })
        }

        if (imageUrls != null) {
            var data = imageUrls
            // At most nine images are shown; subList is a view of the first nine, so 12 URLs give
            // indices 0 to 8.
            if (data.size > 9) {
                data = data.subList(0, 9)
            }
            // A matching count means the current layout manager still fits, so only a diff is
            // dispatched.
            if (this.imageUrls.size == data.size) {
                updateImagesWithDiff(data)
            } else {
                updateImages(data)
            }
        }
    }

    /**
     * Both checks compare URL strings, so a changed URL at a position counts as a different item,
     * and identical lists produce no updates.
     */
    class DataCallback(val oldList: List<String>, val newList: List<String>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

    }
}
