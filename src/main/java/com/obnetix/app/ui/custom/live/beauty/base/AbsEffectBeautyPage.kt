/*
 * Specialises the progress page for EffectButtonItem lists. Each row is drawn by
 * EffectItemViewBinder, and a new selection redraws the list and reconfigures the seek bar from
 * the item. Changed intensities go to the beauty manager, and an item decoration sets the
 * horizontal spacing between rows.
 */
package com.obnetix.app.ui.custom.live.beauty.base

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.labcv.effect.model.EffectButtonItem
import com.drakeet.multitype.MultiTypeAdapter
import com.obnetix.app.ui.custom.live.beauty.adapter.EffectItemViewBinder
import com.pelmebex.bidding.scaleToInt

abstract class AbsEffectBeautyPage : AbsBeautyProgressPage<EffectButtonItem>() {

    override fun registerViewBinders(adapter: MultiTypeAdapter) {
        adapter.register(EffectButtonItem::class.java, EffectItemViewBinder(this))
    }

    override fun onSelectedItemChanged(item: EffectButtonItem?) {
        // Redraws every row so the selected state shown by the binder follows the new item.
        adapter.notifyDataSetChanged()
        val id = item?.id
        // With no selection, or an item whose id is -3 or -2, the seek bar area is hidden.
        if (item == null || id == -3 || id == -2) {
            binding.seekParent.visibility = View.GONE
        } else {
            binding.seekParent.visibility = View.VISIBLE
            if (item.isEnableNegative) {
                // Range is symmetric around zero in seek bar units; maxIntensityAbs 0.8 gives -80
                // to 80.
                binding.seekBar.setRange(
                    -item.maxIntensityAbs * 100f,
                    item.maxIntensityAbs * 100f
                )
            } else {
                binding.seekBar.setRange(0f, item.maxIntensityAbs * 100)
            }
            // Set after the range so the progress falls within the new bounds.
            binding.seekBar.progress = item.intensity * 100
        }
    }

    override fun applyItem(item: EffectButtonItem) {
        // Passes true on every intensity change; skipped when no manager was found.
        host?.toggleItem(item, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.beautyList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val index = parent.getChildLayoutPosition(view)
                // First row gets a 12 left and 9 right margin, the last row 12 right and none
                // left, others 9 right, all through scaleToInt. A single row matches the first
                // case.
                when (index) {
                    0 -> {
                        outRect.left = scaleToInt(12.0f)
                        outRect.right = scaleToInt(9.0f)
                    }

                    items.size - 1 -> {
                        outRect.left = 0
                        outRect.right = scaleToInt(12.0f)
                    }

                    else -> {
                        outRect.left = 0
                        outRect.right = scaleToInt(9.0f)
                    }
                }
            }
        })
    }
}
