/*
 * A tab with a main text and a rank label whose colors and font weight switch between a selected
 * and an unselected look. Its color resources come from styled attributes or fall back to
 * defaults, and a parent may overwrite them. They are applied only when tabSelected is assigned.
 */
package com.obnetix.app.ui.incomerank

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutRankTabBinding

class RankTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
        LinearLayout(context, attrs) {

    private val binding = LayoutRankTabBinding.inflate(LayoutInflater.from(context), this, true)

    var selectedColorRes = R.color.white

    var unSelectedColorRes = R.color.color_690abd

    var selectedBgRes = R.drawable.shape_rc_corner100_7833d2

    /**
     * Indices 0 and 1 of the RankTabView styleable give the selected and unselected colors. A
     * missing attribute keeps the same defaults as the field initializers.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.RankTabView).apply {
            selectedColorRes = getResourceId(0, R.color.white)
            unSelectedColorRes = getResourceId(1, R.color.color_690abd)
            recycle()
        }
    }


    /**
     * The colors are read at assignment time. Changing selectedColorRes or unSelectedColorRes
     * later has no visible effect until tabSelected is set again, and before the first assignment
     * the texts keep their layout styling.
     */
    var tabSelected: Boolean = false
        set(value) {
            if (value) {
                binding.tvRankTab.setTextColor(resources.getColor(selectedColorRes))
                binding.tvRankTab.typeface = Typeface.DEFAULT_BOLD
                binding.tvRankLabel.setTextColor(resources.getColor(selectedColorRes))
                binding.tvRankLabel.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.tvRankTab.setTextColor(resources.getColor(unSelectedColorRes))
                binding.tvRankTab.typeface = Typeface.DEFAULT
                binding.tvRankLabel.setTextColor(resources.getColor(unSelectedColorRes))
                binding.tvRankLabel.typeface = Typeface.DEFAULT
            }
            field = value
        }

    /**
     * Exposes the label so a parent can toggle its visibility.
     */
    fun getRankLabelView(): View = binding.tvRankLabel

    fun setRankLabel(value: CharSequence) {
        binding.tvRankLabel.text = value
    }

    fun setTabText(text: CharSequence) {
        binding.tvRankTab.text = text
    }
}
