package com.obnetix.app.ui.feed.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutReceivedCommentsLayoutBinding
import com.pelmebex.bidding.CommonUtils

class ReceivedCommentsControlButton @JvmOverloads constructor(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    private val binding = LayoutReceivedCommentsLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String
    var showNum = true

    init {
        val attributeSet = context.obtainStyledAttributes(attr, R.styleable.ReceivedCommentsControlButton)
        // index 1: title text, index 0: whether to show the count
        title = attributeSet.getString(1) ?: ""
        showNum = attributeSet.getBoolean(0, true)

        attributeSet.recycle()
        binding.tvNavigationReceived.text = title
    }


    fun updateCount(num: Int, isCurrentTab: Boolean) {
        if (num == 0 || isCurrentTab || !showNum) {
            binding.tvUnreadComments.visibility = GONE
        } else {
            binding.tvUnreadComments.visibility = VISIBLE
            if (num <= 99) {
                binding.tvUnreadComments.text = num.toString()
            } else {
                binding.tvUnreadComments.text = CommonUtils.getString(R.string.more_than_99)
            }
        }
    }

    fun updateTabStyle(isCurrentTab: Boolean) {
        if (isCurrentTab) {
            binding.tvUnreadComments.visibility = GONE
            binding.tvNavigationReceived.setTypeface(null, Typeface.BOLD)
            binding.tvNavigationReceived.setTextColor(0xFFF92D4A.toInt())
        } else {
            binding.tvNavigationReceived.setTypeface(null, Typeface.NORMAL)
            binding.tvNavigationReceived.setTextColor(0xFF666666.toInt())
        }
    }

}
