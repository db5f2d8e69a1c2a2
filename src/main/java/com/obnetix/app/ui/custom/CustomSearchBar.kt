/*
 * A search bar that inflates its layout, attached, into this frame and exposes the close, search,
 * clear and input views through getters. A boolean attribute chooses between a top-rounded white
 * background and plain white.
 */
package com.obnetix.app.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.obnetix.app.R
import com.obnetix.app.databinding.CustomSearchBarBinding

class CustomSearchBar(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = CustomSearchBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun getCloseView(): TextView = binding.tvClose
    fun getSearchIcon(): ImageView = binding.ivSearch
    fun getClearIcon(): ImageView = binding.ivClear
    fun getSearchEditText(): EditText = binding.etSearchBar

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomSearchBar)
        // Index 0 of the CustomSearchBar styleable array; it defaults to false, giving the plain
        // white background.
        val isTopCorner = a.getBoolean(0, false)
        a.recycle()

        if (isTopCorner) {
            binding.flParent.setBackgroundResource(R.drawable.shape_rc_white_corner6_top)
        } else {
            binding.flParent.setBackgroundResource(R.color.white)
        }
    }
}
