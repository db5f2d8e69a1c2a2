/*
 * Row view that fills its title and data text from styled XML attributes when it is built; after
 * that, only the data text and its color can change.
 */
package com.obnetix.app.ui.finance.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.obnetix.app.R
import com.obnetix.app.databinding.LayoutPurchaseOrderDetailsItemBinding

class PurchaseOrderDetailsItem : LinearLayout {
    /**
     * The initializer runs before the constructor body, so binding is ready when the attributes
     * are read.
     */
    val binding = LayoutPurchaseOrderDetailsItemBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PurchaseOrderDetailsItem)
        // A missing attribute gives null here, which leaves that text empty.
        binding.tvData.text = array.getString(0)
        binding.tvTitle.text = array.getString(1)
        array.recycle()
    }

    fun setDataText(text: String) {
        binding.tvData.text = text
    }

    fun setDataTextColor(color: Int) {
        binding.tvData.setTextColor(color)
    }
}
