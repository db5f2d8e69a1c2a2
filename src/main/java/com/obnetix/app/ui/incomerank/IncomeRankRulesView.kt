/*
 * Shows the rules for one income rank type in a frame that inflates four rule sections and a
 * title. update turns on the section for the given type constant and hides the other three. Both
 * area types use the area rules title, and both hourly types use the hourly title. The caller
 * supplies the back button's click handling.
 */
package com.obnetix.app.ui.incomerank

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.obnetix.app.R
import com.obnetix.app.databinding.DialogIncomeRankRulesBinding
import com.pelmebex.bidding.CommonUtils

class IncomeRankRulesView(context: Context, attributeSet: AttributeSet? = null) : FrameLayout(context, attributeSet) {
    private val binding: DialogIncomeRankRulesBinding = DialogIncomeRankRulesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Passing null removes any listener set before.
     */
    fun setOnBackClickListener(listener: View.OnClickListener?) {
        binding.ivBack.setOnClickListener(listener)
    }

    /**
     * For a known type, exactly one section is visible afterwards. Any other value changes
     * nothing, so the previous section and title stay. Until the first call, visibility is
     * whatever the inflated layout declares.
     */
    fun update(type: Int) {
        when (type) {
            // The area type and the area other type differ only in which section they show. Both
            // use the area rules title.
            TYPE_AREA_RANK -> {
                binding.llLiveShowArea.root.isVisible = true
                binding.llLiveShowHourly.root.isVisible = false
                binding.llLiveGroupArea.root.isVisible = false
                binding.llLiveGroupHourly.root.isVisible = false
                binding.tvTitle.text = CommonUtils.getString(R.string.area_income_rank_rules)
            }
            // The hourly type and the hourly other type pair up the same way, sharing the hourly
            // rules title.
            TYPE_HOURLY_RANK -> {
                binding.llLiveShowArea.root.isVisible = false
                binding.llLiveShowHourly.root.isVisible = true
                binding.llLiveGroupArea.root.isVisible = false
                binding.llLiveGroupHourly.root.isVisible = false
                binding.tvTitle.text = CommonUtils.getString(R.string.hourly_income_rank_rules)
            }
            TYPE_AREA_RANK_OTHER -> {
                binding.llLiveShowArea.root.isVisible = false
                binding.llLiveShowHourly.root.isVisible = false
                binding.llLiveGroupArea.root.isVisible = true
                binding.llLiveGroupHourly.root.isVisible = false
                binding.tvTitle.text = CommonUtils.getString(R.string.area_income_rank_rules)
            }
            TYPE_HOURLY_RANK_OTHER -> {
                binding.llLiveShowArea.root.isVisible = false
                binding.llLiveShowHourly.root.isVisible = false
                binding.llLiveGroupArea.root.isVisible = false
                binding.llLiveGroupHourly.root.isVisible = true
                binding.tvTitle.text = CommonUtils.getString(R.string.hourly_income_rank_rules)
            }
        }
    }

    companion object {
        // Rule types accepted by update()
        const val TYPE_AREA_RANK = 1
        const val TYPE_HOURLY_RANK = 2
        const val TYPE_AREA_RANK_OTHER = 3
        const val TYPE_HOURLY_RANK_OTHER = 4
    }

}
