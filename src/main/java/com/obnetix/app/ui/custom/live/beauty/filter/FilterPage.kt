/*
 * Shows the host's filter items in a horizontal list and keeps the host's chosen filter in step
 * with this page. The base page seeds the list from createItems and getFirstItem. Each change of
 * selection then rebinds the rows, resizes the panel, sets up or hides the intensity seek bar and
 * reports the choice back to the host.
 */
package com.obnetix.app.ui.custom.live.beauty.filter

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.labcv.effect.model.FilterItem
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.R
import com.obnetix.app.ui.custom.live.beauty.adapter.FilterItemViewBinder
import com.obnetix.app.ui.custom.live.beauty.base.AbsBeautyProgressPage
import com.pelmebex.bidding.scaleToInt

class FilterPage : AbsBeautyProgressPage<FilterItem>() {

    companion object {
        fun newInstance() = FilterPage()
    }

    override fun createItems(): List<FilterItem> {
        // Falls back to an empty list when no host is attached, so the list shows no items.
        return host?.getFilterItems() ?: emptyList()
    }

    override fun getFirstItem(): FilterItem? {
        return host?.getSelectedFilter()
    }

    override fun registerViewBinders(adapter: MultiTypeAdapter) {
        adapter.register(FilterItem::class.java, FilterItemViewBinder(this))
    }

    override fun onSelectedItemChanged(data: FilterItem?) {
        adapter.notifyDataSetChanged()
        val params = binding.root.layoutParams as LinearLayout.LayoutParams
        // Any filter other than the one titled filter_normal gets a 132-unit panel with the seek
        // bar. A null selection or the normal filter gets a 156-unit panel with 24 units of top
        // padding and no seek bar.
        if (data != null && data.title != R.string.filter_normal) {
            params.height = 132f.scaleToInt()
            binding.root.setPadding(0, 0, 0, 0)
            binding.seekParent.visibility = View.VISIBLE
            // Intensity is held as a fraction and shown multiplied by 100: a maxIntensityAbs of
            // 0.8 with intensity 0.5 gives a range of 0 to 80 and a thumb at 50.
            binding.seekBar.setRange(0f, data.maxIntensityAbs * 100f)
            binding.seekBar.setProgress(data.getIntensity() * 100f)
        } else {
            params.height = 156f.scaleToInt()
            binding.root.setPadding(0, 24f.scaleToInt(), 0, 0)
            binding.seekParent.visibility = View.GONE
        }
        // Assigning the params back is what makes the new height and padding take effect.
        binding.root.layoutParams = params
        // Unlike the makeup pages, a null selection is still passed on to the host.
        host?.selectFilter(data)
    }

    override fun applyItem(data: FilterItem) {
        host?.selectFilter(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val params = binding.beautyListContainer.layoutParams as LinearLayout.LayoutParams
        params.height = 68f.scaleToInt()
        binding.beautyListContainer.layoutParams = params
        // First item gets 10 left and 5 right, the last item gets 10 right, and the rest get 5
        // right, so the row has 10-unit margins at both ends. With a single item the
        // first-position branch wins, so its right offset is 5.
        binding.beautyList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildLayoutPosition(view)
                if (position == 0) {
                    outRect.left = 10f.scaleToInt()
                    outRect.right = 5f.scaleToInt()
                } else if (position == items.size - 1) {
                    outRect.left = 0
                    outRect.right = 10f.scaleToInt()
                } else {
                    outRect.left = 0
                    outRect.right = 5f.scaleToInt()
                }
            }
        })
    }
}
