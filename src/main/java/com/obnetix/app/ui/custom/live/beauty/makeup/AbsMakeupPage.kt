/*
 * Shared base for the makeup tabs: after the base page handles a selection, it resizes the root
 * panel according to which item is chosen.
 */
package com.obnetix.app.ui.custom.live.beauty.makeup

import android.widget.LinearLayout

import com.bytedance.labcv.effect.model.EffectButtonItem
import com.obnetix.app.ui.custom.live.beauty.base.AbsEffectBeautyPage
import com.pelmebex.bidding.scaleToInt

abstract class AbsMakeupPage : AbsEffectBeautyPage() {

    override fun onSelectedItemChanged(data: EffectButtonItem?) {
        super.onSelectedItemChanged(data)
        val params = binding.root.layoutParams as LinearLayout.LayoutParams
        // Items with id -3 or -2 get the taller layout with top padding
        if (data != null && data.id != -3 && data.id != -2) {
            // Any other non-null item gets the shorter 97-unit panel with no padding. A null
            // selection falls into the else branch with the ids -3 and -2.
            params.height = 97f.scaleToInt()
            binding.root.setPadding(0, 0, 0, 0)
        } else {
            params.height = 112f.scaleToInt()
            binding.root.setPadding(0, 15f.scaleToInt(), 0, 0)
        }
        // Assigning the params back applies the height change.
        binding.root.layoutParams = params
    }
}
