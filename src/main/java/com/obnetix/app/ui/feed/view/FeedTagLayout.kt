/*
 * Shows a horizontal strip of tag images, plus an optional coterie tag, and tells the caller how
 * much width the strip takes. setTags fills the shared adapter and reports an estimated width
 * right away: the tag count times TAG_WIDTH, or 0 when the strip is hidden. It also stores the
 * callback, so scheduleReportWidth can later report the measured list width through reportWidth.
 * reset drops that callback and empties the adapter.
 */
package com.obnetix.app.ui.feed.view

import com.pelmebex.bidding.ExtensionsKt
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obnetix.app.databinding.LayoutFeedTagBinding
import com.obnetix.app.ui.feed.viewbinder.FeedTagAdapter
import com.pelmebex.bidding.CommonUtils

class FeedTagLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: LayoutFeedTagBinding = LayoutFeedTagBinding.inflate(LayoutInflater.from(context), this)

    // Reports the list width to the callback once the list has been measured
    fun scheduleReportWidth() {
        CommonUtils.addLayoutCallback(binding.recyclerView) { reportWidth() }
    }

    fun setTags(tagUrls: List<String>?, showCoterieTag: Boolean, tagWidthCall: (Int) -> Unit) {
        // The strip hides only when there are no URLs and no coterie tag, so a null list with the
        // coterie tag still shows one tag.
        val hideRecyclerView = tagUrls.isNullOrEmpty() && !showCoterieTag
        if (hideRecyclerView) {
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            adapter.showCoterieTag = showCoterieTag
            adapter.tagUrls.clear()
            tagUrls?.let {
                adapter.tagUrls.addAll(it)
            }
            adapter.notifyDataSetChanged()
            // The callback is stored only when the strip is visible, so a hidden strip keeps any
            // callback from an earlier call.
            tagWidthCallback = tagWidthCall
        }
        if (hideRecyclerView) {
            tagWidthCall.invoke(0)
        } else {
            // For example, 3 URLs plus the coterie tag give 4 tags, reported as 4 × TAG_WIDTH
            // pixels.
            val tagsCount = (tagUrls?.size ?: 0) + if (showCoterieTag) 1 else 0
            tagWidthCall.invoke(tagsCount * TAG_WIDTH)
        }
    }

    fun reset() {
        tagWidthCallback = null
        adapter.tagUrls.clear()
        adapter.notifyDataSetChanged()
    }

    private val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    private val adapter = FeedTagAdapter(ArrayList(), false, this)

    private var tagWidthCallback: ((Int) -> Unit)? = null

    /**
     * Returns whether a width was reported; a width of 0 means the list has not been laid out yet.
     */
    private fun reportWidth(): Boolean {
        if (binding.recyclerView.width != 0) {
            tagWidthCallback?.invoke(binding.recyclerView.width)
            return true
        }
        return false
    }

    /**
     * This block sits below the layoutManager and adapter fields because Kotlin runs initializers
     * in textual order, and above them both fields would still be null.
     */
    init {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    companion object {
        private val TAG_WIDTH = ExtensionsKt.scaleToInt(43f)
    }
}
